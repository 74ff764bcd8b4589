/*
 * The item info that ItemInfo implements and ItemInfoHolderModel returns: a label, optional
 * details and the start and end index of the item.
 */
package app.messaging;

public interface ItemInfoModel {
    String getLabel();

    CountHolderModel getDetails();

    int getStartIndex();

    int getEndIndex();
}
