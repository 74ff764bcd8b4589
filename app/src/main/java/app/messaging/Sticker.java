package app.messaging;

/**
 * A sticker node with its animation.
 */
public interface Sticker {
    GraphQLOperationModel getAnimation();
}
