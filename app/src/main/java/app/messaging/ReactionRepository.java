/*
 * The interface that NuxDelegate implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ReactionRepository {
    CellPresenter getNux(ItemKey itemKey);
}
