package app.messaging;

/** A node's bundle of actions, read from the node tree and cast to this type (ActionBundle2, ActionBundle4). */
public interface ActionBundle {
}
