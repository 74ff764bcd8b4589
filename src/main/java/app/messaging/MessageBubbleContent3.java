/*
 * Composable content for one message bubble. It takes the caller's modifier and hands a bubble
 * lambda to the toggle-button host, using the item's live flag. The captured message, width,
 * highlight key, glow-alpha supplier and entry-animation flag pass unchanged into
 * MessageBubbleLambda.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MessageBubbleContent3 extends LambdaBase implements Function3 {
    public final NameProvider4 $item;
    public final AgentMessage $message;
    public final float $bubbleWidth;
    public final boolean $playLiveEntry;
    public final String $highlightedKey;
    public final Function0 $highlightGlowAlpha;

    public MessageBubbleContent3(AgentMessage agentMessage, NameProvider4 nameProvider4, String highlightedKey, Function0 highlightGlowAlpha, float bubbleWidth, boolean playLiveEntry) {
        super(3);
        this.$item = nameProvider4;
        this.$message = agentMessage;
        this.$bubbleWidth = bubbleWidth;
        this.$playLiveEntry = playLiveEntry;
        this.$highlightedKey = highlightedKey;
        this.$highlightGlowAlpha = highlightGlowAlpha;
    }

    @Override
    public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier3 = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int intValue = CollectionUtils2.unboxInt(changedArg);
        Preconditions2.checkNotNull(modifier3);
        // When the low bits (mask 6) say nothing about the modifier, its change state is computed
        // from the composer and merged in.
        if ((intValue & 6) == 0) {
            intValue |= ColorUtils2.changedFlag(composer, modifier3);
        }
        if (LayoutHelpers.flagBit(composer, intValue, BrowserHelpers.isNotSkippingFlag(intValue))) {
            NameProvider4 nameProvider4 = this.$item;
            // The item is cast to LiveMessageItem. Any other NameProvider4 passed in throws
            // ClassCastException here.
            boolean isLive = ((LiveMessageItem) nameProvider4).isLive;
            AgentMessage agentMessage = this.$message;
            float bubbleWidth = this.$bubbleWidth;
            boolean playLiveEntry = this.$playLiveEntry;
            String highlightedKey = this.$highlightedKey;
            Function0 highlightGlowAlpha = this.$highlightGlowAlpha;
            // composableLambda with a fixed key lets the bubble lambda keep its identity across
            // recompositions. The 48 flags value passes through unchanged.
            VoiceActionButtons.showToggleButton(composer, ComposableHelpers.composableLambda(composer, new MessageBubbleLambda(modifier3, agentMessage, nameProvider4, highlightedKey, highlightGlowAlpha, bubbleWidth, 1, playLiveEntry), 648882529), 48, isLive);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
