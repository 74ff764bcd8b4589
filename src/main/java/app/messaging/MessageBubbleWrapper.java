/*
 * Captures one call to MessageBubble.render and replays it when invoked with a composer. The
 * constructor stores the message, layout width, composable slots and callback once. invoke passes
 * them on in the callee's order, with changed converted by ChangeFlags.changeBits, so repeated
 * invocations render the same bubble.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

// Composable wrapper that forwards the message, streaming flag, max width, bubble, modifier, trailing slot and first-token callback to MessageBubble.render.
public final class MessageBubbleWrapper extends LambdaBase implements SuspendFunction2 {
    public final ConversationItem message;
    public final boolean streaming;
    public final float maxWidth;
    public final Function5 bubble;
    public final Modifier modifier;
    public final SuspendFunction2 trailing;
    /**
     * Forwarded uncalled; whether and when it runs is decided by MessageBubble.render.
     */
    public final Function1 onFirstTokenRendered;
    public final int changed;
    public final int defaultFlags;

    /**
     * trailing and bubble are content slots of different function types, so the compiler catches
     * them being swapped, unlike the int flags changed and defaultFlags.
     */
    public MessageBubbleWrapper(Modifier modifier, ConversationItem message, Function1 onFirstTokenRendered, SuspendFunction2 trailing, Function5 bubble, float maxWidth, int changed, int defaultFlags, boolean streaming) {
        super(2);
        this.message = message;
        this.streaming = streaming;
        this.maxWidth = maxWidth;
        this.bubble = bubble;
        this.modifier = modifier;
        this.trailing = trailing;
        this.onFirstTokenRendered = onFirstTokenRendered;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Calls MessageBubble.render with all fields and returns Unit.INSTANCE
    @Override
    public Object invoke(Object v0, Object v1) {
        Composer composer = LayoutHelpers.castToComposer(v0, v1);
        ConversationItem message = this.message;
        boolean streaming = this.streaming;
        float maxWidth = this.maxWidth;
        Function5 bubble = this.bubble;
        Modifier modifier = this.modifier;
        SuspendFunction2 trailing = this.trailing;
        Function1 onFirstTokenRendered = this.onFirstTokenRendered;
        MessageBubble.render(composer, modifier, message, onFirstTokenRendered, trailing, bubble, maxWidth, ChangeFlags.changedFlags(changed), defaultFlags, streaming);
        return Unit.INSTANCE; // kotlin.Unit
    }

}
