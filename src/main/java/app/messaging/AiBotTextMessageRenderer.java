/*
 * Registers a text-message binding on a dispatcher: each call casts its argument to
 * StickerDispatch and binds the TEXT_MESSAGE type to a new TextMessageBinding built from the
 * settings captured at construction. Only the emoji span manager, the feature, the vertical
 * padding edge and the full-width flag come from the caller. The constructor fixes every other
 * setting to false or null, so every binding made here carries the same defaults.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AiBotTextMessageRenderer extends LambdaBase implements Function1 {
    public final AiBotTextMessageFeature aiBotTextMessageFeature;
    public final EmojiTextSpannableManager emojiTextSpannableManager;
    public final TextMessageFontSizeStrategy customizedTextMessageFontSizeStrategy;
    public final boolean shouldFullWidthAiBotMessage;
    public final boolean isFullWidthWithoutMargin;
    public final boolean shouldRenderAuthorMessageBold;
    public final boolean disableAuthorMessageVerticalPadding;
    public final boolean disableMessageHorizontalPadding;
    public final boolean disableAuthorMessageHorizontalPadding;
    public final boolean disableAuthorMessageMinHeight;
    public final boolean disableUserMessageBottomPadding;
    public final BorderPosition otherUserMessageVerticalPaddingEdge;
    public final boolean disableMinimallyWide;
    public final CollapseTextParams collapseTextParams;

    /**
     * The boolean z is the only caller-supplied switch and becomes shouldFullWidthAiBotMessage;
     * isFullWidthWithoutMargin stays false regardless of z.
     */
    public AiBotTextMessageRenderer(EmojiTextSpannableManager emojiTextSpannableManager, AiBotTextMessageFeature aiBotTextMessageFeature, BorderPosition otherUserMessageVerticalPaddingEdge, boolean z) {
        super(1);
        this.aiBotTextMessageFeature = aiBotTextMessageFeature;
        this.emojiTextSpannableManager = emojiTextSpannableManager;
        this.customizedTextMessageFontSizeStrategy = null;
        this.shouldFullWidthAiBotMessage = z;
        this.isFullWidthWithoutMargin = false;
        this.shouldRenderAuthorMessageBold = false;
        this.disableAuthorMessageVerticalPadding = false;
        this.disableMessageHorizontalPadding = false;
        this.disableAuthorMessageHorizontalPadding = false;
        this.disableAuthorMessageMinHeight = false;
        this.disableUserMessageBottomPadding = false;
        this.otherUserMessageVerticalPaddingEdge = otherUserMessageVerticalPaddingEdge;
        this.disableMinimallyWide = false;
        this.collapseTextParams = null;
    }

    @Override
    public Object invoke(Object obj) {
        StickerDispatch c = (StickerDispatch) obj;
        Preconditions2.checkNotNull(c);
        // Arguments are matched to the binding by position, and nine of them are booleans, so
        // swapping two neighbours still compiles but turns on a different layout rule. A fresh
        // binding is created on every invocation rather than reused.
        c.bind(StickerMessageType.TEXT_MESSAGE, new TextMessageBinding(this.emojiTextSpannableManager, this.customizedTextMessageFontSizeStrategy, this.aiBotTextMessageFeature, this.collapseTextParams, this.otherUserMessageVerticalPaddingEdge, this.shouldFullWidthAiBotMessage, this.isFullWidthWithoutMargin, this.shouldRenderAuthorMessageBold, this.disableAuthorMessageVerticalPadding, this.disableMessageHorizontalPadding, this.disableAuthorMessageHorizontalPadding, this.disableAuthorMessageMinHeight, this.disableUserMessageBottomPadding, this.disableMinimallyWide));
        return Unit.INSTANCE;
    }
}
