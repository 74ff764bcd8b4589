package app.messaging;

/**
 * The view of a model that FlagsHolderNodeB and VisibilityContainerNode share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface FlagsHolderB {
    default FlagsFieldsB getFlagsNode() { return null; }
    default FlagsFieldsB getVisibilityNode() { return null; }
}

