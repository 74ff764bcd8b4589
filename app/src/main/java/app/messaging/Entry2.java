/*
 * The interface that Entry4 and ComposerBlockItem implement under this name, with the methods they
 * override; where they name one method two ways, each name hands on to the other, and each
 * implementer overrides one of them.
 */
package app.messaging;

public interface Entry2 extends GraphQlNodeMarker {
    default EntryType getEntryType() {
        return getTone();
    }

    default EntryType getTone() {
        return getEntryType();
    }

    default String getDisplayName() {
        return getTypeName();
    }

    default String getTypeName() {
        return getDisplayName();
    }

    default SpanProvider3 getItem() {
        return getBlockComponent();
    }

    default SpanProvider3 getBlockComponent() {
        return getItem();
    }
}
