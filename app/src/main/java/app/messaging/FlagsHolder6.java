package app.messaging;

/**
 * The view of a model that FlagsHolderNode3 and InfoRefModel share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface FlagsHolder6 {
    default ActiveFlag getFlagsNode() { return null; }
    default ActiveFlag getInfo() { return null; }
}

