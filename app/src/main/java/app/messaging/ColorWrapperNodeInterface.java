package app.messaging;

/**
 * What ColorWrapperNode gives (the interface its callers read it through).
 */
public interface ColorWrapperNodeInterface {
    ColorNode9Interface getColor();
}
