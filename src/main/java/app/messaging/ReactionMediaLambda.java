/*
 * Holds three builders that share one two-argument function, and the case id picks one at
 * construction. Case 0 turns one indexed media page into a page component inside a centered
 * column. Case 1 sizes and fills a horizontal font-picker carousel from the measured width. Any
 * other case id binds a reaction icon drawable: it sets the paint colours, installs either a
 * direct emoji icon or a composite avatar drawable, starts the animator once, and returns a
 * disposable that unbinds later. The captured this_apply, reaction, index and item fields are cast
 * to different types in each case.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.ReactionMetaData;
import com.facebook.messaging.photos.service.MediaMessageItem;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.jvm.functions.Function2;

public final class ReactionMediaLambda extends LambdaBase implements Function2 {
    public final /* synthetic */ int $caseId;
    public final /* synthetic */ Object $this_apply;
    public final /* synthetic */ Object $reaction;
    public final /* synthetic */ int $index;
    public final /* synthetic */ Object $item;

    /**
     * The index is the first argument and the case id the second; a caller that swaps them selects
     * the wrong branch.
     */
    public ReactionMediaLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        super(2);
        this.$caseId = i2;
        this.$this_apply = obj;
        this.$reaction = obj3;
        this.$index = i;
        this.$item = obj2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.$caseId) {
            case 0: {
                IndexedItem indexedItem = (IndexedItem) obj2;
                int i = BooleanUtils2.sameRef(obj, indexedItem) ? 1 : 0;
                int i1 = indexedItem.index;
                MediaPageInfo pageInfo = (MediaPageInfo) indexedItem.value;
                // Whether the page modifier is enabled, and the column's last flag, both come from
                // one reference check between the two call arguments.
                Modifier modifier = ModifierExtensions.enabled((Modifier) this.$this_apply, i != 0);
                Alignment3 alignment3 = Alignment3.CENTER;
                Alignment2 alignment2 = Alignment2.CENTER;
                MediaViewerState state = (MediaViewerState) this.$reaction;
                int i2 = this.$index;
                MediaViewerSize viewerSize = (MediaViewerSize) this.$item;
                ArrayList list = CollectionFactory.newArrayList();
                FbUserSession session = state.session;
                MigColorScheme scheme = state.colorScheme;
                List mediaItems = state.mediaItems;
                // Media items and overlays are looked up without bounds checks, so a list that is
                // null or shorter than the page index gives a null item or overlay rather than an
                // exception.
                MediaMessageItem item = mediaItems != null ? (MediaMessageItem) ListUtils2.getOrNull(mediaItems, i1) : null;
                Long l = state.startTimestamp;
                // The captured integer index becomes the page size, while the page's own index
                // comes from the indexed item.
                float f = i2;
                float f1 = viewerSize.width;
                float f2 = viewerSize.height;
                MediaLoader mediaLoader = state.mediaLoader;
                boolean z = state.autoPlay;
                PlaybackState playbackState = state.playbackState;
                ZoomController zoomController = state.zoomController;
                GestureHandler gestureHandler = state.gestureHandler;
                MediaEventListener eventListener = state.eventListener;
                Long l1 = state.endTimestamp;
                Function2 onEvent = state.onEvent;
                List overlays = state.overlays;
                MediaOverlay overlay = overlays != null ? (MediaOverlay) ListUtils2.getOrNull(overlays, i1) : null;
                boolean z1 = state.muted;
                // The argument check runs after all state is read but before the page is filled
                // in, so a bad session, scheme or page info stops the call before any component is
                // created.
                ArgChecks.check(i, session, scheme, pageInfo);
                MediaPageComponent page = new MediaPageComponent();
                page.session = session;
                page.index = i1;
                page.colorScheme = scheme;
                page.pageInfo = pageInfo;
                page.mediaItem = item;
                page.startTimestamp = l;
                page.pageSize = f;
                page.containerWidth = f1;
                page.containerHeight = f2;
                page.mediaLoader = mediaLoader;
                page.autoPlay = z;
                page.playbackState = playbackState;
                page.zoomController = zoomController;
                page.gestureHandler = gestureHandler;
                page.eventListener = eventListener;
                page.endTimestamp = l1;
                page.onEvent = onEvent;
                page.overlay = overlay;
                page.muted = z1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                list.add(page);
                return new ColumnComponent(modifier, null, null, null, null, alignment3, alignment2, null, null, list, i != 0);
            }
            case 1: {
                ComponentScope scope = (ComponentScope) obj;
                long spec = ((MeasureSpec) obj2).spec;
                Preconditions2.checkParam(scope, 0);
                // Each carousel item is half the measured width less the icon size, converted to a
                // dimension; for example a 1080 px width with a 48 px icon gives 540 - 48 = 492
                // px.
                long itemSize = BooleanUtils2.toDimension(MeasureSpec.getSize(spec) / 2 - scope.toPx(Clock4.getIconSize()));
                SizeMode sizeMode = SizeMode.MatchFirstChild;
                Boolean b = false;
                Dimension width = Dimension.of(itemSize);
                Dimension height = Dimension.of(itemSize);
                CarouselController carouselController = (CarouselController) this.$item;
                FontPickerState pickerState = (FontPickerState) this.$reaction;
                int selected = this.$index;
                Object onSelect = this.$this_apply;
                long defaultSize = SizeDefaults.getDefaultSize();
                SnapMode snapMode = CarouselDefaults.SNAP;
                Modifier modifier2 = Modifier.Companion;
                RenderContext renderContext = scope.componentContext;
                FeatureFlags5 config = renderContext.treeConfig;
                ScrollPolicy collectionConfig = config.scrollPolicy;
                boolean incrementalMount = config.incrementalMountEnabled;
                boolean visibilityProcessing = config.visibilityProcessingEnabled;
                Integer integer = IntConstants.DEFAULT;
                ChildCollection children = CarouselHelpers.newChildCollection(renderContext);
                int i1 = 0;
                // The counter runs alongside the loop so each font knows its position for the
                // selection check and the click handler; a counter that wraps past the int range
                // throws instead of using a negative index.
                for (Object o3 : pickerState.fonts) {
                    int i2 = i1 + 1;
                    if (i1 < 0) {
                        IndexErrors.throwIndexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                    ValuePair pair = (ValuePair) o3;
                    String s = ((FontOption) pair.first).label;
                    Typeface second = (Typeface) pair.second;
                    boolean z2 = CollectionFactory.isEqual(i1, selected);
                    Alignment3 dj = Alignment3.CENTER;
                    Alignment2 di = Alignment2.CENTER;
                    // Each font tile is a fixed 64-unit square, marked selected when its position
                    // equals the captured selected index, and a click passes its position to the
                    // captured select callback.
                    Modifier yp = ModifierExtensions.clickable(ModifierExtensions.selected(Modifiers.size(modifier2, 64), z2), new FontClickHandler(onSelect, i1, 4));
                    ArrayList list = CollectionFactory.newArrayList();
                    Modifier yp1 = UiFactory.size(modifier2, DimensionUtils.getPreviewSize());
                    Context context = children.renderContext.androidContext;
                    // Selected fonts get a different background drawable.
                    int i3 = 2132542490;
                    if (z2) {
                        i3 = 2132542492;
                    }
                    Drawable drawable = context.getDrawable(i3);
                    // A missing preview drawable throws, so both drawable resources must exist in
                    // the context's resources.
                    if (drawable == null) {
                        throw CollectionFactory.createException();
                    }
                    ComponentHelpers.addImage(drawable, yp1, list);
                    int i4 = -1;
                    if (z2) {
                        i4 = -16777216;
                    }
                    long l3 = DimensionUtils.getLabelTextSize();
                    TextAlign k = TextAlign.CENTER;
                    // The preview label always shows the same sample text drawn in the font's own
                    // typeface, and its colour changes with selection.
                    list.add(TextFactory.create(second, null, children, ModifierOps.align(ModifierOps.fillWidth(modifier2), dj), k, "Aa", i4, 0, 1, -1049648,
                            l3));
                    // Each tile is keyed by its font label, so two fonts with the same label share
                    // a key.
                    ChildCollection.add(new BoxComponent(yp, null, null, null, dj, di, null, null, list, false), children, s);
                    i1 = i2;
                }
                // Children are laid out horizontally with spacing taken from the size config, and
                // the render config's incremental-mount and visibility-processing settings are
                // passed on.
                CollectionLayout layout = CollectionLayouts.horizontal(null, renderContext, collectionConfig, sizeMode, 2147483646, ComponentHelpers.spacing(renderContext.sizeConfig, 1, defaultSize), incrementalMount, visibilityProcessing);
                ChildList childList = children.children;
                return new CarouselComponent(snapMode, null, null, null, null, modifier2, null, layout, childList, carouselController, null, width, height, null, null,
                        null, b, b, null, null, null, null, null, integer, null, null, null, null, null, true, true,
                        true, true, false);
            }
            default: {
                ViewContext2 viewContext2 = (ViewContext2) obj;
                ReactionIconDrawable reactionIconDrawable = (ReactionIconDrawable) obj2;
                int i = BooleanUtils2.sameRefs(viewContext2, reactionIconDrawable) ? 1 : 0;
                ReactionMediaParams reactionMediaParams = (ReactionMediaParams) this.$reaction;
                ColorProvider colorProvider = reactionMediaParams.colorProvider;
                Context context = viewContext2.getContext();
                boolean z = reactionMediaParams.isSelected;
                // One colour, resolved from the selection state, is used for both the fill and
                // stroke paints, so the icon's outline and body always match.
                int color = colorProvider.resolveColor(context, IntConstants.DEFAULT, z);
                reactionIconDrawable.fillPaint.setColor(color);
                reactionIconDrawable.strokePaint.setColor(color);
                reactionIconDrawable.invalidateSelf();
                viewContext2.getContext();
                // Colour 0 has zero alpha, so the shadow paint draws nothing visible after this
                // bind.
                reactionIconDrawable.shadowPaint.setColor(0);
                reactionIconDrawable.invalidateSelf();
                ReactionMetaData reactionMetaData = reactionMediaParams.reactionMetaData;
                UserKey userKey = reactionMetaData.userKey;
                // This is a reference comparison with the captured key, not an equals check, so an
                // equal but distinct key takes the avatar branch.
                if (userKey == this.$this_apply) {
                    FbUserSession session = reactionMediaParams.session;
                    String emoji = reactionMetaData.reaction;
                    Preconditions2.checkNotNull(emoji);
                    Preconditions2.checkParam(session, 0);
                    // The loaded drawable is mutated before its alpha is set, so the icon alpha is
                    // applied to this icon's own drawable state; a null result leaves the previous
                    // icon in place.
                    Drawable drawable = reactionIconDrawable.iconLoader.load(session, emoji);
                    if (drawable != null) {
                        Drawable mutated = drawable.mutate();
                        reactionIconDrawable.icon = mutated;
                        Preconditions2.checkNotNullValue(mutated);
                        mutated.setAlpha(reactionIconDrawable.iconAlpha);
                        reactionIconDrawable.invalidateSelf();
                    }
                } else {
                    ReactionMediaDrawable reactionMediaDrawable = (ReactionMediaDrawable) this.$item;
                    FbUserSession session = reactionMediaParams.session;
                    Context context2 = viewContext2.getContext();
                    int i2 = this.$index;
                    Preconditions2.checkNotNull(userKey);
                    String emoji = reactionMetaData.reaction;
                    Preconditions2.checkNotNull(emoji);
                    Preconditions2.checkParam(session, 0);
                    // The session and context must be stored first, because the resource reads
                    // below take the context from the composite drawable rather than from the
                    // view.
                    reactionMediaDrawable.session = session;
                    reactionMediaDrawable.context = context2;
                    AvatarDrawableController avatarController = reactionMediaDrawable.avatarController;
                    // The avatar controller is set up with the captured index and the
                    // reference-check flag, then pointed at the reacting user; its load callback
                    // refers back to the composite drawable.
                    avatarController.init(context2, i != 0, AvatarStyle.DEFAULT, i2, null, false, 0.0f, AvatarDrawableController.DEFAULT_OPTIONS, null);
                    avatarController.setSource(AvatarSources.forUser(userKey));
                    avatarController.listener = new AvatarLoadCallback(reactionMediaDrawable, i);
                    Context context3 = reactionMediaDrawable.context;
                    Preconditions2.checkNotNullValue(context3);
                    reactionMediaDrawable.strokeWidth = context3.getResources().getDimensionPixelSize(2132410368);
                    Context context4 = reactionMediaDrawable.context;
                    Preconditions2.checkNotNullValue(context4);
                    reactionMediaDrawable.size = context4.getResources().getDimensionPixelSize(2132410378);
                    (reactionMediaDrawable.borderPaint = new Paint()).setStyle(Paint.Style.FILL_AND_STROKE);
                    Paint paint = reactionMediaDrawable.borderPaint;
                    Preconditions2.checkNotNullValue(paint);
                    paint.setAntiAlias(i != 0);
                    Paint paint1 = reactionMediaDrawable.borderPaint;
                    Preconditions2.checkNotNullValue(paint1);
                    paint1.setColor(-1);
                    Paint paint2 = reactionMediaDrawable.borderPaint;
                    Preconditions2.checkNotNullValue(paint2);
                    paint2.setStrokeWidth(reactionMediaDrawable.strokeWidth);
                    reactionMediaDrawable.reactionDrawable = reactionMediaDrawable.loader.load(session, emoji);
                    reactionMediaDrawable.refresh();
                    // Setting the icon drawable as the composite's callback makes the composite's
                    // invalidations redraw the icon drawable.
                    reactionIconDrawable.icon = reactionMediaDrawable;
                    reactionMediaDrawable.setCallback(reactionIconDrawable);
                    reactionIconDrawable.invalidateSelf();
                }
                Animator.AnimatorListener animatorListener = reactionMediaParams.animatorListener;
                Animator animator = reactionIconDrawable.animator;
                // The animator starts only if it is not already running, and the listener is added
                // only in that case, so rebinding a running icon neither restarts it nor adds the
                // listener twice.
                if (!animator.isStarted()) {
                    if (animatorListener != null) {
                        animator.addListener(animatorListener);
                    }
                    AnimatorHelper.start(animator);
                }
                // The returned disposable wraps a callback built from the icon drawable and the
                // captured item, so the caller can undo this bind when the drawable is released.
                DisposeCallback callback = DisposeCallback.create(reactionIconDrawable, this.$item, 112);
                return new DisposableResult(callback);
            }
        }
    }
}
