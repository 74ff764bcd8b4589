/*
 * Lazily creates the ThreadRowBinder for AI bot text messages. Each invoke builds a new binder
 * from the feature's current user session, callbacks and media source. To these it adds the font
 * strategy, collapse params, padding edge and layout flags captured at construction.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class AiBotTextMessageModelFactory extends LambdaBase implements Function0 {
    public final AiBotTextMessageFeature aiBotTextMessageFeature;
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
     * z through z9 map in order to shouldFullWidthAiBotMessage, isFullWidthWithoutMargin,
     * shouldRenderAuthorMessageBold, disableAuthorMessageVerticalPadding,
     * disableMessageHorizontalPadding, disableAuthorMessageHorizontalPadding,
     * disableAuthorMessageMinHeight, disableUserMessageBottomPadding and disableMinimallyWide.
     */
    public AiBotTextMessageModelFactory(TextMessageFontSizeStrategy textMessageFontSizeStrategy, AiBotTextMessageFeature aiBotTextMessageFeature, CollapseTextParams collapseTextParams, BorderPosition edge, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9) {
        super(0);
        this.aiBotTextMessageFeature = aiBotTextMessageFeature;
        this.customizedTextMessageFontSizeStrategy = textMessageFontSizeStrategy;
        this.shouldFullWidthAiBotMessage = z;
        this.isFullWidthWithoutMargin = z2;
        this.shouldRenderAuthorMessageBold = z3;
        this.disableAuthorMessageVerticalPadding = z4;
        this.disableMessageHorizontalPadding = z5;
        this.disableAuthorMessageHorizontalPadding = z6;
        this.disableAuthorMessageMinHeight = z7;
        this.disableUserMessageBottomPadding = z8;
        this.otherUserMessageVerticalPaddingEdge = edge;
        this.disableMinimallyWide = z9;
        this.collapseTextParams = collapseTextParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null custom font strategy falls back to a new ThreadInteraction(null, null, 1). The
        // two literal false values come before the flags, and the flags follow the binder's
        // positional order, so inserting a parameter shifts every later boolean.
        return new ThreadRowBinder(this.aiBotTextMessageFeature.getUserSession(), null, this.customizedTextMessageFontSizeStrategy != null ? this.customizedTextMessageFontSizeStrategy : new ThreadInteraction(null, null, 1), null, null, this.aiBotTextMessageFeature.getCallbacks(), this.aiBotTextMessageFeature.dependencies.getMediaSource(), this.collapseTextParams, this.otherUserMessageVerticalPaddingEdge, false, false, this.shouldFullWidthAiBotMessage, this.isFullWidthWithoutMargin, this.shouldRenderAuthorMessageBold, this.disableAuthorMessageVerticalPadding, this.disableMessageHorizontalPadding, this.disableAuthorMessageHorizontalPadding, this.disableAuthorMessageMinHeight, this.disableUserMessageBottomPadding, this.disableMinimallyWide);
    }
}
