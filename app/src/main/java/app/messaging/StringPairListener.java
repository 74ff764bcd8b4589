package app.messaging;

public interface StringPairListener extends EventBase {
    /**
     * Both strings arrive together in one call, in the order given.
     */
    void onPair(String str, String str2);
}
