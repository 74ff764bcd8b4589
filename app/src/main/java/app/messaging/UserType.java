package app.messaging;

/**
 * A GraphQL node with: user status, user name, target uri, target uri alt, subtitle.
 */
public interface UserType extends GraphQlNodeMarker {
    app.messaging.TargetStatusHolderType getUserStatus();

    String getUserName();

    app.messaging.TargetUriType getTargetUri();

    app.messaging.TargetUriAltType getTargetUriAlt();

    String getSubtitle();
}
