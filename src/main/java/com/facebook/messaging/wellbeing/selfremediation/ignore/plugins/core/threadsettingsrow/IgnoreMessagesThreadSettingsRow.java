/*
 * Decides whether the ignore-messages row appears in thread settings and builds that row.
 * shouldShow is static and combines a config flag, a capability bit and whether a summary exists.
 * buildRow reads the instance's public fields, which callers must set first. The row's title
 * depends on a feature gate and, when the gate is off, on whether the thread is a group.
 */
package com.facebook.messaging.wellbeing.selfremediation.ignore.plugins.core.threadsettingsrow;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import app.messaging.CoroutineUtils;
import app.messaging.EntryPoint4;
import app.messaging.FeatureGates;
import app.messaging.IconAsset;
import app.messaging.IconDescriptor;
import app.messaging.IconType;
import app.messaging.ProviderFactory;
import app.messaging.RowBuilder;
import app.messaging.RowIcons;
import app.messaging.ServiceLocator7;
import app.messaging.SettingsRowModel;
import app.messaging.ThreadSettingsListener;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class IgnoreMessagesThreadSettingsRow {
    public Context context;
    public ThreadSettingsListener listener;
    public ServiceLocator7 dataSource;
    public FbUserSession userSession;
    public FragmentManager helper;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;

    /**
     * Shows the row only when the resolved config flag is false, capability 32 is present and the
     * summary is non-null. capabilities is used before the null check on summary, so it must not
     * be null.
     */
    public static final boolean shouldShow(ThreadSummary summary, Capabilities capabilities) {
        return !CoroutineUtils.getBoolean(ProviderFactory.resolveConfig(capabilities, 1), 36319750988512227L) && capabilities.has(32) && summary != null;
    }

    /**
     * Assembles the row with a fixed entry point, a fixed key and a message-cross icon. context
     * must be set, and so must threadKey whenever the gate is off.
     */
    public final SettingsRowModel buildRow() {
        RowBuilder builder = RowBuilder.create();
        Context context = this.context;
        ThreadKey key = threadKey;
        int titleRes;
        // When the gate is on it decides the title alone, and threadKey is never dereferenced.
        if (FeatureGates.useAlternateLabel()) {
            titleRes = 2132039798;
        } else {
            boolean isGroup = key.isGroup();
            // Non-group threads keep this default title, and group threads replace it below.
            titleRes = 2132038580;
            if (isGroup) {
                titleRes = 2132026103;
            }
        }
        RowBuilder.setTitleResource(context, builder, titleRes);
        builder.actionHandler = EntryPoint4.IGNORE_MESSAGES;
        builder.key = 1285442930L;
        RowIcons.setIcon(IconAsset.MESSAGE_CROSS, null, builder);
        IconType crossIcon = IconType.MESSAGE_CROSS;
        // This assignment runs after setIcon, so builder.icon holds this descriptor when build is
        // called.
        builder.icon = new IconDescriptor(null, null, crossIcon, null, null);
        return RowBuilder.build(builder, this, 72);
    }
}
