/*
 * Resolves design tokens for a theme source. The constructor picks a variant, defaulting to
 * MESSENGER_DESIGN_SYSTEM, and combines the base variants, the configured ones and a filter of the
 * chosen variant into a list. It then expands each entry into its fallback chain to form
 * resolvedValues. Each getter checks a static cache on ThemeResolver2, keyed by the pair of
 * resolvedValues and the token key. On a miss, it either walks the chain for the first variant
 * whose ThemeObjects defines the token, using FallbackTokens when none does, or hands the lookup
 * to the experiment gate; it then stores the result.
 */
package app.messaging;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;
import kotlin.Pair;

public final class ResolvedTheme {
    public final ThemeSource source;
    public final ThemeVariant variant;
    public final List<ThemeVariant> variants;
    public final List<ThemeVariant> resolvedValues;
    public final ThemeObjects provider;

    public ResolvedTheme(ThemeSource themeSource, ThemeObjects themeProvider) {
        ThemeVariant themeVariant = null;
        this.source = themeSource;
        this.provider = themeProvider;
        boolean hasSource;
        if (themeSource != null) {
            themeVariant = themeSource.variant;
            hasSource = true;
            Preconditions.checkNotNull(themeVariant);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            hasSource = false;
        }
        Stat.logEvent(229840);
        // A null source, or a source whose variant is null, falls back to MESSENGER_DESIGN_SYSTEM.
        this.variant = (!hasSource || themeVariant == null) ? ThemeVariant.MESSENGER_DESIGN_SYSTEM : themeVariant;
        Iterable configured = (Iterable) ThemeConfig.lazyConfig.getValue();
        FeatureFlags.INSTANCE.supplier.get();
        ArrayList list = CollectionUtils.plus(configured, IterationGuard.variantFilter(this.variant));
        // This combined list, not the single variant, keys the expansion cache below, so instances
        // built from equal lists share one expanded chain.
        this.variants = CollectionUtils.plus(BaseThemeVariants.VALUES, list);
        ThemeResolver2 resolver = ThemeResolver2.INSTANCE;
        NestedThemeSourceFlag nestedThemeSourceFlag = ThemeResolver2.nestedThemeSourceFlag;
        List<ThemeVariant> fastGetOrComputeNested;
        // The expanded fallback chain is cached per variant list only while the flag is on
        if (!(Boolean) nestedThemeSourceFlag.getValue()
                || (fastGetOrComputeNested = (List) ThemeResolver2.spectrumCache.get(this.variants)) == null) {
            // Each variant contributes its whole fallback chain in list order. Duplicates across
            // chains are kept, and the getters search an earlier variant's chain before any later
            // one's. When the flag is off, the cache is neither read nor written, so every
            // construction recomputes this.
            ArrayList<ThemeVariant> computed = new ArrayList<>();
            fastGetOrComputeNested = computed;
            for (ThemeVariant variant2 : this.variants) {
                computed.addAll(ThemeResolver2.getFallbackChain(resolver, variant2));
            }
            if ((Boolean) nestedThemeSourceFlag.getValue()) {
                ThemeResolver2.spectrumCache.put(this.variants, fastGetOrComputeNested);
            }
        }
        // resolvedValues is both the search order of every getter and half of every cache key. Two
        // instances with equal chains therefore reuse each other's cached tokens.
        this.resolvedValues = fastGetOrComputeNested;
    }

    @NeverInline
    public static final ResolvedTheme ofSource(ThemeSource themeSource) {
        ThemeObjects themeObjects = ThemeObjects.INSTANCE;
        // Builds the instance with ThemeObjects.INSTANCE as its provider.
        return new ResolvedTheme(themeSource, themeObjects);
    }

    public static final ResolvedTheme fromView(ComponentContext componentContext) {
        Preconditions.checkNotNullAt(componentContext, 0);
        FeatureFlags.INSTANCE.supplier.get();
        // The source is read from the component context, so the resolved chain follows whatever
        // theme that context carries.
        ThemeSource themeSource = ThemeSource.fromContext(componentContext);
        ThemeObjects themeObjects = ThemeObjects.INSTANCE;
        return new ResolvedTheme(themeSource, themeObjects);
    }

    public static final ResolvedTheme fromNullableView(ComponentContext componentContext) {
        // A null context gives the same result as a null source: the MESSENGER_DESIGN_SYSTEM
        // chain, without calling ThemeSource.fromContext.
        if (componentContext == null) {
            ThemeObjects themeObjects = ThemeObjects.INSTANCE;
            return new ResolvedTheme(null, themeObjects);
        }
        return fromView(componentContext);
    }

