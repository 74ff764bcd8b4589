/*
 * Configures a text builder for a row and returns it unbuilt. Text, size, selectability,
 * protection, colors, typeface, bound props and the text component are set from the captured
 * values and the animation state's row config.
 */
package app.messaging;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function0;

public final class TextBlockBuilder extends LambdaBase implements Function0 {
    public final ViewAnimationState animationState;
    public final CharSequence processedText;
    public final ContentProtection contentProtection;
    public final PhotoContext context;
    public final Typeface typeface;
    public final int textSizePx;
    public final float textSizeSp;

    public TextBlockBuilder(Typeface typeface, PhotoContext context, ContentProtection contentProtection, 
                           ViewAnimationState animationState, CharSequence processedText, 
                           float textSizeSp, int textSizePx) {
        super(0);
        this.animationState = animationState;
        this.processedText = processedText;
        this.contentProtection = contentProtection;
        this.context = context;
        this.typeface = typeface;
        this.textSizePx = textSizePx;
        this.textSizeSp = textSizeSp;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The animation state must also be a ProfilePhotoHost; otherwise this cast throws
        // ClassCastException.
        ProfilePhotoHost photoHost = (ProfilePhotoHost) this.animationState;
        AccessibilityBuilder builder = ViewState4.createBuilder(photoHost.baseContext, 0);

        builder.setText(this.processedText);
        // usePixels selects which of the two captured sizes applies, and the other size is
        // ignored.
        if (this.animationState.usePixels) {
            builder.setTextSizePx(this.textSizePx);
        } else {
            builder.setTextSizeSp(this.textSizeSp);
        }
        builder.setSelectable(false);
        boolean isProtected;
        // The content is protected only when protection is enabled and the ratio is at most 1.0.
        // Example: a ratio of 0.8 gives true and 1.2 gives false; a NaN ratio fails the comparison
        // and gives false.
        if (!this.animationState.rowConfig.protectionEnabled ||
            !(this.contentProtection.ratio <= 1.0F)) {
            isProtected = false;
        } else {
            isProtected = true;
        }
        builder.setProtectedContent(isProtected);
        ViewState4 viewState = builder.viewState;
        viewState.maxLines = 0;
        viewState.color = this.context.getColor(BackgroundType.BLUE_LINK);
        builder.setTypeface(this.typeface);
        BackgroundType textColorType = BackgroundType.PRIMARY_TEXT;
        ViewAnimationState state = this.animationState;
        PhotoContext photoContext = this.context;
        
        Preconditions2.checkNotNull(photoContext);
        
        // A row-specific text dimension overrides the PRIMARY_TEXT fallback color.
        DimensionSpec textSpec = state.rowConfig.textDimension;
        
        int color;
        if (textSpec == null) {
            color = photoContext.getColor(textColorType);
        } else {
            color = photoContext.getColorForSpec(textSpec);
        }
        builder.setTextColor(color);
        RowConfig2 config = this.animationState.rowConfig;
        // Props are bound before the builder is passed to createForBuilder.
        ComponentBinder.bindProps(config, builder, viewState);
        viewState.textComponent = DrawableFactory.createForBuilder(builder, config.componentSource);
        config = this.animationState.rowConfig;
        viewState.ellipsis = config.ellipsisMode;
        viewState.gravity = config.gravity;
        return builder;
    }
}
