/*
 * Exposes a title, a subtitle and an item type read from the wrapped node. The type comes back as
 * a string checked against the GraphQLTimelineContextListItemType string definitions, not as a
 * Java enum.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class ContactItem2 extends BaseModel2 implements ContactItemModel {
    @Override
    public String getTitle() {
        return this.realm.getStringField(1116694660);
    }

    @Override
    public String getItemType() {
        return this.realm.getStringEnumField(GraphQLStringDefUtil.getInstance(), "GraphQLTimelineContextListItemType", 1568838165);
    }

    @Override
    public String getSubtitle() {
        return this.realm.getStringField(-147132913);
    }

    public ContactItem2(ElementNode realm){
        super(realm);
    }
}
