/*
 * Draws a profile picture inside a ring of colored segments built from the caller's item lists,
 * with extra header and footer segment layers that animate in the expanded secondary state. The
 * caller sets the public fields, then calls render. render first gets three cached drawables and a
 * fixed series of remembered animated values, controllers and states, each inside its own keyed
 * scope. It then launches effects that drive those values from the current inputs and copies the
 * values into a RingLayoutState. From that snapshot it stacks the ring layers, then the picture
 * from buildProfilePic, either inside the three drawable frames or alone.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.animation.Interpolator;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every public field is an input read during render; items and secondaryItems must be non-null,
 * and items is also read by isEmpty before its own null check.
 */
public final class ProfileRingComponent extends BaseComponent {
    /**
     * Used for URL pictures only when the app state is the default one and the config flag in
     * buildProfilePic is on; it adds placeholder and error resources, crossfade, progressive
     * loading and a 150 ms fade to the center-crop default style.
     */
    public static final ImageOptions2 ALT_PIC_STYLE;
    /**
     * Center-crop style with the default cache strategy, used for URL pictures in every case that
     * does not pick ALT_PIC_STYLE.
     */
    public static final ImageOptions2 DEFAULT_PIC_STYLE;
    /**
     * Friend-tile spec that buildProfilePic uses in place of ImageDefaults.DEFAULT when the ring
     * size is over 100.
     */
    public static final AvatarSpec SIZE_SPEC;
    /**
     * Segment count passed to every GradientHolder and stored in each ColorPaletteSection this
     * component builds.
     */
    public int ringSegments;
    /**
     * Selected position; it seeds one remembered controller and is passed as a key and value to
     * the two gradient effects.
     */
    public int selectedIndex;
    /**
     * Passed to applyLongBits for the ring boxes and to each GradientHolder as its start time.
     */
    public long animationStartTime;
    /**
     * Passed to applyLongBits for the box that holds the picture, in both the animated and plain
     * branches.
     */
    public long offsetTime;
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public ComposerAnalytics onTapAction;
    public User user;
    public String contentDescription;
    public String picUrl;
    public List items;
    public List secondaryItems;
    /**
     * When non-null, the root box gets a click handler built from this component.
     */
    public Function0 headerProvider;
    /**
     * When non-null, the box that directly holds the picture gets a click handler built from this
     * function.
     */
    public Function0 overlayProvider;
    public boolean showsBadge;
    public boolean isMuted;
    public boolean isExpanded;
    public boolean useListLayout;
    public boolean isHighlighted;
    public boolean isOutlined;

    static {
        // Both styles start from ImageOptions2.BASE; the second then adds placeholder, error,
        // loading and fade settings.
        ImageRequestBuilder2 builder = new ImageRequestBuilder2(ImageOptions2.BASE);
        builder.setScaleType(BannerStyleOption.CENTER_CROP);
        builder.cacheStrategy = CacheStrategy.DEFAULT;
        DEFAULT_PIC_STYLE = DrawableFactory.buildImageOptions(builder);

        ImageRequestBuilder2 builder2 = new ImageRequestBuilder2(ImageOptions2.BASE);
        builder2.setScaleType(BannerStyleOption.CENTER_CROP);
        CacheStrategy strategy = CacheStrategy.DEFAULT;
        builder2.cacheStrategy = strategy;
        builder2.setPlaceholderRes(2132607466);
        BannerStyleOption centerCrop = BannerStyleOption.CENTER_CROP;
        builder2.errorScaleType = centerCrop;
        builder2.crossfadeEnabled = true;
        builder2.setErrorRes(2132607466);
        builder2.loadingScaleType = centerCrop;
        builder2.progressive = true;
        builder2.fadeDurationMs = 150;
        ALT_PIC_STYLE = DrawableFactory.buildImageOptions(builder2);

        // Passed as-is to FriendTileComponent; only the ring-size check in buildProfilePic chooses
        // it.
        SIZE_SPEC = new AvatarSpec(4.0f, 8.0f, 20.0f, 100.0f, 5.5f, 24, 124, 36, 48, 80);
    }

