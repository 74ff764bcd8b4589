/*
 * Decides whether a NUX notice should appear for a message and builds the decoration record that
 * shows it. Both methods fetch the NUX state from the same locator id, so they read one shared
 * record of the shown message ids and its config. A decoration wraps the caller's component with
 * the session, the message and that state.
 */
package com.facebook.dialtone.plugins.messenger.messagenux;

import android.content.Context;

import app.messaging.BaseStyle;
import app.messaging.BottomSheetConfig2;
import app.messaging.Component2;
import app.messaging.ComponentBox;
import app.messaging.ComponentLocator2;
import app.messaging.ComponentResult;
import app.DialtoneNuxState;
import app.messaging.InternalHelpers;
import app.messaging.LazyValue4;
import app.messaging.ListUtils;
import app.NuxDecorationModel;
import app.NuxSuppressionChecker;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator6;
import app.ThreadViewState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class DialtoneNuxDecoration {
    public static final ComponentResult createDecoration(FbUserSession fbUserSession, Component2 component, BottomSheetConfig2 bottomSheetConfig2) {
        Preconditions2.checkParameterNotNull(fbUserSession, 0);
        Preconditions2.requireNonNullArg(bottomSheetConfig2);
        // The result is cast before requireNonNullResult runs, so a null result gets past the cast
        // and is only rejected there.
        DialtoneNuxState nuxState = (DialtoneNuxState) ServiceLocator6.getInstance(133370);
        BaseStyle baseStyle = ComponentBox.defaultStyle;
        // The given component becomes the record's single child.
        ArrayList components = ProviderFactory.listOf(component);
        Message message = bottomSheetConfig2.message;
        // A configuration without a message is rejected here instead of giving a model with a null
        // message.
        Preconditions2.requireNonNullValue(message);
        Preconditions2.requireNonNullResult(nuxState);
        NuxDecorationModel model = new NuxDecorationModel();
        model.fbUserSession = fbUserSession;
        model.message = message;
        model.nuxState = nuxState;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return InternalHelpers.createListedRecord(baseStyle, model, components, false);
    }

    public static final boolean shouldShowNux(Context context, FbUserSession fbUserSession, BottomSheetConfig2 bottomSheetConfig2, ThreadViewState threadViewState) {
        Preconditions2.checkParameterNotNull(context, 0);
        Preconditions2.checkParameterNotNull(bottomSheetConfig2, 1);
        Preconditions2.checkParameterNotNull(threadViewState, 2);
        Preconditions2.checkParameterNotNull(fbUserSession, 3);
        // Any other view state returns false without using the locator or reading the message.
        if (threadViewState == ThreadViewState.MESSAGE_DIALTONE) {
            Object instance;
            try {
                instance = ServiceLocator6.getInstance(133370);
            } catch (Throwable e) {
                throw e;
            }
            DialtoneNuxState nuxState = (DialtoneNuxState) instance;
            Message message = bottomSheetConfig2.message;
            Preconditions2.checkParameterNotNull(message, 1);
            String str = message.nuxId;
            // A null or empty nuxId gives false. Because of short-circuiting, the feature gate is
            // checked only after the id test passes.
            if (str != null && str.length() != 0 && nuxState.config.isEnabled("free_messenger_admin_message")) {
                // Example: with ids a, b and c already recorded, id d is refused, but id b can
                // still pass. The suppression checker for this context is asked last, only when
                // the count test passes, and it gets null as its third argument.
                LazyValue4 shownMessageIds = nuxState.shownMessageIds;
                // Shown while fewer than three ids were recorded, or again for an id already recorded.
                if ((((List) shownMessageIds.getValue()).size() < 3 || ListUtils.contains((Iterable) shownMessageIds.getValue(), str))
                        && !((NuxSuppressionChecker) ComponentLocator2.getForContext(context, 82682)).shouldSuppress(fbUserSession, bottomSheetConfig2, null)) {
                    return true;
                }
            }
        }
        return false;
    }
}
