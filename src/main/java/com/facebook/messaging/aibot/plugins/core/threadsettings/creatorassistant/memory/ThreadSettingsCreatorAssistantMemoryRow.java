/*
 * Builds the creator assistant memory row. A fresh RowBuilder gets its title, entry point, fixed
 * key, description and comment icon, is marked dismissible and highlighted, and is then built with
 * the MemoryClickListener instance.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.memory;

import app.messaging.EntryPoint4;
import app.messaging.PaymentsRowConfig;
import app.messaging.RowBuilder;
import app.messaging.MemoryClickListener;
import app.messaging.SettingsRow;
import app.messaging.Preconditions2;
import app.messaging.IconType;

import android.content.Context;

public final class ThreadSettingsCreatorAssistantMemoryRow {
    public final Context context;

    public ThreadSettingsCreatorAssistantMemoryRow(Context context) {
        Preconditions2.checkFirstArg(context);
        this.context = context;
    }

    public final SettingsRow createRow() {
        RowBuilder builder = RowBuilder.create();
        RowBuilder.setTitleResource(this.context, builder, 2132038513);
        builder.actionHandler = EntryPoint4.CREATOR_ASSISTANT_MEMORY;
        builder.key = -394726776L;
        RowBuilder.setDescriptionResource(this.context, builder, 2132038512);
        builder.icon = new PaymentsRowConfig(null, null, IconType.COMMENT, null, null);
        // Both flags are set in the same way on the personality and your info rows.
        builder.isDismissible = true;
        builder.isHighlighted = true;
        // Here the listener is the first argument, unlike buildWithOwner and
        // buildWithEditListener, which take the builder first.
        return RowBuilder.buildWithClickListener(MemoryClickListener.INSTANCE, builder);
    }
}