    /**
     * The shared size cache is checked first. A miss resolves the value, stores it and returns it,
     * so later calls from any instance with an equal chain skip both the lookup and the
     * resolved_at_theme logging.
     */
    public final float getSizeDip(SizeKey sizeKey) {
        Preconditions.checkNotNull(sizeKey);
        List<ThemeVariant> list = this.resolvedValues;
        Pair key = new Pair(list, sizeKey);
        ConcurrentHashMap concurrentMap = ThemeResolver2.themeCacheD;
        Number cached = CoroutineUtils.getNumber(key, concurrentMap);
        if (cached != null) {
            return cached.floatValue();
        }
        PerfLoggerHolder4 current = PerfLoggerHolder4.current();
        ExperimentGate experimentGate = current.gate;
        Object obj;
        if (experimentGate.isEnabled()) {
            // The first variant in the chain that defines the token wins
            Iterator iterator2 = list.iterator();
            while (true) {
                float floatValue;
                if (iterator2.hasNext()) {
                    ThemeVariant variant = (ThemeVariant) iterator2.next();
                    Float size = ThemeObjects.forVariant(variant).getSize(sizeKey);
                    if (size == null) {
                        continue;
                    }
                    current.record("resolved_at_theme", variant.name());
                    floatValue = size.floatValue();
                } else {
                    // This branch is reached only after every variant in the chain returned null,
                    // and the recorded theme name becomes DEFAULT.
                    floatValue = FallbackTokens.INSTANCE.mapToFloat(sizeKey).floatValue();
                    current.record("resolved_at_theme", "DEFAULT");
                }
                obj = floatValue;
                break;
            }
        } else {
            // With the gate not enabled, the lookup runs through evaluate with a named check and a
            // callback carrying the key, the logger twice and the chain. Each getter passes a
            // different first argument: 0 animation, 1 border, 2 corner radius, 3 shadow, 4 size,
            // 5 spacing. The result is unboxed and cached exactly like the inline path.
            obj = experimentGate.evaluate("fds_theme_internal_api_size_dip", new DispatchingCallback3(4, sizeKey, current, current, list));
        }
        float unboxFloat = CoroutineUtils.unboxFloat(obj);
        MessagingHelpers2.putFloatValue(key, concurrentMap, unboxFloat);
        return unboxFloat;
    }

    /**
     * Follows the same flow as getSizeDip, but with themeCacheC, the per-variant getSpacing and
     * mapToFloatRange as the last resort.
     */
    public final float getSpacingDip(SpacingKey spacingKey) {
        Preconditions.checkNotNull(spacingKey);
        List<ThemeVariant> list = this.resolvedValues;
        Pair key = new Pair(list, spacingKey);
        ConcurrentHashMap concurrentMap = ThemeResolver2.themeCacheC;
        Number cached = CoroutineUtils.getNumber(key, concurrentMap);
        if (cached != null) {
            return cached.floatValue();
        }
        PerfLoggerHolder4 current = PerfLoggerHolder4.current();
        ExperimentGate experimentGate = current.gate;
        Object obj;
        if (experimentGate.isEnabled()) {
            Iterator iterator2 = list.iterator();
            while (true) {
                float floatValue;
                if (iterator2.hasNext()) {
                    ThemeVariant variant = (ThemeVariant) iterator2.next();
                    Float spacing = ThemeObjects.forVariant(variant).getSpacing(spacingKey);
                    if (spacing == null) {
                        continue;
                    }
                    current.record("resolved_at_theme", variant.name());
                    floatValue = spacing.floatValue();
                } else {
                    floatValue = FallbackTokens.INSTANCE.mapToFloatRange(spacingKey).floatValue();
                    current.record("resolved_at_theme", "DEFAULT");
                }
                obj = floatValue;
                break;
            }
        } else {
            obj = experimentGate.evaluate("fds_theme_internal_api_spacing_dip", new DispatchingCallback3(5, spacingKey, current, current, list));
        }
        float unboxFloat = CoroutineUtils.unboxFloat(obj);
        MessagingHelpers2.putFloatValue(key, concurrentMap, unboxFloat);
        return unboxFloat;
    }

