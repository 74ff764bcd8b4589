/*
 * Composes an idea image inside a scope that supplies layout constraints. Image options come from
 * those constraints, the tint and whether the URI ends in ".svg", and a drawable request is
 * created or reused for the current URI. The request reports to a listener built from the shared
 * IdeaImageState. Effects keyed on that state and the loader load the image, build a thumbnail URL
 * and handle load failure. A gradient animator is driven by a seven-stop alpha list and a 1500 ms
 * effect. The box that follows holds either the image or a placeholder, then an optional spinner.
 * Each remembered object is rebuilt only when its keys change or its slot is empty.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Constraints;

import com.facebook.common.callercontext.CallerContext;
import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * The state object is shared with the listener, effects and animator created in invoke, which read
 * its uri, drawable, int, scale and visible states.
 */
public final class IdeaImageContent extends LambdaBase implements Function3 {
    public final IdeaImageState $state;
    public final ColorUtil $tint;
    public final CallerContext $caller;
    public final HatchIdeaImageLoader $loader;
    public final Uri $thumbnail;
    public final boolean $imageThumbnail;
    public final ConnectorStateHolder $currentOnLoadFailed$delegate;
    public final Resources $resources;
    public final String $description;
    public final LongCombiner $contentScale;

    /**
     * Parameter order differs from field order: resources, thumbnail, failure-callback holder,
     * tint, content scale, caller, loader, state, description, and the boolean last.
     */
    public IdeaImageContent(Resources resources, Uri uri, ConnectorStateHolder k, ColorUtil b, LongCombiner s, CallerContext context, HatchIdeaImageLoader loader, IdeaImageState w, String s1, boolean z) {
        this.$state = w;
        this.$tint = b;
        this.$caller = context;
        this.$loader = loader;
        this.$thumbnail = uri;
        this.$imageThumbnail = z;
        this.$currentOnLoadFailed$delegate = k;
        this.$resources = resources;
        this.$description = s1;
        this.$contentScale = s;
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is the layout scope whose packed constraints are read below.
        LayoutMeasurable c = (LayoutMeasurable) obj;
        Composer s = (Composer) obj2;
        int i = CollectionFactory.unboxInt(obj3);
        Preconditions2.checkParam(c, 0);
        // When the caller has set neither bit of mask 6 for the scope, those change bits are
        // computed here from the composer.
        if ((i & 6) == 0) {
            i |= BrowserHelpers.changedSlot0(s, c);
        }
        // The mask bits under 0x13 are compared with 18 to decide whether composition may be
        // skipped; skipping leads to skipToGroupEnd at the end.
        if (LayoutHelpers.shouldCompose(s, i, StringUtils2.differs(i & 0x13, 18))) {
            long l = ((ConstraintsHolder) c).constraints;
            boolean z = false;
            // The flag is true only when both Constraints checks pass; it later enables resizing
            // and a fill-max-size modifier.
            if (Constraints.A0A(l) && Constraints.A09(l)) {
                z = true;
            }
            Uri value = (Uri) this.$state.uriState.getValue();
            boolean z2 = false;
            // SVG detection is a case-sensitive suffix test on the path, so ".SVG" does not match,
            // and a null URI or null path leaves the flag false.
            if (value != null) {
                String path = value.getPath();
                z2 = false;
                if (path != null) {
                    z2 = false;
                    if (path.endsWith(".svg")) {
                        z2 = true;
                    }
                }
            }
            int i2 = ComposeValues.maxWidth(l);
            int i3 = ComposeValues.maxHeight(l);
            // The options are rebuilt when the tint, the constraint flag, the max width, the max
            // height or the SVG flag changes.
            boolean z3 = BrowserHelpers.changedEither(s, this.$tint, z);
            boolean z4 = HatchChatUtils.combineChanged(s, s.changed(i2) | z3, s.changed(i3), z2);
            ColorUtil b = this.$tint;
            ComposeContext sa = (ComposeContext) s;
            Object object = ComposeContext.rememberedValue(sa);
            if (z4 || object == ComposerEmpty.EMPTY) {
                ImageRequestBuilder2 kw = ImageOptions2.create();
                kw.enableResize = true;
                kw.enableFade = true;
                if (z && i2 > 0 && i3 > 0) {
                    // Round the requested size up to a multiple of 64 px, capped at 2048
                    int min = Math.min((i2 + 63) / 64 * 64, 2048);
                    // E.g. 100 px becomes 128 and 3000 px becomes 3008, then 2048; non-positive
                    // sizes never reach this because of the guard above.
                    int min2 = Math.min((i3 + 63) / 64 * 64, 2048);
                    kw.resizeOptions = new ImageSize4(min, min2, 2048.0F);
                }
                if (z2) {
                    kw.onSuccess = SvgSuccessHandler.INSTANCE;
                    kw.onFailure = SvgFailureHandler.INSTANCE;
                }
                // SRC_ATOP draws the tint color only over the image's non-transparent pixels.
                if (b != null) {
                    int argb = ColorKt.toArgb_8_81llA(b.value);
                    PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                    kw.colorFilter = new PorterDuffColorFilter(argb, mode);
                }
                object = new ImageOptions2(kw);
                ComposeContext.updateRememberedValueDirect(sa, object);
            }
            ImageOptions2 ku = (ImageOptions2) object;
            DrawableRequest fg;
            // Without a URI there is no request, so listener wiring is skipped and the placeholder
            // box is rendered.
            if (value == null) {
                s.startReplaceGroup(1312646148);
                ComposeContext.endGroup(sa, false);
                fg = null;
            } else {
                s.startReplaceGroup(1312646149);
                Resources resources = this.$resources;
                CallerContext context = this.$caller;
                boolean z5 = BrowserHelpers.changedEither(s, value, resources);
                Object object2 = ComposeContext.rememberedValue(sa);
                // The request is rebuilt only when the URI or resources change; changes to options
                // and caller are applied to the existing request below.
                if (z5 || object2 == ComposerEmpty.EMPTY) {
                    DrawableRequestCompanion companion = DrawableRequest.companion;
                    Preconditions2.checkNotNull(context);
                    ImageSource k = ImageSourceFactory2.create(value, null);
                    Preconditions2.checkParam(resources, 0);
                    Preconditions2.checkNotNullValue(ku);
                    DrawableRequest request = new DrawableRequest();
                    object2 = request;
                    request.resources = resources;
                    request.source = k;
                    request.forceReload = true;
                    request.options = ku;
                    request.context = context;
                    ServiceRegistry instance = ServiceRegistry.getDefault();
                    // The drawable comes from the service registry under "compose" and is checked
                    // non-null before the cast; the same object serves as view model and drawable.
                    ProvidedDrawable viewModel = (ProvidedDrawable) instance.getService("compose");
                    request.viewModel = viewModel;
                    Preconditions2.checkNotNullMsg(viewModel, StringTable.lookup(164));
                    Drawable drawable = (Drawable) viewModel;
                    request.drawable = drawable;
                    request.callback = new DrawableCallback(object2, 1);
                    request.intState = new ParcelableSnapshotMutableIntState(0);
                    // 9205357640488583168L marks an unspecified size
                    long l1 = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                            ? SizePacker.packSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                            : 9205357640488583168L;
                    request.sizeState = MutableStateFactory.stateOf(new OffsetValue(l1));
                    request.wrappedState = ChatDispatchLambda.of(object2, 112);
                    long l2 = MutableState.A06(request.sizeState);
                    // Bounds are set only for a known size, using the packed width and height.
                    if (l2 != 9205357640488583168L) {
                        drawable.setBounds(0, 0, (int) BrowserHelpers.sizeWidth(l2), (int) BrowserHelpers.sizeHeight(l2));
                    }
                    // The volatile write orders the field stores above before the request is
                    // stored in the composition.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ComposeContext.updateRememberedValue(sa, object2);
                }
                fg = (DrawableRequest) object2;
                ComposeContext.endGroup(sa, false);
            }
            boolean z6 = s.changedObj(this.$state);
            IdeaImageState w = this.$state;
            Object object3 = ComposeContext.rememberedValue(sa);
            if (z6 || object3 == ComposerEmpty.EMPTY) {
                object3 = new ChangeListener(w, 11);
                ComposeContext.updateRememberedValue(sa, object3);
            }
            DispatchingImageListener hi = (DispatchingImageListener) object3;
            if (fg != null) {
                CallerContext context2 = this.$caller;
                Preconditions2.checkNotNull(context2);
                Preconditions2.checkParam(ku, 0);
                int optionsChanged;
                // Options are compared with equals, so a new but equal ImageOptions2 counts as
                // unchanged.
                if (!ku.equals(fg.options)) {
                    fg.options = ku;
                    optionsChanged = 1;
                } else {
                    optionsChanged = 0;
                }
                // Restart a started request when the options or the caller changed
                update: {
                    // The caller is compared by identity: a new caller is stored and triggers a
                    // restart even when the options are equal.
                    if (context2 != fg.context) {
                        fg.context = context2;
                    } else if (optionsChanged == 0) {
                        break update;
                    }
                    // Only a request that has already started is restarted; one that has not
                    // started picks up the new values when it starts.
                    if (fg.started) {
                        DrawableRequest.restart(fg);
                    }
                }
                // The listener is reassigned on every composition, not only when something
                // changed.
                fg.listener = hi;
            }
            boolean z7 = s.changedOther(fg);
            Object object4 = ComposeContext.rememberedValue(sa);
            // The disposable effect is keyed on the request, including null when there is no URI.
            LayoutHelpers.disposableEffect(s, z7 || object4 == ComposerEmpty.EMPTY ? DrawableEffects.remember(sa, fg, 127) : object4, fg);
            // Reading the drawable and int states here makes their values keys of the suspend
            // effect below, so the loader coroutine restarts when either changes.
            Object drawable2 = this.$state.drawableState.getValue();
            Integer intValue = this.$state.intState.getIntValue();
            boolean z8 = s.changedOther(this.$state);
            boolean loaderChanged = BrowserHelpers.changedWith(s, this.$loader, fg, z8);
            IdeaImageState w1 = this.$state;
            HatchIdeaImageLoader loader = this.$loader;
            Object object5 = ComposeContext.rememberedValue(sa);
            // The loader lambda is rebuilt when the state, loader or request changes.
            if (loaderChanged || object5 == ComposerEmpty.EMPTY) {
                object5 = new HatchSuspendLambda2(loader, fg, w1, null);
                ComposeContext.updateRememberedValue(sa, object5);
            }
            UiHelpers2.rememberSuspend2(s, object5, drawable2, intValue);
            // With a thumbnail, a URL string is built from the normalized scheme, "://", the
            // encoded authority and the encoded path; query and fragment are left out, and a null
            // path becomes empty.
            if (this.$thumbnail != null) {
                s.startReplaceGroup(1316408805);
                boolean z9 = s.changed(this.$thumbnail);
                Uri thumbnail = this.$thumbnail;
                Object object6 = ComposeContext.rememberedValue(sa);
                if (z9 || object6 == ComposerEmpty.EMPTY) {
                    Preconditions2.checkNotNullReceiver(thumbnail);
                    String scheme = thumbnail.getScheme();
                    String normalizedScheme = scheme != null ? StringUtils2.normalize(scheme) : null;
                    String encodedAuthority = thumbnail.getEncodedAuthority();
                    String encodedPath = thumbnail.getEncodedPath();
                    if (encodedPath == null) {
                        encodedPath = "";
                    }
                    object6 = StringConcat.concatFourStrings(normalizedScheme, "://", encodedAuthority, encodedPath);
                    ComposeContext.updateRememberedValue(sa, object6);
                }
                String str = (String) object6;
                HatchIdeaImageLoader loader2 = this.$loader;
                boolean z10 = s.changedOther(this.$state);
                boolean urlChanged = BrowserHelpers.changedStablePair(s, this.$loader, str, z10);
                HatchIdeaImageLoader loader3 = this.$loader;
                IdeaImageState w2 = this.$state;
                Object object7 = ComposeContext.rememberedValue(sa);
                // The thumbnail effect is keyed on the loader and that URL string, and is rebuilt
                // when the state also changes.
                UiHelpers2.launchedEffectFor(s, urlChanged || object7 == ComposerEmpty.EMPTY ? ThumbnailEffects.remember(sa, loader3, w2, str, 10) : object7, loader2, str);
                ComposeContext.endGroup(sa, false);
            } else {
                s.startReplaceGroup(1316831645);
                ComposeContext.endGroup(sa, false);
            }
            // The value of the scale state is the key of the effect below, which is rebuilt when
            // the thumbnail, flag, loader, failure holder or state changes.
            Object value2 = this.$state.scaleState.getValue();
            boolean z11 = s.changedOther(this.$state);
            boolean z12 = LayoutHelpers.orChanged(s, this.$thumbnail, z11);
            boolean z13 = LayoutHelpers.orChangedBoolean(s, this.$imageThumbnail, z12);
            boolean z14 = LayoutHelpers.orChanged(s, this.$loader, z13);
            boolean z15 = LayoutHelpers.orChangedInstance(s, this.$currentOnLoadFailed$delegate, z14);
            IdeaImageState w3 = this.$state;
            Uri uri = this.$thumbnail;
            boolean z16 = this.$imageThumbnail;
            HatchIdeaImageLoader loader4 = this.$loader;
            ConnectorStateHolder k2 = this.$currentOnLoadFailed$delegate;
            Object object8 = ComposeContext.rememberedValue(sa);
            if (z15 || object8 == ComposerEmpty.EMPTY) {
                object8 = new ThumbnailLoader(uri, k2, loader4, w3, null, z16);
                ComposeContext.updateRememberedValue(sa, object8);
            }
            LayoutHelpers.launchedEffect(s, object8, value2);
            BrowserEnvironment colors = BrowserHelpers.getBrowserEnvironment(sa);
            long j = colors.startColor;
            long j2 = colors.endColor;
            boolean z17 = s.changedOther(this.$state);
            IdeaImageState w4 = this.$state;
            Object object9 = ComposeContext.rememberedValue(sa);
            Function0 function = (Function0) (z17 || object9 == ComposerEmpty.EMPTY ? ChatDispatchLambda.attachNew(sa, w4, 111) : object9);
            // The stops are symmetric (0.3, 0.6, 0.9, end stop, 0.9, 0.6, 0.3), so the gradient
            // rises to the middle and falls back.
            Float[] fArr = new Float[7];
            Float f = 0.3F;
            Float f1 = 0.6F;
            Float f2 = 0.9F;
            Float f3 = ProviderFactory.getEndStop();
            fArr[0] = f;
            fArr[1] = f1;
            fArr[2] = f2;
            fArr[3] = f3;
            fArr[4] = f2;
            fArr[5] = f1;
            fArr[6] = f;
            List list = ExtensionsKt.toImmutableList(fArr);
            // The colors are recomputed when the list or either the start or end color changes.
            boolean listChanged = BrowserHelpers.changedStable(s, list) | ComposeHelpers.isNonZero(s.changed(j) ? 1 : 0) | ComposeHelpers.isNonZero(s.changed(j2) ? 1 : 0);
            Object object10 = ComposeContext.rememberedValue(sa);
            if (listChanged || object10 == ComposerEmpty.EMPTY) {
                AbstractCollection collection = ListCopier2.mutableCopyOf(list);
                for (Object obj4 : list) {
                    // Each stop value sets the alpha of the start color, which is then combined
                    // with the end color into one boxed color.
                    collection.add(LayoutHelpers.boxColor(ColorKt.A03(ColorUtil.withAlpha(Numbers.toFloat(obj4), j), j2)));
                }
                object10 = HatchChatUtils.rememberList(sa, collection);
            }
            ImmutableList j3 = (ImmutableList) object10;
            Preconditions2.checkParam(j3, 0);
            Object object11 = ComposeContext.rememberedValue(sa);
            Object empty = ComposerEmpty.EMPTY;
            // The float state is created once with zero and shared by the 1500 ms effect and the
            // animator's state updater.
            if (object11 == empty) {
                object11 = MutableStateFactory.createState(sa, ThreadViewHelper.zeroFloat());
            }
            Unit unit = Unit.INSTANCE;
            boolean functionChanged = BrowserHelpers.changedStable(s, function) | s.changed(1500L);
            Object object12 = ComposeContext.rememberedValue(sa);
            // The timed effect is rebuilt when the function changes; its duration is fixed at
            // 1500.
            if (functionChanged || object12 == empty) {
                object12 = new MultiStepSuspendLambda(object11, null, function, 1500L, 13);
                ComposeContext.updateRememberedValue(sa, object12);
            }
            LayoutHelpers.launchedEffect(s, object12, unit);
            Object object13 = ComposeContext.rememberedValue(sa);
            // The animator is created once; the assignments that follow run on every composition,
            // so new colors or a new function reach the existing animator, while its state updater
            // keeps the first float state.
            if (object13 == empty) {
                ChatDispatchLambda hmv = ChatDispatchLambda.create(object11, 114);
                Preconditions2.checkParam(function, 5);
                GradientAnimator created = new GradientAnimator();
                object13 = created;
                created.colors = j3;
                created.shortDuration = 250.0F;
                created.longDuration = 750.0F;
                created.stepDuration = 120.0F;
                created.stateUpdater = hmv;
                created.activeProvider = function;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ComposeContext.updateRememberedValueDirect(sa, object13);
            }
            GradientAnimator animator = (GradientAnimator) object13;
            animator.colors = j3;
            animator.shortDuration = 250.0F;
            animator.longDuration = 750.0F;
            animator.stepDuration = 120.0F;
            Preconditions2.checkParam(function, 0);
            animator.activeProvider = function;
            Modifier yg = Modifier.Companion;
            Modifier yg1 = yg;
            // The constraint flag picks fill-max-size for the box; the plain Modifier is kept
            // separately for child modifiers and semantics.
            if (z) {
                yg = Modifiers.fillMaxSize;
            }
            Object object14 = ComposeContext.rememberedValue(sa);
            // The dispatcher is created once and wrapped in the action modifier added to the box.
            if (object14 == empty) {
                object14 = new LambdaDispatcher10(154);
                ComposeContext.updateRememberedValue(sa, object14);
            }
            Function1 function1 = (Function1) object14;
            ActionWrapper h3t = new ActionWrapper(function1);
            ActionModifier ha = new ActionModifier();
            ha.action = h3t;
            Modifier yg2 = LayoutHelpers.withModifier(yg, ha);
            String str2 = this.$description;
            LongCombiner longCombiner = this.$contentScale;
            IdeaImageState w5 = this.$state;
            MeasurePolicy xm = LayoutHelpers.boxMeasurePolicy(false);
            int hash = ComposeHelpers.hashLongField(sa);
            CompositionLocalMap zd = ComposeContext.currentNodeState(sa);
            Modifier yg3 = ModifierCompositor.materialize(s, yg2);
            Function0 function0 = ColorDefaults.factory;
            // The box node cannot be created without an applier.
            if (sa.applier == null) {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(s, sa, function0);
            NodeUpdater.setAll(s, xm, zd, yg3, hash);
            OnboardingColors onboardingColors = OnboardingColors.defaults;
            // With a request, the image fills the box, centered and clickable with callbacks using
            // the animator, and receives the description and content scale.
            if (fg != null) {
                s.startReplaceGroup(-1062123889);
                Modifier yg4 = Modifiers.fillMaxSize;
                AlignmentValue center = AlignmentTokens.center;
                Preconditions2.checkParam(yg4, 0);
                IdeaImageView.image(s, null, ClickableModifiers.clickable(yg4.then(BoxModifiers.align(yg1, center)), new ComposeCallbacks(center, animator)), null, fg, longCombiner, str2, 0.0F, 0, 104);
            } else {
                s.startReplaceGroup(-1061869813);
                Modifier yg4 = Modifiers.fillMaxSize;
                AlignmentValue center = AlignmentTokens.center;
                Preconditions2.checkParam(yg4, 0);
                Modifier yg5 = ClickableModifiers.clickable(yg4.then(BoxModifiers.align(yg1, center)), new ComposeCallbacks(center, animator));
                Modifier yg6;
                // Without a description the placeholder has no semantics; otherwise a remembered
                // semantics lambda carries the description.
                if (str2 == null) {
                    s.startReplaceGroup(-34248569);
                    ComposeContext.endGroup(sa, false);
                    yg6 = yg1;
                } else {
                    boolean z19 = ComposeHelpers.hasValueAfterInt(s, str2, -34246159);
                    Object object15 = ComposeContext.rememberedValue(sa);
                    yg6 = LayoutHelpers.withSemantics(yg1, z19 || object15 == empty ? LabelFunction.createRemembered(sa, str2, 76) : object15, false);
                    ComposeContext.endGroup(sa, false);
                }
                SpacerComposable.box(s, yg5.then(yg6));
            }
            ComposeContext.endGroup(sa, false);
            // The spinner is shown depending on the state's visibleState, drawn over the default
            // onboarding background.
            if (MutableStates.A0Z(w5.visibleState)) {
                s.startReplaceGroup(-34239211);
                LoadingSpinner.show(s, onboardingColors.backgroundFor(yg1), 0, 0);
            } else {
                s.startReplaceGroup(-1061363645);
            }
            ComposeHelpers.setStateTwice(sa, false);
        } else {
            s.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
