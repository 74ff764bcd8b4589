/*
 * Returns one field's node wrapped as a LabelPairList through getPolicyList, or null if the field
 * has no node.
 */
package app.messaging;

public final class LabelPairListHolder extends BaseModel2 implements PolicyListHolder {
    @Override
    public PolicyListProvider getPolicyList() {
        ElementNode node = realm.getNodeField(-557036488);
        if (node == null) return null;
        return new LabelPairList(node);
    }

    public LabelPairListHolder(ElementNode realm){
        super(realm);
    }

}
