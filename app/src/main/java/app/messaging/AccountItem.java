/*
 * Adapts a node to ItemStats with three plain strings, one string read through getStringEnum with
 * the GraphQLMAEntAccountType definition, and a count.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class AccountItem extends BaseModel2 implements ItemStats {
    @Override
    public String getViewsLabel() {
        return ModelRuntime.getString(-821242276);
    }

    @Override
    public String getLikesLabel() {
        return ModelRuntime.getString(1060304780);
    }

    @Override
    public String getSharesLabel() {
        return ModelRuntime.getStringEnum(GraphQLStringDefUtil.getInstance(), "GraphQLMAEntAccountType", 1874684019);
    }

    @Override
    public String getCommentsLabel() {
        return ModelRuntime.getString(1825632156);
    }

    @Override
    public boolean isCountable() {
        // Tests whether the key that getItemCount reads holds a value, so callers can tell a
        // stored count from an unset one.
        return ModelRuntime.hasFieldValue(-1966910237);
    }

    @Override
    public int getItemCount() {
        return ModelRuntime.getInt(-1966910237);
    }

    public AccountItem(ElementNode h) {
        super(h);
    }
}
