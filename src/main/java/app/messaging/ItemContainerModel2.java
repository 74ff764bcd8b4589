/*
 * The interface that ItemContainer3 implements under the name ItemContainerModel, which the first
 * commit also gives to a class (ItemContainerModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ItemContainerModel2 {
    ItemInfoHolderModel getItemInfoHolder();
}
