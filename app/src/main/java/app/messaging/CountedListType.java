package app.messaging;

/**
 * A list node that gives its total count.
 */
public interface CountedListType extends GraphQlNodeMarker {
    int getCount();
}
