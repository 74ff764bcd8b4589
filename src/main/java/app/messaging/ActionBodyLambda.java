/*
 * Composable content lambda that draws a message bubble for the captured ConversationItem at the
 * captured width, passing the streaming flag through to MessageBubbleComposables.renderBubble.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ActionBodyLambda extends LambdaBase implements SuspendFunction2 {
    public final ConversationItem actionBody;
    public final boolean streaming;
    public final float bubbleWidth;

    /**
     * The constructor takes the width before the streaming flag, so callers pass (body, width,
     * streaming), not the field order.
     */
    public ActionBodyLambda(ConversationItem body, float f, boolean z) {
        super(2);
        this.actionBody = body;
        this.streaming = z;
        this.bubbleWidth = f;
    }

    @Override
    public Object invoke(Object arg, Object arg2) {
        Composer skipWrappedComposer = (Composer) arg;
        int lastFlags = CollectionFactory.asInt(arg2);
        // Draws only when LayoutHelpers.flagBit returns true for the composer and the flags int
        // from the second argument. Otherwise skipToGroupEnd keeps the group's previous content
        // and nothing is redrawn.
        if (LayoutHelpers.flagBit(skipWrappedComposer, lastFlags, BrowserHelpers.isNotSkippingFlag(lastFlags))) {
            Modifier widthModifier = Modifiers.width(Modifier.Companion, this.bubbleWidth);
            ConversationItem body = this.actionBody;
            boolean z = this.streaming;
            MessageBubbleComposables.renderBubble(skipWrappedComposer, widthModifier, body, 8, 0, z);
            return Unit.INSTANCE;
        }
        skipWrappedComposer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
