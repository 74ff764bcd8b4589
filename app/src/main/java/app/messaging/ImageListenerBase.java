package app.messaging;

/**
 * Base of the image listeners; subclasses such as NoOpImageListener take its behaviour as is.
 */
public abstract class ImageListenerBase {
}