    /**
     * Returns an icon loaded from picUrl when it is set, and otherwise a friend tile built from
     * the user's key and picture data. In both cases a non-null onTapAction makes the result
     * tappable. user must be non-null on the tile path, and on the URL path when the flag branch
     * runs.
     */
    private final Component2 buildProfilePic(ComponentScope composeScope, float ringSize) {
        String url = picUrl;
        if (url != null) {
            ImageSource fromUri;
            Uri baseUri = null;
            // A SecurityException or UnsupportedOperationException during parsing is swallowed, so
            // baseUri stays null and the later fromUri calls still receive it.
            try {
                baseUri = UriParser.parse(url);
            } catch (SecurityException unused) {
            } catch (UnsupportedOperationException unused) {
            }

            ServiceLocator5.getService(82393);
            FbUserSession session = userSession;
            Object stateObject = ProviderHelpers.getServiceObject131270();
            // The session and the fetched state object both go through this check before the state
            // object is compared below.
            ViewHelpers4.checkNotNullAndIndexOne(session, stateObject);

            ImageOptions2 finalStyle;
            // The sized alternative is tried only in the default app state with this config flag
            // on; every other case loads the base URL with DEFAULT_PIC_STYLE.
            if (stateObject == AppState2.DEFAULT_STATE && CoroutineUtils.isFlagEnabled(MobileConfigProvider.getConfig(), 72342736921374406L)) {
                float density = AnimationFinisher.getDensityScale(composeScope.getContext());
                PicSquare square = user.A03();
                if (square == null) {
                    fromUri = ImageSourceFactory2.fromUri(baseUri);
                } else {
                    // Asks for the picture at 40 dp in pixels, for example 40 × 2.0 = 80 with a
                    // density scale of 2.0.
                    PicSquareUrlWithSize urlWithSize = square.A00((int) (density * 40.0f));
                    if (urlWithSize == null) {
                        fromUri = ImageSourceFactory2.fromUri(baseUri);
                    } else {
                        String secondaryUrl = urlWithSize.url;
                        // A missing sized URL, or one equal to picUrl, adds nothing, so the base
                        // URI is used alone.
                        if (secondaryUrl == null || secondaryUrl.equals(url)) {
                            fromUri = ImageSourceFactory2.fromUri(baseUri);
                        } else {
                            Uri uri2 = null;
                            try {
                                uri2 = UriParser.parse(secondaryUrl);
                            } catch (SecurityException unused2) {
                            } catch (UnsupportedOperationException unused2) {
                            }
                            // A sized URL that failed to parse leaves uri2 null and falls back to
                            // the base URI alone.
                            if (uri2 != null) {
                                // Load the sized picture first, falling back to the base and sized sources.
                                ImageSource source2 = ImageSourceFactory2.fromUri(uri2);
                                ImageSource first = ImageSourceFactory2.fromUri(baseUri);
                                fromUri = ImageSourceFactory2.combine(source2, new ImageSourceArray(new ImageSource[]{first, ImageSourceFactory2.fromUri(uri2)}));
                            } else {
                                fromUri = ImageSourceFactory2.fromUri(baseUri);
                            }
                        }
                    }
                }
                // Every path through the flag branch, including the plain fallbacks, uses
                // ALT_PIC_STYLE.
                finalStyle = ALT_PIC_STYLE;
            } else {
                fromUri = ImageSourceFactory2.fromUri(baseUri);
                finalStyle = DEFAULT_PIC_STYLE;
            }

            IconBuilder3 stdBuilder = IconComponent3.createBuilder(composeScope.getContext());
            stdBuilder.setIcon(RingHelpers.ICON_ID);
            stdBuilder.setImageSource(fromUri);
            stdBuilder.setImageOptions(finalStyle);
            // The picture is a square of ringSize on each side.
            stdBuilder.setWidth(ringSize);
            stdBuilder.setHeight(ringSize);
            ComposerAnalytics analytics = onTapAction;
            if (analytics != null) {
                stdBuilder.setAction(new TrackingAction(analytics, 4));
            }
            return UiFactory.unwrapRef(stdBuilder);
        }

        // The tile path runs only when picUrl is null.
        ComposerAnalytics analytics2 = onTapAction;
        AvatarSpec spec = ImageDefaults.DEFAULT;
        // The check is strictly greater than 100: a ring size of 120 picks SIZE_SPEC, while
        // exactly 100 keeps ImageDefaults.DEFAULT.
        if (ringSize > 100.0f) {
            spec = SIZE_SPEC;
        }
        User usr = user;
        UserKey userKey = usr.userKey;
        MigColorScheme scheme = colorScheme;
        FbUserSession fbSession = userSession;
        PicSquare ps = usr.A03();

        ComponentBox emptyBox = ComponentBox.EMPTY;
        ComponentBox box = BoxBuilder.boxWith(emptyBox);
        // Without onTapAction the tile keeps the empty box and has no click handler.
        if (analytics2 != null) {
            box = ColumnFactory.withAction(box, ClickHandlerFactory4.createHandler(analytics2, 85));
        }
        OverflowMode overflowMode = OverflowMode.NONE;
        ImageScaleType imageScaleType = ImageScaleType.NONE;

        return new FriendTileComponent(fbSession, null, box, null, spec, null,
                overflowMode, overflowMode, imageScaleType,
                scheme, userKey, ps, null, null, null,
                null, null, 0, false, false);
    }

