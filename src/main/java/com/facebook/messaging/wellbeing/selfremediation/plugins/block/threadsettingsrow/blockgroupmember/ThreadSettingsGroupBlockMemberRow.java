/*
 * Decides whether the row for blocking a group member appears and builds that row. The visibility
 * test depends on capability 16 and, for group threads, on the participant count. The row builder
 * uses only the stored context.
 */
package com.facebook.messaging.wellbeing.selfremediation.plugins.block.threadsettingsrow.blockgroupmember;

import android.content.Context;

import app.messaging.EntryPoint4;
import app.messaging.IconRowModel;
import app.messaging.IconType;
import app.messaging.LazyMode;
import app.messaging.MessagingUtils;
import app.messaging.Preconditions2;
import app.messaging.RowItem;
import app.messaging.ThreadSummaryUtils;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ThreadSettingsGroupBlockMemberRow {
    public final Context context;
    public ThreadSettingsGroupBlockMemberRow(Context context) {
        Preconditions2.checkNotNull(context);
        this.context = context;
    }

    /**
     * For a group summary the row needs capability 16 and more than one participant. A group with
     * one participant returns false even with the capability. A null or non-group summary depends
     * on capability 16 alone.
     */
    public static final boolean shouldShow(ThreadSummary summary, Capabilities capabilities) {
        boolean result = false;
        Preconditions2.checkParameterNotNull(capabilities, 0);
        if (summary != null && ThreadSummaryUtils.isGroup(summary)) {
            if (capabilities.has(16) && MessagingUtils.getParticipantCount(summary) > 1) {
                return true;
            }
        } else {
            result = capabilities.has(16);
        }
        return result;
    }

    /**
     * Each call builds a new row with a fresh empty map, the block-member entry point and the
     * stable id "group_block_member_row".
     */
    public final RowItem buildRow() {
        IconType minusCircle = IconType.MINUS_CIRCLE;
        IconRowModel iconModel = new IconRowModel(minusCircle);
        String title = context.getString(2132038495);
        EntryPoint4 entryPoint = EntryPoint4.BLOCK_GROUP_MEMBER;
        Integer mode = LazyMode.DEFAULT;
        HeterogeneousMap map = HeterogeneousMap.create();
        return new RowItem(entryPoint, iconModel, map, mode, "group_block_member_row", title, null, null, false);
    }
}
