package app.messaging;

/**
 * Same getters as CountedTextA, kept as a separate type for FourCounts' fourth slot.
 */
public interface CountedTextD extends GraphQlNodeMarker {
    String getText();
    int getCount();
}
