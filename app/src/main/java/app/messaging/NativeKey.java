package app.messaging;

/**
 * A key that lives in native code, as its provider hands it out.
 */
public interface NativeKey {
}
