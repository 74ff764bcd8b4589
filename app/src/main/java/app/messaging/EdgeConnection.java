/*
 * The profile media connection that ProfileMediaModel2 reads: its user nodes (each a
 * MessengerUserModel), an optional notice holder and the total count. The tree form of NoticeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EdgeConnection extends GraphQLTreeNode implements EdgeHolder {
    public EdgeConnection(int type, int[] fields) {
        super(type, fields);
    }

    @Override
    public ImmutableList getList4() {
        return getCachedTreeList("nodes".hashCode(), MessengerUserModel.class, 0);
    }

    @Override
    public ReinterpretHolder getInfo4() {
        return (ReinterpretHolder) getCachedNullableTree("info".hashCode(), EdgeConnectionInfo.class, 0);
    }

    @Override
    public int getCount() {
        return getIntValue("count".hashCode());
    }
}
