package app.messaging;

/**
 * A node with its details.
 */
public interface DetailsHolderSource extends GraphQlNodeMarker {
    FlagsSource getDetails();
}
