package app.messaging;

/**
 * An action that starts or changes a media generation (AddMeAction among them).
 */
public interface GenerationAction {
}
