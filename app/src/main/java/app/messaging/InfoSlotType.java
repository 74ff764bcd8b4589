package app.messaging;

/**
 * A GraphQL node with: info holder.
 */
public interface InfoSlotType extends GraphQlNodeMarker {
    InfoNodeType getInfoHolder();
}