    /**
     * Unlike the other getters, this one has no cache and takes the logger as an argument instead
     * of reading the current one. A Dimension3 line height is returned as is. A ColorTint2 height
     * is scale times multiplier, so scale 14 with multiplier 1.25 gives 17.5. Any other spec type
     * throws.
     */
    public final float getLineHeight(TypographyKey typographyKey, PerfLoggerHolder4 perfLoggerHolder4) {
        Preconditions.requireNotNull(perfLoggerHolder4);
        ExperimentGate experimentGate = perfLoggerHolder4.gate;
        if (experimentGate.isEnabled()) {
            TextStyle3 resolveTypography = ThemeResolver2.INSTANCE.resolveTypography(typographyKey, perfLoggerHolder4, this.resolvedValues);
            LineHeightSpec lineHeightSpec = resolveTypography.lineHeight;
            if (lineHeightSpec instanceof Dimension3) {
                return ((Dimension3) lineHeightSpec).value;
            }
            if (lineHeightSpec instanceof ColorTint2) {
                return resolveTypography.scale * ((ColorTint2) lineHeightSpec).multiplier;
            }
            throw CoroutineUtils.newUnsupportedSpec();
        }
        return CoroutineUtils.unboxFloat(experimentGate.evaluateLazy("fds_theme_util_line_height", new LineHeightResolver(0, typographyKey, perfLoggerHolder4, this)));
    }

    public final int getCornerRadiusPx(Context context, CornerRadiusKey cornerRadiusKey) {
        Preconditions.checkNotNullAt(context, 0);
        Preconditions.checkNotNullAt(cornerRadiusKey, 1);
        // Converts the cached corner radius through DimenUtils.toPixels, so the same key can give
        // different pixel counts for different contexts.
        return DimenUtils.toPixels(context, getCornerRadius(cornerRadiusKey));
    }

    /**
     * Follows the same cache-then-resolve flow as getSizeDip, over themeCacheA. The result is read
     * and stored as an int through the CollectionFactory helpers.
     */
    public final int getAnimationDuration(AnimationKey animationKey) {
        List<ThemeVariant> list = this.resolvedValues;
        Pair key = new Pair(list, animationKey);
        ConcurrentHashMap concurrentMap = ThemeResolver2.themeCacheA;
        Number cached = CoroutineUtils.getNumber(key, concurrentMap);
        if (cached != null) {
            return cached.intValue();
        }
        PerfLoggerHolder4 current = PerfLoggerHolder4.current();
        ExperimentGate experimentGate = current.gate;
        Object obj;
        if (experimentGate.isEnabled()) {
            Iterator iterator2 = list.iterator();
            while (true) {
                int intValue;
                if (iterator2.hasNext()) {
                    ThemeVariant variant = (ThemeVariant) iterator2.next();
                    Integer animationDuration = ThemeObjects.forVariant(variant).getAnimationDuration(animationKey);
                    if (animationDuration == null) {
                        continue;
                    }
                    current.record("resolved_at_theme", variant.name());
                    intValue = animationDuration.intValue();
                } else {
                    intValue = FallbackTokens.INSTANCE.mapToInteger(animationKey).intValue();
                    current.record("resolved_at_theme", "DEFAULT");
                }
                obj = intValue;
                break;
            }
        } else {
            obj = experimentGate.evaluate("fds_theme_internal_api_animation_duration", new DispatchingCallback3(0, animationKey, current, current, list));
        }
        int asInt = CollectionFactory.asInt(obj);
        CollectionFactory.putIntValue(key, concurrentMap, asInt);
        return asInt;
    }

    public final int getCornerRadius(CornerRadiusKey cornerRadiusKey) {
        Preconditions.checkNotNullAt(cornerRadiusKey, 0);
        List<ThemeVariant> list = this.resolvedValues;
        Pair key = new Pair(list, cornerRadiusKey);
        // This cache is accessed with plain get and put rather than the helper calls used by the
        // numeric getters above.
        AbstractMap map = ThemeResolver2.themeCacheB;
        Number cached = (Number) map.get(key);
        if (cached != null) {
            return cached.intValue();
        }
        PerfLoggerHolder4 current = PerfLoggerHolder4.current();
        ExperimentGate experimentGate = current.gate;
        Object obj;
        if (experimentGate.isEnabled()) {
            Iterator iterator2 = list.iterator();
            while (true) {
                int intValue;
                if (iterator2.hasNext()) {
                    ThemeVariant variant = (ThemeVariant) iterator2.next();
                    Integer cornerRadius = ThemeObjects.forVariant(variant).getCornerRadius(cornerRadiusKey);
                    if (cornerRadius == null) {
                        continue;
                    }
                    current.record("resolved_at_theme", variant.name());
                    intValue = cornerRadius.intValue();
                } else {
                    // When no variant defines the radius, the fallback comes from
                    // FallbackTokens.mapToColorIndex.
                    intValue = FallbackTokens.INSTANCE.mapToColorIndex(cornerRadiusKey).intValue();
                    current.record("resolved_at_theme", "DEFAULT");
                }
                obj = intValue;
                break;
            }
        } else {
            obj = experimentGate.evaluate("fds_theme_internal_api_corner_radius_dip", new DispatchingCallback3(2, cornerRadiusKey, current, current, list));
        }
        int intValue = ((Number) obj).intValue();
        map.put(key, intValue);
        return intValue;
    }

