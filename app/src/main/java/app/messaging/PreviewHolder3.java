package app.messaging;

/**
 * A GraphQL node that leads to one PreviewProvider child; the top of the item and action chains.
 */
public interface PreviewHolder3 extends GraphQlNodeMarker {
    PreviewProvider getPreviewProvider();
}
