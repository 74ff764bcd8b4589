package app.messaging;

/**
 * A GraphQL node whose total is a primitive long, unlike CountHolder2's int.
 */
public interface CountHolder12 extends GraphQlNodeMarker {
    long getTotal();
}
