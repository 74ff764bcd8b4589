/*
 * Builds the creator assistant your info row with the AI profile icon. The builder takes its title
 * and description from the stored context, gets its entry point and key, and is flagged
 * dismissible and highlighted before it is built.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.yourinfo;

import app.messaging.EntryPoint4;
import app.messaging.PaymentsRowConfig;
import app.messaging.RowBuilder;
import app.messaging.YourInfoClickListener;
import app.messaging.SettingsRow;
import app.messaging.Preconditions2;
import app.messaging.IconType;

import android.content.Context;

public final class ThreadSettingsCreatorAssistantYourInfoRow {
    public final Context context;

    public ThreadSettingsCreatorAssistantYourInfoRow(Context context) {
        Preconditions2.checkFirstArg(context);
        this.context = context;
    }

    public final SettingsRow createRow() {
        RowBuilder builder = RowBuilder.create();
        RowBuilder.setTitleResource(this.context, builder, 2132038517);
        builder.actionHandler = EntryPoint4.CREATOR_ASSISTANT_YOUR_INFO;
        // The description is set after the key here, as in the other creator assistant rows, while
        // both connected apps rows set the icon before the description.
        builder.key = -1426224425L;
        RowBuilder.setDescriptionResource(this.context, builder, 2132038516);
        builder.icon = new PaymentsRowConfig(null, null, IconType.AI_PROFILE, null, null);
        builder.isDismissible = true;
        builder.isHighlighted = true;
        // Built with the YourInfoClickListener instance. The builder is not touched again after
        // this call.
        return RowBuilder.buildWithClickListener(YourInfoClickListener.INSTANCE, builder);
    }
}
