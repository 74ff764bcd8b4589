/*
 * Returns one field's node wrapped as a StringPairList through getGroupList, or null when that
 * field holds no node.
 */
package app.messaging;

public final class StringPairListHolder extends BaseModel2 implements GroupListHolder2 {
    @Override
    public GroupListProvider getGroupList() {
        final ElementNode node = realm.getNodeField(173675275);
        if (node == null) return null;
        return new StringPairList(node);
    }

    public StringPairListHolder(ElementNode realm){
        super(realm);
    }

}
