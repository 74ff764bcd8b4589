package app.messaging;

/**
 * A persona's name, nickname and whether it is verified or blocked.
 */
public interface PersonaNameInfoFields extends GraphQlNodeMarker {
    String getNickname();

    boolean isVerified();

    boolean isBlocked();

    String getName();
}
