package app.messaging;

/**
 * A GraphQL node that exposes one FlagHolder2 and its flag.
 */
public interface FlagProvider2 extends GraphQlNodeMarker {
    FlagHolder2 getFlagHolder();
}
