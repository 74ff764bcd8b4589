package app.messaging;

/**
 * A GraphQL node holding one key and its value.
 */
public interface KeyValueData extends GraphQlNodeMarker {
    String getKey();

    String getValue();
}
