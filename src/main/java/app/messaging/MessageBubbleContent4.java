/*
 * Composes the content of one message bubble under a given modifier. The content is a
 * MessageBubbleContentLambda built from the captured shape, message, styles, colors, content slot,
 * text color and flags, and it is optionally wrapped in a selection container.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class MessageBubbleContent4 extends LambdaBase implements Function4 {
    public final MessageStyle $style;
    public final ConversationItem $message;
    public final boolean $attachmentOnly;
    public final MessageShape $shape;
    public final boolean $user;
    public final BrowserEnvironment $colors;
    public final long $textColor;
    public final MarkdownStyle $markdown;
    public final SuspendFunction2 $content;

    public MessageBubbleContent4(MessageShape messageShape, ConversationItem conversationItem, MarkdownStyle markdownStyle, BrowserEnvironment browserEnvironment, MessageStyle messageStyle, SuspendFunction2 suspendFunction2, long j, boolean z, boolean z2) {
        super(4);
        this.$style = messageStyle;
        this.$message = conversationItem;
        this.$attachmentOnly = z;
        this.$shape = messageShape;
        this.$user = z2;
        this.$colors = browserEnvironment;
        this.$textColor = j;
        this.$markdown = markdownStyle;
        this.$content = suspendFunction2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Modifier modifier = (Modifier) obj;
        boolean wrapContent = CollectionFactory.asBoolean(obj2);
        Composer composer = (Composer) obj3;
        int intValue = CollectionFactory.asInt(obj4);
        Preconditions2.requireIndex(modifier, 0);
        // Only the modifier's change bits (mask 6) and the boolean's bits (mask 48) are computed
        // here, and only when the caller left them zero.
        if ((intValue & 6) == 0) {
            intValue |= ChangeFlags.objectFlag(composer, modifier);
        }
        if ((intValue & 48) == 0) {
            intValue |= HatchMessageHelpers.pickFlag32Or16Bool(composer, wrapContent);
        }
        if (LayoutHelpers.flagBit(composer, intValue, UiHelpers2.isUnmatchedMaskFive(intValue))) {
            // The inner lambda is rebuilt from the captured fields on every run that is not
            // skipped, and it is registered under a fixed key.
            MessageBubbleContentLambda messageBubbleContentLambda = new MessageBubbleContentLambda(this.$shape, this.$message, this.$markdown, this.$colors, this.$style, this.$content, this.$textColor, this.$attachmentOnly, this.$user);
            ComposableLambda content = ComposableHelpers.composableLambda(composer, messageBubbleContentLambda, 1028189620);
            // Each branch opens a replace group with its own key, so when wrapContent flips
            // between recompositions the groups are swapped rather than sharing slots. The
            // forwarded flags keep the modifier's bits (mask 14) and set 48; for intValue 4 that
            // gives 52.
            if (wrapContent) {
                composer.startReplaceGroup(2146072627);
                Gestures.selectionContainer(composer, modifier, ComposableHelpers.composableLambda(composer, LambdaDispatcher4.create(content, 35), -970259852), (intValue & 14) | 48, 0);
            } else {
                composer.startReplaceGroup(2146075122);
                content.invoke(modifier, composer, Integer.valueOf((intValue & 14) | 48));
            }
            LayoutHelpers.setFlagOnState(composer, false);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
