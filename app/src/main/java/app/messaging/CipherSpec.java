package app.messaging;

/**
 * The settings a CipherFactory builds a cipher from; its callers read none of it themselves.
 */
public interface CipherSpec {
}
