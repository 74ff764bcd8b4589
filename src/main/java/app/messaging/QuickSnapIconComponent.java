/*
 * Renders an icon as a styled box holding memoized child components, sized from sizeDp and the
 * screen density. render computes a pixel size, fetches a Path for that size and computes a float
 * from the density. It then remembers one component built from the description, size, color
 * scheme, enabled flag and session, and another built from the float. Each step runs in its own
 * enterScope block, after which the outer style gets size, stroke width, label, optional alpha and
 * decorations.
 */
package app.messaging;

import android.graphics.Path;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class QuickSnapIconComponent extends BaseComponent {
    
    public final MigColorScheme colorScheme;
    public final String contentDescription;
    public final boolean isEnabled;
    public final FbUserSession userSession;
    public final float paddingTop;
    public final int sizeDp;
    public final float paddingBottom;
    public final float strokeWidth;
    public final String label;
    public final AnimatedAlpha leadingDecoration;
    public final AnimatedAlpha centerDecoration;
    public final AnimatedAlpha trailingDecoration;

    public QuickSnapIconComponent(FbUserSession fbUserSession, AnimatedAlpha animatedAlpha, AnimatedAlpha animatedAlpha2, AnimatedAlpha animatedAlpha3, MigColorScheme migColorScheme, String str, String str2, float f, float f2, float f3, int i, boolean z) {
        super();
        // contentDescription and colorScheme must be non-null. label, the three decorations and
        // the session may be null, and render checks the decorations before using them.
        Preconditions2.checkNotNull(str);
        Preconditions2.checkNotNullArgument(migColorScheme);
        this.contentDescription = str;
        this.strokeWidth = f;
        this.sizeDp = i;
        this.label = str2;
        this.colorScheme = migColorScheme;
        this.paddingTop = f2;
        this.paddingBottom = f3;
        this.leadingDecoration = animatedAlpha;
        this.centerDecoration = animatedAlpha2;
        this.trailingDecoration = animatedAlpha3;
        this.isEnabled = z;
        this.userSession = fbUserSession;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        // The density is read once and goes into both the size computation and the float
        // computation through their params arrays.
        int densityDpi = ResourceUtils.getDisplayMetrics(DrawableFactory.getComponentScope(componentContext3).androidContext).densityDpi;
        componentContext3.enterScope(-1862561095, 0);
        Integer densityParam;
        int sizePx;
        try {
            Integer sizeParam = sizeDp;
            densityParam = densityDpi;
            Object[] params = {sizeParam, densityParam};
            sizePx = AnimationFinisher.computeInt(componentContext3, ComputationFactory.create(componentContext3, this, 126), params);
        } catch (Throwable t) {
            // The open scope is closed before the failure is passed on
            componentContext3.exitScope();
            throw t;
        }
        componentContext3.enterScope(-1862561094, 0);
        Integer sizePxParam;
        Path iconPath;
        try {
            sizePxParam = sizePx;
            // The path is requested for the sizePx just computed, so it always matches the pixel
            // size handed to the renderer definition below.
            iconPath = (Path) IconPathCache.getPath(componentContext3, new Object[]{sizePxParam}, sizePx, 13);
        } catch (Throwable t) {
            componentContext3.exitScope();
            throw t;
        }
        componentContext3.exitScope();
        componentContext3.enterScope(-1862561093, 0);
        float fValue;
        try {
            Object[] params2 = {densityParam};
            fValue = AnimationFinisher.computeFloat(componentContext3, new FragmentArgument(componentContext3, 161), params2);
        } catch (Throwable t) {
            componentContext3.exitScope();
            throw t;
        }
        componentContext3.enterScope(-1862561092, 0);
        Component2 rendered;
        try {
            Object[] params3 = {contentDescription, sizePxParam, colorScheme, isEnabled, userSession};
            // The params hold sizePx together with the description, color scheme, enabled flag and
            // session, the same inputs this renderer definition is built from.
            rendered = (Component2) ComponentMemo.remember(componentContext3, RedirectLeadMetadataEntrypoint.getRendererDefinition(componentContext3, this, sizePx, 21), params3);
        } catch (Throwable t) {
            componentContext3.exitScope();
            throw t;
        }
        componentContext3.exitScope();
        componentContext3.enterScope(-1862561091, 0);
        Component2 rendered2;
        try {
            Object[] params4 = {fValue};
            rendered2 = (Component2) ComponentMemo.remember(componentContext3, new DeferredStyleComputation(componentContext3, fValue, 6), params4);
        } catch (Throwable t) {
            componentContext3.exitScope();
            throw t;
        }
        StyleScope styleScope = DrawableFactory.getStyle(componentContext3);
        long dimension = DrawableFactory.toDimensionLong(sizeDp);
        Style style = YogaNodeBridge.setLabel(BoxBuilder.build(YogaNodeBridge.setStrokeWidth(UiFactory.createBaseStyle(styleScope, dimension), strokeWidth)), label);
        // paddingBottom is passed to setAlpha only when it differs from 1.0f, so the value 1.0f
        // leaves the style unchanged.
        if (paddingBottom != 1.0f) {
            style = YogaNodeBridge.setAlpha(style, paddingBottom);
        }
        // A leading decoration takes precedence over paddingTop: the top offset is set only when
        // leadingDecoration is null and paddingTop is non-zero.
        if (leadingDecoration != null) {
            style = ImageLoader.applyLeading(leadingDecoration, style);
        } else if (paddingTop != 0.0f) {
            style = BoxBuilder.setTop(style, Dimension2.fromPx(paddingTop));
        }
        if (centerDecoration != null) {
            style = ImageLoader.applyCenter(centerDecoration, style);
        }
        if (trailingDecoration != null) {
            style = ImageLoader.applyTrailing(trailingDecoration, style);
        }
        ArrayList list = CollectionFactory.newList();
        // The first child wraps the first remembered component with iconPath inside a box of the
        // same sizeDp dimension, and rendered2 is added to the list with it.
        SpacingFactory.addComponent(new PathClipComponent(iconPath, rendered, null, null, BoxBuilder.build(UiFactory.createBaseStyle(styleScope, dimension)), null, false), rendered2, list);
        return new ComponentResult(style, null, null, null, null, null, null, null, list, false);
    }
}
