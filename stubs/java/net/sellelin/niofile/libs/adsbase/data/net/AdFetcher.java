// Stand-in for the ad SDK's network fetcher (the ad service is not rebuilt here): a plain HTTP
// GET, or POST when postData is given, returning the body as UTF-8 text.
package net.sellelin.niofile.libs.adsbase.data.net;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.sellelin.niofile.libs.adsbase.js.model.AdData;

public final class AdFetcher {

    private AdFetcher() {
    }

    /**
     * Fetches url. postData null means GET, otherwise its UTF-8 bytes are POSTed. timeout is in
     * milliseconds and used for connecting and reading when above 0. An HTTP error status throws.
     */
    public static String fetch(Context context, String url, String postData, int timeout)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (timeout > 0) {
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
            }
            if (postData != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(postData.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    body.write(buffer, 0, count);
                }
                return new String(body.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** GETs the data's url with no timeout of its own. */
    public static String fetchData(Context context, AdData data) throws IOException {
        return fetch(context, data.getUrl(), null, 0);
    }
}
