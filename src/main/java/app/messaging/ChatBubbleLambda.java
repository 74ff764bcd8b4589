/*
 * On invoke, either calls c.endReplaceGroup() or builds a layout node of the captured width with the default
 * measure policy. It then renders the message body with padding derived from the sender and
 * grouping flags, and opens an extra group for widgets or attachments when present. The composer
 * is also used as Composer for the key hash, the context and the getApplier() check, and
 * ComposeHelpers.setStateTwice(ci, false) runs after either content branch.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable lambda that lays out a chat bubble of the captured width and renders the
 * message body inside it; widgets or attachments are rendered in an extra group.
 */
public final class ChatBubbleLambda extends LambdaBase implements SuspendFunction2 {
    public final float bubbleWidth;
    public final ConversationItem body;
    public final boolean user;
    public final boolean groupedWithPrevious;
    public final boolean groupedWithNext;
    public final boolean streaming;

    public ChatBubbleLambda(
            ConversationItem body,
            float bubbleWidth,
            boolean user,
            boolean groupedWithPrevious,
            boolean groupedWithNext,
            boolean streaming) {
        super(2);
        this.bubbleWidth = bubbleWidth;
        this.body = body;
        this.user = user;
        this.groupedWithPrevious = groupedWithPrevious;
        this.groupedWithNext = groupedWithNext;
        this.streaming = streaming;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer c = (Composer) composerObj;
        int changed = CollectionFactory.changedBits(changedObj);
        // Content is built when flagBit returns true for the changed bits; its third argument is
        // whether the low two bits differ from 2. Otherwise c.endReplaceGroup() runs.
        if (LayoutHelpers.flagBit(c, changed, MessagingHelpers2.notEqual(changed & 3, 2))) {
            Modifier mod = Modifiers.width(Modifier.Companion, bubbleWidth);
            MoreMenuManager policy = ArrangementTokens.defaultMeasure();
            ConversationItem b = body;
            boolean u = user;
            boolean gp = groupedWithPrevious;
            boolean gn = groupedWithNext;
            boolean st = streaming;
            MeasurePolicy mp = UiHelpers2.createMeasurePolicy(policy, c);
            Composer ci = (Composer) c;
            int key = ComposeHelpers.hashLongField(ci);
            CompositionLocalMap ctx = ci.getCurrentCompositionLocalMap();
            Modifier composed = ModifierCompositor.materialize(c, mod);
            Function0 factory = ColorDefaults.noop;
            // A null applier makes ConnectorGuard.fail() run and then throws, so neither the
            // factory nor the layout node is applied.
            if (ci.getApplier() == null) {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(c, ci, factory);
            NodeUpdater.setAll(c, mp, ctx, composed, key);
            // Padding depends on user and both grouping flags; streaming is not used here, only in
            // the attachments call below.
            WidgetMapper.renderMessageContent(WidgetMapper.computeBubblePadding(c, u, gp, gn), c, b, ComposeHolderB.value, 392);
            List widgets = b.widgets;
            // && binds before ||, so non-null attachments alone enter this branch, e.g. an empty
            // widgets list with attachments present. Each branch calls c.FCJ with its own key.
            if (widgets != null && !widgets.isEmpty() || b.attachments != null) {
                c.startReplaceGroup(-1995290483);
                WidgetMapper.renderMessageWithAttachments(c, null, b, 3080, 4, st, false);
            } else {
                c.startReplaceGroup(-1995187656);
            }
            ComposeHelpers.setStateTwice(ci, false);
        } else {
            c.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
