package app.messaging;

/**
 * A GraphQL node that exposes one FlagDetailType node as getSize.
 */
public interface SizeProvider extends GraphQlNodeMarker {
    default FlagDetailType getSize() {
        return null;
    }
}
