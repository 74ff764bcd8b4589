package app.messaging;

public interface StringListener extends EventBase {
    /**
     * Single-string callback; this interface puts no rule on null values.
     */
    void onString(String str);
}
