/*
 * Builds the creator assistant personality row with the magic wand icon. It follows the same steps
 * as the memory and your info rows: title, entry point, fixed key, description, icon, and then the
 * dismissible and highlighted flags.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.personality;

import app.messaging.EntryPoint4;
import app.messaging.PaymentsRowConfig;
import app.messaging.RowBuilder;
import app.messaging.PersonalityClickListener;
import app.messaging.SettingsRow;
import app.messaging.Preconditions2;
import app.messaging.IconType;

import android.content.Context;

public final class ThreadSettingsCreatorAssistantPersonalityRow {
    public final Context context;

    public ThreadSettingsCreatorAssistantPersonalityRow(Context context) {
        Preconditions2.checkFirstArg(context);
        this.context = context;
    }

    public final SettingsRow createRow() {
        RowBuilder builder = RowBuilder.create();
        RowBuilder.setTitleResource(this.context, builder, 2132038515);
        builder.actionHandler = EntryPoint4.CREATOR_ASSISTANT_PERSONALITY;
        // This key differs from those of the memory and your info rows. Apart from key, strings,
        // icon and listener, the three rows share the same builder steps.
        builder.key = -702272221L;
        RowBuilder.setDescriptionResource(this.context, builder, 2132038514);
        builder.icon = new PaymentsRowConfig(null, null, IconType.MAGIC_WAND, null, null);
        builder.isDismissible = true;
        builder.isHighlighted = true;
        // Built with the PersonalityClickListener instance, not with a listener passed in by the
        // caller.
        return RowBuilder.buildWithClickListener(PersonalityClickListener.INSTANCE, builder);
    }
}
