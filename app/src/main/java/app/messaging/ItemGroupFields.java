/*
 * Groups four children, each read from a distinct field key: three title-only views and one count
 * view. The third child shares its field key with ReactionContainer3's summary but is wrapped in
 * CountFieldsAlt, so the same node field yields a different interface depending on which parent
 * type reads it.
 */
package app.messaging;

public final class ItemGroupFields extends TreeJNI implements ItemGroupModel {
    @Override
    public TitledItemAModel getFirstItem() {
        return (TitledItemAModel) super.getCachedNullableTree(989304983, TitledItemA.class, -1237147212);
    }

    @Override
    public TitledItemBModel getSecondItem() {
        return (TitledItemBModel) super.getCachedNullableTree(-1095077504, TitledItemB.class, -297148662);
    }

    @Override
    public CountAltModel getThirdItem() {
        return (CountAltModel) super.getCachedNullableTree(-338181376, CountFieldsAlt.class, 327759344);
    }

    @Override
    public TitledItemCModel getFourthItem() {
        return (TitledItemCModel) super.getCachedNullableTree(-582346439, TitledItemC.class, 145476929);
    }

    public ItemGroupFields(int i, int[] is) {
        super(i, is);
    }
}
