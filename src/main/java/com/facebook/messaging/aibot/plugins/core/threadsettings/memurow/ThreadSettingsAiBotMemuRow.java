/*
 * Builds the thread-settings row for the Memu feature and decides whether that row applies to a
 * thread. buildRow reads one config flag that chooses both the row title and what a click does.
 * When the flag is on, clicking does nothing. When it is off, a click opens a MemuSettingFragment
 * whose arguments carry a second flag from the gating registry's config. isMemuEnabled requires
 * both a config flag and an AI bot thread.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.memurow;

import app.messaging.EntryPoint4;
import app.messaging.CurrencyConfig;
import app.messaging.PaymentsRowConfig;
import app.messaging.RowBuilder;
import app.messaging.NoopClickListener;
import app.messaging.ThreadSettingsClickListener;
import app.messaging.ThreadSettingsRow;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.IconType;
import app.messaging.IconType;
import app.messaging.MetaAiGating;
import app.messaging.ServiceLocator7;
import app.messaging.MobileConfigProvider;
import app.messaging.MessagingHelpers2;
import app.messaging.ExperimentConfig;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.memu.fragment.MemuSettingFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadSettingsAiBotMemuRow {
    public static final ServiceLocator7 gatingProvider = MessagingHelpers2.getServiceRegistry();
    public final Context context;
    public final FbUserSession userSession;

    /**
     * Both the context and the session are rejected if null, so buildRow can use them without
     * checks.
     */
    public ThreadSettingsAiBotMemuRow(FbUserSession fbUserSession, Context context) {
        Preconditions2.checkNotNull(context);
        Preconditions2.requireNonNull(fbUserSession);
        this.context = context;
        this.userSession = fbUserSession;
    }

    public final ThreadSettingsRow buildRow() {
        boolean configEnabled = CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72342762688294784L);
        CurrencyConfig icon = new CurrencyConfig(IconType.FACE_SPARKLES, null);
        // The same flag that picks the click behavior below also picks between two title strings,
        // so title and behavior always change together.
        RowBuilder builder = RowBuilder.createWithTitle(this.context.getString(configEnabled ? 2132038613 : 2132038612));
        builder.actionHandler = EntryPoint4.MEMU;
        builder.key = -2138177726L;
        builder.viewModel = icon;
        Context context = this.context;
        IconType faceIcon = IconType.GEN_AI_FACE_FILLED;
        builder.paramState = new PaymentsRowConfig(null, null, faceIcon, null, null);
        RowBuilder.setDescriptionResource(context, builder, 2132038611);
        // The row is both dismissible and highlighted, whichever branch is taken.
        builder.isDismissible = true;
        builder.isHighlighted = true;
        View.OnClickListener clickListener;
        if (configEnabled) {
            clickListener = NoopClickListener.INSTANCE;
        } else {
            // A new fragment and argument bundle are created on each buildRow call, so every row
            // gets its own fragment instance.
            Bundle args = CollectionFactory.newBundle();
            ExperimentConfig sessionCache = ServiceLocator7.getConfig(gatingProvider);
            long sessionId = 36316929206267232L;
            args.putBoolean("memu_enable_tx_il_nux_content", CoroutineUtils.getBoolean(sessionCache, sessionId));
            Fragment fragment = new MemuSettingFragment();
            fragment.setArguments(args);
            // The listener opens the prepared fragment with the request value 7.
            clickListener = ThreadSettingsClickListener.create(fragment, 7);
        }

        return RowBuilder.withClickListener(clickListener, builder);
    }

    public static final boolean isMemuEnabled(FbUserSession fbUserSession, ThreadKey threadKey) {
        Preconditions2.checkNotNull(threadKey);
        Preconditions2.requireNonNull(fbUserSession);
        // Because of the short-circuit AND, the gating service is only asked about the thread when
        // the config flag is true.
        return CoroutineUtils.getBoolean(CoroutineUtils.configFrom(gatingProvider.provider), 36316929204366674L) && ((MetaAiGating) gatingProvider.provider.get()).isAiBotThread(fbUserSession, threadKey);
    }
}
