/*
 * Stores the inputs for ChatAgentScreens.ChatConversationContent and forwards them whenever invoke
 * is called with a composer. The constructor captures projection, scroll state, paddings,
 * highlight key and glow callback once. invoke only reorders them into the callee's parameter
 * order and converts changed through ChangeFlags.changeBits.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

// Composable wrapper that forwards the projection, scroll state, paddings, highlighted key and glow alpha callback to ChatAgentScreens.ChatConversationContent.
public final class ScrollHighlightList extends LambdaBase implements SuspendFunction2 {
    public final VoiceSessionState projection;
    public final PresentationState2 scroll;
    public final float topPadding;
    public final float bottomPadding;
    public final String highlightedKey;
    /**
     * Held as a function rather than a number, so the alpha is produced only when the callee calls
     * it, not when this object is built.
     */
    public final Function0 highlightGlowAlpha;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    /**
     * topPadding and bottomPadding are adjacent floats, and changed and defaultFlags are adjacent
     * ints, so an exchanged pair still compiles.
     */
    public ScrollHighlightList(Modifier modifier, VoiceSessionState projection, PresentationState2 scroll, String highlightedKey, Function0 highlightGlowAlpha, float topPadding, float bottomPadding, int changed, int defaultFlags) {
        super(2);
        this.projection = projection;
        this.scroll = scroll;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.highlightedKey = highlightedKey;
        this.highlightGlowAlpha = highlightGlowAlpha;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Casts (v0, v1) to a Composer and calls ChatAgentScreens.ChatConversationContent with all fields; always returns Unit
    @Override
    public Object invoke(Object v0, Object v1) {
        Composer composer = LayoutHelpers.castToComposer(v0, v1);
        VoiceSessionState projection = this.projection;
        PresentationState2 scroll = this.scroll;
        float topPadding = this.topPadding;
        float bottomPadding = this.bottomPadding;
        String highlightedKey = this.highlightedKey;
        Function0 highlightGlowAlpha = this.highlightGlowAlpha;
        ChatAgentScreens.ChatConversationContent(composer, modifier, projection, scroll, highlightedKey, highlightGlowAlpha, topPadding, bottomPadding, ChangeFlags.changedFlags(changed), defaultFlags);
        return Unit.INSTANCE; // kotlin.Unit
    }

}
