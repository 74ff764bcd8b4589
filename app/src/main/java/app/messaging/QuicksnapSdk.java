package app.messaging;

/**
 * The quick snap SDK that a LazyValue4 holds; ViewUtils2.getSdkValue reads it out and hands it on.
 */
public interface QuicksnapSdk {
}
