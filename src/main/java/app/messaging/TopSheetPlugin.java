/*
 * Keeps the composer's top sheet suggestion in a ThreadMediaState and sends it on request. Opening
 * a sheet dispatches a state that holds the suggestion and then clears any reply summary. Clearing
 * the sheet or setting a reply summary dispatches a state with no suggestion, so the two are never
 * left showing together. Sending reads the stored suggestion back and parses its URI. It then
 * launches background work with the current text and a tab key, clears the text, and posts a clear
 * event that this same plugin handles next.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.messagereply.event.ClearMessageReplySummaryEvent;
import com.facebook.xapp.messaging.composer.messagereply.event.SetMessageReplySummaryEvent;
import com.facebook.xapp.messaging.composer.text.event.ClearTextEvent;
import com.facebook.xapp.messaging.composer.topsheet.event.ClearTopSheetEvent;
import com.facebook.xapp.messaging.composer.topsheet.event.OpenTopSheetEvent;
import com.facebook.xapp.messaging.composer.topsheet.event.SendTopSheetAttachmentEvent;

import java.util.HashSet;

import redex.$StoreFenceHelper;

public final class TopSheetPlugin implements ComposerPlugin {

    /**
     * Filled by getEventTypes on its first call and reused afterwards.
     */
    public HashSet eventTypes;
    /**
     * Set by onActivated or by the first handled event, and never reset here.
     */
    public boolean active;
    public FbUserSession userSession;
    public ChatHeadsMenuHelper textInput;

    @Override
    public java.util.Set getEventTypes() {
        // Builds the subscribed event set once and caches it, so later calls return the same
        // instance.
        HashSet nh = eventTypes;
        if (nh == null) {
            nh = CollectionFactory.newHashSet();
            nh.add(OpenTopSheetEvent.class);
            nh.add(ClearTopSheetEvent.class);
            nh.add(SetMessageReplySummaryEvent.class);
            nh.add(SendTopSheetAttachmentEvent.class);
            eventTypes = nh;
        }
        return nh;
    }

    @Override
    public String getPluginName() {
        return "TopSheetPlugin";
    }

    @Override
    public void onEvent(Capabilities vector, ActionDispatcher actionDispatcher,
                        ComposerContext2 context, ComposerEvent composerEvent) {
        // All four arguments are checked before any branch, so a null argument fails even for
        // event types this plugin ignores.
        MessagingUtils2.checkFourNotNull(context, composerEvent, actionDispatcher, vector);
        ComposerEvent followUp;
        if (composerEvent instanceof OpenTopSheetEvent) {
            if (!active) {
                active = true;
            }
            SuggestionData suggestion = ((OpenTopSheetEvent) composerEvent).suggestionData;
            // A fresh state object carries the suggestion, and the dispatcher receives that object
            // rather than a changed earlier one.
            ThreadMediaState nextState = new ThreadMediaState();
            nextState.suggestionData = suggestion;
            // The volatile write after setting suggestionData publishes that store, under the Java
            // memory model, to any thread that later reads the same field.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            actionDispatcher.dispatch(nextState);
            // Opening the sheet removes a reply summary; the follow-up is posted at the end of
            // onEvent.
            followUp = ClearMessageReplySummaryEvent.INSTANCE;
        } else if (composerEvent instanceof ClearTopSheetEvent
                || composerEvent instanceof SetMessageReplySummaryEvent) {
            if (!active) {
                active = true;
            }
            // Both events leave a state with no suggestion, so a later send finds nothing and
            // returns early; no follow-up is posted.
            ThreadMediaState nextState = new ThreadMediaState();
            nextState.suggestionData = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            actionDispatcher.dispatch(nextState);
            return;
        } else if (composerEvent instanceof SendTopSheetAttachmentEvent) {
            if (!active) {
                active = true;
            }
            // The suggestion is read back from dispatched state, not from the event, so a send
            // with no earlier open event returns early.
            ThreadMediaState mediaState =
                    (ThreadMediaState) actionDispatcher.findState(ThreadMediaState.class);
            FbUserSession session = this.userSession;
            ChatHeadsMenuHelper input = this.textInput;
            // Session and input are checked before the state checks, so both must be set even when
            // the send then stops early.
            Preconditions2.checkNotNull(session);
            Preconditions2.requireNotNull(input);
            if (mediaState == null) {
                return;
            }
            SuggestionData suggestion = mediaState.suggestionData;
            if (suggestion == null) {
                return;
            }
            String uriText = suggestion.uriString;
            if (uriText == null) {
                return;
            }
            Uri parsedUri = null;
            // Failures of these two kinds are swallowed; they, like a null result, end the send
            // silently and leave the text and sheet as they are.
            try {
                parsedUri = UriParser.parse(uriText);
            } catch (SecurityException | UnsupportedOperationException ignored) {
            }
            if (parsedUri == null) {
                return;
            }
            // The caption is whatever the input holds at send time; it is cleared below only after
            // the work is launched.
            CharSequence caption = input.getText();
            String tabKey;
            Number tab = suggestion.tab;
            // Maps the numeric tab to a source key. For example, tab 6 gives "gif", while a null
            // tab or any value outside 1 to 23, such as 0 or 24, gives "unknown".
            if (tab != null) {
                switch (tab.intValue()) {
                    case 1: tabKey = "composer_text_tab"; break;
                    case 2: tabKey = "composer_audio_clip_tab"; break;
                    case 3: tabKey = "composer_audio_from_preview_clip_tab"; break;
                    case 4: tabKey = "media_picker_gallery"; break;
                    case 5: tabKey = "composer_hot_like"; break;
                    case 6: tabKey = "gif"; break;
                    case 7: tabKey = "composer_sticker"; break;
                    case 8: tabKey = StringTable.lookupString(1172); break;
                    case 9: tabKey = StringTable.lookupString(1174); break;
                    case 10: tabKey = "power_up"; break;
                    case 11: tabKey = "composer_input_content"; break;
                    case 12: tabKey = "composer_attachment_preview"; break;
                    case 13: tabKey = "reaction_bar"; break;
                    case 14: tabKey = "saved_reply"; break;
                    case 15: tabKey = "bump"; break;
                    case 16: tabKey = "quick_reply"; break;
                    case 17: tabKey = "persistent_menu"; break;
                    case 18: tabKey = "composer_montage_cam_tab"; break;
                    case 19: tabKey = "inline_entity"; break;
                    case 20: tabKey = StringTable4.getString(130); break;
                    case 21: tabKey = "share_sheet_share"; break;
                    case 22: tabKey = "gbf_share"; break;
                    case 23: tabKey = "meta_ai_invocation"; break;
                    default: tabKey = "unknown"; break;
                }
            } else {
                tabKey = "unknown";
            }
            // The coroutine runs on the compute dispatcher, so onEvent returns without waiting for
            // it and the clears below happen at once.
            CoroutineDispatcher scope = DispatcherProvider.getCompute();
            CoroutineLauncher2.launch(
                    new AiBotCoroutine(parsedUri, session, context, caption, tabKey, null, 1),
                    scope);
            // Text is cleared first; then the ClearTopSheetEvent follow-up drops the suggestion,
            // so a repeated send event finds nothing to send.
            ComposerEventSender.post(context, ClearTextEvent.INSTANCE);
            followUp = ClearTopSheetEvent.INSTANCE;
        } else {
            return;
        }
        // Only the open and send branches reach this point, and each has set followUp.
        ComposerEventSender.post(context, followUp);
    }

    @Override
    public void onActivated(Capabilities vector, ActionDispatcher actionDispatcher,
                            ComposerContext2 context, boolean alreadyActive) {
        RuntimeHelpers.checkNonNull(context, actionDispatcher, vector);
        // Either flag means activation already happened, so the call does nothing.
        if (alreadyActive || active) {
            return;
        }
        active = true;
    }
}
