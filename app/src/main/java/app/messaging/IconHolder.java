package app.messaging;

/**
 * Avatar holder that redeclares getUri with the same signature.
 */
public interface IconHolder extends AvatarHolder {
    String getUri();
}
