/*
 * Decides whether the block or unblock row appears for a user and builds it. shouldShow weighs a
 * combined check of capabilities and provider, capability 10, and the privacy settings' row types.
 * buildRow uses the user's current block state to pick both the action and the title.
 */
package com.facebook.messaging.wellbeing.selfremediation.plugins.block.threadsettingsrow.blockuser;

import android.content.Context;

import app.messaging.BlockState;
import app.messaging.BlockPrivacySettings;
import app.messaging.BooleanUtils2;
import app.messaging.BlockRowType;
import app.messaging.DataProvider4;
import app.messaging.EntryPoint4;
import app.messaging.IconRowModel;
import app.messaging.IconType;
import app.messaging.LazyMode;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.RowItem;

import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableList;

public final class ThreadSettingsBlockUserRow {
    public final Context context;
    public final User user;
    /**
     * Both arguments are required, so user can be read in buildRow without a null check.
     */
    public ThreadSettingsBlockUserRow(Context context, User user) {
        Preconditions2.checkNotNull(context);
        this.context = context;
        if (user == null) {
            throw ProviderFactory.nullUserException();
        }
        this.user = user;
    }

    /**
     * i is 1 when checkAll passes and 0 otherwise, and it also serves as a list index. With a user
     * and capability 10, i = 1 always returns true. With i = 0, the result is false only when the
     * first row type is PRIVACY, and true otherwise, including when settings are missing or the
     * list is empty. Without a user or capability 10, the result is just whether checkAll passed.
     */
    public static final boolean shouldShow(User user, Capabilities capabilities, DataProvider4 provider) {
        int i = BooleanUtils2.checkAll(capabilities, provider) ? 1 : 0;
        if (user != null && capabilities.has(10)) {
            BlockPrivacySettings settings = (BlockPrivacySettings) provider.getData(BlockPrivacySettings.class);
            if (settings != null) {
                ImmutableList list = settings.rowTypes;
                if (!list.isEmpty() && list.get(i) == BlockRowType.PRIVACY) {
                    return i != 0;
                }
            }
            return true;
        }
        return i != 0;
    }

    public final RowItem buildRow() {
        IconType minusCircle = IconType.MINUS_CIRCLE;
        IconRowModel iconModel = new IconRowModel(minusCircle);
        Context context = this.context;
        BlockState blockState = user.getBlockState();
        // Every block state other than NOT_BLOCKED counts as blocked and yields the unblock entry
        // point and title. Only NOT_BLOCKED yields block.
        return new RowItem(blockState != BlockState.NOT_BLOCKED ? EntryPoint4.UNBLOCK : EntryPoint4.BLOCK,
            iconModel, HeterogeneousMap.create(), LazyMode.DEFAULT, "block_row", context.getString(blockState != BlockState.NOT_BLOCKED ? 2132021452 : 2132021442), null, null, false);
    }
}
