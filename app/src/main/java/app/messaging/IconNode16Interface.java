package app.messaging;

/**
 * The interface of IconNode16: a node with an icon image.
 */
public interface IconNode16Interface {
    ActorView getIconImage();
}
