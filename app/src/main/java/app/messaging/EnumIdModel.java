package app.messaging;

/**
 * A node with an id and an enum value.
 */
public interface EnumIdModel extends GraphQlNodeMarker {
    EnumIdType getEnumValue();

    String getId();
}
