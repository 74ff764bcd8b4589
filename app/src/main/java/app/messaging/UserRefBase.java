package app.messaging;

/**
 * A node that holds its user.
 */
public interface UserRefBase extends GraphQlNodeMarker {
    UserInfo getUser();
}
