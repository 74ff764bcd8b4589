/*
 * Decides how a message bubble's image content is composed. It first wraps rendered, images,
 * bubbleWidth and pendingAlphaDelegate into an ImageBubbleContent composable lambda. It then
 * either invokes that lambda in place when the message has a body or extras, or hands it to
 * MessageActions.render, which also receives the message, the streaming flag and a reply callback.
 */
package app.messaging;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

// Composable that builds the image content lambda for a message bubble; it renders that content directly when the message has a body or extras, otherwise wraps it in MessageActions.render with an optional reply action.
public final class MessageBubbleContent extends LambdaBase implements SuspendFunction2 {
    public final boolean hasBody;
    public final boolean hasExtras;
    public final ConversationItem rendered;
    public final boolean streaming;
    public final boolean canReply;
    public final Function0 reply;
    public final List images;
    public final float bubbleWidth;
    public final ConnectorStateHolder pendingAlphaDelegate;

    public MessageBubbleContent(ConnectorStateHolder pendingAlphaDelegate, ConversationItem rendered, List images, Function0 reply, float bubbleWidth, boolean hasBody, boolean hasExtras, boolean streaming, boolean canReply) {
        super(2);
        this.hasBody = hasBody;
        this.hasExtras = hasExtras;
        this.rendered = rendered;
        this.streaming = streaming;
        this.canReply = canReply;
        this.reply = reply;
        this.images = images;
        this.bubbleWidth = bubbleWidth;
        this.pendingAlphaDelegate = pendingAlphaDelegate;
    }

    // Skips when composition allows it; otherwise invokes the image content directly if hasBody or hasExtras, else passes it to MessageActions.render; always returns Unit.INSTANCE
    @Override
    public Object invoke(Object v0, Object v1) {
        Composer composer = (Composer) v0;
        int changedBits = CollectionFactory.changedFlagsOf(v1);
        if (!LayoutHelpers.flagBit(composer, changedBits, BrowserHelpers.isNotSkippingFlag(changedBits))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE; // kotlin.Unit
        }

        ConversationItem rendered = this.rendered;
        List images = this.images;
        float bubbleWidth = this.bubbleWidth;
        ConnectorStateHolder pendingAlphaDelegate = this.pendingAlphaDelegate;
        // Built before the branch so both paths use the same lambda; in the MessageActions path it
        // is further wrapped in HatchPanelLambda.
        CompositeHandle imageContent = ComposableHelpers.composableLambda(composer, new ImageBubbleContent(pendingAlphaDelegate, rendered, images, bubbleWidth), 3369377);

        // For example, hasBody false with hasExtras true still takes this direct path; the
        // MessageActions path runs only when both are false.
        if (hasBody || hasExtras) {
            imageContent.invoke(LayoutHelpers.applyIntAndGetUnit(composer, 117941094), composer, Integer.valueOf(54));
            ComposeHelpers.resetStateFalse(composer);
            return Unit.INSTANCE; // kotlin.Unit
        }

        // Neither body nor extras: show the image content inside the message actions, with reply only when allowed
        composer.startReplaceableGroup(117943398);
        ConversationItem renderedMessage = this.rendered;
        boolean streaming = this.streaming;
        // canReply chooses between reply and null at each composition, so reply stays stored even
        // when it is not passed on. streaming is forwarded as given, and the last boolean is fixed
        // at false.
        MessageActions.render(composer, null, renderedMessage, canReply ? reply : null, ComposableHelpers.composableLambda(composer, new HatchPanelLambda(imageContent, 1), -1444922654), 196616, 24, streaming, false);
        LayoutHelpers.setFlagOnState(composer, false);
        return Unit.INSTANCE; // kotlin.Unit
    }

}
