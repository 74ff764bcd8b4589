package app.messaging;

/**
 * Holds a FlagNodeType, one hop above its boolean.
 */
public interface FlagHolderType extends GraphQlNodeMarker {
    FlagNodeType getFlag();
}
