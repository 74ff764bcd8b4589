package app.messaging;

/**
 * A value with a hint text.
 */
public interface HintValueBase extends GraphQlNodeMarker {
    String getHint();
}
