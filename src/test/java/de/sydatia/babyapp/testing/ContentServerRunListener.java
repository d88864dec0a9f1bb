package de.sydatia.babyapp.testing;

import java.io.File;
import java.io.IOException;
import java.net.BindException;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubs.contentserver.ContentServer;

/**
 * Starts the content stand-in (stubs/content) once per JVM, on the http.proxyPort that surefire
 * sets (18080), so that http://content.example reaches it through the JVM's proxy settings. When
 * that port is taken (another build on the machine), a free port is used and http.proxyPort follows.
 */
public class ContentServerRunListener extends RunListener {
    private static ContentServer server;

    @Override
    public void testRunStarted(Description description) throws IOException {
        start();
    }

    public static synchronized ContentServer start() throws IOException {
        if (server == null) {
            File dir = new File(System.getProperty("content.dir", "stubs/content"));
            try {
                server = ContentServer.start(dir, Integer.getInteger("http.proxyPort", 18080));
            } catch (BindException e) {
                server = ContentServer.start(dir, 0);
            }
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
        return server;
    }
}
