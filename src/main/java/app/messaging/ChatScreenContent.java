/*
 * Two chat screen composables that read the current value of the chat view model's canSendState
 * and then hand their restart scope to a recompose callback. The second also accepts an optional
 * modifier. Each picks one restart key when its body ran and another when it was skipped, and
 * passes that key on with the original changed value.
 */
package app.messaging;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class ChatScreenContent {
    public static final void renderChatScreen(Composer composer, int changed) {
        composer.startRestartGroup(109224797);
        ScopeUpdateScope updateScope;
        int restartKey;
        // With no parameters, the only change bits come from the caller's changed value.
        if (LayoutHelpers.flagBit(composer, changed, CollectionFactory.flagMask(changed))) {
            // The view model is found through ChatAgentScreens.viewModelKey, and the observed
            // value is read once here.
            StateOf.observeState(composer, ((HatchChatViewModel) BrowserHelpers.getContextFromValue(ChatAgentScreens.viewModelKey, composer)).canSendState).getValue();
            updateScope = composer.endRestartGroup();
            if (updateScope == null) {
                return;
            }
            // Key 5 follows a body that ran and key 4 a skipped one.
            restartKey = 5;
        } else {
            composer.endReplaceGroup();
            updateScope = composer.endRestartGroup();
            if (updateScope == null) {
                return;
            }
            restartKey = 4;
        }
        ScopeRecomposer.recompose(updateScope, changed, restartKey);
    }

    /**
     * A defaults bit of 1 means the caller left modifier out. Its change slot is then forced to 6
     * and the modifier becomes Modifier.Companion.
     */
    public static final void renderChatScreenWithModifier(Composer composer, Modifier modifier, int changed, int defaults) {
        composer.startRestartGroup(425653007);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | BrowserHelpers.changedStableFlagBit1(composer, modifier);
        } else {
            dirty = changed;
        }
        ScopeUpdateScope updateScope;
        int restartKey;
        // Keys 14 and 13 play the same roles as 5 and 4 in renderChatScreen.
        if (LayoutHelpers.flagBit(composer, dirty, BrowserHelpers.isNotSkippingFlag2(dirty))) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            StateOf.observeState(composer, ((HatchChatViewModel) BrowserHelpers.getContextFromValue(ChatAgentScreens.viewModelKey, composer)).canSendState).getValue();
            updateScope = composer.endRestartGroup();
            if (updateScope == null) {
                return;
            }
            restartKey = 14;
        } else {
            composer.endReplaceGroup();
            updateScope = composer.endRestartGroup();
            if (updateScope == null) {
                return;
            }
            restartKey = 13;
        }
        // The restart lambda receives the resolved modifier together with the original changed and
        // defaults values.
        LayoutHelpers.setBVRContent(updateScope, new IndexedDispatchLambda(modifier, changed, defaults, restartKey));
    }
}
