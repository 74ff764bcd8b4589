/*
 * Renders a non-interactive preview of a powerup message, picking powerup-specific decorations
 * through three traced phases: an extra bubble layer, a text color override, and a wrapper around
 * the message. In each phase the enabled checks on the wrapper spec's PowerupPreviewCache run in a
 * fixed order, and the first match wins. The extra layer, if any, and a message item become the
 * children of a PreviewMessageComponent. The wrapper, if any, replaces that component as the child
 * of a disabled builder, which is then scaled, given a click background and an accessibility
 * label, and centered. The cache's hearts and giftBox states are filled lazily once and reused,
 * and one counter is bumped for each plugin lookup across all phases.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.powerupsavatar.plugins.common.preview.AvatarPowerUpPreview;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.systrace.Systrace;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.ListBuilder;
import java.util.List;

/**
 * All three fields are read by render without a null check on previewArgs, so they must be set
 * before render is called.
 */
public final class PowerupPreviewComponent extends BaseComponent {
    public Function1 callback;
    public PreviewArgs previewArgs;
    public FbUserSession userSession;

    @Override
    public Component render(ComponentContext3 c) {
        Component component;
        // The context is checked first; every service lookup below depends on c.componentContext.
        NullChecks.checkNotNullParameter(c, 0);

        // The handler, label and source are read once; handler drives the powerup lookups and the
        // accessibility label, label becomes the emoji text, and source supplies the thread key,
        // colors and sizes.
        PreviewArgs previewArgs = this.previewArgs;
        HandlerHolder handler = previewArgs.handler;
        String handlerString = previewArgs.label;
        ActionSource source = previewArgs.source;

        ComponentContext componentContext = c.componentContext;
        Context context = componentContext.androidContext;
        // This provider supplies the size matrix; the fire and gift box branches look it up again
        // with the same modes.
        PreviewSizeProvider sizeProvider = (PreviewSizeProvider) ResultWrapper.getService(context, 1, 82681);
        DimensionProvider dimensionProvider = (DimensionProvider) ListenableFuture0.getService(147756);
        // This height later sets the box height of the PreviewMessageComponent.
        int height = dimensionProvider.getDimension(context, true);

        Integer num = IntConstants.NULL_INTEGER;
        ThreadKey threadKey = source.getThreadKey();
        int textColor = 0;
        // One config, keyed by the source's thread key, is shared by the message item and the
        // message component so both render against the same thread settings.
        ThreadViewConfig threadViewConfig = new ThreadViewConfig(threadKey, num, 0, false, true, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false);

        // The spec is built from the session and handler, and its cache holds the enabled checks,
        // the lazy hearts and giftBox states, and the trace logger that every phase below uses.
        PowerupPreviewWrapperSpec wrapperSpec = (PowerupPreviewWrapperSpec) GateState.createSpec("com_facebook_messaging_powerups_plugins_interfaces_previewwrapper_PowerupPreviewWrapperInterfaceSpec", "All",
                new Object[]{this.userSession, handler});
        // A volatile write after the spec is stored, which orders the preceding writes before any
        // later read of that volatile field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // This pixel size is passed with the label to formatEmoji when the emoji text is built.
        int ctaBaseDimension = componentContext.getResources().getDimensionPixelSize(2132410613);
        PreviewSizeMode sizeMode = PreviewSizeMode.WITH_NONE;
        PreviewSpecMode specMode = PreviewSpecMode.WITH_NONE;
        // Both modes are WITH_NONE; the matrix's sides size the confetti and gift box and are
        // handed as-is to the fire and avatar layers.
        MatrixHolder matrix = sizeProvider.getMatrix(sizeMode, specMode, true);
        // Width for the NORMAL variant, passed to PreviewMessageComponent as the text width bound.
        int powerupTextMaxWidth = source.resolveSize(SizeVariant.NORMAL, num);

        PowerupPreviewCache cache = wrapperSpec.cache;
        // A fresh counter per render, incremented at each plugin lookup and passed to the flag
        // computations.
        AtomicInteger atomicInteger = CoroutineUtils.createCounter();
        TraceSession3 traceSession = cache.pluginLogger;
        String simpleName = "messaging.powerups.previewwrapper.PowerupPreviewWrapperInterfaceSpec";

        // Extra layer drawn together with the preview bubble
        traceSession.begin(simpleName, "getExtraBubbleLayer");
        try {
            // Celebration is checked before fire and fire before avatar, so only one extra layer
            // is ever built; if none is enabled, component stays null and no layer is added.
            if (PowerupPreviewCache.isCelebrationPowerupEnabled(cache)) {
                atomicInteger.getAndIncrement();
                traceSession.beginNested("messaging.powerups.celebration.previewwrapper.CelebrationPowerupPreviewWrapper", "getExtraBubbleLayer");
                try {
                    // The confetti size is the largest of the four sides; for example right 40,
                    // bottom 60, left 10, top 20 gives 60.
                    int max = Math.max(Math.max(matrix.right, matrix.bottom), Math.max(matrix.left, matrix.top));
                    ConfettiBuilder confettiBuilder = ConfettiComponent.createBuilder(componentContext);
                    confettiBuilder.setKey("preview");
                    confettiBuilder.setSize(max);
                    confettiBuilder.setAlignment(PreviewAlignment.DEFAULT);
                    confettiBuilder.applyDefaults();
                    confettiBuilder.applyOverrides();
                    component = confettiBuilder.build();
                } finally {
                    // The nested section is closed in finally so it ends even when the builder
                    // throws; beginSection is called only when Systrace.A0F(4L) returns true.
                    if (!Systrace.A0F(4L)) {
                        Logger4.log(2);
                    } else {
                        Systrace2.beginSection(4L, 820237276);
                        Logger4.log(2);
                    }
                }
            } else if (PowerupPreviewCache.isFirePowerupEnabled(cache)) {
                atomicInteger.getAndIncrement();
                traceSession.beginNested("messaging.powerups.fire.previewwrapper.FirePowerupPreviewWrapper", "getExtraBubbleLayer");
                try {
                    // The fire layer holds only the matrix; its fields are set before the volatile
                    // write below.
                    FireBubbleLayer nyb = new FireBubbleLayer();
                    component = nyb;
                    nyb.child = matrix;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } finally {
                    if (!Systrace.A0F(4L)) {
                        Logger4.log(2);
                    } else {
                        Systrace2.beginSection(4L, 820237276);
                        Logger4.log(2);
                    }
                }
            } else if (PowerupPreviewCache.isAvatarPowerupEnabled(cache)) {
                atomicInteger.getAndIncrement();
                traceSession.beginNested("messaging.powerupsavatar.common.preview.AvatarPowerUpPreview", "getExtraBubbleLayer");
                try {
                    FbUserSession fbUserSession = cache.userSession;
                    HandlerHolder handlerHolder = cache.powerUpContext;
                    // Both the cache session and powerUpContext must be non-null; a failed check
                    // throws out of the avatar branch through the catch below.
                    NullChecks.checkNotNullParameter(fbUserSession, 0);
                    NullChecks.requireNonNull(handlerHolder);
                    PowerupType handler2 = handlerHolder.getHandler();
                    ClassInitFour initClass = ClassInitFour.$redex_init_class;
                    // Ordinals 9 to 12 each build a different layer around the same matrix; any
                    // other ordinal leaves no layer, which is not an error.
                    switch (handler2.ordinal()) {
                        case 9:
                            HeartsBubbleLayer nyc = new HeartsBubbleLayer();
                            component = nyc;
                            nyc.child = matrix;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            break;
                        case 10:
                            LoveBubbleLayer j = new LoveBubbleLayer();
                            component = j;
                            j.userSession = fbUserSession;
                            j.dimens = matrix;
                            // The love layer is given no callback here, so the preview has no
                            // action attached to it.
                            j.callback = null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            break;
                        case 11:
                            GradientCircleComponent nys = new GradientCircleComponent();
                            component = nys;
                            nys.userSession = fbUserSession;
                            nys.dimens = matrix;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            break;
                        case 12:
                            BadgeIconComponent nyr = new BadgeIconComponent();
                            component = nyr;
                            nyr.userSession = fbUserSession;
                            nyr.dimens = matrix;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            break;
                        default:
                            component = null;
                            break;
                    }
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.beginSection(4L, 820237276);
                    }
                    Logger4.log(2);
                    throw e;
                }
                MessagingUtils2.endPluginSection();
                Logger4.log(2);
            } else {
                component = null;
            }
        } finally {
            // The outer phase trace always ends, whichever branch ran or threw.
            traceSession.endTrace();
        }

