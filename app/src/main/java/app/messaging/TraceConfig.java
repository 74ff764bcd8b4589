/*
 * Decides whether to trace from a name and two longs, or also from a Uri and a second name; it
 * also resolves a long value and takes a tag.
 */
package app.messaging;

import android.net.Uri;

public interface TraceConfig {
    long resolveLong(long value, String name, long otherValue);

    boolean shouldTrace(Uri uri, String name, String otherName, long value, long otherValue);

    boolean shouldTrace(String name, long value, long otherValue);

    void setTag(String tag);
}
