package app.messaging;

/**
 * A node that holds a layout: a heading (text value), a detail (sub label) and a footnote (link url).
 */
public interface LayoutSource extends GraphQlNodeMarker {
    LinkPairInfo getLayout();
}