    /**
     * Only unwraps the Android context. The argument order here is key then context, the reverse
     * of getCornerRadiusPx.
     */
    public final int getCornerRadiusForView(CornerRadiusKey cornerRadiusKey, ComponentContext componentContext) {
        Preconditions.checkNotNullAt(componentContext, 0);
        Preconditions.checkNotNullAt(cornerRadiusKey, 1);
        return getCornerRadiusPx(componentContext.androidContext, cornerRadiusKey);
    }

    /**
     * For object tokens, a cached entry is reused only when it is non-null. The record call sits
     * after the loop and logs both a variant hit and the DEFAULT fallback.
     */
    public final BorderStyle getBorder(BorderKey borderKey) {
        Preconditions.checkNotNull(borderKey);
        List<ThemeVariant> list = this.resolvedValues;
        Pair key = new Pair(list, borderKey);
        AbstractMap map = ThemeResolver2.themeCacheF;
        BorderStyle borderStyle = (BorderStyle) map.get(key);
        if (borderStyle != null) {
            return borderStyle;
        }
        PerfLoggerHolder4 current = PerfLoggerHolder4.current();
        ExperimentGate experimentGate = current.gate;
        Object obj;
        if (experimentGate.isEnabled()) {
            Iterator it = list.iterator();
            while (true) {
                String resolvedAt;
                if (it.hasNext()) {
                    ThemeVariant next = (ThemeVariant) it.next();
                    obj = ThemeObjects.forVariant(next).getBorder(borderKey);
                    if (obj == null) {
                        continue;
                    }
                    resolvedAt = next.name();
                } else {
                    // FallbackTokens.mapToShape is consulted only after every variant in the chain
                    // returned null.
                    obj = FallbackTokens.INSTANCE.mapToShape(borderKey);
                    resolvedAt = "DEFAULT";
                }
                current.record("resolved_at_theme", resolvedAt);
                break;
            }
        } else {
            obj = experimentGate.evaluate("fds_theme_internal_api_border", new DispatchingCallback3(1, borderKey, current, current, list));
        }
        BorderStyle resolved = (BorderStyle) obj;
        map.put(key, resolved);
        return resolved;
    }

    /**
     * Shadow counterpart of getBorder, using themeCacheE, getShadow per variant, mapToGradient as
     * the last resort and callback argument 3.
     */
    public final ShadowSpec getShadow(ShadowKey shadowKey) {
        List<ThemeVariant> list = this.resolvedValues;
        Pair key = new Pair(list, shadowKey);
        AbstractMap map = ThemeResolver2.themeCacheE;
        ShadowSpec shadowSpec = (ShadowSpec) map.get(key);
        if (shadowSpec != null) {
            return shadowSpec;
        }
        PerfLoggerHolder4 current = PerfLoggerHolder4.current();
        ExperimentGate experimentGate = current.gate;
        Object obj;
        if (experimentGate.isEnabled()) {
            Iterator it = list.iterator();
            while (true) {
                String resolvedAt;
                if (it.hasNext()) {
                    ThemeVariant next = (ThemeVariant) it.next();
                    obj = ThemeObjects.forVariant(next).getShadow(shadowKey);
                    if (obj == null) {
                        continue;
                    }
                    resolvedAt = next.name();
                } else {
                    obj = FallbackTokens.INSTANCE.mapToGradient(shadowKey);
                    resolvedAt = "DEFAULT";
                }
                current.record("resolved_at_theme", resolvedAt);
                break;
            }
        } else {
            obj = experimentGate.evaluate("fds_theme_internal_api_shadow", new DispatchingCallback3(3, shadowKey, current, current, list));
        }
        ShadowSpec resolved = (ShadowSpec) obj;
        map.put(key, resolved);
        return resolved;
    }
}
