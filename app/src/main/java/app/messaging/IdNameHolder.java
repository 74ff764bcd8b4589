/*
 * Carries an id and a name, plus a flag block and a URI block that default to null.
 */
package app.messaging;

public interface IdNameHolder extends GraphQlNodeMarker {
    String getId();

    String getName();

    default FlagHolder getFlagBlock() {
        return null;
    }

    default UriHolderB getUriBlock() {
        return null;
    }
}
