package app.messaging;

/**
 * A node with its target.
 */
public interface ProfileActionSpec extends GraphQlNodeMarker {
    ProfileTarget getTarget();
}
