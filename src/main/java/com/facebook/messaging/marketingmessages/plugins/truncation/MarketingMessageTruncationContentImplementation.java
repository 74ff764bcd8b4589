/*
 * Builds the truncation content for a marketing message. After null checks on its arguments, it
 * gathers the session, the message taken from the sheet config and the action source into a
 * TruncationInputs object. It then configures a TruncationContentBuilder with those inputs, the
 * handler, the callbacks, the message text, the fragment manager and the registry, and returns
 * what the builder builds.
 */
package com.facebook.messaging.marketingmessages.plugins.truncation;

import app.messaging.ActionSource;
import app.messaging.AnimationUtils2;
import app.messaging.BannerActionHandler;
import app.messaging.BottomSheetConfig2;
import app.messaging.ComponentContext;
import app.messaging.ComponentRegistry2;
import androidx.fragment.app.FragmentManager;
import app.messaging.Preconditions2;
import app.messaging.ThreadViewState;
import app.messaging.TruncationCallbacks;
import app.messaging.TruncationContent;
import app.messaging.TruncationContentBuilder;
import app.messaging.TruncationInputs;
import app.messaging.TruncationSource;

import android.util.SparseArray;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import redex.$StoreFenceHelper;

public final class MarketingMessageTruncationContentImplementation {
    public static final TruncationContent buildTruncationContent(
        FragmentManager fragment,
        FbUserSession fbUserSession,
        ComponentRegistry2 componentRegistry,
        ComponentContext context,
        ActionSource actionSource,
        BannerActionHandler bannerActionHandler,
        TruncationSource truncationSource,
        BottomSheetConfig2 sheetConfig,
        ThreadViewState threadViewState,
        TruncationCallbacks callbacks,
        Capabilities capabilities) {
        Preconditions2.checkSessionNotNull(fbUserSession);
        Preconditions2.checkSourceNotNull(truncationSource);

        // The component context, the action source and the callbacks are the only arguments not
        // checked here or on the neighbouring lines.
        app.messaging.ArgChecks.checkAllNotNull(sheetConfig, threadViewState, capabilities, bannerActionHandler);
        Preconditions2.checkFragmentNotNull(fragment);
        Preconditions2.checkRegistryNotNull(componentRegistry);

        TruncationContentBuilder builder = TruncationContentBuilder.create(
            fbUserSession,
            context,
            sheetConfig,
            threadViewState,
            capabilities
        );

        // The message is read from the sheet config rather than passed in, so it is only reached
        // after the config has passed its null check.
        Message message = sheetConfig.message;
        Preconditions2.checkMinimum(message, 1);

        final TruncationInputs inputs = new TruncationInputs();
        inputs.session = fbUserSession;
        inputs.message = message;
        inputs.source = actionSource;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        builder.setInputs(inputs);
        builder.setSource(actionSource);
        builder.setActions(truncationSource);
        // The callbacks are assigned straight onto the builder's component field instead of
        // through a setter.
        builder.component.callbacks = callbacks;
        builder.setHandler(bannerActionHandler);

        // Tag the content with the message text, if any
        String messageText = message.text;
        // A message with null text gives null attributes; otherwise a one-entry array maps a fixed
        // resource id to the text, so a message reading "Hi" is stored under that single id.
        SparseArray<String> textAttributes;
        if (messageText == null) {
            textAttributes = null;
        } else {
            textAttributes = new SparseArray<>(1);
            textAttributes.put(R.id.id_0x7f0b0b68, messageText);
        }
        builder.setTextAttributes(textAttributes);

        builder.setFragmentManager(fragment);
        builder.setRegistry(componentRegistry);
        // The content is always built as non-collapsible; the builder is used once and its result
        // returned unchanged.
        builder.setCollapsible(false);

        TruncationContent truncationContent = builder.build();
        return truncationContent;
    }
}
