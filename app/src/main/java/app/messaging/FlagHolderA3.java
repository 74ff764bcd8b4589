package app.messaging;

/**
 * A node holding a flag child. Models that give it as a FlagModel override getLinkA, models that
 * give its kind override getFlagA; for the others each reads as null.
 */
public interface FlagHolderA3 extends GraphQlNodeMarker {
    default FlagModel getLinkA() {
        return null;
    }

    default FlagKind getFlagA() {
        return null;
    }
}
