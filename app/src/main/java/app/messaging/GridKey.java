package app.messaging;

/**
 * Key of a FloatGrid cell; FloatGrid reads and writes its values by this key or by index.
 */
public interface GridKey {}
