/*
 * Produces the avatar-detail button for thread settings. The constructor requires a non-null
 * context, session and thread key, but the user may be null. prefetchAvatar touches the
 * avatar-detail locator only when the thread summary carries avatar info. createButton configures
 * a button builder and, when the user has an id, makes sure the session's
 * AvatarDetailConfigRepository holds one state flow per user id, starting at INITIAL. It then
 * wraps the builder in a ThreadSettingsButtonView.
 */
package com.facebook.messaging.avatar.avatardetail.plugins.threadsettings.avatardetailbutton;

import app.messaging.AvatarIconSpec;
import app.messaging.DrawableFactory;
import app.messaging.EntryPoint4;
import app.messaging.ThreadSettingsButtonView;
import app.messaging.ButtonSpecBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.ContextServiceLocator;
import app.messaging.AvatarConfigState;
import app.messaging.ServiceLocator5;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.avatar.avatardetail.repository.AvatarDetailConfigRepository;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

import java.util.concurrent.ConcurrentHashMap;

public final class AvatarDetailButton {
    public final Context context;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final User user;

    public AvatarDetailButton(Context context, FbUserSession userSession, ThreadKey threadKey, User user) {
        // The user is deliberately left out of this check, and createButton copes with it being
        // null.
        RuntimeHelpers.checkNotNull3(context, userSession, threadKey);
        
        this.context = context;
        this.userSession = userSession;
        this.threadKey = threadKey;
        this.user = user;
    }

    public static final void prefetchAvatar(Context ctx, FbUserSession userSession, ThreadSummary threadSummary) {
        Preconditions2.checkNotNull(ctx);
        Preconditions2.checkArgNotNull(userSession);
        
        // A null summary or a summary without avatar info makes this a no-op.
        if (threadSummary != null && threadSummary.avatarInfo != null) {
            ServiceLocator5.get(82639);
        }
    }

    public final ThreadSettingsButtonView createButton() {
        ButtonSpecBuilder builder = new ButtonSpecBuilder();
        // Clicks are routed back to this instance through the builder's listener slot, tagged 12.
        ButtonSpecBuilder.setOnClick(builder, this, 12);
        ButtonSpecBuilder.setIcon(((AvatarIconSpec) AvatarIconSpec.DEFAULT.getValue()).migButtonIconName, builder);
        ButtonSpecBuilder.setIconStyle(EntryPoint4.BUTTON_STYLE, builder);
        // The same string resource serves as both the visible label and the description.
        builder.labelRes = 2132019481;
        builder.descriptionRes = 2132019481;
        
        FbUserSession session = this.userSession;
        User targetUser = this.user;
        // With a null user or a null id, the repository lookup below is skipped entirely.
        String userId = targetUser != null ? targetUser.id : null;

        if (userId != null) {
            AvatarDetailConfigRepository repo = (AvatarDetailConfigRepository) ContextServiceLocator.get(session, 115356);
            ConcurrentHashMap map = repo.configStates;
            
            // Create the user's state holder once and share it
            Object flow = map.get(userId);
            if (flow == null) {
                flow = DrawableFactory.newStateFlow(AvatarConfigState.INITIAL);
                // putIfAbsent returns the flow another thread stored first, if any. Adopting that
                // flow keeps exactly one flow per user id, even when two buttons are created at
                // the same time.
                Object existing = map.putIfAbsent(userId, flow);
                if (existing != null) {
                    flow = existing;
                }
            }
            
            ((MutableStateFlow) flow).getValue();
        }

        // The extra slot is cleared so the built view carries no leftover payload.
        builder.extra = null;
        return new ThreadSettingsButtonView(builder);
    }
}
