package app.messaging;

/**
 * The outermost flag link: wrapper, then provider, then FlagHolder2.
 */
public interface FlagWrapperProvider extends GraphQlNodeMarker {
    FlagProvider2 getFlagProvider();
}
