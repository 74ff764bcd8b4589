package app.messaging;

/**
 * A GraphQL node with: target, id, name, image. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface TargetView extends GraphQlNodeMarker {
    default TargetUriView getTarget() {
        return null;
    }

    String getId();

    String getName();

    default TargetUriView getImage() {
        return null;
    }
}
