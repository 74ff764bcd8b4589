package app.messaging;

/**
 * A nested reference fragment.
 */
public interface NestedRefFragment extends GraphQlNodeMarker {
}
