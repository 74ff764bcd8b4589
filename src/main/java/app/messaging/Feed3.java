/*
 * Gathers a feed's avatars, owner, more-flag and count; the count is computed by
 * ThreadSettingsHelpers from this wrapper, not read by constant.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Feed3 extends GraphQlTree implements CommentsSpec {
    public Feed3(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ImmutableList getAvatars() {
        return getTreeListAlt(73224131, Avatar3.class);
    }

    @Override
    public ShareSpec getOwner() {
        return (ShareSpec) getNullableTreeAlt(Owner6.class, 450384588);
    }

    @Override
    public boolean hasMore() {
        return getBooleanValue(794784653);
    }

    @Override
    public int getCount() {
        return ThreadSettingsHelpers.readIntValue(this);
    }
}
