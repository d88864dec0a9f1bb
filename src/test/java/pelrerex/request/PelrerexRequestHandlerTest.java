/*
 * Checks against a local HTTP server that PelrerexRequestHandler fetches a page in the background
 * and stores its UTF-8 HTML where a later handler for the same application can read it. It also
 * checks that the stored copy is kept when a refetch gets status 500.
 */
package pelrerex.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PelrerexRequestHandlerTest {

    private HttpServer server;
    /**
     * Volatile because the server thread reads it after the test thread has set 500.
     */
    private volatile int status = 200;
    private volatile int requests;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which the test reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/privacy.html", exchange -> {
            byte[] body = "<p>Datenschutz äöü</p>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            requests++;
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void fetchedHtmlIsCachedAcrossInstancesAndKeptOnFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/privacy.html?tracking=false");
        PelrerexRequestHandler handler = new PelrerexRequestHandler(app);
        assertNull(handler.getCachedHtmlString(url));

        handler.fetchData(url);
        // Polls at most 100 times at 50 ms, about 5 seconds, until the background fetch fills the
        // cache.
        for (int i = 0; i < 100 && handler.getCachedHtmlString(url) == null; i++) {
            Thread.sleep(50);
        }
        // a handler made later (as after a restart) reads the same cache
        assertEquals("<p>Datenschutz äöü</p>", new PelrerexRequestHandler(app).getCachedHtmlString(url));

        status = 500;
        handler.fetchData(url);
        awaitRequests(2);
        assertEquals("<p>Datenschutz äöü</p>", handler.getCachedHtmlString(url));
    }

    /** Waits until the server answered n requests and the fetch had time to finish. */
    private void awaitRequests(int n) throws InterruptedException {
        for (int i = 0; i < 100 && requests < n; i++) {
            Thread.sleep(50);
        }
        // The extra 200 ms lets the handler finish with the reply the server just counted before
        // the cache is checked.
        Thread.sleep(200);
    }
}
