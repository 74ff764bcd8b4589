package app.messaging;

/**
 * The entity that an entity holder holds (its child node).
 */
public interface HeldEntity extends GraphQlNodeMarker {
}
