package app.messaging;

/**
 * A node that holds its user ref.
 */
public interface UserRefWrapperBase extends GraphQlNodeMarker {
    UserRefBase getUserRef();
}
