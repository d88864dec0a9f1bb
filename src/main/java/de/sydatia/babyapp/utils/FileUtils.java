/*
 * Copies the content behind a content Uri into a new timestamped folder under a given storage
 * directory, naming the copy after the provider's display name, and reads asset text files.
 * copyToInternalStorage builds the target path, opens the source through the App content resolver
 * and runs copyToFile to completion on its own thread. Nothing is created or copied until the
 * returned Single is subscribed, because each Rx method wraps its work in fromCallable.
 */
package de.sydatia.babyapp.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.annotation.CheckResult;
import android.support.annotation.Nullable;

import de.sydatia.babyapp.app.App;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import rx.Completable;
import rx.Single;

public class FileUtils
{
	@CheckResult
	public static Single<Uri> copyToInternalStorageUri(Uri uri, File storage, String defaultFileExtension)
	{
		return copyToInternalStorage(uri, storage, defaultFileExtension).map(file -> Uri.fromFile(file));
	}

	@CheckResult
	public static Single<File> copyToInternalStorage(Uri uri, File storage, String defaultFileExtension)
	{
		return Single.fromCallable(
				() -> {
					File folder = new File(storage, "temps/");
					// mkdir only creates the temps folder itself; the mkdirs call below creates
					// the timestamp folder inside it.
					folder.mkdir();
					// Each copy gets its own folder named by the current milliseconds, so two
					// copies with the same display name do not overwrite each other, e.g.
					// storage/temps/<millis>/photo.jpg.
					File newFile = new File(folder, System.currentTimeMillis() + "/" + getFileNameFromContentProviderUri(uri, defaultFileExtension));
					newFile.getParentFile().mkdirs();
					newFile.createNewFile();
					InputStream stream = App.instance().getContentResolver().openInputStream(uri);
					// await() runs the copy on this thread, finishes before the stream is closed and
					// rethrows a failed copy, so the caller gets the error instead of the file.
					try
					{
						copyToFile(stream, newFile).await();
					}
					finally
					{
						stream.close();
					}
					return newFile;
				});
	}

	public static Uri newTempFileUri() throws IOException
	{
		// Only builds a Uri in the cache directory; no file is created here.
		return Uri.fromFile(new File(App.instance().getCacheDir(), "" + System.currentTimeMillis()));
	}

	@Nullable
	private static String getFileNameFromContentProviderUri(Uri uri, String defaultFileExtension)
	{
		String fileName;
		try
		{
			Cursor c = App.instance().getContentResolver().query(uri, null, null, null, null);

			fileName = null;
			if (c != null && c.moveToFirst())
			{
				int columnIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
				if (columnIndex != -1)
				{
					fileName = c.getString(columnIndex);
				}
			}
			if (c != null)
			{
				c.close();
			}
			if (fileName != null)
			{
				// getName keeps only the last path segment, so a display name like "a/b.jpg"
				// becomes "b.jpg" and the copy stays inside its timestamp folder.
				fileName = new File(fileName).getName();
				if (fileName.isEmpty() || ".".equals(fileName) || "..".equals(fileName))
				{
					fileName = null;
				}
			}
			if (fileName == null)
			{
				// defaultFileExtension is appended directly, so it must carry its own dot: ".jpg"
				// gives "<millis>.jpg".
				fileName = System.currentTimeMillis() + defaultFileExtension;
			}
		}
		catch (Exception e)
		{
			// Any failure, such as the query throwing, falls back to the timestamp name, so every
			// path through this method returns a non-null name.
			e.printStackTrace();
			fileName = System.currentTimeMillis() + defaultFileExtension;
		}
		return fileName;
	}


	@CheckResult()
	public static Completable copyToFile(final InputStream in, final File output)
	{
		return Completable.fromCallable(
				() -> {
					// writeAll reads the input until it is exhausted. Only the output sink is
					// closed, which flushes the file; the input stream stays open for the caller
					// to close.
					BufferedSource buffer = Okio.buffer(Okio.source(in));
					BufferedSink to = Okio.buffer(Okio.sink(output));
					try
					{
						to.writeAll(buffer);
					}
					finally
					{
						to.close();
					}
					return null;
				});
	}

	/**
	 * RETURNS CONTENT OF ASSET FILE
	 */
	public static String getStringFromFile(String filepath, Context context) throws IOException {
		AssetManager am = context.getResources().getAssets();
		InputStream is = am.open(filepath);

		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder fileStringBuilder = new StringBuilder();
		String str;

		// readLine drops line terminators, so lines are joined with no separator: "a\nb" becomes
		// "ab".
		while ((str = reader.readLine()) != null) {
			fileStringBuilder.append(str);
		}

		try {
			reader.close();
		} catch (IOException e){
			e.printStackTrace();
		} finally{
			reader.close();
		}

		return fileStringBuilder.toString();
	}
}
