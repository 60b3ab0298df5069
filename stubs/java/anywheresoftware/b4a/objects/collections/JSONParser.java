// Stand-in for the B4A JSON library's JSONParser: objects become Map.MyMap, arrays java lists.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}

	public List NextArray() throws JSONException {
		List l = new List();
		l.setObject(toList((JSONArray) tokener.nextValue()));
		return l;
	}

	private static java.util.List<Object> toList(JSONArray a) throws JSONException {
		ArrayList<Object> l = new ArrayList<Object>();
		for (int i = 0; i < a.length(); i++)
			l.add(convert(a.get(i)));
		return l;
	}

	private static Object convert(Object o) throws JSONException {
		if (o instanceof JSONArray)
			return toList((JSONArray) o);
		if (o instanceof JSONObject) {
			JSONObject jo = (JSONObject) o;
			Map.MyMap m = new Map.MyMap();
			for (Iterator<String> keys = jo.keys(); keys.hasNext();) {
				String k = keys.next();
				m.put(k, convert(jo.get(k)));
			}
			return m;
		}
		return o;
	}
}