    /**
     * Builds one ring layer for the given color list, using the component's segment count and
     * start time and never the highlight option. A non-null alpha adds an alpha box after the
     * given modifier, so the layer can be faded; a null alpha uses the modifier unchanged.
     */
    public static final GradientHolder createSegment(AnimatedAlpha alpha, ComponentBox modifier, ProfileRingComponent component, List list) {
        long startTime = component.animationStartTime;
        int segments = component.ringSegments;
        ComponentBox segmentBox;
        if (alpha != null) {
            segmentBox = modifier.then(ImageLoader.createAlphaBox(alpha, ComponentBox.EMPTY));
        } else {
            segmentBox = modifier;
        }
        return new GradientHolder(segmentBox, list, segments, startTime, false);
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        AppState2 appState = (AppState2) ProviderHelpers.getServiceObject131270();
        // Every size below derives from this value, which depends on the session and the app
        // state.
        float ringSize = RingHelpers.computeRingSize(userSession, appState);

        ServiceLocator5.getService(82393);
        // Each app state reads a different config flag to decide whether the picture sits inside
        // the three drawable frames.
        boolean animated = CoroutineUtils.isFlagEnabled(MobileConfigProvider.getConfig(),
                appState == AppState2.DEFAULT_STATE ? 72342736919670452L : 72342530764450814L);

        float density = AnimationFinisher.getDensityScale(context.componentContext);
        // The inner frame is 8 larger than the ring and the outer frame 32 larger still; for a
        // ring of 56 they are 64 and 96.
        float innerBadgeSize = ringSize + 8.0f;
        float outerBadgeSize = innerBadgeSize + 32.0f;
        int strokeWidth = UiFactory.resolveLayoutSize(BackgroundType.MEDIA_INNER_BORDER, context.componentContext);

        Float densityParam = density;
        Boolean animatedParam = animated;

        // On an exception the scope is closed before the exception is rethrown.
        context.beginScope(1290470084, 0);
        Drawable profileDrawable;
        try {
            // Density, ring size and the animated flag are the cache arguments for this drawable.
            Object[] cacheArgs1 = {densityParam, ringSize, animatedParam};
            profileDrawable = SpacingFactory.rememberDrawable(
                    context, new RingProfileImageFunction0(density, ringSize, animated), cacheArgs1);
        } catch (Throwable e) {
            context.endScope();
            throw e;
        }

        Boolean highlightedParam = isHighlighted;

        context.beginScope(1290470085, 0);
        Drawable badgeBgDrawable;
        try {
            // This cache uses the highlight flag in place of the ring size, next to density and
            // the animated flag.
            Object[] cacheArgs2 = {densityParam, highlightedParam, animatedParam};
            badgeBgDrawable = SpacingFactory.cacheDrawable(context,
                    new ProfileRingTapAction(34, this, animated), cacheArgs2);
        } catch (Throwable e) {
            context.endScope();
            throw e;
        }

        context.beginScope(1290470086, 0);
        Drawable strokeDrawable;
        try {
            Object[] cacheArgs3 = {densityParam, strokeWidth, animatedParam};
            strokeDrawable = SpacingFactory.cacheDrawable(context,
                    new RingSpacingAction(density, strokeWidth, 1, animated), cacheArgs3);
        } catch (Throwable e) {
            context.endScope();
            throw e;
        }

        boolean expanded = isExpanded;
        // The secondary state needs the ring expanded, at least one item and no mute; for example,
        // expanded with an empty items list stays false.
        boolean showSecondary = expanded && !items.isEmpty() && !isMuted;

        Boolean expandedParam = expanded;
        Boolean showSecondaryParam = showSecondary;
        Boolean showsBadgeParam = showsBadge;
        int sel = selectedIndex;
        List secondaryList = secondaryItems;
        String desc = contentDescription;
        List primaryList = items;

        context.beginScope(1290470087, 0);
        Unit unit;
        RingLayoutState layoutState;
        try {
            Interpolator interpolator = AnimationHelper.DEFAULT_INTERPOLATOR;
            // Both lists are null-checked before being captured by the remembered lambdas and
            // effects below.
            Preconditions2.checkNotNull(primaryList, 1);
            Preconditions2.checkNotNull(secondaryList, 6);

            AnimatedAlpha alphaA, alphaB, alphaC, alphaD, alphaE;

            context.beginScope(-1032102981, 0);
            try {
                alphaA = Animator3.create(context, 0.5813953f);
            } finally {
                context.endScope();
            }

            context.beginScope(-1032102980, 0);
            try {
                alphaB = Animator3.create(context, 0.0f);
            } finally {
                context.endScope();
            }

            context.beginScope(-1032102979, 0);
            try {
                alphaC = Animator3.create(context, 0.0f);
            } finally {
                context.endScope();
            }

            context.beginScope(-1032102978, 0);
            AnimatorController progressA;
            try {
                // The integers passed to StateFactory.createKey, CachedLookup, ViewerActionLambda
                // and UriStringTask are passed through unchanged; they are not explained here.
                progressA = CallbackFactory4.create(context, StateFactory.createKey(63));
            } finally {
                context.endScope();
            }

            context.beginScope(-1032102977, 0);
            AnimatorController progressB;
            try {
                progressB = CallbackFactory4.create(context, StateFactory.createKey(60));
            } finally {
                context.endScope();
            }

            context.beginScope(-1032102976, 0);
            AnimatorController progressC;
            try {
                progressC = CallbackFactory4.create(context, StateFactory.createKey(57));
            } finally {
                context.endScope();
            }

            context.beginScope(-1032102975, 0);
            MutableStateHolder2 headerState;
            try {
                ViewerActionLambda lambda1 = ViewerActionLambda.newInstance(primaryList, 34);
                // Empty arguments, so the header state is created from the primary list captured
                // on the first render.
                headerState = ResultWrapper.remember(context, lambda1, ArgsHolder.EMPTY_ARGS);
            } finally {
                context.endScope();
            }

            context.beginScope(-1032102974, 0);
            MutableStateHolder2 footerState;
            try {
                footerState = ResultWrapper.remember(context, StateFactory.createKey(64), ArgsHolder.EMPTY_ARGS);
            } finally {
                context.endScope();
            }

            context.beginScope(-1032102973, 0);
            MutableStateHolder2 footerVisibleState;
            try {
                footerVisibleState = ResultWrapper.remember(context, StateFactory.createKey(58), ArgsHolder.EMPTY_ARGS);
            } finally {
                context.endScope();
            }

            context.beginScope(-1032102972, 0);
            AnimatorController hScrollAnim;
            try {
                hScrollAnim = CallbackFactory4.create(context, StateFactory.createKey(62));
            } finally {
                context.endScope();
            }

            context.beginScope(-1930421260, 0);
            AnimatorController fadeAnim;
            try {
                fadeAnim = CallbackFactory4.create(context, StateFactory.createKey(61));
            } finally {
                context.endScope();
            }

            context.beginScope(-1930421259, 0);
            AnimatorController fadeAnim2;
            try {
                // This controller is created from the selected index.
                fadeAnim2 = CallbackFactory4.create(context, new CachedLookup(sel, 24));
            } finally {
                context.endScope();
            }

            context.beginScope(-1930421258, 0);
            AnimatorController hScrollAnim2;
            try {
                hScrollAnim2 = CallbackFactory4.create(context, ViewerActionLambda.newInstance(secondaryList, 36));
            } finally {
                context.endScope();
            }

            context.beginScope(-1930421257, 0);
            AnimatorController fadeAnim3;
            try {
                fadeAnim3 = CallbackFactory4.create(context, new UriStringTask(desc, 13));
            } finally {
                context.endScope();
            }

            context.beginScope(-1930421256, 0);
            AnimatorController pivotAnim;
            try {
                pivotAnim = CallbackFactory4.create(context, StateFactory.createKey(59));
            } finally {
                context.endScope();
            }

            context.beginScope(-1930421255, 0);
            VolatileListPair listPair;
            try {
                Object[] scopeArgs = new Object[0];
                ViewerActionLambda lambda2 = ViewerActionLambda.newInstance(primaryList, 35);
                // Holds the current and previous primary lists across renders; empty arguments
                // keep the same pair object.
                listPair = (VolatileListPair) SpacingFactory.remember(context, lambda2, scopeArgs);
            } finally {
                context.endScope();
            }

            // Keep the previous list around whenever the items change.
            if (!Preconditions2.areEqual(listPair.firstList, primaryList)) {
                // After rendering with list X and then with a different list Y, firstList is Y and
                // secondList is X; an equal list leaves the pair unchanged.
                listPair.secondList = listPair.firstList;
                listPair.firstList = primaryList;
            }
            // The previous list feeds the fading-out segment layer and the two effects below.
            List prevPrimary = listPair.secondList;

            context.beginScope(-1930421254, 0);
            try {
                alphaD = Animator3.create(context, 0.0f);
            } finally {
                context.endScope();
            }

            context.beginScope(-1930421253, 0);
            try {
                alphaE = Animator3.create(context, 1.0f);
            } finally {
                context.endScope();
            }

            context.beginScope(-1930421252, 0);
            try {
                // Unit is the only argument, so nothing in this effect's arguments changes between
                // renders; the same Unit value also keys the pivot section built later.
                Object[] launchArgs = new Object[1];
                unit = Unit.INSTANCE;
                launchArgs[0] = unit;
                EffectRunner.run(context, ViewerActionLambda.newInstance(progressA, 30), launchArgs);
            } finally {
                context.endScope();
            }

            context.beginScope(-1930421251, 0);
            try {
                // Eight inputs, including the current footer-visibility value, are passed as this
                // crossfade effect's arguments; the effect also receives alphaD, alphaE and the
                // list pair.
                Object[] launchArgs2 = new Object[8];
                launchArgs2[0] = primaryList;
                launchArgs2[1] = footerVisibleState.getValue();
                launchArgs2[2] = expandedParam;
                launchArgs2[3] = showSecondaryParam;
                launchArgs2[4] = showsBadgeParam;
                launchArgs2[5] = sel;
                launchArgs2[6] = secondaryList;
                launchArgs2[7] = desc;
                EffectRunner.run(context,
                        new GradientCrossfadeAction(alphaD, alphaE, fadeAnim, fadeAnim2, hScrollAnim2, fadeAnim3, hScrollAnim, footerVisibleState,
                                listPair, desc, prevPrimary, primaryList, secondaryList, sel, expanded, showSecondary, showsBadge),
                        launchArgs2);
            } finally {
                context.endScope();
            }

            context.beginScope(-1930421229, 0);
            try {
                // Seven inputs are passed as arguments here; this effect is given all three halo
                // alphas, the controllers and the header, footer and visibility states.
                Object[] launchArgs3 = new Object[7];
                launchArgs3[0] = primaryList;
                launchArgs3[1] = showSecondaryParam;
                launchArgs3[2] = expandedParam;
                launchArgs3[3] = sel;
                launchArgs3[4] = secondaryList;
                launchArgs3[5] = desc;
                launchArgs3[6] = showsBadgeParam;
                EffectRunner.run(context,
                        new HaloBloomTask(alphaA, alphaB, alphaC, hScrollAnim, fadeAnim, fadeAnim2, hScrollAnim2, fadeAnim3, progressC,
                                progressA, pivotAnim, progressB, footerState, footerVisibleState, headerState, desc, primaryList, secondaryList, sel,
                                showSecondary, showsBadge),
                        launchArgs3);
            } finally {
                context.endScope();
            }

            context.beginScope(-1930421228, 0);
            try {
                Object[] launchArgs4 = new Object[2];
                // Keyed on the current footer and header values; this effect receives alphas A, B
                // and C and the footer states.
                launchArgs4[0] = footerState.getValue();
                launchArgs4[1] = headerState.getValue();
                EffectRunner.run(context, new RingPivotAction(7, alphaB, footerVisibleState, progressC, alphaA, alphaC, progressB, footerState, progressA), launchArgs4);
            } catch (Throwable e) {
                context.endScope();
                throw e;
            }

            // The header list is read through ViewHelpers, while the footer and its visibility are
            // read straight from their states; the footer may be null, which is checked before the
            // footer layer is built.
            List header = (List) ViewHelpers.getStateValue(context, headerState);
            List footer = (List) footerState.getValue();
            boolean footerVis = StateUtils.getFlag(footerVisibleState);

            Preconditions2.checkNotNull(alphaA, 0);
            Preconditions2.checkNotNull(alphaB, 1);
            Preconditions2.checkNotNull(alphaC, 2);
            Preconditions2.checkNotNull(alphaD, 3);
            // Checks alphaE, the header list and the previous primary list before they go into the
            // snapshot.
            ViewHelpers4.checkBoundsAndNotNullOther(4, 5, alphaE, header, prevPrimary);
            Preconditions2.requireNotNull(progressC);

            // The snapshot carries the remembered values into the layer code and the PivotEffect
            // below.
            layoutState = new RingLayoutState();
            layoutState.alphaA = alphaA;
            layoutState.alphaB = alphaB;
            layoutState.alphaC = alphaC;
            layoutState.alphaD = alphaD;
            layoutState.alphaE = alphaE;
            layoutState.headerItems = header;
            layoutState.footerItems = footer;
            layoutState.isFooterVisible = footerVis;
            layoutState.segmentItems = prevPrimary;
            layoutState.progressAnim = progressC;

        } catch (Throwable e) {
            context.endScope();
            throw e;
        }

        BaseStyle baseStyle = DrawableFactory.createBaseStyle(context);
        ComponentBox baseBox = BoxBuilder.boxOf(baseStyle);

        // animatedBox is sized from the start time and sizedBox adds a 50 dp scale; the
        // secondary-state segments use sizedBox, the other ring layers use animatedBox.
        ComponentBox animatedBox = UiFactory.applyLongBits(baseBox, animationStartTime);
        ComponentBox withScale = ViewHelpers2.withScaleXY(baseStyle, Clock4.dpToPx(50.0f));
        ComponentBox sizedBox = animatedBox.then(withScale);

        Alignment2 align = Alignment2.CENTER;
        Alignment3 align3 = Alignment3.CENTER;

        ComponentBox styledBox = UiFactory.applyLongBits(baseStyle, animationStartTime);
        ComponentBox gravityBox = BoxBuilder.withAlignment(styledBox, align3);
        ComponentBox outerBox2 = BackgroundBuilder.wrapWithBackground(gravityBox, false);

        // The root box gets its click handler only when headerProvider is set.
        if (headerProvider != null) {
            outerBox2 = ClickHandlerFactory4.applyClick(outerBox2, this, 84);
        }

        List layers = CollectionFactory.newList();

        // The plain ring is used unless both the secondary state and showsBadge are true.
        if (!showSecondary || !showsBadge) {
            if (useListLayout) {
                ComponentBox box3 = BoxBuilder.boxOf(baseStyle);
                // The 300 dp value becomes both the box size and the palette section's
                // cornerRadius field.
                long animDuration = Clock4.dpToPx(300.0f);
                ComponentBox styledBox3 = UiFactory.applyLongBits(box3, animDuration);
                ComponentBox gravityBox3 = BoxBuilder.withAlignment(styledBox3, align3);

                List children = CollectionFactory.newList();
                int segments = ringSegments;

                ColorPaletteSection colorPaletteSection = new ColorPaletteSection();
                colorPaletteSection.colors = primaryList;
                colorPaletteSection.cornerRadius = animDuration;
                // The segment count goes into the opacityPercent field, and isGradient stays false
                // in this layout.
                colorPaletteSection.opacityPercent = segments;
                colorPaletteSection.isGradient = false;
                children.add(colorPaletteSection);

                ColumnComponent col = new ColumnComponent(gravityBox3, null, null, null, null, null, null, null, null, children, false);
                layers.add(col);
            } else {
                // The crossfade needs the ring expanded and a non-empty list; otherwise one holder
                // is drawn.
                if (expanded && !primaryList.isEmpty()) {
                    // Previous segments fade out while the current ones fade in.
                    GradientHolder holder1 = new GradientHolder(
                            animatedBox.then(ImageLoader.createAlphaBox(layoutState.alphaD, baseStyle)),
                            layoutState.segmentItems,
                            ringSegments,
                            animationStartTime,
                            false
                    );
                    layers.add(holder1);

                    ComponentBox highlightBox = animatedBox.then(ImageLoader.createAlphaBox(layoutState.alphaE, baseStyle));
                    GradientHolder holder2 = new GradientHolder(highlightBox, primaryList, ringSegments, animationStartTime, false);
                    layers.add(holder2);
                } else {
                    int segments = ringSegments;
                    boolean isHighlightGradient = isOutlined;
                    // The outline highlight is used only when isOutlined is set and the ring is
                    // collapsed.
                    GradientHolder holder = new GradientHolder(animatedBox, primaryList, segments, animationStartTime, isHighlightGradient && !expanded);
                    layers.add(holder);
                }
            }
        } else {
            List headerColors = layoutState.headerItems;
            // An empty header list falls back to the primary items, so the ring always has colors
            // to draw.
            if (headerColors.isEmpty()) {
                headerColors = primaryList;
            }

            ComponentBox box3 = BoxBuilder.boxOf(baseStyle);
            long animDuration = Clock4.dpToPx(300.0f);
            ComponentBox styledBox3 = UiFactory.applyLongBits(box3, animDuration);
            ComponentBox gravityBox3 = BoxBuilder.withAlignment(styledBox3, align3);
            ComponentBox outerBox3 = BackgroundBuilder.wrapWithBackground(gravityBox3, false);

            Object[] cacheArgs4 = {unit};
            // The pivot effect reads the state snapshot and is keyed on Unit, so it is not keyed
            // on any input that changes between renders.
            ComponentBox sectionBox = ScrollSection.createSection(outerBox3, new PivotEffect(layoutState), cacheArgs4);

            // alphaA and then alphaB wrap the section, so both halo values control this whole
            // column.
            ComponentBox alphaBox = ViewHelpers.applyNestedModifier(layoutState.alphaA, sectionBox);
            ComponentBox outerBoxB = ViewHelpers4.convertValue(layoutState.alphaB, alphaBox);

            List segmentBoxC = CollectionFactory.newList();
            if (!useListLayout) {
                GradientHolder holder;
                // With the footer visible the header colors draw alone with no alpha; otherwise
                // the previous segments under alphaD crossfade into the header colors under
                // alphaE.
                if (layoutState.isFooterVisible) {
                    holder = createSegment(null, sizedBox, this, headerColors);
                } else {
                    List prevSegments = layoutState.segmentItems;
                    segmentBoxC.add(createSegment(layoutState.alphaD, sizedBox, this, prevSegments));
                    holder = createSegment(layoutState.alphaE, sizedBox, this, headerColors);
                }
                segmentBoxC.add(holder);
            } else {
                int segCount = ringSegments;
                boolean hasFooter = layoutState.isFooterVisible;

                Preconditions2.checkNotNull(headerColors, 0);
                ColorPaletteSection colorPaletteSection = new ColorPaletteSection();
                colorPaletteSection.colors = headerColors;
                colorPaletteSection.cornerRadius = animDuration;
                colorPaletteSection.opacityPercent = segCount;
                // In the list layout the footer visibility turns the palette section into a
                // gradient.
                colorPaletteSection.isGradient = hasFooter;
                segmentBoxC.add(colorPaletteSection);
            }

            ColumnComponent col = new ColumnComponent(outerBoxB, null, null, null, null, null, null, null, null, segmentBoxC, false);
            layers.add(col);

            List footerLayerC = layoutState.footerItems;
            // The footer layer is added on top only when the footer state holds a list, and it
            // fades with alphaC.
            if (footerLayerC != null) {
                ComponentBox box4 = BoxBuilder.boxOf(baseStyle);
                ComponentBox styledBox4 = UiFactory.applyLongBits(box4, animDuration);
                ComponentBox gravityBox4 = BoxBuilder.withAlignment(styledBox4, align3);
                ComponentBox outerBox4 = BackgroundBuilder.wrapWithBackground(gravityBox4, false);

                ComponentBox footerBoxC = ViewHelpers4.convertValue(layoutState.alphaC, outerBox4);

                List children5 = CollectionFactory.newList();
                GradientHolder footerSegment = createSegment(null, sizedBox, this, footerLayerC);
                children5.add(footerSegment);

                ColumnComponent col2 = new ColumnComponent(footerBoxC, null, null, null, null, null, null, null, null, children5, false);
                layers.add(col2);
            }
        }

        // Nests three frames: the outer drawable sized outerBadgeSize, the inner sized
        // innerBadgeSize, then the stroke box sized by offsetTime that holds the picture; all
        // three are centered.
        if (animated) {
            ComponentBox box5 = UiFactory.applyLongBits(baseStyle, DrawableFactory.toSizeBits(outerBadgeSize));
            Drawable outerRingDrawable = profileDrawable;
            // A null drawable throws here instead of building a frame without a background.
            if (outerRingDrawable == null) {
                throw CollectionFactory.createException("Required value was null.");
            }
            ComponentBox outerRingBox2 = BackgroundBuilder.withDrawable(outerRingDrawable, box5);

            List badgeLayers = CollectionFactory.newList();

            ComponentBox box6 = UiFactory.applyLongBits(baseStyle, DrawableFactory.toSizeBits(innerBadgeSize));
            Drawable innerRingDrawable = badgeBgDrawable;
            if (innerRingDrawable == null) {
                throw CollectionFactory.createException("Required value was null.");
            }
            ComponentBox innerRingBox2 = BackgroundBuilder.withDrawable(innerRingDrawable, box6);

            List overlayLayers = CollectionFactory.newList();

            ComponentBox box7 = UiFactory.applyLongBits(baseStyle, offsetTime);
            Drawable strokeDrawable2 = strokeDrawable;
            if (strokeDrawable2 == null) {
                throw CollectionFactory.createException("Required value was null.");
            }
            ComponentBox strokeBox = BackgroundBuilder.withDrawableAlt(strokeDrawable2, box7);

            Function0 overlayFn = overlayProvider;
            if (overlayFn != null) {
                // The overlay click goes on the stroke box that directly holds the picture, not on
                // the outer frames.
                strokeBox = ColumnFactory.withClickHandler(strokeBox, ClickHandlerFactory4.createHandler(overlayFn, 86));
            }

            List picChildre = CollectionFactory.newList();
            Component2 picComponent = buildProfilePic(context, ringSize);
            picChildre.add(picComponent);

            ComponentResult finalInner = new ComponentResult(strokeBox, null, null, null, null, align, null, null, picChildre, false);
            overlayLayers.add(finalInner);

            ComponentResult overlayResult = new ComponentResult(innerRingBox2, null, null, null, align3, align, null, null, overlayLayers, false);
            badgeLayers.add(overlayResult);

            ComponentResult rootResult = new ComponentResult(outerRingBox2, null, null, null, align3, align, null, null, badgeLayers, false);
            layers.add(rootResult);
        } else {
            // Without animation the picture sits in a single offsetTime-sized box with the same
            // optional overlay click.
            ComponentBox box8 = UiFactory.applyLongBits(baseStyle, offsetTime);
            Function0 overlayFn = overlayProvider;
            if (overlayFn != null) {
                box8 = ColumnFactory.withClickHandler(box8, ClickHandlerFactory4.createHandler(overlayFn, 86));
            }

            List picChildre = CollectionFactory.newList();
            Component2 picComponent = buildProfilePic(context, ringSize);
            picChildre.add(picComponent);

            ComponentResult r = new ComponentResult(box8, null, null, null, null, align, null, null, picChildre, false);
            layers.add(r);
        }

        // Layers are stacked in the order they were added, ring first and picture last, inside the
        // centered root box.
        return new ComponentResult(outerBox2, null, null, null, align3, align, null, null, layers, false);
    }
}
