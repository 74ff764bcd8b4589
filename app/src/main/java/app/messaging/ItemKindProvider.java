package app.messaging;

/**
 * A model with an item kind.
 */
public interface ItemKindProvider {
    ItemKindEnum getKind();
}
