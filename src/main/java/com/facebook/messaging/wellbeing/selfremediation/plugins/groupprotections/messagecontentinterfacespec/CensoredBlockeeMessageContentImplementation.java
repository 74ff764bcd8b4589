/*
 * Builds the censored content shown for a blockee's message. It validates its arguments, creates a
 * BlockeeState holding the session, bottom sheet config and action source, and wraps it in a
 * BlockeeMessageConfig. It then passes that config, the handlers, theme, extras, an optional view
 * tag and the fragment and component dependencies to a CensoredContentBuilder. The banner is
 * always turned off before build.
 */
package com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.messagecontentinterfacespec;

import androidx.fragment.app.FragmentManager;

import android.util.SparseArray;

import app.messaging.ActionSource;
import app.messaging.AnimationUtils2;
import app.messaging.BannerActionHandler;
import app.messaging.BlockedMessageHandler;
import app.messaging.BlockeeMessageConfig;
import app.messaging.BlockeeState;
import app.messaging.BottomSheetConfig2;
import app.messaging.CensoredContent;
import app.messaging.CensoredContentBuilder;
import app.messaging.ComponentRegistry2;
import app.messaging.ContentExtras;
import app.messaging.ContentTheme;
import app.messaging.InternalHelpers;
import app.messaging.MessageComponentContext;
import app.messaging.Preconditions2;
import app.messaging.ThreadViewState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import redex.$StoreFenceHelper;

public final class CensoredBlockeeMessageContentImplementation {
    public static final CensoredContent buildCensoredContent(FragmentManager fragmentManager, FbUserSession fbUserSession, ComponentRegistry2 componentRegistry, MessageComponentContext componentContext,
            ActionSource actionSource, BannerActionHandler bannerActionHandler, BlockedMessageHandler blockedMessageHandler, ContentExtras contentExtras,
            BottomSheetConfig2 bottomSheetConfig, ThreadViewState threadViewState, ContentTheme contentTheme, Capabilities capabilities) {
        // These checks run before anything is built, so a null argument fails here. actionSource,
        // componentContext, contentExtras and contentTheme are not among the values checked.
        Preconditions2.requireNonNull(blockedMessageHandler);
        app.messaging.ArgChecks.checkAllNotNull(bottomSheetConfig, threadViewState, capabilities, bannerActionHandler);
        InternalHelpers.checkNonNullArgs(fragmentManager, componentRegistry, fbUserSession);
        // The same state object goes into the config below, so it carries the session, settings
        // and action source to the config.
        BlockeeState state = new BlockeeState();
        state.session = fbUserSession;
        state.settings = bottomSheetConfig;
        state.actionSource = actionSource;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CensoredContentBuilder builder = CensoredContentBuilder.create(fbUserSession, componentContext, bottomSheetConfig, threadViewState, capabilities);
        builder.setConfig(new BlockeeMessageConfig(null, fbUserSession, state, null, blockedMessageHandler, null, bottomSheetConfig, false, false));
        builder.setActionSource(actionSource);
        builder.setBlockedHandler(blockedMessageHandler);
        // Theme and extras are written straight onto the builder's content object, not through a
        // setter, so they must be set before build.
        CensoredContent content = builder.content;
        content.theme = contentTheme;
        content.extras = contentExtras;
        builder.setBannerActionHandler(bannerActionHandler);
        // Reads the tag through bottomSheetConfig.thread, which must be non-null even though only
        // bottomSheetConfig itself is checked.
        String tagValue = bottomSheetConfig.thread.viewTag;
        SparseArray tags;
        // With no tag, null is passed and no tag array is created. Otherwise the array holds
        // exactly one entry, the tag string under a fixed view id.
        if (tagValue == null) {
            tags = null;
        } else {
            tags = new SparseArray(1);
            tags.put(R.id.id_0x7f0b0b68, tagValue);
        }
        builder.setTags(tags);
        builder.setFragmentManager(fragmentManager);
        builder.setComponentRegistry(componentRegistry);
        // The banner stays off even though a banner action handler was set above.
        builder.setShowBanner(false);
        return builder.build();
    }
}
