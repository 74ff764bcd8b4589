package app.messaging;

/**
 * A typed reference fragment.
 */
public interface TypedRefFragment extends GraphQlNodeMarker {
}
