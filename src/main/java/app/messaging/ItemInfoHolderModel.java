/*
 * The interface that ItemInfoHolder implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ItemInfoHolderModel {
    ItemInfoModel getItemInfo();
}
