package app.messaging;

/**
 * A node holding a flag child. Models that give it as a FlagModel override getLinkA; for the
 * others it reads as null.
 */
public interface FlagHolderA3 extends GraphQlNodeMarker {
    default FlagModel getLinkA() {
        return null;
    }
}
