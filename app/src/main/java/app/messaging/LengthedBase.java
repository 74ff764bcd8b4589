package app.messaging;

/**
 * A GraphQL node for a span of text, with the span's entity, start and length, which some models
 * read as getSpan / getStart and others as getSpanEntity / getOffset (the same fields), so each
 * name hands on to its pair.
 */
public interface LengthedBase extends GraphQlNodeMarker {
    default LeafHolderBase getSpan() {
        return getSpanEntity();
    }

    default LeafHolderBase getSpanEntity() {
        return getSpan();
    }

    default int getStart() {
        return getOffset();
    }

    default int getOffset() {
        return getStart();
    }

    int getLength();
}