        // The extra layer, when present, is added before the message item, so it comes first among
        // the message component's children.
        ListBuilder newBoundedList = ListCopier2.create();
        if (component != null) {
            newBoundedList.add(component);
        }
        // The label text is turned into emoji-formatted text that the message item shows.
        CharSequence emojiText = ((IconLoader) StringLocatorFour.get(83368)).formatEmoji(ctaBaseDimension, handlerString);
        ThreadViewColorScheme colorScheme = source.getColorScheme();

        // Counts the text color phase itself, before its avatar check.
        atomicInteger.getAndIncrement();
        TraceSession3 traceSession5 = cache.pluginLogger;
        traceSession5.begin(simpleName, "getTextColorOverride");
        try {
            // Only the avatar powerup overrides the text color; otherwise textColor stays 0 when
            // passed to the message item.
            if (PowerupPreviewCache.isAvatarPowerupEnabled(cache)) {
                atomicInteger.getAndIncrement();
                traceSession5.beginNested("messaging.powerupsavatar.common.preview.AvatarPowerUpPreview", "getTextColorOverride");
                try {
                    // The source's color scheme must be non-null before its color is read.
                    NullChecks.checkNotNullParameter(colorScheme, 0);
                    textColor = colorScheme.A0G.Czy();
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.log(2);
                }
            }
        } finally {
            traceSession5.endTrace();
        }

