/*
 * Receives a String with a float, a bare long, or two Strings.
 */
package app.messaging;

public interface KeyValueListener {
    void onFloat(String str, float f);

    void onLong(long j);

    void onString(String str, String str2);
}
