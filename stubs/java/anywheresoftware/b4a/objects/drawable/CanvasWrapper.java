// Stand-in for the B4A core runtime's CanvasWrapper: only its BitmapWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Loads the image file from the folder, where File.DirAssets stands for the app's assets. */
		public void Initialize(String dir, String fileName) throws IOException {
			InputStream in = dir.equals(Common.File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName));
			try {
				setObject(BitmapFactory.decodeStream(in));
			} finally {
				in.close();
			}
		}
	}
}
