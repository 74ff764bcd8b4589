/*
 * Shows a duration as elapsed clock text on a remembered background drawable. The text is padded
 * by horizontal insets at start and end and vertical insets at top and bottom, expanded, and then
 * the caller's style is appended. The finished text component is wrapped with overlay options.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;

import java.util.concurrent.TimeUnit;

public final class ElapsedTimeComponent extends BaseComponent {
    public final long durationMillis;
    public final ComponentBox style;

    public ElapsedTimeComponent(ComponentBox style, long durationMillis) {
        this.durationMillis = durationMillis;
        this.style = style;
    }

    @Override
    public Component2 render(RenderScope scope) {
        NullChecks.checkParameterNotNull(scope, 0);
        // Milliseconds are cut down to whole seconds before formatting. For example, 125900 ms
        // becomes 125 s, and DateUtils.formatElapsedTime turns that into "02:05"; a duration of an
        // hour or more gains an hours field.
        String elapsedTime = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(this.durationMillis));
        scope.enterGroup(-537991765, 0);
        Drawable background;
        try {
            Object[] keys = new Object[0];
            // The drawable is remembered with an empty key array inside its own group, which is
            // exited if creation throws.
            background = UiHelpers.rememberDrawable(scope, ElapsedTimeLambda.create(this, 121), keys);
        } catch (Throwable e) {
            scope.exitGroup();
            throw e;
        }
        ZeroFallback[] options = ViewHelpers.overlayOptions();
        ComponentBox base = ComponentBox.InLine;
        // Start and end use the same horizontal inset, and top and bottom use the same vertical
        // inset.
        long startInset = StringResources2.horizontalInset(scope);
        long endInset = StringResources2.horizontalInset(scope);
        long topInset = StringResources2.verticalInset(scope);
        long bottomInset = StringResources2.verticalInset(scope);
        // The padding arguments are passed in the order top, start, bottom, end. The caller's
        // style is added last, after the background and expand.
        return DrawableFactory.wrap(TextBuilderHelper.text(scope,
                ButtonComponent.withBackground(background, BoundsReader.expand(BoxUtils.withEdgePadding(base, Dimension2.of(topInset), Dimension2.of(startInset), Dimension2.of(bottomInset), Dimension2.of(endInset))))
                        .plus(this.style), elapsedTime, -1, StringResources2.getDimensionPixelSize(scope, 2132410397)), options, null);
    }
}
