/*
 * Wraps one deferred action as a zero-argument function. A constructor stores a source object, an
 * int argument and a kind; invoke() switches on kind, casts source to the type that branch expects
 * and applies argument to it. Most branches do their work and return a value or Unit.INSTANCE
 * directly, while kinds 10, 30, 36 and 37 pick a Function1 and a value and leave the switch for
 * one shared call at the end. Kinds 28 and 29, and any kind without its own case, go to the
 * default branch. Each branch casts source without checking, so a kind paired with the wrong
 * object makes invoke() throw ClassCastException.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.closefriendsfeed.immersiveviewer.surface.CloseFriendsFeedImmersiveViewerFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceOptionRepository;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Runs one of several small deferred actions, selected by {@code kind}, on {@code source} with {@code argument}.
 */
public final class ThunkTask extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke(); it is fixed at construction, so one instance always runs the
     * same action.
     */
    public final int kind;
    /**
     * Object the chosen branch reads or changes; its real type depends on kind, from a View or
     * Context to a fragment or a Function1.
     */
    public final Object source;
    /**
     * Int input whose meaning depends on kind: a resource id, a color, a size, an index, a count
     * or a visibility or layer constant.
     */
    public final int argument;

    /**
     * Parameters are ordered source, argument, kind, and create() passes them on in the same
     * order.
     */
    public ThunkTask(Object source, int argument, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    /**
     * Overload for list sources; both branches end with source set to the list and argument stored
     * unchanged.
     */
    public ThunkTask(List list, int argument, int kind) {
        super(0);
        this.kind = kind;
        if (8 - kind != 0) {
            this.argument = argument;
            this.source = list;
        } else {
            this.source = list;
            this.argument = argument;
        }
    }

    /**
     * Static factory that only forwards to the Object constructor.
     */
    public static ThunkTask create(Object source, int argument, int kind) {
        return new ThunkTask(source, argument, kind);
    }

    @Override
    public Object invoke() {
        // Set only by the branches that break out of the switch (10, 30, 36, 37) and used by the
        // shared call after it.
        Function1 function;
        Object value;
        switch (kind) {
            case 0: {
                Number n = ((AdsFacepileComponent) source).sizeMode;
                // A non-null sizeMode on the component wins; argument is the fallback. For
                // example, sizeMode 24 gives 24 whatever argument holds, and a null sizeMode with
                // argument 16 gives 16.
                int arg = n != null ? n.intValue() : argument;
                GradientDrawableFactory d = UiHelpers.createTopBottomGradient();
                UiHelpers.setOvalShapeColor(d, arg);
                return d;
            }
            case 1: {
                ServiceBatch host = (ServiceBatch) source;
                BaseStyle style = ComponentBox.emptyStyle;
                // Builds one ServiceEntry per element of host.items, each sharing host.service and
                // getting a fresh callback bound to host.
                ArrayList entries = CollectionFactory.newArrayList();
                List items = host.items;
                AbstractCollection result = entries;
                for (Object item : items) {
                    AutofillService2 service = host.service;
                    PasskeyStepCallback callback = new PasskeyStepCallback(host);
                    Preconditions2.checkNotNull(service);
                    Preconditions2.checkNullable(null);
                    ServiceEntry entry = new ServiceEntry();
                    entry.service = service;
                    entry.callback = callback;
                    // This write to a volatile field orders the stores into entry before the entry
                    // is added to the list and can be seen by other code.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    result.add(entry);
                }
                return AnimationFinisher.finishWithStyle(style, result);
            }
            case 2:
            case 3:
                // Kinds 2 and 3 take argument as a drawable resource id; Context.getDrawable
                // throws Resources.NotFoundException for an id that does not exist.
                return ((Context) source).getDrawable(argument);
            case 4: {
                Context ctx = (Context) source;
                Resources res = ctx.getResources();
                int arg4 = argument;
                int flags = ResourceHelper.defaultFlag;
                // Only the side effect on the Resources matters here; the branch returns
                // Unit.INSTANCE.
                ResourceHelper.applyResource(res, flags, arg4);
                return Unit.INSTANCE;
            }
            case 5: {
                IconButtonHost source5 = (IconButtonHost) source;
                RenderContext ctx5 = ((ProfilePhotoHost) source5).componentContext;
                Drawable rightIcon = null;
                // The right icon is built only when the host has content; otherwise wrapIcon gets
                // a null icon.
                if (source5.content != null) {
                    RenderTarget target = source5.getStyleOf(DefaultStyleHolder.defaultStyle);
                    ButtonVariant2 variant = ButtonVariant2.FILLED;
                    rightIcon = IconButtonHost.buildIcon(target, IconSize.SIZE_16, variant, source5, ctx5);
                }
                return IconButtonHost.wrapIcon(rightIcon, ctx5, argument);
            }
            case 6: {
                int outlineWidth = argument;
                // argument is the outline width; the second constructor value is always 0 here.
                RoundOutline outline = new RoundOutline(outlineWidth, 0);
                return outline;
            }
            case 7: {
                Function1 function7 = (Function1) source;
                int arg7b = argument;
                ViewHelpers.invokeFunction(function7, arg7b);
                // Returns null rather than Unit.INSTANCE, so callers must not expect Unit from
                // this kind.
                return null;
            }
            case 8: {
                Iterable iterable = (Iterable) source;
                int arg8 = argument;
                // Takes the first argument items of the iterable and collects the key of each into
                // a new collection, in iteration order.
                List firstItems = ListUtils.firstN(iterable, arg8);
                AbstractCollection keys = CollectionFactory.newCollection();
                Iterator it8 = firstItems.iterator();
                while (it8.hasNext()) {
                    Object k = ViewUtils2.nextComposerEvent(it8).getKey();
                    keys.add(k);
                }
                return keys;
            }
            case 9: {
                int arg9 = argument;
                // A zero argument returns an empty map at once, without reading source.
                if (arg9 == 0) {
                    return MapFactory2.newEmptyMap();
                }
                List events = (List) source;
                QueryParams params = QueryParamsFactory.newMap();
                // The first event's key maps to HIGHLIGHTS and the event at index argument maps to
                // MORE_UPDATES. With argument 3, events[0] gets HIGHLIGHTS and events[3] gets
                // MORE_UPDATES; either is skipped when its lookup yields null.
                ComposerEvent2 first = (ComposerEvent2) ListUtils.firstOf(events);
                if (first != null) {
                    String k1 = first.getKey();
                    SectionHeaderModel3 h1 = SectionHeaderModel3.HIGHLIGHTS;
                    params.put(k1, h1);
                }
                ComposerEvent2 second = (ComposerEvent2) ListUtils.itemAt(events, arg9);
                if (second != null) {
                    String k2 = second.getKey();
                    SectionHeaderModel3 h3 = SectionHeaderModel3.MORE_UPDATES;
                    params.put(k2, h3);
                }
                return params.build();
            }
            case 10:
                function = (Function1) source;
                // Boxes argument for the shared call at the end of invoke().
                value = Integer.valueOf(argument);
                break;
            case 11: {
                Function1 fn = (Function1) source;
                int arg11 = argument;
                // Packs argument into a ListArgs with null first values and 0 last, then hands it
                // to the function.
                ListArgs listArgs = new ListArgs(null, null, arg11, 0);
                fn.invoke(listArgs);
                return Unit.INSTANCE;
            }
            case 12:
            case 13:
                // Kinds 12 and 13 take the same path: dispatch argument through the
                // EventDispatcher.
                EventDispatcher.dispatch((EventDispatcher) source, argument);
                return Unit.INSTANCE;
            case 14: {
                CloseFriendsFeedImmersiveViewerFragment fragment14 = (CloseFriendsFeedImmersiveViewerFragment) source;
                ViewerState state = fragment14.viewerState;
                // Dismissal happens only when the viewer state exists, is not closing, is
                // positioned at index argument and its current item is that non-null item. If any
                // check fails, nothing changes.
                if (state != null) {
                    int arg14 = argument;
                    if (!state.closing && state.index == arg14) {
                        ViewerItem viewerItem = (ViewerItem) CollectionFactory.getOrNull(state.items, arg14);
                        if (state.current == viewerItem && viewerItem != null) {
                            // Clearing current and setting dismissed before the snapshot makes the
                            // state passed to onChange already show the dismissal.
                            state.current = null;
                            state.dismissed = true;
                            viewerItem.setMode(LazyMode.DEFAULT);
                            Function1 onChange = state.onChange;
                            ViewerState snapshot = state.snapshot();
                            onChange.invoke(snapshot);
                            // The controls are hidden only after listeners have seen the new
                            // state, and only when a controller is attached.
                            ImmersiveVideoControlsVisibilityController visibilityController = fragment14.visibilityController;
                            if (visibilityController != null) {
                                visibilityController.hide();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ArchiveItemsViewModel model15 = ViewHelpers4.getImmersiveViewerModel((CloseFriendsFeedImmersiveViewerFragment) source);
                int arg15 = argument;
                // argument is passed as an int, so it works as a position in the model's items.
                model15.items.remove(arg15);
                return Unit.INSTANCE;
            }
            case 16: {
                List rows16 = ((PymkRowsSpec) source).model.rows;
                int arg16 = argument;
                // Skips the first argument rows and turns each remaining row into a quicksnap
                // item.
                List tail = ListUtils.dropFirst(rows16, arg16);
                ArrayList rebuilt = ListCopier2.copyOf(tail);
                int i16 = 0;
                for (Object row : tail) {
                    int n = i16;
                    i16 = i16 + 1;
                    // The counter goes negative only after int overflow; the guard throws instead
                    // of yielding wrong indices.
                    if (n < 0) {
                        IterationGuard.throwOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    MediaRecord media = (MediaRecord) row;
                    // j is the row's index in the full list, not in the tail. With argument 3, the
                    // first kept row has j = 3 and gets ItemSide.RIGHT; the next has j = 4 and
                    // gets LEFT.
                    int j = n + arg16;
                    Preconditions2.checkNotNullArg(media, 0);
                    boolean videoUrlValid = false;
                    String url = media.sourceUrl;
                    // A row counts as a video only when sourceUrl is non-blank and parses to a
                    // non-null Uri. A SecurityException or UnsupportedOperationException during
                    // parsing makes it an image.
                    if (url != null && !StringUtils.isBlank(url)) {
                        Uri parsed = null;
                        try {
                            parsed = UriParser.parse(url);
                        } catch (SecurityException | UnsupportedOperationException e) {
                        }
                        videoUrlValid = parsed != null;
                    }
                    String id = media.label;
                    Long longTimestamp = media.timestamp;
                    // A missing timestamp becomes 0.
                    long ts = longTimestamp != null ? longTimestamp.longValue() : 0L;
                    String caption = media.caption;
                    String previewUrl16 = media.previewUrl;
                    int width = MessagingUtils2.intOrZero(media.widthValue);
                    int height = ChildBuilder.intAt(media.heightValue);
                    MsgrQuicksnapMediaType mediaType16 = videoUrlValid ? MsgrQuicksnapMediaType.VIDEO : MsgrQuicksnapMediaType.IMAGE;
                    String videoUrl = media.sourceUrl;
                    // The source URL, alternate URL and duration are kept only for video rows;
                    // image rows get null for all three.
                    String videoUrlOrNull = videoUrlValid ? videoUrl : null;
                    String videoUrl2 = media.altUrl;
                    String altUrlOrNull = videoUrlValid ? videoUrl2 : null;
                    Integer videoDuration16 = media.integer;
                    Long durationMs = videoDuration16 != null ? BooleanUtils2.integerToLong(videoDuration16) : null;
                    Long durationOrNull = videoUrlValid ? durationMs : null;
                    // previewUrl is passed in two positions, and the last flag is true for every
                    // item built here.
                    MsgrQuicksnapMedia mediaItem = new MsgrQuicksnapMedia(mediaType16, durationOrNull, caption, previewUrl16, previewUrl16, null, videoUrlOrNull, altUrlOrNull, null, width, height, true);
                    ItemSide side = j % 2 == 0 ? ItemSide.LEFT : ItemSide.RIGHT;
                    Preconditions2.checkNotNullArg(id, 0);
                    IdExtractor builder = new IdExtractor();
                    builder.key = id;
                    builder.timestampMs = ts;
                    builder.title = "";
                    builder.media = mediaItem;
                    builder.side = side;
                    // Items built here are never pinned, hidden or locked, and always get an empty
                    // title and no extra data.
                    builder.pinned = false;
                    builder.hidden = false;
                    builder.locked = false;
                    builder.extra = null;
                    i16 = ViewHelpers.addAndReturnInt(builder, rebuilt, n + 1);
                }
                return rebuilt;
            }
            case 17: {
                ComponentContext4 ctx17 = (ComponentContext4) source;
                int arg17 = argument;
                // Returns the value that hashInt computes for the context and argument.
                return ComponentFactory2.hashInt(ctx17, arg17);
            }
            case 18: {
                HostFragment f18 = (HostFragment) source;
                BadgeBinder binder = ViewUtils2.getBadgeBinder(f18.binderSource);
                Context ctx18 = f18.requireContext();
                ServiceKey key18 = f18.serviceKey;
                // The badge updater is looked up by the fragment's service key each time this
                // runs, and then binds badge id argument in the fragment's context.
                BadgeUpdater svc18 = (BadgeUpdater) ServiceLocator7.getService(key18);
                int badgeId18 = argument;
                binder.bind(ctx18, svc18, badgeId18);
                return Unit.INSTANCE;
            }
            case 19: {
                View v19 = (View) source;
                // argument should be one of View.VISIBLE, View.INVISIBLE or View.GONE.
                v19.setVisibility(argument);
                return Unit.INSTANCE;
            }
            case 20: {
                Context ctx20 = ((ComponentContext4) source).context;
                int resId20 = 2132542234;
                Drawable d20 = ResourceDimensionUtils.resolveDrawable(ctx20, resId20);
                // mutate() gives this drawable its own state, so tinting it with argument does not
                // recolor other drawables loaded from the same resource.
                Drawable m20 = d20.mutate();
                m20.setTint(argument);
                return m20;
            }
            case 21: {
                int padding21 = argument;
                AnimatedAlpha target21 = (AnimatedAlpha) source;
                // Wraps the target with argument as its padding in a new spec object; no state is
                // changed.
                return new AnimatedAlphaSpec(target21, padding21);
            }
            case 22: {
                List texts = ((ColoredTextSpec) source).texts;
                int color = argument;
                // Builds one SpannableString per text, each colored over its full length with
                // argument as the color.
                AbstractCollection spans = ListCopier2.copyOf(texts);
                Iterator textIterator = texts.iterator();
                while (textIterator.hasNext()) {
                    String s = CollectionFactory.nextString(textIterator);
                    // A null text is rejected before span creation.
                    Preconditions2.checkNotNullArg(s, 0);
                    SpannableString spannable = DrawableFactory.createSpannable(s);
                    ColorSpanStyle spanStyle = new ColorSpanStyle();
                    spanStyle.color = color;
                    UiHelpers3.setFullSpan(spannable, spanStyle);
                    spans.add(spannable);
                }
                return spans;
            }
            case 23: {
                Drawable2 frames23 = (Drawable2) source;
                int size23 = argument;
                Preconditions2.checkNotNull(frames23);
                // Renders a square argument-by-argument ARGB_8888 frame at the drawable's current
                // time. Bitmap.createBitmap throws IllegalArgumentException when argument is zero
                // or negative.
                Bitmap frame = Bitmap.createBitmap(size23, size23, Bitmap.Config.ARGB_8888);
                long ts23 = frames23.getTimeUs();
                Canvas canvas = new Canvas(frame);
                frames23.drawFrame(canvas, size23, size23, ts23);
                Preconditions2.checkValid(frame);
                return frame;
            }
            case 24: {
                ColorPaintDrawable drawable24 = (ColorPaintDrawable) source;
                // A null source is allowed and results in no action.
                if (drawable24 != null) {
                    int color24 = argument;
                    Paint paint24 = drawable24.paint;
                    // The paint color is changed, and a redraw requested, only when it differs
                    // from argument, which avoids needless invalidation.
                    if (paint24.getColor() != color24) {
                        paint24.setColor(color24);
                        drawable24.invalidateSelf();
                    }
                }
                // Like kind 7, this returns null instead of Unit.INSTANCE.
                return null;
            }
            case 25: {
                CornerPeekProfilePicComponent component25 = (CornerPeekProfilePicComponent) source;
                String url25 = component25.picUrl;
                String ownerId25 = component25.ownerId;
                int size25 = argument;
                // The cache key combines the picture URL, the owner id and the size in argument,
                // so the same picture at another size gets its own key.
                String key25 = BitmapCache2.buildCacheKey(url25, ownerId25, size25);
                return key25;
            }
            case 26: {
                ComponentContext4 ctx26 = (ComponentContext4) source;
                int resId26 = 2132542500;
                Drawable d26 = StringResolver.getDrawable(ctx26, resId26);
                // As in kind 20, mutating first keeps the tint local to this drawable.
                Drawable m26 = d26.mutate();
                m26.setTint(argument);
                return m26;
            }
            case 27: {
                ComponentContext4 ctx27 = (ComponentContext4) source;
                int resId27 = 2132476394;
                Drawable d27 = StringResolver.getDrawable(ctx27, resId27);
                // Same pattern again, with its own resource id.
                Drawable m27 = d27.mutate();
                m27.setTint(argument);
                return m27;
            }
            case 28:
            case 29:
            // Also reached for any kind not matched above, so an unknown kind ends in a cast of
            // source to the repository type.
            default: {
                OptionStore store = ((MsgrQuicksnapAudienceOptionRepository) source).store;
                int arg29 = argument;
                List entries = store.entries;
                return SpacingFactory.createAt(entries, arg29);
            }
            case 30: {
                function = ((ListenerHolder) source).listener;
                int committed = argument;
                // Saturating increment: 5 becomes 6, while Integer.MAX_VALUE stays MAX_VALUE
                // instead of wrapping to Integer.MIN_VALUE.
                value = Integer.valueOf(committed != Integer.MAX_VALUE ? committed + 1 : Integer.MAX_VALUE);
                break;
            }
            case 31: {
                MsgrQuicksnapComposerFragment fragment31 = (MsgrQuicksnapComposerFragment) source;
                int requestCode = argument;
                // Acts only when argument matches the fragment's pending request code. The
                // callback is read before handlePendingRequest runs and is invoked after it, if it
                // is set.
                if (requestCode == fragment31.pendingRequestCode) {
                    Function0 callback = fragment31.onShowCallback;
                    ComposerHelper.handlePendingRequest(fragment31);
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 32:
                ((ValueHolder) source).value = argument;
                return Unit.INSTANCE;
            case 33: {
                View v33 = (View) source;
                // argument is a View layer type constant; a null Paint is passed, so no custom
                // paint applies to the layer.
                v33.setLayerType(argument, null);
                return Unit.INSTANCE;
            }
            case 34: {
                ImageRequestBuilder2 builder34 = ResultWrapper.newBuilder();
                ImageHolder holder34 = (ImageHolder) source;
                int sizePx = argument;
                CallerContext cc = ImageHolder.callerContext;
                // The image request uses the holder's URI and argument as the size option, then
                // fixed resize, duration, tint, placeholder and scale settings.
                DrawableFactory.setSourceUri(builder34, holder34.request.uri);
                UiHelpers.setSizeOption(builder34, sizePx);
                builder34.resizeOptions = new ImageResizeOptions(-1, true);
                builder34.durationMs = 150;
                builder34.setTintColor(-2039584);
                builder34.setPlaceholderColor(-1118482);
                ((ImageRequestBase) builder34).scaleType = ImageScale.DEFAULT;
                return DrawableFactory.build(builder34);
            }
            case 35: {
                TextView view35 = (TextView) source;
                // argument becomes the TextView's maximum line count.
                view35.setMaxLines(argument);
                return Unit.INSTANCE;
            }
            case 36: {
                ActionHolder4 holder36 = (ActionHolder4) source;
                String text36 = holder36.state.text;
                // A null text is treated as empty before argument is appended.
                if (text36 == null) {
                    text36 = "";
                }
                int position36 = argument;
                String edited = StringUtils.padLeft(Strings2.concatStringInt(text36, position36), '0');
                // An empty result is replaced by "0", so onTextChanged never receives an empty
                // string.
                if (edited.length() == 0) {
                    edited = "0";
                }
                // The edited text goes to onTextChanged only if it fits within maxLength; longer
                // text is dropped silently.
                if (edited.length() <= holder36.state.maxLength) {
                    Function1 onChange = holder36.config.onTextChanged;
                    onChange.invoke(edited);
                }
                Function1 onCommit = holder36.config.onCommit;
                // onCommit runs through the shared call below whether or not the length check
                // passed, and gets argument as a string.
                value = String.valueOf(position36);
                function = onCommit;
                break;
            }
            case 37: {
                ActionHolder4 holder37 = (ActionHolder4) source;
                function = holder37.config.onReset;
                // onReset gets argument boxed as an Integer through the shared call.
                value = Integer.valueOf(argument);
                break;
            }
            case 38: {
                ItemsHolder booster = (ItemsHolder) source;
                List items = booster.items;
                int padding = argument;
                ArrayList result = ListCopier2.copyOf(items);
                int i38 = 0;
                for (Object item : items) {
                    int k = i38;
                    i38 = i38 + 1;
                    if (k < 0) {
                        IterationGuard.throwOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ItemTracker tracker = (ItemTracker) item;
                    // A single item gets the full padding as its offset; otherwise each offset is
                    // padding times the index. With padding 8 and three items the offsets are 0, 8
                    // and 16; with one item the offset is 8.
                    int itemOffset = booster.items.size() == 1 ? padding : padding * k;
                    TrackerConfig defaultConfig = TrackerDefaults.config;
                    // Only the first item, or the only item, gets firstOrOnly set.
                    boolean isFirstOrOnly = booster.items.size() == 1 || k == 0;
                    Preconditions2.checkNotNull(tracker);
                    TrackedItem block = new TrackedItem();
                    block.tracker = tracker;
                    block.offset = itemOffset;
                    block.firstOrOnly = isFirstOrOnly;
                    i38 = ViewHelpers.addAndReturnInt(block, result, k + 1);
                }
                return result;
            }
        }
        // Shared end for kinds 10, 30, 36 and 37, which all leave the switch with both function
        // and value set.
        function.invoke(value);
        return Unit.INSTANCE;
    }
}
