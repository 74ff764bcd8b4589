package app.messaging;

/** Parameters that a TextLayoutProvider2 builds a StaticLayout from. */
public interface TextLayoutParams {
}
