/*
 * A group of four items: three titled items and one count (ItemGroupFields).
 */
package app.messaging;

public interface ItemGroupModel extends GraphQlNodeMarker {
    TitledItemAModel getFirstItem();

    TitledItemBModel getSecondItem();

    CountAltModel getThirdItem();

    TitledItemCModel getFourthItem();
}
