package app.messaging;

/**
 * A JSON node, as held in {@link JsonNodeHolder}.
 */
public interface _1TR {
}
