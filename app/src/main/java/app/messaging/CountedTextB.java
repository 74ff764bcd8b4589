package app.messaging;

/**
 * Same getters as CountedTextA, kept as a separate type for FourCounts' second slot.
 */
public interface CountedTextB extends GraphQlNodeMarker {
    String getText();
    int getCount();
}
