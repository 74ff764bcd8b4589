/*
 * Builds the add-members button for thread settings. The button is always built, but it shows the
 * enabled title and subtitle resources only when the thread is a group with joinable info marked
 * joinable and the config flag is on. In every other case, including a missing summary, group data
 * or joinable info, control falls through to a disabled variant. Both variants share the click
 * listener, icon and entry point.
 */
package com.facebook.messaging.groups.plugins.core.threadsettings.addmembersaction;

import app.messaging.IconType;
import app.messaging.CoroutineUtils;
import app.messaging.EntryPoint4;
import app.messaging.ProviderFactory;
import app.messaging.ResultHandler4;
import app.messaging.SessionListener;
import X.ThreadSettingsButtonBuilder;
import X.ThreadSettingsButtonView;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.JoinableInfo;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class AddMembersThreadSettingsAction {
    public ResultHandler4 settingsProvider;
    public ThreadSummary threadSummary;
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public Context context;
    public SessionListener actionListener;

    /**
     * Each null check nests inside the one before it, so any missing level skips straight to the
     * disabled build at the end.
     */
    public final ThreadSettingsButtonView buildSettingsAction() {
        boolean isEnabled;
        if (this.threadKey.isGroup()) {
            ThreadSummary threadSummary = this.threadSummary;
            if (threadSummary != null) {
                GroupThreadData groupThreadData = threadSummary.getGroupThreadData();
                if (groupThreadData != null) {
                    JoinableInfo joinableInfo = groupThreadData.joinableInfo;
                    if (joinableInfo != null) {
                        // The config flag is read only when the thread is joinable, because &&
                        // stops early.
                        if (joinableInfo.isJoinable && CoroutineUtils.isEnabled(ProviderFactory.getUserComponent(this.userSession), 72342015362213628L)) {
                            isEnabled = true;
                            ThreadSettingsButtonBuilder builder = new ThreadSettingsButtonBuilder();
                            // Action code 75 and this instance are attached, so the click reaches
                            // back to this object's fields.
                            ThreadSettingsButtonBuilder.withClickListener(builder, this, 75);
                            ThreadSettingsButtonBuilder.withIcon(IconType.FRIEND_WOMAN_ADD, builder);
                            ThreadSettingsButtonBuilder.withEntryPoint(EntryPoint4.PRIMARY, builder);
                            // isEnabled is always true on this path, so the first resource of each
                            // pair is used.
                            builder.titleRes = isEnabled ? 2132038573 : 2132038560;
                            return ThreadSettingsButtonView.create(builder, isEnabled ? 2132038572 : 2132038559);
                        }
                    }
                }
            }
        }
        isEnabled = false;
        ThreadSettingsButtonBuilder builder = new ThreadSettingsButtonBuilder();
        ThreadSettingsButtonBuilder.withClickListener(builder, this, 75);
        ThreadSettingsButtonBuilder.withIcon(IconType.FRIEND_WOMAN_ADD, builder);
        ThreadSettingsButtonBuilder.withEntryPoint(EntryPoint4.PRIMARY, builder);
        // isEnabled is always false here, so the second resource of each pair is used.
        builder.titleRes = isEnabled ? 2132038573 : 2132038560;
        return ThreadSettingsButtonView.create(builder, isEnabled ? 2132038572 : 2132038559);
    }
}
