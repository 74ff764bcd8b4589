package app.messaging;

/**
 * What SelectionHolder3 gives (the interface its callers read it through).
 */
public interface FlagHolderE {
    GraphQlNodeMarker getFlagC();
}
