/*
 * Resolves theme values such as background colours, corner radii, border styles, sizes and
 * spacings for components. Most queries open a traced section on a ComponentContext3, take the
 * ThemeSource from a node, view or holder binding, and funnel into invokeWithArgs. invokeWithArgs
 * reuses the tree's ResolvedTheme only when its source matches, then hands the resolver and a key
 * array to SpacingFactory.remember. resolveWithContext skips sections and remember, resolving
 * straight through Resolver.INSTANCE; applyStyle and setDrawableColor use that path. Every
 * beginSection in this class is paired with an endSection in a finally block.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class ResourceResolver3 {
    /**
     * The theme source comes from the node through ThemeSource.fromContext; resolveWithSession
     * opens and closes its own section around the actual lookup.
     */
    public static final int resolveFromNode(BackgroundType backgroundType, ComponentContext node, ComponentContext3 computeContext) {
        ThemeSource sourceFromNode = ThemeSource.fromContext(node);
        int result = ResourceResolver3.resolveWithSession(backgroundType, sourceFromNode, computeContext);
        computeContext.endSection();
        return result;
    }

    public static final int resolveFromHolder(BackgroundType backgroundType, ResourceHolder holder, ComponentContext3 computeContext) {
        Preconditions2.checkNotNull(backgroundType);
        // The finally block closes this section even when resolution throws, keeping begin and end
        // calls paired.
        computeContext.beginSection(-1452570205, 0);
        try {
            return ResourceResolver3.resolveWithSession(backgroundType, holder.getBinding().source, computeContext);
        } finally {
            computeContext.endSection();
        }
    }

    public static final int resolveWithSession(BackgroundType backgroundType, ThemeSource themeSource, ComponentContext3 computeContext) {
        Preconditions2.checkNotNullAt(backgroundType, 1);
        final Context context = computeContext.component.androidContext;
        computeContext.beginSection(-2069981133, 0);
        try {
            // Context and backgroundType become the trailing entries of the array that
            // invokeWithArgs passes to SpacingFactory.remember, after the reuse flag and the
            // source.
            Object[] args = new Object[]{context, backgroundType};
            // The resolver is built by DispatchLambda7.create with tag 15 here; resolveSource uses
            // the same factory with tag 16. The returned Object is converted through
            // CollectionFactory.asInt.
            return CollectionFactory.asInt(ResourceResolver3.invokeWithArgs(themeSource, computeContext, DispatchLambda7.create(context, backgroundType, 15), args));
        } finally {
            computeContext.endSection();
        }
    }

    public static int resolveFromView(BackgroundType backgroundType, ComponentContext view, ComponentContext3 computeContext) {
        ThemeSource source = ThemeSource.fromContext(view);
        int result = ResourceResolver3.resolveWithSession(backgroundType, source, computeContext);
        computeContext.endSection();
        return result;
    }

    /**
     * Resolves directly, with no section and no remember call, so it can run outside a
     * ComponentContext3 session.
     */
    public static final int resolveWithContext(BackgroundType backgroundType, ThemeSource themeSource, ComponentContext component) {
        Preconditions2.checkNotNull(backgroundType);
        Resolver intrinsic = Resolver.INSTANCE;
        Context androidContext = component.androidContext;
        // A component without an Android context fails here with the exception from
        // throwNullIllegalState instead of resolving.
        if (androidContext == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        // The tree's theme is reused only if its source equals the requested one. For example, if
        // the tree prop holds source A, a request for A reuses it, while a request for B builds
        // ResolvedTheme.ofSource(B).
        ResolvedTheme themeResolved = (ResolvedTheme) component.getTreeProp(ResolvedTheme.class);
        if (themeResolved != null) {
            ResolvedTheme iterator = themeResolved;
            if (Preconditions2.areEqual(iterator.source, themeSource)) {
                themeResolved = iterator;
            } else {
                themeResolved = ResolvedTheme.ofSource(themeSource);
            }
        } else {
            themeResolved = ResolvedTheme.ofSource(themeSource);
        }
        // The resolved theme, context and type all go to the shared Resolver instance, which
        // produces the int value.
        return intrinsic.resolve(androidContext, backgroundType, themeResolved);
    }

    public static final BorderStyle queryFrame(ResourceHolder holder, BorderKey BorderKey, ComponentContext3 computeContext) {
        computeContext.beginSection(1922471265, 0);
        try {
            return ResourceResolver3.queryFrameByKey(holder.getBinding().source, BorderKey, computeContext);
        } finally {
            computeContext.endSection();
        }
    }

    public static final BorderStyle queryFrameByKey(ThemeSource source, BorderKey borderKey, ComponentContext3 computeContext) {
        computeContext.beginSection(-350192971, 0);
        try {
            Object[] args = new Object[]{borderKey};
            return (BorderStyle) ResourceResolver3.invokeWithArgs(source, computeContext, TaggedFunction.newInstance(borderKey, 44), args);
        } finally {
            computeContext.endSection();
        }
    }

    /**
     * Same flow as resolveWithSession, but the key is a CornerRadiusKey and the dispatch tag is
     * 16.
     */
    public static final int resolveSource(ThemeSource themeSource, CornerRadiusKey CornerRadiusKey, ComponentContext3 computeContext) {
        final Context it = computeContext.component.androidContext;
        computeContext.beginSection(1870134165, 0);
        try {
            Object[] args = new Object[]{it, CornerRadiusKey};
            return CollectionFactory.asInt(ResourceResolver3.invokeWithArgs(themeSource, computeContext, DispatchLambda7.create(it, CornerRadiusKey, 16), args));
        } finally {
            computeContext.endSection();
        }
    }

    /**
     * The key is checked before the section opens; the theme source is read from the holder's
     * binding.
     */
    public static final long queryLong(ResourceHolder holder, SizeKey SizeKey, ComponentContext3 computeContext) {
        Preconditions2.checkNotNull(SizeKey);
        computeContext.beginSection(1044677953, 0);
        try {
            return ResourceResolver3.queryLongByKey(holder.getBinding().source, SizeKey, computeContext);
        } finally {
            computeContext.endSection();
        }
    }

    /**
     * Spacing counterpart of queryLong; it delegates to queryLongByCount.
     */
    public static final long queryLongAlt(ResourceHolder holder, SpacingKey SpacingKey, ComponentContext3 computeContext) {
        Preconditions2.checkNotNull(SpacingKey);
        computeContext.beginSection(1148078967, 0);
        try {
            return ResourceResolver3.queryLongByCount(holder.getBinding().source, SpacingKey, computeContext);
        } finally {
            computeContext.endSection();
        }
    }

    public static final long queryLongByKey(ThemeSource source, SizeKey sizeKey, ComponentContext3 computeContext) {
        computeContext.beginSection(817819349, 0);
        try {
            Object[] args = new Object[]{sizeKey};
            // The resolver must yield a Dimension2; any other result fails this cast with
            // ClassCastException.
            return ((Dimension2) ResourceResolver3.invokeWithArgs(source, computeContext, TaggedFunction.newInstance(sizeKey, 45), args)).value;
        } finally {
            computeContext.endSection();
        }
    }

    /**
     * Uses a CallbackProvider with tag 3 rather than a TaggedFunction, and also unwraps
     * Dimension2.value to a long.
     */
    public static final long queryLongByCount(ThemeSource source, SpacingKey spacingKey, ComponentContext3 computeContext) {
        computeContext.beginSection(-1398153249, 0);
        try {
            Object[] args = new Object[]{spacingKey};
            return ((Dimension2) ResourceResolver3.invokeWithArgs(source, computeContext, new CallbackProvider(spacingKey, 3), args)).value;
        } finally {
            computeContext.endSection();
        }
    }

    /**
     * Builds the source from the view with ThemeSource.fromContext and then delegates the spacing
     * lookup to queryLongByCount.
     */
    public static long queryLongFromView(SpacingKey querySpacing, ComponentContext view, ComponentContext3 computeContext) {
        long dimensionValue;
        ThemeSource source = ThemeSource.fromContext(view);
        dimensionValue = ResourceResolver3.queryLongByCount(source, querySpacing, computeContext);
        computeContext.endSection();
        return dimensionValue;
    }

    /**
     * Identical in body to queryLongFromView.
     */
    public static long queryLongFromNode(SpacingKey querySpacing, ComponentContext view, ComponentContext3 computeContext) {
        long dimensionValue;
        ThemeSource source = ThemeSource.fromContext(view);
        dimensionValue = ResourceResolver3.queryLongByCount(source, querySpacing, computeContext);
        computeContext.endSection();
        return dimensionValue;
    }

    /**
     * Wraps resolveFn with the matching cached theme, or null, and passes the result plus a flat
     * array of flag, source and args to SpacingFactory.remember. Every session query below
     * funnels through here.
     */
    public static final Object invokeWithArgs(ThemeSource source, ComponentContext3 context, Function1 resolveFn, Object[] args) {
        // The cached theme, if any, is read from the component's tree props.
        ResolvedTheme themeResolved = (ResolvedTheme) context.component.getTreeProp(ResolvedTheme.class);
        // Only a resolved theme for the same source is reused
        if (themeResolved == null || !Preconditions2.areEqual(themeResolved.source, source)) {
            // With no match, resolveFn is wrapped with a null theme and the first array entry
            // becomes false.
            themeResolved = null;
        }
        context.beginSection(-1614055557, 0);
        try {
            // The key array is laid out as reuse flag, source, then the caller's args appended by
            // ArgsCollector. For queryLongByKey this gives [flag, source, sizeKey].
            ArrayList list = CollectionFactory.newArrayList(3);
            list.add(Boolean.valueOf(themeResolved != null));
            list.add(source);
            ArgsCollector.collect(args, list);
            Object[] array = list.toArray(new Object[list.size()]);
            // ActionContextFactory.build receives the resolver, the matched theme or null, the
            // source and tag 8; remember receives that result along with the key array.
            return SpacingFactory.remember(context, ActionContextFactory.build(resolveFn, themeResolved, source, 8), array);
        } finally {
            context.endSection();
        }
    }

    public static ComponentBox applyStyle(BackgroundType backgroundType, ComponentContext node, ComponentBox modifier) {
        // The colour is resolved without a session and passed with the modifier to
        // BackgroundBuilder.apply, whose result is returned.
        return BackgroundBuilder.apply(modifier, ResourceResolver3.resolveWithContext(backgroundType, ThemeSource.fromContext(node), node));
    }

    public static void setDrawableColor(GradientDrawable drawable, BackgroundType backgroundType, ComponentContext node) {
        // The drawable's fill is set to the int colour resolved from the node's own theme source.
        drawable.setColor(ResourceResolver3.resolveWithContext(backgroundType, ThemeSource.fromContext(node), node));
    }
}
