package app.messaging;

/**
 * Node interface that returns two strings, read through getHandle and getDisplayHandle.
 */
public interface HandleHolder extends GraphQlNodeMarker {
    String getHandle();
    String getDisplayHandle();
}
