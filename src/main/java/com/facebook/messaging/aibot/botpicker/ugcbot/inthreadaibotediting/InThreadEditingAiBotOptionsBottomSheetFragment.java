/*
 * Shows the in-thread bottom sheet offering editing options for an AI persona's message. The
 * arguments bundle drives it: is_first_bot_message picks the sheet title in
 * createBottomSheetConfig, picks the edit types logged in the shown event and is passed to the
 * rendered InThreadEditingOptionsComponent, while persona_id goes only into the event.
 * createContentView creates and stores the LithoView that onViewCreated renders into with the
 * color scheme stored in onCreate, and onDestroyView drops that view.
 */
package com.facebook.messaging.aibot.botpicker.ugcbot.inthreadaibotediting;

import app.messaging.CommonHelpers;
import app.messaging.AiBotActionReference;
import app.messaging.AiBotEditingStore;
import app.messaging.AnalyticsEvent2;
import app.messaging.AnalyticsLogger5;
import app.messaging.AnimationFinisher;
import app.messaging.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetContent;
import app.messaging.BundleReader;
import app.messaging.RuntimeHelpers;
import app.messaging.ComponentContext2;
import app.messaging.ContentViewManager2;
import app.messaging.ContextUtil;
import app.messaging.DrawableFactory;
import app.messaging.ExceptionFactory;
import app.messaging.InThreadEditingAiBotOptionsBottomSheetContent;
import app.messaging.InThreadEditingOptionsComponent;
import app.messaging.InboxTabHost;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator5;
import app.messaging.ViewHelpers2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Arrays;
import java.util.List;

import redex.$StoreFenceHelper;

public final class InThreadEditingAiBotOptionsBottomSheetFragment extends BaseMigBottomSheetDialogFragment implements InboxTabHost {
    public LithoView lithoView;
    public MigColorScheme colorScheme;
    public ContentViewManager2 listener;
    /**
     * Fetched from the service locator and cast when the fragment is constructed, so a component
     * of another type fails the cast at that point.
     */
    public final AiBotEditingStore optionsProvider = (AiBotEditingStore) ServiceLocator5.get(83694);

    @Override
    public final View createContentView() {
        LithoView lithoView = BundleReader.createLithoView(this);
        CommonHelpers.setLayoutSize(lithoView, -1);
        this.lithoView = lithoView;
        return lithoView;
    }

    @Override
    public final BottomSheetConfig4 createLoadingState() {
        return BottomSheetConfig3.create();
    }

    @Override
    public final BottomSheetContent createBottomSheetConfig(ComponentContext2 componentContext) {
        boolean z;
        String string;
        Bundle bundle = this.getArguments();
        if (bundle == null) {
            z = false;
        } else {
            // Missing arguments or a missing key both mean false, which picks the title for a
            // message that is not the first.
            z = bundle.getBoolean("InThreadEditingAiBotOptionsBottomSheetFragment.is_first_bot_message", false);
        }
        Context context = getContext();
        String str = null;
        // Without a context the title stays null, whichever branch the flag chooses.
        if (z) {
            if (context != null) {
                string = context.getString(2132026290);
                str = string;
            }
        } else if (context != null) {
            string = context.getString(2132026289);
            str = string;
        }
        InThreadEditingAiBotOptionsBottomSheetContent inThreadEditingAiBotOptionsBottomSheetContent = new InThreadEditingAiBotOptionsBottomSheetContent(this);
        // The title is assigned after construction and may be null.
        inThreadEditingAiBotOptionsBottomSheetContent.title = str;
        return inThreadEditingAiBotOptionsBottomSheetContent;
    }

    @Override
    public final void setInboxCallback(ContentViewManager2 contentViewManager2) {
        Preconditions2.checkNotNull(contentViewManager2);
        this.listener = contentViewManager2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int start = app.messaging.TraceLogger2.start(2062542049);
        super.onCreate(bundle);
        // Stored here because onViewCreated throws if the scheme is still null when it renders.
        this.colorScheme = RuntimeHelpers.colorScheme();
        app.messaging.TraceLogger2.stop(156059647, start);
    }

