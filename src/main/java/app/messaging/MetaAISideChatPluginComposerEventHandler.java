/*
 * Handles side chat events for an AI typeahead input. The three accepted names come from
 * StringLookupB, and each branch fetches the SideChatState component from the dispatcher. One
 * branch copies the input text into the draftText holder and sets visibility, one hands the
 * holder, input and state to SideChatHelper.updateDraft, and one closes the side chat with the
 * analytics context and thread key. Any other name throws.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MetaAISideChatPluginComposerEventHandler extends AbstractThreadEventHandler {
    public final ActionDispatcher composerHost;

    public final MetaAISideChatArgs sideChatArgs;

    public final AiTypeaheadInputModel inputField;

    public final AnalyticsContext2 composerArgs;

    public final ThreadKey threadKey;

    /**
     * Draft text holder, starting as the empty string. The first branch below overwrites it with
     * the input's current text.
     */
    public final CounterHolder draftText;

    public MetaAISideChatPluginComposerEventHandler(MetaAISideChatArgs metaAISideChatArgs, ActionDispatcher actionDispatcher) {
        Preconditions2.checkNotNull(actionDispatcher);
        composerHost = actionDispatcher;
        sideChatArgs = metaAISideChatArgs;
        inputField = metaAISideChatArgs.inputField;
        composerArgs = metaAISideChatArgs.composerArgs;
        threadKey = metaAISideChatArgs.threadKey;
        draftText = CounterHolder.of("");
    }

    @Override
    public String getHandlerName() {
        return "MetaAISideChatPluginComposerEventHandler";
    }

    @Override
    // app.messaging.AbstractThreadEventHandler
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventType) {
        // Computed for every event before dispatch, although only the first branch below uses it.
        int visible = BooleanUtils2.evaluate(lifecycleEvent, eventType) ? 1 : 0;
        // Match on the hash first, then confirm the exact event name
        int hashCode = eventType.hashCode();
        // A hash match with a different name skips its branch and ends at the throw below, as does
        // any hash not listed.
        if (hashCode != -854425366) {
            if (hashCode != 313439915) {
                if (hashCode == 1223597977 && eventType.equals(StringLookupB.lookupString(291))) {
                    AiTypeaheadInputModel airTypeaheadInputModel = inputField;
                    CounterHolder mutableState = draftText;
                    SideChatState mutableState2 = (SideChatState) composerHost.getComponent(SideChatState.class);
                    Preconditions2.checkArgs(airTypeaheadInputModel, visible);
                    Preconditions2.checkFieldNotNull(mutableState);
                    // The text is stored as a String, so later edits to the input do not change
                    // the stored value by themselves.
                    mutableState.value = airTypeaheadInputModel.getText().toString();
                    mutableState2.visible = visible != 0;
                    mutableState2.pending = false;
                    return;
                }
            } else if (eventType.equals(StringLookupB.lookupString(70))) {
                AiTypeaheadInputModel inputModel2 = inputField;
                CounterHolder drafted = draftText;
                SideChatState sideChatState2 = (SideChatState) composerHost.getComponent(SideChatState.class);
                // The draft holder, input and state are handed to the helper together, so it works
                // on the same draftText that the first branch writes.
                SideChatHelper.updateDraft(drafted, inputModel2, sideChatState2);
                return;
            }
        } else if (eventType.equals(StringLookupB.lookupString(69))) {
            AnalyticsContext2 composerArgs2 = composerArgs;
            ThreadKey threadKey2 = threadKey;
            SideChatState mutableState3 = (SideChatState) composerHost.getComponent(SideChatState.class);
            SideChatHelper.closeSideChat(composerArgs2, threadKey2, mutableState3);
            return;
        }
        throw TraceUtils.internalEventError(eventType);
    }
}
