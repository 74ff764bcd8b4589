package app.messaging;

/**
 * The processed digest that a Meta AI digest tray item carries. The tray metadata only stores,
 * compares, hashes and parcels it, so it names no members.
 */
public interface ProcessedMetadata {
}
