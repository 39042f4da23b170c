/*
 * Static helpers: a cached read of a boolean manifest meta-data flag, URL cleanup, URL shortening
 * at a path slash, an argument check and a long-to-int clamp.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.logging.LogManager;

import okhttp3.HttpUrl;

public class AppUtils {
    /**
     * null means the flag has not been read yet. Only a successful lookup caches it, so a failed
     * lookup is retried on the next call.
     */
    private static Boolean logcatEnabled;

    public static boolean isLogcatEnabled(Context ctx) {

        if (logcatEnabled != null) {
            return logcatEnabled.booleanValue();
        }

        boolean isLogcatEnabled = false;

        try {
            ApplicationInfo appInfo = ctx.getPackageManager().getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);

            Bundle bundle = appInfo.metaData;
            isLogcatEnabled = bundle.getBoolean("firebase_performance_logcat_enabled", false);
            logcatEnabled = isLogcatEnabled;
        } catch (PackageManager.NameNotFoundException | NullPointerException ex) {
            LogManager.getInstance().log("No perf logcat meta data found " + ex.getMessage());
        }

        return isLogcatEnabled;
    }

    public static String sanitizeUrl(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            HttpUrl.Builder sanitizedUrl =
                    httpUrl.newBuilder()
                            .username("")
                            .password("")
                            .query(null) // removes the query and fragment
                            .fragment(null);
            url = sanitizedUrl.toString();
        }

        return url;
    }

    /*
     * Given a url, this method returns a substring starting from
     * the beginning of the url to max length.
     */
    public static String truncateUrl(String url, int maxLength) {
        if (url.length() <= maxLength) {
            return url;
        } else if (url.charAt(maxLength) == '/') {
            return url.substring(0, maxLength);
        } else {
            HttpUrl httpUrl = HttpUrl.parse(url);

            if (httpUrl == null) {
                return url.substring(0, maxLength);
            }

            //returns last '/' after the hostname
            int urlPathIndex = httpUrl.encodedPath().lastIndexOf('/');
            int truncationIndex = urlPathIndex < 0 ? maxLength : url.lastIndexOf('/', maxLength - 1);
            return truncationIndex < 0 ? url.substring(0, maxLength) : url.substring(0, truncationIndex);
        }
    }

    public static void checkArgument(boolean go, String msg) {
        if (!go) {
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * Clamps instead of wrapping. For example, 3000000000L gives 2147483647.
     */
    public static int toIntSaturated(long l) {
        if (l > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else if (l < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        } else {
            return (int) l;
        }
    }
}
