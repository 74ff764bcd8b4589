package app.messaging;

/**
 * The format type of a node (FormatNode).
 */
public interface FormatApi {
    ModeEnum2 getType();
}
