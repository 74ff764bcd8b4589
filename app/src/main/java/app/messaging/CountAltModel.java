package app.messaging;

/**
 * A GraphQL node with: count.
 */
public interface CountAltModel extends GraphQlNodeMarker {
    CountFragment getCount();
}