        BaseStyle baseStyle = ComponentBox.DEFAULT;
        // The single message item carries the emoji text and the chosen text color, and it is
        // added after any extra layer.
        newBoundedList.add(new PreviewMessageItem(this.userSession, baseStyle, source, threadViewConfig,
                null, null, emojiText, null, null, textColor, 0, 2132410373, false, false));
        List copyOf = ListCopier2.build(newBoundedList);
        // The height from the dimension provider becomes this box's height.
        ComponentBox withHeight = BoxUtils.withHeight(baseStyle, RuntimeHelpers.toLong(height));
        PreviewMessageComponent previewMessageComponent = new PreviewMessageComponent(this.userSession, null, withHeight, source,
                threadViewConfig, null, null, copyOf, powerupTextMaxWidth, false, false);

        // Plugin specific wrapper around the preview message
        atomicInteger.getAndIncrement();
        TraceSession3 traceSession7 = cache.pluginLogger;
        traceSession7.begin(simpleName, "wrapComponent");
        Component component2;
        try {
            // Wrapper checks run in the order celebration, fire, hearts, gift box, avatar; a null
            // component2 means the plain message component is used at the end.
            if (PowerupPreviewCache.isCelebrationPowerupEnabled(cache)) {
                atomicInteger.getAndIncrement();
                traceSession7.beginNested("messaging.powerups.celebration.previewwrapper.CelebrationPowerupPreviewWrapper", "wrapComponent");
                // Celebration has no wrapper: its section is closed right away and component2 is
                // null, so confetti appears only as the extra layer.
                MessagingUtils2.endPluginSection();
                Logger4.log(2);
                component2 = null;
            } else if (PowerupPreviewCache.isFirePowerupEnabled(cache)) {
                atomicInteger.getAndIncrement();
                traceSession7.beginNested("messaging.powerups.fire.previewwrapper.FirePowerupPreviewWrapper", "wrapComponent");
                try {
                    // Only the right side of a freshly fetched matrix, built with the same modes,
                    // is used as the fire wrapper size.
                    int size = ((PreviewSizeProvider) ResultWrapper.getService(context, 1, 82681)).getMatrix(sizeMode, specMode, true).right;
                    FireSpec pjv = FireSpec.DEFAULT;
                    component2 = new FireMessageWrapper(previewMessageComponent, baseStyle, pjv, "Fire", size, 0);
                } finally {
                    if (!Systrace.A0F(4L)) {
                        Logger4.log(2);
                    } else {
                        Systrace2.beginSection(4L, 820237276);
                        Logger4.log(2);
                    }
                }
            } else {
                // The hearts state is resolved once per cache; null means not yet resolved, and
                // any value stored below skips this block on later renders.
                if (cache.hearts == null) {
                    atomicInteger.getAndIncrement();
                    TraceSession3 traceSession10 = cache.pluginLogger;
                    String heartsFlag = StringTable4.getStringByIndex(1193);
                    traceSession10.startTrace("messaging.powerups.hearts.previewwrapper.HeartsPowerupPreviewWrapper");
                    try {
                        try {
                            PluginRegistry pluginRegistry = cache.pluginRegistry;
                            Boolean flag;
                            Object obj;
                            // A registry flag takes precedence; when present it alone decides the
                            // state through selectTriState and the powerup type is not checked.
                            if (pluginRegistry != null
                                    && (flag = pluginRegistry.getFlag("com.facebook.messaging.powerups.plugins.hearts.previewwrapper.HeartsPowerupPreviewWrapper"))
                                    != null) {
                                obj = MessagingUtils2.selectTriState(flag);
                            } else {
                                GatekeeperStore2 killSwitchStore = cache.experimentStore;
                                Boolean isEnabled;
                                boolean enabled;
                                // Without a store value, the static HeartsFlag cache is used only
                                // when its cachedState equals the current default state and it
                                // holds a value; otherwise the flag is computed.
                                if (killSwitchStore == null || (isEnabled = killSwitchStore.isEnabled(heartsFlag)) == null) {
                                    int defaultState = LoadState2.defaultState;
                                    if (HeartsFlag.cachedState == defaultState) {
                                        isEnabled = HeartsFlag.cachedValue;
                                        if (isEnabled != null) {
                                            enabled = isEnabled;
                                        } else {
                                            enabled = HeartsFlag.computeFlag(traceSession10, atomicInteger, defaultState);
                                        }
                                    } else {
                                        enabled = HeartsFlag.computeFlag(traceSession10, atomicInteger, defaultState);
                                    }
                                } else {
                                    enabled = isEnabled;
                                }
                                // Being enabled is not enough: the state is LOADED only when the
                                // handler is Love, otherwise EMPTY.
                                if (enabled) {
                                    HandlerHolder powerUpContext = cache.powerUpContext;
                                    NullChecks.checkNotNullParameter(powerUpContext, 0);
                                    if (powerUpContext.getHandler() == PowerupType.Love) {
                                        obj = LoadState2.LOADED;
                                    } else {
                                        obj = LoadState2.EMPTY;
                                    }
                                } else {
                                    obj = LoadState2.EMPTY;
                                }
                            }
                            cache.hearts = obj;
                        } catch (Exception e) {
                            cache.hearts = LoadState2.EMPTY;
                            throw e;
                        }
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.beginSection(4L, -1763805368);
                        }
                        Logger4.log(2);
                        throw e;
                    }
                    MessagingUtils2.beginSystraceSection();
                    Logger4.log(2);
                }
                Object emptyState = LoadState2.EMPTY;
                // Any hearts state other than EMPTY selects the hearts wrapper, including whatever
                // selectTriState returned for a registry flag.
                if (cache.hearts != emptyState) {
                    atomicInteger.getAndIncrement();
                    traceSession7.beginNested("messaging.powerups.hearts.previewwrapper.HeartsPowerupPreviewWrapper", "wrapComponent");
                    try {
                        HandlerHolder powerUpContext = cache.powerUpContext;
                        NullChecks.checkNotNull(powerUpContext);
                        HeartsSpec heartsSpec = (HeartsSpec) ListenableFuture0.getService(148951);
                        // The wrapper gets the message component, a hearts spec service, the
                        // handler's powerup name and an empty extras list.
                        String powerupName = powerUpContext.getHandler().toString();
                        EmptyList2 extras = EmptyList2.EMPTY;
                        component2 = new HeartsMessageWrapper(previewMessageComponent, heartsSpec, powerupName, extras);
                    } finally {
                        if (!Systrace.A0F(4L)) {
                            Logger4.log(2);
                        } else {
                            Systrace2.beginSection(4L, 820237276);
                            Logger4.log(2);
                        }
                    }
                } else {
                    // The gift box state is resolved once per cache in the same way as hearts, but
                    // only after hearts came out EMPTY.
                    if (cache.giftBox == null) {
                        atomicInteger.getAndIncrement();
                        TraceSession3 traceSession11 = cache.pluginLogger;
                        traceSession11.startTrace("messaging.powerups.giftbox.previewwrapper.GiftBoxPowerupPreviewWrapper");
                        try {
                            try {
                                PluginRegistry pluginRegistry = cache.pluginRegistry;
                                Boolean flag;
                                Object obj;
                                if (pluginRegistry != null
                                        && (flag = pluginRegistry.getFlag("com.facebook.messaging.powerups.plugins.giftbox.previewwrapper.GiftBoxPowerupPreviewWrapper"))
                                        != null) {
                                    // Unlike hearts, a registry flag maps directly: true gives
                                    // LOADED and false gives EMPTY.
                                    obj = flag.booleanValue() ? LoadState2.LOADED : emptyState;
                                } else {
                                    GatekeeperStore2 killSwitchStore = cache.experimentStore;
                                    Boolean isEnabled;
                                    boolean enabled;
                                    if (killSwitchStore == null
                                            || (isEnabled = killSwitchStore.isEnabled("com.facebook.messaging.powerups.plugins.giftbox.PowerupsGiftboxKillSwitch"))
                                            == null) {
                                        int defaultState = LoadState2.defaultState;
                                        if (GiftBoxFlag.cachedState == defaultState) {
                                            isEnabled = GiftBoxFlag.cachedValue;
                                            if (isEnabled != null) {
                                                enabled = isEnabled;
                                            } else {
                                                enabled = GiftBoxFlag.computeFlag(traceSession11, atomicInteger, defaultState);
                                            }
                                        } else {
                                            enabled = GiftBoxFlag.computeFlag(traceSession11, atomicInteger, defaultState);
                                        }
                                    } else {
                                        enabled = isEnabled;
                                    }
                                    if (enabled) {
                                        HandlerHolder powerUpContext = cache.powerUpContext;
                                        NullChecks.checkNotNullParameter(powerUpContext, 0);
                                        // The gift box state is LOADED only when the handler is
                                        // GiftWrap.
                                        if (powerUpContext.getHandler() == PowerupType.GiftWrap) {
                                            obj = LoadState2.LOADED;
                                        } else {
                                            obj = emptyState;
                                        }
                                    } else {
                                        obj = emptyState;
                                    }
                                }
                                cache.giftBox = obj;
                            } catch (Exception e) {
                                // Storing EMPTY on failure keeps later renders from retrying; the
                                // exception is still rethrown.
                                cache.giftBox = emptyState;
                                throw e;
                            }
                        } catch (Throwable e) {
                            if (Systrace.A0F(4L)) {
                                Systrace2.beginSection(4L, -1763805368);
                            }
                            Logger4.log(2);
                            throw e;
                        }
                        MessagingUtils2.beginSystraceSection();
                        Logger4.log(2);
                    }
                    if (cache.giftBox != emptyState) {
                        atomicInteger.getAndIncrement();
                        traceSession7.beginNested("messaging.powerups.giftbox.previewwrapper.GiftBoxPowerupPreviewWrapper", "wrapComponent");
                        try {
                            HandlerHolder powerUpContext = cache.powerUpContext;
                            NullChecks.checkNotNull(powerUpContext);
                            GiftBoxSpec giftBoxSpec = (GiftBoxSpec) ListenableFuture0.getService(148952);
                            MatrixHolder giftBoxMatrix = ((PreviewSizeProvider) ResultWrapper.getService(context, 1, 82681)).getMatrix(sizeMode, specMode, true);
                            // The outer box takes a flex of 1 so it fills the space given to the
                            // preview.
                            ComponentBox fillBox = BoxUtils.withFlex(baseStyle, DimensionUtils.rawDoubleBits(1.0F));
                            // The message component is the first child, and the gift box is
                            // appended after it so it is laid out over the message.
                            ArrayList plus = ProviderFactory.toList(previewMessageComponent);
                            GiftBoxBuilder builder = GiftBoxComponent.createBuilder(componentContext);
                            builder.setPowerupName(powerUpContext.getHandler().toString());
                            builder.setSpec(giftBoxSpec);
                            builder.component.enabled = true;
                            builder.applyDefaults();
                            builder.setPosition(BorderPosition.LEFT, 0.0F);
                            builder.setTop(0.0F);
                            builder.setPosition(BorderPosition.RIGHT, 0.0F);
                            builder.setPosition(BorderPosition.BOTTOM, 1.0F);
                            // The gift box size is the right side of a freshly fetched matrix
                            // built with the same modes.
                            builder.setSize(giftBoxMatrix.right);
                            GiftBoxComponent giftBox = builder.build();
                            // A null build result just leaves the message component as the only
                            // child.
                            if (giftBox != null) {
                                plus.add(giftBox);
                            }
                            component2 = new ComponentResult(fillBox, null, null, null, null, null, null, null, plus, false);
                        } finally {
                            if (!Systrace.A0F(4L)) {
                                Logger4.log(2);
                            } else {
                                Systrace2.beginSection(4L, 820237276);
                                Logger4.log(2);
                            }
                        }
                    } else if (PowerupPreviewCache.isAvatarPowerupEnabled(cache)) {
                        atomicInteger.getAndIncrement();
                        traceSession7.beginNested("messaging.powerupsavatar.common.preview.AvatarPowerUpPreview", "wrapComponent");
                        try {
                            HandlerHolder powerUpContext = cache.powerUpContext;
                            NullChecks.checkNotNull(powerUpContext);
                            // A handler that is not an AvatarHandler gets no wrapping; the message
                            // component is returned as the wrapper itself.
                            if (!(powerUpContext instanceof AvatarHandler)) {
                                component2 = previewMessageComponent;
                            } else {
                                AvatarHandler tma = (AvatarHandler) powerUpContext;
                                PowerupType type = tma.type;
                                ClassInitFour initClass = ClassInitFour.$redex_init_class;
                                int ordinal = type.ordinal();
                                // Ordinals outside 9 to 12 give null, so the final fallback uses
                                // the bare message component.
                                if (ordinal != 10 && ordinal != 12 && ordinal != 11 && ordinal != 9) {
                                    component2 = null;
                                } else {
                                    Component content;
                                    // Ordinal 9 puts the avatar-over-message stack inside a hearts
                                    // overlay with a fixed instance id; ordinals 10 to 12 use the
                                    // stack directly.
                                    if (ordinal == 9) {
                                        HeartsSpec heartsSpec = (HeartsSpec) ListenableFuture0.getService(148951);
                                        ArrayList rows = CollectionFactory.newArrayList();
                                        ArrayList avatarChildren = CollectionFactory.newArrayList();
                                        avatarChildren.add(AvatarPowerUpPreview.A00(tma.avatarModel));
                                        // The avatar row centers its avatar and aligns it to the
                                        // flex end, and it sits above the message in the stack.
                                        rows.add(new ComponentResult(baseStyle, null, null, null, Justification.CENTER,
                                                Alignment2.FLEX_END, null, null, avatarChildren, false));
                                        rows.add(previewMessageComponent);
                                        ComponentResult stacked = new ComponentResult(baseStyle, null, null, null, null, null,
                                                null, null, rows, false);
                                        EmptyList2 extras = EmptyList2.EMPTY;
                                        NullChecks.checkNotNull(heartsSpec);
                                        HeartsOverlayComponent overlay = new HeartsOverlayComponent();
                                        content = overlay;
                                        overlay.content = stacked;
                                        overlay.instanceId = "COMPOSER_HEART_INSTANCE_ID";
                                        overlay.spec = heartsSpec;
                                        overlay.extras = extras;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    } else {
                                        ArrayList rows = CollectionFactory.newArrayList();
                                        ArrayList avatarChildren = CollectionFactory.newArrayList();
                                        avatarChildren.add(AvatarPowerUpPreview.A00(tma.avatarModel));
                                        rows.add(new ComponentResult(baseStyle, null, null, null, Justification.CENTER,
                                                Alignment2.FLEX_END, null, null, avatarChildren, false));
                                        rows.add(previewMessageComponent);
                                        content = new ComponentResult(baseStyle, null, null, null, null, null, null,
                                                null, rows, false);
                                    }
                                    // The content is placed in an outer box of height 117 as a
                                    // single item built with dimension 96.
                                    ComponentBox avatarBox = BoxUtils.height(baseStyle, DimensionUtils.rawDoubleBits(117.0F));
                                    ArrayList plus = CollectionFactory.newArrayList();
                                    ComponentBuilder2 d = ResultWrapper.createItemBuilder(content, componentContext);
                                    d.setDimension(96.0F);
                                    LayoutHelpers.addBuiltItem(d, plus);
                                    component2 = new ComponentResult(avatarBox, null, null, null, null, null, null,
                                            null, plus, false);
                                }
                            }
                        } finally {
                            if (!Systrace.A0F(4L)) {
                                Logger4.log(2);
                            } else {
                                Systrace2.beginSection(4L, 820237276);
                                Logger4.log(2);
                            }
                        }
                    } else {
                        component2 = null;
                    }
                }
            }
        } finally {
            // The wrapper phase trace always ends here, even when a branch or flag resolution
            // threw.
            traceSession7.endTrace();
        }

        ComponentBuilder2 d2 = ComponentBuilderFactory.create(componentContext);
        // The wrapper replaces the message component when present; otherwise the message component
        // is used directly.
        d2.setChild(component2 != null ? component2 : previewMessageComponent);
        // The preview content is built disabled, and the click handler is attached only to the
        // outer box below.
        d2.setEnabled(false);
        ComponentLayout oi = d2.build();
        ScaledComponent scaledComponent = new ScaledComponent(oi);
        Alignment2 alignment2 = Alignment2.CENTER;

        // The click callback is created from this component with id 24 and set as the outer box
        // background.
        ComponentBox withClick = BackgroundBuilder.build(BackgroundBuilder.withClick(baseStyle, CallbackFactory.createCallback(this, 24)), false);

        // Accessibility label: the avatar title, else a string per powerup type
        AvatarHandler tma;
        String title;
        // An AvatarHandler with a non-empty title supplies the label; every other case falls back
        // to a string chosen by the powerup type.
        if (!(handler instanceof AvatarHandler) || (tma = (AvatarHandler) handler) == null || (title = tma.title) == null || StringUtils.isEmptyString(title)) {
            PowerupType type = handler.getHandler();
            ClassInitThree initClass = ClassInitThree.$redex_init_class;
            int labelRes;
            // Ordinals 1 to 4 and 9 to 12 each have their own string resource; any other ordinal
            // uses the default one.
            switch (type.ordinal()) {
                case 1:
                    labelRes = 2132034217;
                    break;
                case 2:
                    labelRes = 2132034216;
                    break;
                case 3:
                    labelRes = 2132034214;
                    break;
                case 4:
                    labelRes = 2132034215;
                    break;
                case 9:
                    labelRes = 2132019513;
                    break;
                case 10:
                    labelRes = 2132019510;
                    break;
                case 11:
                    labelRes = 2132019512;
                    break;
                case 12:
                    labelRes = 2132019511;
                    break;
                default:
                    labelRes = 2132036709;
                    break;
            }
            // The chosen resource is resolved against the render context c.
            title = StringResolver.resolveString(c, labelRes);
        }

        // The title becomes the label of the clickable box, so the whole preview is read as one
        // element.
        ComponentBox withLabel = LayoutSize.withLabel(withClick, title);
        ArrayList list = ProviderFactory.toList(scaledComponent);
        // The result centers its single child, the scaled preview, within the labeled and
        // clickable box.
        return new ComponentResult(withLabel, null, null, null, null, alignment2, null, null, list, false);
    }
}
