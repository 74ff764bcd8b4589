/*
 * Online and offline callbacks, each carrying an int code, a time and a flag.
 */
package app.messaging;

public interface PresenceListener {
    void onOnline(int code, long time, boolean flag);
    void onOffline(int code, long time, boolean flag);
}
