package app.messaging;

/**
 * A GraphQL node with: autoplay holder value.
 */
public interface AutoplayHolderValue extends GraphQlNodeMarker {
    AutoplayListHolder getAutoplayHolderValue();
}
