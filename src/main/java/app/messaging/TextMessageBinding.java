/*
 * Builds, each time it is invoked, a two-element list of section items: the first binds emoji-only
 * messages and the second binds text messages. The constructor only captures configuration, and
 * invoke passes those values unchanged into the emoji binder and the AI-bot text model factory.
 * Each call creates fresh binder and factory objects.
 */
package app.messaging;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * Holds only immutable configuration: every field is final and set once in the constructor, so
 * repeated invocations produce equivalent section lists.
 */
public final class TextMessageBinding extends LambdaBase implements Function0 {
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
    /**
     * Forwarded unchanged to AiBotTextMessageModelFactory, as are all the boolean flags; this
     * class never reads any of them itself.
     */
    public final BorderPosition otherUserMessageVerticalPaddingEdge;
    public final boolean disableMinimallyWide;
    public final CollapseTextParams collapseTextParams;

    /**
     * The constructor takes its parameters in a different order from the factory call in invoke,
     * so a new flag has to be matched by name through field, constructor and factory arguments,
     * not by position.
     */
    public TextMessageBinding(EmojiTextSpannableManager emojiTextSpannableManager, TextMessageFontSizeStrategy customizedTextMessageFontSizeStrategy, AiBotTextMessageFeature aiBotTextMessageFeature, CollapseTextParams collapseTextParams, BorderPosition otherUserMessageVerticalPaddingEdge, boolean shouldFullWidthAiBotMessage, boolean isFullWidthWithoutMargin, boolean shouldRenderAuthorMessageBold, boolean disableAuthorMessageVerticalPadding, boolean disableMessageHorizontalPadding, boolean disableAuthorMessageHorizontalPadding, boolean disableAuthorMessageMinHeight, boolean disableUserMessageBottomPadding, boolean disableMinimallyWide) {
        super(0);
        this.aiBotTextMessageFeature = aiBotTextMessageFeature;
        this.emojiTextSpannableManager = emojiTextSpannableManager;
        this.customizedTextMessageFontSizeStrategy = customizedTextMessageFontSizeStrategy;
        this.shouldFullWidthAiBotMessage = shouldFullWidthAiBotMessage;
        this.isFullWidthWithoutMargin = isFullWidthWithoutMargin;
        this.shouldRenderAuthorMessageBold = shouldRenderAuthorMessageBold;
        this.disableAuthorMessageVerticalPadding = disableAuthorMessageVerticalPadding;
        this.disableMessageHorizontalPadding = disableMessageHorizontalPadding;
        this.disableAuthorMessageHorizontalPadding = disableAuthorMessageHorizontalPadding;
        this.disableAuthorMessageMinHeight = disableAuthorMessageMinHeight;
        this.disableUserMessageBottomPadding = disableUserMessageBottomPadding;
        this.otherUserMessageVerticalPaddingEdge = otherUserMessageVerticalPaddingEdge;
        this.disableMinimallyWide = disableMinimallyWide;
        this.collapseTextParams = collapseTextParams;
    }

    @Override
    public Object invoke() {
        // The emoji section comes first and the text section second, and the returned list keeps
        // that order. The emoji binder receives only the emoji manager and the bot feature, while
        // the text factory receives the font-size strategy, the bot feature, the collapse params,
        // the padding edge and every flag.
        SectionItem[] sections = new SectionItem[]{FlowFactory2.createSection(MediaStackType.EMOJI_MESSAGE, new EmptyListProvider(0), new EmojiMessageBinder(this.emojiTextSpannableManager, this.aiBotTextMessageFeature, 47)), FlowFactory2.createSection(MediaStackType.TEXT_MESSAGE, NoOpBinding.DEFAULT, new AiBotTextMessageModelFactory(this.customizedTextMessageFontSizeStrategy, this.aiBotTextMessageFeature, this.collapseTextParams, this.otherUserMessageVerticalPaddingEdge, this.shouldFullWidthAiBotMessage, this.isFullWidthWithoutMargin, this.shouldRenderAuthorMessageBold, this.disableAuthorMessageVerticalPadding, this.disableMessageHorizontalPadding, this.disableAuthorMessageHorizontalPadding, this.disableAuthorMessageMinHeight, this.disableUserMessageBottomPadding, this.disableMinimallyWide))};
        // Arrays.asList wraps the array in a fixed-size list, so callers cannot add sections to
        // the result or remove them.
        return Arrays.asList(sections);
    }
}
