package app.messaging;

/**
 * Told the cold start mode once it is known and whether it is on.
 */
public interface ColdStartCallback {
    void onColdStartMode(int mode, boolean enabled);
}
