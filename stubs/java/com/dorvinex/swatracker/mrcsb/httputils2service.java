// Stand-in for the B4X library's HttpUtils2Service: sends each job's request on a worker thread and
// raises jobdone when it ends. The system property records.server (e.g. http://127.0.0.1:8080),
// when set, takes the place of the scheme and host that a job's link names.
package com.dorvinex.swatracker.mrcsb;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class httputils2service {
	private static final ExecutorService worker = Executors.newCachedThreadPool();

	static void _submitjob(final httpjob job, final String link, final String text) {
		worker.execute(new Runnable() {
			public void run() {
				try {
					job.response = post(link, text);
					job._success = true;
				} catch (IOException e) {
					job._success = false;
				}
				job.ba.raiseEventFromDifferentThread(job, null, 0, "jobdone", true, new Object[] { job });
			}
		});
	}

	static String target(String link) {
		String server = System.getProperty("records.server", "");
		if (server.isEmpty())
			return link;
		URI u = URI.create(link);
		return server + u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
	}

	private static String post(String link, String text) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(target(link)).openConnection();
		try {
			c.setConnectTimeout(30000);
			c.setReadTimeout(30000);
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = c.getOutputStream()) {
				out.write(text.getBytes(StandardCharsets.UTF_8));
			}
			if (c.getResponseCode() / 100 != 2)
				throw new IOException("HTTP " + c.getResponseCode() + " from " + c.getURL());
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = c.getInputStream()) {
				in.transferTo(body);
			}
			return body.toString(StandardCharsets.UTF_8.name());
		} finally {
			c.disconnect();
		}
	}
}
