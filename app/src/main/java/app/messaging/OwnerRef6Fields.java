package app.messaging;

/**
 * A reference to an owner: its id node and its name.
 */
public interface OwnerRef6Fields {
    OwnerIdNodeFields getOwnerIdNode();

    String getOwnerName();
}