    @Override
    public final void onDestroyView() {
        int start = app.messaging.TraceLogger2.start(-34251596);
        super.onDestroyView();
        // Clears the held view so the null check in onViewCreated skips rendering while no view is
        // held.
        this.lithoView = null;
        app.messaging.TraceLogger2.stop(-359911581, start);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullAt(view, 0);
        super.onViewCreated(view, bundle);
        boolean z = false;
        Bundle bundle2 = this.getArguments();
        if (bundle2 != null) {
            // getBoolean without a default also returns false for a missing key, so this matches
            // the explicit default used in the other reads.
            z = bundle2.getBoolean("InThreadEditingAiBotOptionsBottomSheetFragment.is_first_bot_message");
        }
        Bundle bundle3 = this.getArguments();
        String string;
        // Missing arguments and a missing persona_id both log an empty id.
        if (bundle3 == null || (string = bundle3.getString("InThreadEditingAiBotOptionsBottomSheetFragment.persona_id")) == null) {
            string = "";
        }
        FbUserSession fbUserSession = this.fbUserSession;
        // The flag chooses the logged edit types: a first message logs "[AI_BOT_INTRO_EDITING,
        // AI_BOT_ICEBREAKERS_EDITING, AI_BOT_WELCOME_MESSAGES_EDITING]" and any other logs
        // "[AI_BOT_INSTRUCTION_EDITING, AI_BOT_EXAMPLE_DIALOG_EDITING]", in List.toString format.
        // The last two match InThreadEditingType constants checked by the editing activity.
        List list = Arrays.asList(z ? new String[]{"AI_BOT_INTRO_EDITING", "AI_BOT_ICEBREAKERS_EDITING", "AI_BOT_WELCOME_MESSAGES_EDITING"} : new String[]{"AI_BOT_INSTRUCTION_EDITING", "AI_BOT_EXAMPLE_DIALOG_EDITING"});
        AnalyticsLogger5 createLogger = AnimationFinisher.createLogger(fbUserSession);
        // The event and its parameters are written and flushed only when the logger reports it is
        // loggable.
        if (AnalyticsEvent2.isLoggable(createLogger)) {
            createLogger.putString("event", "in_thread_editing_bottom_sheet_shown");
            // Adds the persona id and the edit type list as event parameters.
            BundleReader.putEventParams(createLogger, "persona_id", string, Pair2.of("edit_types", list.toString()));
            createLogger.flush();
        }
        // The rendered component uses the session from ViewHelpers2, while the event above used
        // the fbUserSession field.
        FbUserSession userSession = ViewHelpers2.getUserSession(this);
        LithoView lithoView = this.lithoView;
        // A null view, before createContentView or after onDestroyView, skips rendering entirely.
        if (lithoView != null) {
            long j = InThreadEditingOptionsComponent.DEFAULT_VALUE;
            MigColorScheme migColorScheme = this.colorScheme;
            // A null scheme means onCreate did not store one; the helper reports it and the method
            // then throws.
            if (migColorScheme == null) {
                DrawableFactory.throwMissingColorScheme();
                throw ExceptionFactory.createAndThrow();
            }
            Bundle bundle4 = this.getArguments();
            boolean z2 = false;
            if (bundle4 != null) {
                // The flag is read again with the same false default and passed to the component.
                z2 = bundle4.getBoolean("InThreadEditingAiBotOptionsBottomSheetFragment.is_first_bot_message", false);
            }
            AiBotActionReference createActionReference = DrawableFactory.createActionReference(this, 16);
            // The session must be non-null before it is put on the component.
            Preconditions2.checkNotNullAt(userSession, 0);
            InThreadEditingOptionsComponent inThreadEditingOptionsComponent = new InThreadEditingOptionsComponent();
            inThreadEditingOptionsComponent.userSession = userSession;
            inThreadEditingOptionsComponent.colorScheme = migColorScheme;
            inThreadEditingOptionsComponent.isFirstBotMessage = z2;
            inThreadEditingOptionsComponent.actionReference = createActionReference;
            // The volatile write orders the field assignments above before the component is handed
            // to the LithoView.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            lithoView.A14(inThreadEditingOptionsComponent);
        }
    }
}
