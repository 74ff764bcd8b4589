package app.messaging;

/**
 * A GraphQL node with: format provider.
 */
public interface FormatHolder extends GraphQlNodeMarker {
    FormatProvider getFormatProvider();
}
