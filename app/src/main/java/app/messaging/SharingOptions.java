package app.messaging;

/**
 * The options a sharing delegate offers.
 */
public interface SharingOptions {
}
