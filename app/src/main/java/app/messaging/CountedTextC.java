package app.messaging;

/**
 * Same getters as CountedTextA, kept as a separate type for FourCounts' third slot.
 */
public interface CountedTextC extends GraphQlNodeMarker {
    String getText();
    int getCount();
}
