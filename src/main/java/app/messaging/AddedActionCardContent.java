/*
 * Renders the action button of an internal-link card as a composable content lambda that receives
 * an "added" flag. When the flag is true it shows the added label and runs the open-saved action
 * on click. When it is false it shows the add label and runs the add action, or shows nothing if
 * the action store says the add action cannot run. Each button branch keeps its click handler in a
 * remembered slot and rebuilds it only when the store or the action instance changes. Every branch
 * opens its own replace group, and one shared call closes it afterwards.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.meta.hatch.model.InternalLinkActionCardPresentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AddedActionCardContent extends LambdaBase implements Function3 {
    public final InternalLinkActionCardPresentation $card;
    public final String $addedLabel;
    public final ChatMessageStore $actions;
    public final VoiceAction $openSaved;
    public final String $addedClickLabel;
    public final long $settledContentColor;
    public final ConnectorRequest2 $add;
    public final String $addLabel;

    public AddedActionCardContent(InternalLinkActionCardPresentation card, ConnectorRequest2 add, VoiceAction openSaved, ChatMessageStore actions, String addedLabel, String addedClickLabel, String addLabel, long settledContentColor) {
        // Arity 3 matches invoke's three arguments: the added flag, the composer and the change
        // bitmask.
        super(3);
        this.$card = card;
        this.$addedLabel = addedLabel;
        this.$actions = actions;
        this.$openSaved = openSaved;
        this.$addedClickLabel = addedClickLabel;
        this.$settledContentColor = settledContentColor;
        this.$add = add;
        this.$addLabel = addLabel;
    }

    @Override
    public final Object invoke(Object addedArg, Object composerArg, Object changedArg) {
        boolean isAdded = KotlinRuntime.unboxBoolean(addedArg);
        Composer composer = (Composer) composerArg;
        int changed = KotlinRuntime.unboxInt(changedArg);
        // Clear low bits mean the caller passed no change information for the flag, so the
        // composer compares the flag itself and merges the result into the mask.
        if ((changed & 6) == 0) {
            changed = ComposerChanges.changedFlagBoolean(composer, isAdded) | changed;
        }
        // When nothing changed and the composer allows skipping, the whole body is bypassed and
        // the composer jumps to the group end.
        if (ComposerCalls.shouldExecute(composer, changed, ComposerFlags.hasChangesFlag(changed))) {
            String title;
            String buttonLabel;
            Modifier modifier;
            boolean enabled;
            String clickLabel;
            ColorUtil contentColor;
            Function0 onClick;
            int defaults;
            if (isAdded) {
                // Each of the three branches uses its own group key, so switching between added,
                // hidden and add never reuses another branch's remembered slots.
                composer.startReplaceGroup(974350928);
                title = $card.title;
                buttonLabel = $addedLabel;
                BaseModifier empty = Modifier.Companion;
                Composer state = (Composer) composer;
                Object semanticsSlot = state.rememberedValue();
                Object emptySlot = ComposerEmpty.EMPTY;
                // The semantics lambda captures no changing input, so it is built only while the
                // slot is still empty and reused after that.
                modifier = Semantics.apply(empty, (Function1) (semanticsSlot == emptySlot ? LambdaFactory.remember(state, 62) : semanticsSlot), false);
                // The button is enabled only while the store can currently run the open-saved
                // action.
                enabled = $actions.canRun($openSaved);
                clickLabel = $addedClickLabel;
                contentColor = ComposerCalls.colorOf($settledContentColor);
                // Each changed check reads the next slot, so these checks must run in the same
                // order on every composition.
                boolean actionsChanged = composer.changed($actions);
                boolean anyChanged = ComposerCalls.changedInstanceOr(composer, $openSaved, actionsChanged);
                ChatMessageStore actions = $actions;
                VoiceAction openSaved = $openSaved;
                Object clickSlot = state.rememberedValue();
                // A new handler is remembered when the store or the action changed, or when the
                // slot is still empty; otherwise the stored handler is reused.
                onClick = (Function0) (anyChanged || clickSlot == emptySlot ? CardClickLambdas.remember(state, actions, openSaved, 143) : clickSlot);
                defaults = 0;
                ActionButtons.button(composer, modifier, contentColor, title, buttonLabel, clickLabel, onClick, 0, defaults, enabled);
            } else if (!$actions.canRun($add)) {
                composer.startReplaceGroup(140599048);
            } else {
                composer.startReplaceGroup(974364112);
                title = $card.title;
                buttonLabel = $addLabel;
                boolean actionsChanged = composer.changed($actions);
                boolean anyChanged = ComposerCalls.changedInstanceOr(composer, $add, actionsChanged);
                ChatMessageStore actions = $actions;
                ConnectorRequest2 add = $add;
                Composer state = (Composer) composer;
                Object clickSlot = state.rememberedValue();
                onClick = (Function0) (anyChanged || clickSlot == ComposerEmpty.EMPTY ? CardClickLambdas.remember(state, actions, add, 144) : clickSlot);
                // Unlike the added branch, modifier, color, click label and enabled are passed as
                // null or false together with a non-zero defaults value instead of 0.
                defaults = 60;
                modifier = null;
                contentColor = null;
                clickLabel = null;
                enabled = false;
                ActionButtons.button(composer, modifier, contentColor, title, buttonLabel, clickLabel, onClick, 0, defaults, enabled);
            }
            // Closes whichever replace group the branch opened, including the empty one.
            ComposerSlots.endGroup(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
