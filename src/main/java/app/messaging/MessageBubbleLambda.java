/*
 * Composes the column that holds a chat bubble's content, using the modifier passed as the first
 * argument and spacing from the bubble style. Inside the column it provides composition locals
 * before running the captured content lambda under them. These locals are the message, the bubble
 * shape and background (both set only for attachment-only messages), chat colors with the text
 * color as content color, and a markdown style. For the user's own messages, the markdown style is
 * replaced by a copy whose colors are derived from the text color.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MessageBubbleLambda extends LambdaBase implements Function3 {
    public final BubbleStyle $style;
    public final ChatMessage $message;
    public final boolean $attachmentOnly;
    public final BubbleShape $shape;
    public final boolean $user;
    public final ChatColors $colors;
    public final long $textColor;
    public final MarkdownStyle $markdown;
    public final Function2 $content;

    public MessageBubbleLambda(BubbleShape shape, ChatMessage message, MarkdownStyle markdown, ChatColors colors,
            BubbleStyle style, Function2 content, long textColor, boolean attachmentOnly, boolean user) {
        super(3);
        $style = style;
        $message = message;
        $attachmentOnly = attachmentOnly;
        $shape = shape;
        $user = user;
        $colors = colors;
        $textColor = textColor;
        $markdown = markdown;
        $content = content;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2) {
        Modifier modifier = (Modifier) arg0;
        Composer composer = (Composer) arg1;
        int changed = CollectionUtils2.toInt(arg2);
        // A null modifier argument fails here before anything is composed.
        Preconditions2.checkParameterNotNull(modifier, 0);
        // When the caller left the slot-0 bits (mask 6) unset, the change flag for the modifier is
        // computed and merged in.
        if ((changed & 6) == 0) {
            changed |= ChangeFlags.objectFlag(composer, modifier);
        }
        if (LayoutHelpers.invokeAfterJoin(composer, changed, UiHelpers2.isUnmatchedMaskTwo(changed))) {
            VerticalArrangement arrangement = ArrangementTokens.spacedBy($style.spacing);
            ChatMessage message = $message;
            boolean attachmentOnly = $attachmentOnly;
            BubbleShape shape = $shape;
            boolean user = $user;
            ChatColors colors = $colors;
            long textColor = $textColor;
            MarkdownStyle markdown = $markdown;
            Function2 content = $content;
            MeasurePolicy policy = MeasurePolicyFactory.column(arrangement, composer, AlignmentTokens.START, 0);
            Composer impl = (Composer) composer;
            int keyHash = ComposeHelpers.hashLongField(impl);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, modifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            // A missing applier ends composition with an exception before the column node is
            // created.
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, impl, constructor);
            ComposeUiHelpers.initNode(composer, policy, locals, materialized, keyHash);
            CompositionLocal2 messageLocal = LoggerFactoryImpl.MESSAGE.provides(message);
            // Shape and background are provided only for attachment-only messages and are null
            // otherwise. The background uses userBubble for the user's messages and otherBubble
            // for the rest.
            CompositionLocal2 shapeLocal = ScreenshareSpec2.SHAPE.provides(!attachmentOnly ? null : shape);
            CompositionLocal2 backgroundLocal = ScreenshareSpec2.BACKGROUND.provides(
                    attachmentOnly ? LayoutHelpers.newColor(user ? colors.userBubble : colors.otherBubble) : null);
            // Colors are provided as a copy whose content color is textColor.
            CompositionLocal2 colorsLocal = ColorLocals.COLORS
                    .provides(ChatColors.withContentColor(colors, -17, textColor, 0L, 0L));
            ProvidableLocal markdownLocal = FalcoIndividualEventLogger2.MARKDOWN;
            if (user) {
                // Markdown colors for the user's own bubble derive from the text color
                long alpha75 = ColorUtil.withAlpha(0.75F, textColor);
                long alpha10 = ColorUtil.withAlpha(0.1F, textColor);
                long alpha12First = ColorUtil.withAlpha(0.12F, textColor);
                long alpha12Second = ColorUtil.withAlpha(0.12F, textColor);
                long alpha30First = ColorUtil.withAlpha(0.3F, textColor);
                long alpha30Second = ColorUtil.withAlpha(0.3F, textColor);
                long alpha12Third = ColorUtil.withAlpha(0.12F, textColor);
                markdown = MarkdownStyle.copy(null, null, null, null, null, markdown, null, -12583935, 63, textColor,
                        textColor, alpha75, alpha10, alpha12First, alpha12Second, alpha30First,
                        ColorUtil.withAlpha(0.3F, textColor), ColorUtil.withAlpha(0.3F, textColor), alpha30Second,
                        alpha12Third, false);
            }
            // The markdown local is provided with the rewritten style for the user's messages and
            // with the captured style for all others.
            CompositionLocal2[] provided = {messageLocal, shapeLocal, backgroundLocal, colorsLocal,
                    markdownLocal.provides(markdown)};
            // The content lambda is wrapped and run with all five locals in effect, so anything it
            // composes reads these values.
            LayoutHelpers.provideLocals(composer, LambdaDispatcher4.create(content, 36), provided, -1360971330);
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
