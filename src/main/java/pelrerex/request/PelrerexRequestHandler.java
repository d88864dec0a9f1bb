package pelrerex.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches HTML pages in the background and keeps the last successful answer for each URL in
 * SharedPreferences, so it is still there offline and after a restart.
 */
public class PelrerexRequestHandler {

    private static final String PREFERENCES_NAME = "pelrerex_html_cache";
    private static final int TIMEOUT_MILLIS = 15000;

    /** One thread for all handlers, so fetches run one after another. */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "pelrerex-fetch");
        thread.setDaemon(true);
        return thread;
    });

    private final SharedPreferences cache;

    public PelrerexRequestHandler(Context context) {
        cache = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the HTML last fetched from this URL, or null if none was fetched yet.
     */
    public String getCachedHtmlString(URL url) {
        return cache.getString(url.toString(), null);
    }

    /**
     * Fetches the URL in the background. Only a 2xx answer replaces the cached HTML; a failure is
     * logged and keeps what was cached before.
     */
    public void fetchData(URL url) {
        EXECUTOR.execute(() -> {
            try {
                String html = download(url);
                cache.edit().putString(url.toString(), html).apply();
            } catch (IOException e) {
                Log.w(getClass().getName(), "Could not fetch " + url + ": " + e);
            }
        });
    }

    private static String download(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return new String(out.toByteArray(), charsetOf(connection.getContentType()));
        } finally {
            connection.disconnect();
        }
    }

    /** The charset named in the Content-Type header, else UTF-8. */
    private static Charset charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.regionMatches(true, 0, "charset=", 0, 8)) {
                    try {
                        return Charset.forName(part.substring(8).replace("\"", "").trim());
                    } catch (IllegalArgumentException ignored) {
                        // unknown charset: fall back to UTF-8
                    }
                }
            }
        }
        return Charset.forName("UTF-8");
    }
}
