/*
 * Wraps a URL, so connections are opened through an instance method, and toString returns the
 * URL's text.
 */
package app.util2;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class UrlSource {
    private final URL url;

    public UrlSource(URL url) {
        this.url = url;
    }

    public URLConnection openConnection() throws IOException {
        return url.openConnection();
    }

    public String toString() {
        return url.toString();
    }
}
