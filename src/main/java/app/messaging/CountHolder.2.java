package app.messaging;

/**
 * A GraphQL node whose total is a primitive long, unlike CountHolder2's int.
 */
public interface CountHolder extends GraphQlNodeMarker {
    long getTotal();
}
