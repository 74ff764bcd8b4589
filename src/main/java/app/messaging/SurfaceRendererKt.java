/*
 * Sets up the composition locals that MDS components read, then runs a content lambda inside them.
 * renderSurface and renderPlaygroundSurface each pick a SurfaceStyle and a remembered
 * DefaultSurfaceOptions, then delegate to renderContent. renderContent remembers a theme holder,
 * text-style slots, an icons service and a ContextChain, then provides all of them together with
 * the style and options. An optional FbUserSession is provided only when one is present. Every
 * value is cached in composer slots and rebuilt only when its inputs are reported changed, so the
 * order of remember calls has to stay fixed.
 */
package app.messaging;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.ContextChain;

import java.util.Arrays;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class SurfaceRendererKt {
    @kotlin.Deprecated(message = "Compose based MDS components are not supported by the MDS team. Use at your own risk. Consider using the Litho components instead.")
    public static final void renderContent(Composer $composer, FbUserSession fbUserSession, SurfaceOptions options, SurfaceStyle surfaceStyle, String tracePrefix, SuspendFunction2 content, int $changed, int $default) {
        FbUserSession fbUserSession2 = fbUserSession;
        $composer.startRestartGroup(-1780013177);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = BrowserHelpers.instanceFlag0($composer, surfaceStyle) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= BrowserHelpers.instanceFlag1($composer, options);
        }
        if (($changed & 384) == 0) {
            $dirty |= BrowserHelpers.changedFlag2($composer, tracePrefix);
        }
        int defaultSession = $default & 8;
        if (defaultSession != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= BrowserHelpers.instanceFlag3($composer, fbUserSession);
        }
        if (($changed & 24576) == 0) {
            $dirty |= BrowserHelpers.instanceFlag4($composer, content);
        }
        if (ComposerGroups.shouldCompose($composer, $dirty, UiHelpers2.isUnmatchedMaskNine($dirty))) {
            ProvidedValue noSession = null;
            if (defaultSession != 0) {
                fbUserSession2 = null;
            }
            ProvidableLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            DefaultComposer composerImpl = (DefaultComposer) $composer;
            Context context = ComposerSlots.currentContext(composerImpl, localContext);
            MessagingStructuralSpec structuralSpec = ComposerSlots.currentStructuralSpec(composerImpl);
            // The theme holder is rebuilt when the configuration local or the context theme
            // changes. It starts with two empty StyleCache instances sized 6.
            boolean themeChanged = ComposerChanges.changedBoth($composer, ComposerChanges.consumeLocal(composerImpl, AndroidCompositionLocals_androidKt.getLocalConfiguration()), context.getTheme());
            Object theme = DefaultComposer.rememberedValue(composerImpl);
            if (themeChanged || theme == ComposerEmpty.EMPTY) {
                ThemeHolder themeHolder = new ThemeHolder();
                theme = themeHolder;
                themeHolder.context = context;
                StyleCache emptyCache = StyleCaches.EMPTY;
                themeHolder.primaryCache = new StyleCache(6);
                themeHolder.secondaryCache = new StyleCache(6);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                DefaultComposer.storeRememberedValue(composerImpl, theme);
            }
            boolean specChanged = $composer.changed(structuralSpec);
            Object tokens = DefaultComposer.rememberedValue(composerImpl);
            // The thirteen text styles are derived from the structural spec alone, and the whole
            // LayoutSlots set is rebuilt together whenever that spec is reported changed.
            if (specChanged || tokens == ComposerEmpty.EMPTY) {
                Preconditions2.requireRange(structuralSpec, 0);
                IconModel header = TextStyleFactory.createTextStyle(structuralSpec, LazyMode.ICON_HEADER);
                IconModel footer = TextStyleFactory.createTextStyle(structuralSpec, LazyMode.ICON_FOOTER);
                IconModel contentStyle = TextStyleFactory.createTextStyle(structuralSpec, LazyMode.ICON_CONTENT);
                IconModel banner = TextStyleFactory.createTextStyle(structuralSpec, LazyMode.ICON_BANNER);
                IconModel fab = TextStyleFactory.createTextStyle(structuralSpec, LazyMode.ICON_FAB);
                IconModel divider = TextStyleFactory.createTextStyle(structuralSpec, LazyMode.ICON_DIVIDER);
                IconModel sidebar = TextStyleFactory.createTextStyle(structuralSpec, LazyMode.ICON_SIDEBAR);
                IconModel top = TextStyleFactory.createTextStyle(structuralSpec, LazyMode.ICON_TOP);
                IconModel bottom = TextStyleFactory.createTextStyle(structuralSpec, LazyMode.ICON_BOTTOM);
                IconModel start = TextStyleFactory.createTextStyle(structuralSpec, LazyMode.ICON_START);
                IconModel end = TextStyleFactory.createTextStyle(structuralSpec, LazyMode.ICON_END);
                IconModel toolbar = TextStyleFactory.createTextStyle(structuralSpec, LazyMode.ICON_TOOLBAR);
                IconModel overlay = TextStyleFactory.createTextStyle(structuralSpec, LazyMode.ICON_OVERLAY);
                LayoutSlots layoutSlots = new LayoutSlots();
                tokens = layoutSlots;
                layoutSlots.header = header;
                layoutSlots.footer = footer;
                layoutSlots.content = contentStyle;
                layoutSlots.banner = banner;
                layoutSlots.fab = fab;
                layoutSlots.divider = divider;
                layoutSlots.sidebar = sidebar;
                layoutSlots.top = top;
                layoutSlots.bottom = bottom;
                layoutSlots.start = start;
                layoutSlots.end = end;
                layoutSlots.toolbar = toolbar;
                layoutSlots.overlay = overlay;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                DefaultComposer.storeRememberedValue(composerImpl, tokens);
            }
            Object iconsService = DefaultComposer.rememberedValue(composerImpl);
            Object empty = ComposerEmpty.EMPTY;
            // The icons service is looked up once per slot. No change check applies to it, so it
            // stays the same for the lifetime of this group.
            if (iconsService == empty) {
                iconsService = ServiceLocator6.getService(82375);
                DefaultComposer.updateRememberedValue(composerImpl, iconsService);
            }
            ColorSpec defaultColor = GradientKeys.DEFAULT;
            long colorValue = ColorUtil.DEFAULT_COLOR_VALUE;
            ColorSpec colorSpec = DpMath.equalDp(Float.NaN, Float.NaN) && colorValue == colorValue ? GradientKeys.DEFAULT : new ColorSpec(colorValue);
            // The ContextChain is rebuilt only when the tracePrefix slot (mask 896) equals 256,
            // meaning tracePrefix was reported changed, or on first use.
            boolean traceChanged = JvmHelpers.isEqual($dirty & 896, 256);
            Object contextChain = DefaultComposer.rememberedValue(composerImpl);
            if (traceChanged || contextChain == empty) {
                contextChain = new ContextChain(null, "p", tracePrefix);
                DefaultComposer.updateRememberedValue(composerImpl, contextChain);
            }
            // listOfNotNull drops the session entry when fbUserSession is null. Descendants then
            // see no provided session value instead of a null one.
            ProvidedValue[] providedValues = (ProvidedValue[]) CollectionHelpers.listOfNotNull(new ProvidedValue[]{CurveHolder10.curve.provides(surfaceStyle), CurveHolder12.curve.provides(tokens), CurveHolder11.curve.provides(InsetsHolder2.insets), CurveHolder13.curve.provides(theme),
                    CurveHolder8.curve.provides(iconsService), CurveHolder9.curve.provides(options), ColorHolder.color.provides(colorSpec), MdsListCellComposer.contextChainKey.provides(contextChain),
                    fbUserSession2 != null ? CurveHolder7.curve.provides(fbUserSession2) : noSession}).toArray(new ProvidedValue[0]);
            // provideLocals receives a copy of the array rather than the list's own array.
            ProvidedValue[] providedValuesCopy = Arrays.copyOf(providedValues, providedValues.length);
            // The content lambda is wrapped by LambdaDispatcher4 and runs inside the provided
            // locals under its own group key.
            ComposerGroups.provideLocals($composer, LambdaDispatcher4.create(content, 9), providedValuesCopy, 2010004551);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures fbUserSession2, which is already null when the session
            // was defaulted. $default is passed alongside it.
            ComposerGroups.updateScope(endRestartGroup, new SiteHeaderBlock(surfaceStyle, fbUserSession2, options, content, tracePrefix, $changed, $default, 2));
        }
    }

    @kotlin.Deprecated(message = "Compose based MDS components are not supported by the MDS team. Use at your own risk. Consider using the Litho components instead.")
    public static final void renderSurface(Composer $composer, FbUserSession fbUserSession, String tracePrefix, SuspendFunction2 content, int $changed, int $default, boolean forceNewStyle) {
        // modeOne is 1 or 0 and is the third mode value matched against the session mode below.
        int modeOne = ArgChecks.checkBoth(fbUserSession, tracePrefix) ? 1 : 0;
        Preconditions2.requireRange(content, 3);
        $composer.startRestartGroup(1981960331);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = BrowserHelpers.changedFlag0($composer, fbUserSession) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= BrowserHelpers.changedFlag1($composer, tracePrefix);
        }
        int defaultForceNewStyle = $default & 4;
        if (defaultForceNewStyle != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= BrowserHelpers.changedBoolAt2($composer, forceNewStyle);
        }
        if (($changed & 3072) == 0) {
            $dirty |= BrowserHelpers.instanceFlag3($composer, content);
        }
        // The mask 1171 keeps bit 0 and the low bit of slots 0 to 3. When the result equals 1170,
        // every argument is unchanged and the body may be skipped.
        if (ComposerGroups.shouldCompose($composer, $dirty, Checks.differs($dirty & 1171, 1170))) {
            forceNewStyle = DefaultArgs.booleanDefault(defaultForceNewStyle, forceNewStyle);
            boolean sessionChanged = $composer.changed(fbUserSession);
            int forceBits = $dirty & 896;
            // The style is recomputed when the session changes or when forceNewStyle's slot equals
            // 256, meaning it was reported changed.
            boolean styleChanged = sessionChanged | JvmHelpers.isEqual(forceBits, 256);
            DefaultComposer composerImpl = (DefaultComposer) $composer;
            Object surfaceStyle = DefaultComposer.rememberedValue(composerImpl);
            if (styleChanged || surfaceStyle == ComposerEmpty.EMPTY) {
                Number mode = ((NumberProvider) ServiceLocator4.getSessionService(fbUserSession, 98350)).value();
                ConsumptionRepositoryProvider featureProvider = new ConsumptionRepositoryProvider(fbUserSession, 82376);
                // forceNewStyle short-circuits the feature lookup. When it is true, the feature
                // provider's value is never read.
                boolean useMds = forceNewStyle || ((FeatureChecker) featureProvider.get()).isEnabled();
                int intValue = mode.intValue();
                LazyProvider4 resolver;
                // The mode values 0, 2, modeOne and 3 each map to one resolver, split by whether
                // MDS mapping is enabled. Any other mode throws from noBranchMatched instead of
                // falling back.
                if (useMds) {
                    if (intValue == 0) {
                        resolver = MigColorMappingResolvers.MAPPING_ENABLED_FOR_MODE_0;
                    } else if (intValue == 2) {
                        resolver = MigColorMappingResolvers.MAPPING_ENABLED_FOR_MODE_2;
                    } else if (intValue == modeOne) {
                        resolver = MigColorMappingResolvers.MAPPING_ENABLED_FOR_MODE_1;
                    } else if (intValue == 3) {
                        resolver = MigColorMappingResolvers.MAPPING_ENABLED_0;
                    } else {
                        throw WhenErrors.noBranchMatched();
                    }
                } else if (intValue == 0) {
                    resolver = MigColorMappingResolvers.MAPPING_DISABLED_FOR_MODE_0;
                } else if (intValue == 2) {
                    resolver = MigColorMappingResolvers.MAPPING_DISABLED_FOR_MODE_2;
                } else if (intValue == modeOne) {
                    resolver = MigColorMappingResolvers.MAPPING_DISABLED_FOR_MODE_1;
                } else if (intValue == 3) {
                    resolver = MigColorMappingResolvers.MAPPING_DISABLED_3;
                } else {
                    throw WhenErrors.noBranchMatched();
                }
                surfaceStyle = (SurfaceStyle) resolver.getValue();
                DefaultComposer.updateRememberedValue(composerImpl, surfaceStyle);
            }
            SurfaceStyle style = (SurfaceStyle) surfaceStyle;
            // The options repeat the feature check with a fresh provider, under the same
            // invalidation rule as the style. The two remembered values can therefore only be
            // rebuilt together.
            boolean optionsChanged = $composer.changed(fbUserSession) | forceBits == 256;
            Object options = DefaultComposer.rememberedValue(composerImpl);
            if (optionsChanged || options == ComposerEmpty.EMPTY) {
                ConsumptionRepositoryProvider featureProvider = new ConsumptionRepositoryProvider(fbUserSession, 82376);
                boolean useNewStyle = forceNewStyle || ((FeatureChecker) featureProvider.get()).isEnabled();
                DefaultSurfaceOptions surfaceOptions = new DefaultSurfaceOptions();
                options = surfaceOptions;
                surfaceOptions.useNewStyle = useNewStyle;
                surfaceOptions.provider = ProviderFactory2.providerOf(82592);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                DefaultComposer.storeRememberedValue(composerImpl, options);
            }
            DefaultSurfaceOptions surfaceOptions = (DefaultSurfaceOptions) options;
            int shiftedDirty = $dirty << 3;
            // Shifting by 3 moves tracePrefix from slot 1 to slot 2 (mask 896) and content from
            // slot 3 to slot 4. Shifting by 9 moves the session from slot 0 to slot 3 (mask 7168),
            // matching renderContent's order.
            renderContent($composer, fbUserSession, surfaceOptions, style, tracePrefix, content, ComposerGroups.mergeFlags(shiftedDirty, $dirty << 9 & 7168 | shiftedDirty & 896), 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            ComposerGroups.updateScope(endRestartGroup, new SurfaceRecomposeLambda(content, fbUserSession, tracePrefix, $changed, $default, 3, forceNewStyle));
        }
    }

    @kotlin.Deprecated(message = "Compose based MDS components are not supported by the MDS team. Use at your own risk. Consider using the Litho components instead.")
    public static final void renderPlaygroundSurface(Composer $composer, SuspendFunction2 content, int $changed, boolean isUsingMds) {
        Preconditions2.requireNonNullArg(content);
        $composer.startRestartGroup(960539930);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = BrowserHelpers.changedBoolSlot0($composer, isUsingMds) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= BrowserHelpers.instanceFlag1($composer, content);
        }
        // The mask 19 keeps bit 0 and the low bit of slots 0 and 1. A result of 18 means both
        // arguments are unchanged.
        if (ComposerGroups.shouldCompose($composer, $dirty, Checks.differs($dirty & 19, 18))) {
            SurfaceStyle surfaceStyle = (SurfaceStyle) (isUsingMds ? MigColorMappingResolvers.MAPPING_ENABLED_0 : MigColorMappingResolvers.MAPPING_DISABLED_3).getValue();
            // The options are rebuilt when the slot-0 flags report a change of isUsingMds. The
            // style is resolved again on every composition that is not skipped.
            boolean usingMdsChanged = ComposerChanges.firstArgChanged($dirty);
            DefaultComposer composerImpl = (DefaultComposer) $composer;
            Object options = DefaultComposer.rememberedValue(composerImpl);
            if (usingMdsChanged || options == ComposerEmpty.EMPTY) {
                DefaultSurfaceOptions surfaceOptions = new DefaultSurfaceOptions();
                options = surfaceOptions;
                surfaceOptions.useNewStyle = isUsingMds;
                surfaceOptions.provider = ProviderFactory2.providerOf(82592);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                DefaultComposer.storeRememberedValue(composerImpl, options);
            }
            // Shifting left by 9 moves content from slot 1 to slot 4 (mask 57344). Setting 384
            // fills the tracePrefix slot, so renderContent makes no change check on the constant
            // string. $default 8 marks the session as omitted.
            renderContent($composer, null, (DefaultSurfaceOptions) options, surfaceStyle, "MdsPlaygroundSurface", content, $dirty << 9 & 57344 | 384, 8);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            ListCellRecomposeHook.updateScope($changed, 1, content, endRestartGroup, isUsingMds);
        }
    }
}
