package app.messaging;

/**
 * A GraphQL node holding one count, with a presence check for it.
 */
public interface CountNode18 extends GraphQlNodeMarker {
    boolean hasCount();

    int getCount();
}
