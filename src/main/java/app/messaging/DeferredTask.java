/*
 * Runs one of many small deferred actions through a single zero-argument callback, picking the
 * action from an integer code and casting a stored object to whatever class that code expects.
 * Branches compute a value (list slices, UI specs, theme lookups, paints, markdown matching rules,
 * screen state holders), fire a stored callback or cancellation and return Unit, or pass media to
 * a sender. The static helpers build an instance and hand it to a wrapper, a remember-style cache
 * or a lazy value, so the action runs later when that holder invokes it. Codes 8 and 10 return a
 * wrapper around another instance whose code passes the coroutine scope they created to
 * Scopes.cancel.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.EmptyList;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentTree;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.facebook.xapp.messaging.threadview.model.video.VideoAttachment;
import com.meta.metaai.coreux.richresponse.inlineentity.RichResponseCitationInlineEntitySpanHandler;
import com.meta.metaai.imagine.video.model.ImagineVideoPromptPiece;
import com.meta.metaai.psi.model.MetaAIPsiQueryModel;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.media3.exoplayer.text.TextRenderer;

/**
 * Zero-argument callback whose behaviour is chosen by {@link #type}; {@link #target} is the object it acts on.
 */
public final class DeferredTask extends LambdaBase implements Function0 {
    /**
     * The switch selector for invoke. Each code fixes the runtime class that target is cast to, so
     * pairing a code with the wrong kind of object fails with a ClassCastException only when
     * invoke runs, not at construction. Codes with no case label, such as 61, 108, 112 and 116,
     * reach the default branch, which treats target as a View.
     */
    public final int type;
    /**
     * The object the chosen branch reads or acts on; depending on type it may be a callback, a
     * list, a context, a fragment or a state holder. Code 57 accepts a null target and code 65
     * returns it as is, while most branches dereference it directly.
     */
    public final Object target;

    /**
     * Both fields are final and set once here, so an instance always runs the same branch on the
     * same object no matter how many times it is invoked.
     */
    @NeverInline
    public DeferredTask(Object target, int type) {
        super(0);
        this.type = type;
        this.target = target;
    }

    @NeverInline
    public static ProviderWrapper2 wrap(Object obj, int type) {
        DeferredTask task = new DeferredTask(obj, type);
        return new ProviderWrapper2(task);
    }

    /**
     * Hands a fresh instance and the args array to SpacingFactory.remember under the given context
     * and returns whatever that call yields; the instance is built on every call whether or not
     * remember ends up using it.
     */
    public static Object invokeWith(ComponentContext3 context, Object obj, Object[] args, int type) {
        return SpacingFactory.remember(context, new DeferredTask(obj, type), args);
    }

    /**
     * Same as invokeWith but with the context itself as target, which suits the many branches that
     * cast target to ComponentContext3, for example 19, 47, 72 and 107.
     */
    public static Object invokeSelf(ComponentContext3 context, Object[] args, int type) {
        return SpacingFactory.remember(context, new DeferredTask(context, type), args);
    }

    /**
     * Creates a lazy value keyed by key through LazyFactory2, with a new instance as its producer,
     * so the branch runs when that lazy value asks for it.
     */
    public static LazyValue4 bindTo(Integer key, Object obj, int type) {
        return LazyFactory2.create(key, new DeferredTask(obj, type));
    }

    /**
     * Plain factory with the same argument order as the constructor: target first, then the type
     * code.
     */
    public static DeferredTask of(Object obj, int type) {
        return new DeferredTask(obj, type);
    }

    /**
     * Dispatches on type; most branches return directly, while codes 11 and 105 only pick a
     * callback and break to the tail after the switch. Branches that exist for a side effect
     * mostly return Unit.INSTANCE, but 4 and 20 return a DeferredResult and 132 returns null.
     */
    @Override
    public Object invoke() {
        Object result;
        Uri uri;
        Map map;
        Object value;
        // Set only by codes 11 and 105; the tail after the switch invokes it if it is non-null, so
        // these codes run a callback and yield Unit.
        Function0 function;
        ArrayList list;
        switch (type) {
            case 0:
                // Takes up to four items with ListUtils.take while code 2 drops the same four with
                // ListUtils.drop, so the two branches split one list at index four; a gallery of
                // six items gives four here and two there.
                return ListUtils.take(((MediaGalleryState) target).items, 4);
            case 1:
                {
                    // Collects media ids from a list of photos into a new list, skipping null
                    // photos and photos whose mediaId is null, so the result can be shorter than
                    // the input or empty. A photo with id "a", a null entry and a photo with a
                    // null id yield ["a"].
                    List photos = (List) target;
                    ArrayList ids = CommonHelpers.newArrayList();
                    result = ids;
                    for (Photo photo : (List<Photo>) photos) {
                        if (photo != null) {
                            String id = photo.mediaId;
                            if (id != null) {
                                ids.add(id);
                            }
                        }
                    }
                    return result;
                }
            case 2:
                return ListUtils.drop(((MediaGalleryState) target).items, 4);
            case 3:
            case 7:
            case 9:
            case 48:
                // Codes 3, 7, 9 and 48 all hand target to Scopes.cancel with a null first
                // argument; 7 and 9 receive the coroutine scopes created by codes 8 and 10 through
                // the wrappers those codes return.
                Scopes.cancel(null, (ScopeHandle) target);
                return Unit.INSTANCE;
            case 4:
                {
                    // Forwards the pending media send to the state's listener if one is set,
                    // passing source, caption, items, extras and the quality flag. With no
                    // listener nothing is sent, but the same DeferredResult.of(101) is returned
                    // either way.
                    MediaSendState state = (MediaSendState) target;
                    MediaSendListener listener = state.listener;
                    if (listener != null) {
                        List items = state.mediaItems;
                        Map extras = state.extras;
                        String caption = state.caption;
                        boolean highQuality = state.highQuality;
                        listener.onSend(state.source, caption, items, extras, highQuality);
                    }
                    return DeferredResult.of(101);
                }
            case 5:
                {
                    // Computes upload progress as a fraction: ProgressAccumulator visits each
                    // upload and fills the three holders. If it never sets hasUploads the branch
                    // returns null; otherwise progress 30 of total 120 gives 0.25. The division is
                    // float division, so a zero total with hasUploads set gives NaN or infinity
                    // instead of throwing.
                    IntHolder progress = new IntHolder(0);
                    IntHolder total = new IntHolder(0);
                    BooleanHolder hasUploads = new BooleanHolder(0);
                    ((MediaSendState) target).uploads.forEach(new ProgressAccumulator(hasUploads, progress, total));
                    if (hasUploads.element) {
                        return (float) progress.value / total.value;
                    }
                    return null;
                }
            case 6:
                {
                    // Copies the spec's fields into a new MediaTile; the constructor takes them in
                    // a different order than the spec declares them, so any change here must
                    // follow MediaTile's parameter list rather than the field order.
                    MediaTileSpec spec = (MediaTileSpec) target;
                    TileConfig config = spec.tileConfig;
                    int width = spec.width;
                    int height = spec.height;
                    boolean enabled = spec.enabled;
                    Function1 onClick = spec.onClick;
                    MediaLoader loader = spec.mediaLoader;
                    ColorPalette palette = spec.palette;
                    MediaHandler handler = spec.mediaHandler;
                    Presenter presenter = spec.presenter;
                    LifecycleScope scope = spec.lifecycleScope;
                    return new MediaTile(handler, loader, palette, config, presenter, onClick, scope, width, height, enabled);
                }
            case 8:
                {
                    // The scope is created before any checks, so it exists even when nothing is
                    // launched, and the returned wrapper holds a code-7 task for it either way.
                    // Collection starts only when mediaId, attachment, repository and the observed
                    // flow are all non-null, with updates applied by a MediaUpdateTask of variant
                    // 39.
                    CoroutineScope scope = Scopes.newScope();
                    VideoMessageState state = (VideoMessageState) target;
                    Number mediaId = state.mediaId;
                    if (mediaId != null && state.attachment != null) {
                        MediaRepository repository = state.repository;
                        if (repository != null) {
                            MediaFlow flow = repository.observe(mediaId.longValue());
                            if (flow != null) {
                                MediaUpdateTask task = new MediaUpdateTask(state, null, 39);
                                Flows.launchIn(scope, new CollectTask(task, flow, 2));
                            }
                        }
                    }
                    return wrap(scope, 7);
                }
            case 10:
                {
                    // Same as code 8 for audio message state: variant 40 applies the updates, and
                    // the returned wrapper carries a code-9 task that passes this scope to
                    // Scopes.cancel.
                    CoroutineScope scope = Scopes.newScope();
                    AudioMessageState state = (AudioMessageState) target;
                    Number mediaId = state.mediaId;
                    if (mediaId != null && state.attachment != null) {
                        MediaRepository repository = state.repository;
                        if (repository != null) {
                            MediaFlow flow = repository.observe(mediaId.longValue());
                            if (flow != null) {
                                MediaUpdateTask task = new MediaUpdateTask(state, null, 40);
                                Flows.launchIn(scope, new CollectTask(task, flow, 2));
                            }
                        }
                    }
                    return wrap(scope, 9);
                }
            case 11:
                // Code 11 treats target as a callback and runs it in the tail after the switch,
                // returning Unit rather than the callback's own result; compare code 66, which
                // returns that result.
                function = (Function0) target;
                break;
            case 12:
                return ((PairHolder) target).second;
            case 13:
                return ((PairHolder) target).first;
            case 14:
                {
                    // Aspect ratio as width over height in float; a height of 0 returns 1.0
                    // instead of dividing. A 1080 by 720 photo gives 1.5.
                    Photo photo = ((PhotoMessageState) target).photo;
                    int height = photo.height;
                    return height == 0 ? 1.0F : (float) photo.width / height;
                }
            case 15:
            case 28:
                return CommonHelpers.booleanFalse();
            case 16:
                return ((MediaViewerState) target).animationConfig;
            case 17:
                // A null springs value is passed by name to NullChecks.throwUninitializedProperty,
                // and the throw that follows keeps this branch from ever returning null. Code 18
                // follows the same rule for thumbnailUriMap.
                value = ((MediaViewerState) target).springs;
                if (value == null) {
                    NullChecks.throwUninitializedProperty("springs");
                    throw ThrowHelper.createAndThrow();
                }
                return value;
            case 18:
                value = ((MediaViewerState) target).thumbnailUriMap;
                if (value == null) {
                    NullChecks.throwUninitializedProperty("thumbnailUriMap");
                    throw ThrowHelper.createAndThrow();
                }
                return value;
            case 19:
                {
                    // Reads one radius from a dimension resource and fills an eight-float radii
                    // array by passing that same radius to both the top-corner and the
                    // bottom-corner helper.
                    float radius = ResourceUtil.getDimension((ComponentContext3) target, 2132410378);
                    float[] radii = new float[8];
                    RadiiHelpers.setTopCorners(radii, radius);
                    RadiiHelpers.setBottomCorners(radii, radius);
                    return radii;
                }
            case 20:
                {
                    // Sends each photo of the request through the listener, which is cast to
                    // MediaSender, so a listener of any other class fails here. Nothing is sent
                    // when the listener is null, the thread type is null, or
                    // ThreadTypes.supportsMedia rejects the thread's category;
                    // DeferredResult.of(108) is returned in each of these cases and after sending.
                    PhotoSendRequest request = (PhotoSendRequest) target;
                    MediaSendListener listener = request.listener;
                    if (listener != null) {
                        AbstractCollection photos = request.photos;
                        String caption = request.caption;
                        boolean highQuality = request.highQuality;
                        Long offlineId = request.offlineId;
                        MediaSender sender = (MediaSender) listener;
                        // The null check on photos runs before the thread checks, so it applies
                        // even to threads that would end up sending nothing.
                        NullChecks.checkParameterNotNull(photos, 0);
                        ThreadKey key = sender.threadKey;
                        ThreadType5 threadType = key.type;
                        if (threadType != null && ThreadTypes.supportsMedia(ThreadKey.categoryOf(threadType))) {
                            // Encryption and the canonical thread id are read once for the whole
                            // loop; each photo is still filtered by MediaSender.shouldSend on its
                            // media type, its animated flag and the request's offline id.
                            boolean encrypted = key.isEncryptedLike();
                            long threadId = key.getCanonicalId();
                            for (Photo photo : (AbstractCollection<Photo>) photos) {
                                boolean animated = photo.isAnimated;
                                if (MediaSender.shouldSend(sender, offlineId, photo.mediaType, animated)) {
                                    Long mediaStoreId = null;
                                    // Only encrypted-like threads look up a media store id from
                                    // the photo's local uri; for other threads, and when parsing
                                    // throws or yields null, mediaStoreId stays null and the photo
                                    // is still sent.
                                    if (encrypted) {
                                        String localUri = photo.localUri;
                                        Uri parsed = null;
                                        try {
                                            parsed = UriParser.parse(localUri);
                                        } catch (SecurityException | UnsupportedOperationException e) {
                                            // an unparseable uri leaves the id unset
                                        }
                                        if (parsed != null) {
                                            mediaStoreId = MediaStoreIds.idOf(parsed);
                                        }
                                    }
                                    MediaSender.send(sender, photo, mediaStoreId, caption, null, threadId, highQuality, false);
                                }
                            }
                        }
                    }
                    return DeferredResult.of(108);
                }
            case 21:
                {
                    TintSpec spec = (TintSpec) target;
                    // Blends between the spec's start and end colors through its color provider,
                    // passing 255 as the last argument.
                    return spec.colorProvider.blend(spec.startColor, spec.endColor, 255);
                }
            case 22:
                ((Cancellable) target).cancel(null);
                return Unit.INSTANCE;
            case 23:
                {
                    StickerSenderState state = (StickerSenderState) target;
                    FbUserSession session = state.session;
                    LifecycleOwner owner = state.lifecycleOwner;
                    ThreadContext threadContext = state.threadContext;
                    long threadId = state.threadId;
                    StickerCallbacks callbacks = state.callbacks;
                    LazyValue4 lazyState = state.lazyState;
                    // Builds a sticker asset request from the sender state, copying session,
                    // lifecycle owner, thread context, thread id, callbacks and lazy state, and
                    // marking it as a STICKER_ASSET_MESSAGE. The write to
                    // $StoreFenceHelper.DUMMY_VOLATILE comes after the last field assignment and
                    // before the object is returned; branches 62, 64, 73, 98, 100, 115, 158 and
                    // 163 follow the same order.
                    StickerAssetRequest request = new StickerAssetRequest();
                    request.session = session;
                    request.lifecycleOwner = owner;
                    request.threadContext = threadContext;
                    request.threadId = threadId;
                    request.callbacks = callbacks;
                    request.lazyState = lazyState;
                    request.messageType = MessageType.STICKER_ASSET_MESSAGE;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return request;
                }
            case 24:
                {
                    StickerSenderState state = (StickerSenderState) target;
                    FbUserSession session = state.session;
                    StickerPicker picker = state.picker;
                    ThreadViewHost host = state.threadViewHost;
                    StickerActions actions = state.actions;
                    boolean enabled = state.enabled;
                    Presenter presenter = state.presenter;
                    StickerLogger logger = state.logger;
                    MediaLoader loader = state.mediaLoader;
                    // A new UrlResolver is built from the session and the state's resolver config
                    // on each invoke; the remaining state values are copied into the StickerTray
                    // constructor together with the constant 24576.
                    UrlResolver resolver = UrlResolvers.create(session, state.resolverConfig);
                    LifecycleScope scope = state.lifecycleScope;
                    ThreadContext threadContext = state.threadContext;
                    long threadId = state.threadId;
                    StickerConfig config = state.config;
                    return new StickerTray(session, resolver, loader, picker, actions, presenter, logger, config, threadContext, host, scope, 24576, threadId, enabled);
                }
            case 25:
                // Returns the box's value; both paths give the value itself, null included.
                value = ((ValueBox) target).value;
                if (value != null) {
                    return value;
                }
                return null;
            case 26:
                {
                    RichTextState state = (RichTextState) target;
                    // Picks display text in three steps: the state's own text as a SpannableString
                    // if set, else the text of the first span of the message the renderer builds
                    // from style and source, else the raw source text. A renderer that returns
                    // null, or a message without a span, falls through to the last step, which
                    // dereferences state.source.
                    CharSequence text = state.text;
                    if (text != null) {
                        value = SpannableString.valueOf(text);
                        if (value != null) {
                            return value;
                        }
                    }
                    TextRenderer renderer = state.renderer;
                    if (renderer != null) {
                        TextSource source = state.source;
                        MessageModel message = renderer.render(state.style, source);
                        if (message != null) {
                            SpanResult span = MessageHelpers.firstSpanOf(message);
                            if (span != null) {
                                return span.text;
                            }
                        }
                    }
                    return SpannableString.valueOf(state.source.text);
                }
            case 27:
                {
                    VideoMessageBinder binder = (VideoMessageBinder) target;
                    // Resolves the playable video uri: the raw uri gets playback parameters
                    // appended by UrlHelpers, then the resolver maps it using the message id and
                    // caption. A parse exception is swallowed, leaving resolvedUri null when it
                    // reaches NullChecks.requireNonNull; a message without a video uri returns
                    // null without resolving.
                    Uri videoUri = binder.message.video.videoUri;
                    if (videoUri != null) {
                        String url = UrlHelpers.withPlaybackParams(binder.playerContext, videoUri.toString());
                        UrlResolver resolver = binder.urlResolver;
                        MessageModel message = binder.message;
                        String resolved = resolver.resolveUrl(message.messageId, url, message.caption);
                        Uri resolvedUri = null;
                        try {
                            resolvedUri = UriParser.parse(resolved);
                        } catch (SecurityException | UnsupportedOperationException e) {}
                        NullChecks.requireNonNull(resolvedUri);
                        return resolvedUri;
                    }
                    return null;
                }
            case 29:
                {
                    VideoMessageBinder binder = (VideoMessageBinder) target;
                    VideoAttachment attachment = binder.message.video;
                    return VideoSources.create(binder.playerContext, attachment);
                }
            case 30:
                {
                    VideoMessageBinder binder = (VideoMessageBinder) target;
                    FbUserSession session = binder.session;
                    BaseMessageModel message = binder.message;
                    VideoController controller = binder.videoController;
                    PlayerContext playerContext = binder.playerContext;
                    PlaybackSettings settings = binder.playbackSettings;
                    // Builds the player config; validate runs before the null check on the player
                    // context. captionEmpty is true for a null caption or a zero-length one, so a
                    // caption of a single space counts as non-empty; the flag is boxed before
                    // being passed on.
                    boolean valid = UtilityHelpers.validate(session, message);
                    NullChecks.checkValueNotNull(playerContext);
                    VideoAttachment attachment = message.video;
                    Boolean isSender = message.isSender;
                    String caption = message.caption;
                    boolean captionEmpty;
                    if (caption != null) {
                        int length = caption.length();
                        captionEmpty = false;
                        if (length == 0) {
                            captionEmpty = true;
                        }
                    } else {
                        captionEmpty = true;
                    }
                    return PlayerConfigs.create(playerContext, settings, attachment, controller, isSender, UiHelpers.boxBoolean(captionEmpty), valid);
                }
            case 31:
                return CommonHelpers.isNotNull(((LinkPreviewState) target).preview);
            case 32:
                {
                    CallerContext callerContext = LinkPreviewState.CALLER_CONTEXT;
                    return ((DrawableLoader) ServiceProvider.get(82374)).load(2132476540, -1);
                }
            case 33:
                {
                    // Builds a reply preview around a copy of the quoted message: the copy keeps
                    // image uri, attachment, media, style, sender, text, size and the three flags,
                    // but gets an empty string in the slot after sender and an empty item list.
                    // The quote text is checked for null before the copy is built.
                    ReplyPreviewState state = (ReplyPreviewState) target;
                    FbUserSession session = state.session;
                    MigColorScheme scheme = state.colorScheme;
                    ReplyActions actions = state.actions;
                    ReplyLogger logger = state.logger;
                    ThreadViewHost host = state.threadViewHost;
                    boolean compact = state.compact;
                    QuotedMessage quote = state.reply.quote;
                    EmptyList emptyItems = EmptyList.INSTANCE;
                    QuoteMedia media = quote.media;
                    QuoteSender sender = quote.sender;
                    QuoteAttachment attachment = quote.attachment;
                    int width = quote.width;
                    String text = quote.text;
                    int height = quote.height;
                    QuoteStyle style = quote.style;
                    Uri imageUri = quote.imageUri;
                    boolean forwarded = quote.isForwarded;
                    boolean edited = quote.isEdited;
                    boolean reply = quote.isReply;
                    NullChecks.checkStringNotNull(text);
                    QuotedMessage copy = new QuotedMessage(imageUri, attachment, media, style, sender, "", text, emptyItems, width, height, forwarded, edited, reply);
                    ReplyTheme theme = state.theme;
                    ReplyDismissListener dismissListener = state.dismissListener;
                    boolean showClose = state.showClose;
                    boolean animate = state.animate;
                    ReplyStyle replyStyle = state.style;
                    ReplyClickHandler clickHandler = state.clickHandler;
                    return new ReplyPreviewComponent(session, scheme, replyStyle, logger, theme, copy, actions, clickHandler, dismissListener, host, null, compact, showClose, animate);
                }
            case 34:
                {
                    ChatTabState state = (ChatTabState) target;
                    TabConfig config = state.config;
                    NavigationHost host = state.host;
                    return new ChatTabContent(host, config);
                }
            case 35:
                {
                    SearchScreenState state = (SearchScreenState) target;
                    ScreenEnvironment environment = state.environment;
                    SearchCallbacks callbacks = state.callbacks;
                    NavigationHost host = state.host;
                    // The palette is read from Palette.current at invoke time, so a screen built
                    // later picks up whatever palette is current then.
                    Integer mode = SearchScreen.DEFAULT_MODE;
                    Palette palette = Palette.current();
                    StyleChainFactory styleFactory = StyleChain.FACTORY;
                    return new SearchScreen(styleFactory, environment, host, callbacks, palette);
                }
            case 36:
                return UiHelpers.toText((CharSequence) target);
            case 37:
                {
                    HistoryScreenState state = (HistoryScreenState) target;
                    ScreenEnvironment environment = state.environment;
                    HistoryCallbacks callbacks = state.callbacks;
                    NavigationHost host = state.host;
                    // History screen list options get null, two -1 values and every flag set to
                    // false; the arguments are positional and must follow the ListOptions
                    // constructor order.
                    ListOptions options = new ListOptions(null, -1, -1, false, false, false, false, false, false, false, false, false, false,
                            false);
                    Palette palette = Palette.current();
                    return new HistoryScreen(environment, host, callbacks, options, palette, false);
                }
            case 38:
                {
                    ImagineTaskState state = (ImagineTaskState) target;
                    TaskStatus status = state.status;
                    // Offers a single task action only while the status state is exactly "PENDING"
                    // and both task id and prompt are non-empty; any other combination yields the
                    // empty list. Calling equals on the literal means a null status state gives
                    // false rather than failing.
                    if ("PENDING".equals(status.state)) {
                        String taskId = status.taskId;
                        if (taskId != null && taskId.length() != 0) {
                            String prompt = state.prompt;
                            if (prompt != null && prompt.length() != 0) {
                                return Collections.singletonList(ActionItems.create(new TaskAction(state, 2), taskId));
                            }
                        }
                    }
                    return EmptyList.INSTANCE;
                }
            case 39:
                {
                    // Wraps the host's context in ContextServices5 after a null check; codes 40,
                    // 41 and 51 do the same with the gallery host or with the context
                    // UiHelpers.contextOf derives from target.
                    Context context = ((CameraScreenState) target).host.context;
                    NullChecks.checkParameterNotNull(context, 0);
                    return new ContextServices5(context);
                }
            case 40:
                {
                    Context context = ((GalleryScreenState) target).host.context;
                    NullChecks.checkParameterNotNull(context, 0);
                    return new ContextServices5(context);
                }
            case 41:
            case 51:
                {
                    Context context = UiHelpers.contextOf(target);
                    NullChecks.checkParameterNotNull(context, 0);
                    return new ContextServices5(context);
                }
            case 42:
                {
                    BannerIcon icon = ((BannerState) target).icon;
                    // A banner without an icon falls back to INFO_CIRCLE; the spec is bold and
                    // compact either way.
                    BannerIcon resolvedIcon = icon == null ? BannerIcon.INFO_CIRCLE : icon;
                    Integer iconKind = StyleKinds.BOLD;
                    Integer sizeKind = StyleKinds.COMPACT;
                    return new IconSpec(null, resolvedIcon, iconKind, sizeKind);
                }
            case 43:
                {
                    // Banner text spec padded by BannerState.CONTENT_PADDING and aligned to the
                    // text start, with 2 and true as its last arguments; code 44 builds a similar
                    // spec without padding and with 1 in that slot.
                    String text = ((BannerState) target).text;
                    Integer kind = StyleKinds.CODE_BLOCK;
                    Integer textKind = StyleKinds.BODY_TEXT;
                    StyleChain style = LayoutHelpers.padding(StyleChain.FACTORY, BannerState.CONTENT_PADDING);
                    TextAlignment alignment = TextAlignment.TEXT_START;
                    return new TextSpec(style, alignment, text, kind, textKind, 2, true);
                }
            case 44:
                {
                    String text = ((LabelState) target).text;
                    Integer kind = StyleKinds.INDENTED_ORDERED_LIST;
                    Integer textKind = StyleKinds.BODY_TEXT;
                    TextAlignment alignment = TextAlignment.TEXT_START;
                    return new TextSpec(null, alignment, text, kind, textKind, 1, true);
                }
            case 45:
                {
                    ((Dismissable) target).dismiss();
                    return Unit.INSTANCE;
                }
            case 46:
                return ComponentTree.A04(((ComponentContext3) target).treeContext).A00();
            case 47:
                return ResourceUtil.getDimension((ComponentContext3) target, 2132410429);
            case 49:
                return ServiceLocator.get(((ServiceHolder) target).context, 83299);
            case 50:
                {
                    SettingsMenuState state = (SettingsMenuState) target;
                    ProfileMenuItem profileItem;
                    // Builds the settings menu as a two-slot array; slot 0 holds a profile item
                    // only when the profile feature is enabled and is null otherwise, so
                    // MenuItemList receives a null entry in that case. Slot 1 always holds the
                    // settings item.
                    if (state.features.isProfileEnabled()) {
                        FbUserSession session = state.session;
                        MigColorScheme scheme = state.colorScheme;
                        MenuListener listener = state.listener;
                        profileItem = new ProfileMenuItem(session, scheme, listener);
                    } else {
                        profileItem = null;
                    }
                    MenuItem[] items = new MenuItem[2];
                    items[0] = profileItem;
                    FbUserSession session = state.session;
                    MenuActions actions = state.actions;
                    MigColorScheme scheme = state.colorScheme;
                    items[1] = new SettingsMenuItem(session, scheme, actions);
                    return new MenuItemList(items);
                }
            case 52:
                {
                    CountdownState state = (CountdownState) target;
                    long interval = CountdownState.TICK_INTERVAL;
                    // Reports whether the countdown has run out: a remaining time of zero or below
                    // counts as finished, so 0 gives true and 1 gives false.
                    long remaining = state.remainingMillis;
                    return remaining <= 0L;
                }
            case 53:
                {
                    ThreadIconState state = (ThreadIconState) target;
                    // Resolves the icon loader through LazyProvider4 and loads the thread icon
                    // from the participant ids and canonical thread id, passing 4096 as flags for
                    // encrypted-like threads and 0 otherwise.
                    IconLoader loader = (IconLoader) LazyProvider4.resolve(state.iconLoader);
                    ThreadKey key = state.threadKey;
                    long threadId = key.getCanonicalId();
                    int flags = key.isEncryptedLike() ? 4096 : 0;
                    return loader.load(ParticipantIds.of(state.participants), flags, threadId);
                }
            case 54:
                {
                    Object source = target;
                    return new DeferredAction(source, 7);
                }
            case 55:
                {
                    // Builds the spoken label: when the description is not hidden and readAloud is
                    // set, the title and, if includeSubtitle is set, the subtitle are joined with
                    // ". ", with null parts dropped first. A title "Chat" and subtitle "Online"
                    // give "Chat. Online"; a hidden description gives "".
                    AccessibilityLabelState state = (AccessibilityLabelState) target;
                    ContentDescription description = state.description;
                    boolean hidden = description.hidden;
                    CharSequence title = description.title;
                    CharSequence subtitle = description.subtitle;
                    boolean readAloud = state.readAloud;
                    boolean includeSubtitle = state.includeSubtitle;
                    if (!hidden && readAloud) {
                        return TextJoin.join(". ",
                                LayoutExtras.listOfNotNull(title != null ? title.toString() : null,
                                includeSubtitle && subtitle != null ? subtitle.toString() : null));
                    }
                    return "";
                }
            case 56:
                {
                    // Cancels the Timer read from target's reference when one is present; a null
                    // timer is ignored. Code 75 reads an Animator from a reference the same way
                    // and cancels it.
                    Timer timer = (Timer) SharedHelpers.refValue(target);
                    if (timer != null) {
                        timer.cancel();
                    }
                    return Unit.INSTANCE;
                }
            case 57:
                {
                    // Here target is the Animator itself, and a null target is skipped.
                    Animator animator = (Animator) target;
                    if (animator != null) {
                        animator.cancel();
                    }
                    return Unit.INSTANCE;
                }
            case 58:
                return ClickCallback.of(target, 27);
            case 59:
                return ((SelectionState) target).selected;
            case 60:
                return ((HighlightState) target).highlighted;
            case 62:
                {
                    ScreenEnvironment environment = ((ScreenFragment) target).getEnvironment();
                    // Creates the screen logger state with the fragment's environment, the shared
                    // QuickPerformanceLogger instance and a loading state that starts false;
                    // Initializer.INSTANCE.ensureInitialized is called before that loading state
                    // is created.
                    ScreenLoggerState state = new ScreenLoggerState();
                    state.environment = environment;
                    state.performanceLogger = QuickPerformanceLoggerProvider.getQPLInstance();
                    Initializer.INSTANCE.ensureInitialized();
                    state.loading = StateHelpers.mutableStateOf(false);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return state;
                }
            case 63:
                // The view model is cast to SettingsViewModel; a set forceDarkMode flag picks
                // ForceDarkMode and anything else gives Default.
                if (((SettingsViewModel) ((ScreenFragment) target).getViewModel()).settings.forceDarkMode) {
                    return ColorModeOverride.ForceDarkMode;
                }
                return ColorModeOverride.Default;
            case 64:
                {
                    ScreenFragment fragment = (ScreenFragment) target;
                    // Builds the settings header from the fragment's view model and environment;
                    // the environment and the title both pass null checks before the header object
                    // is filled.
                    SettingsState settings = ((SettingsViewModel) fragment.getViewModel()).settings;
                    ScreenEnvironment environment = fragment.getEnvironment();
                    NullChecks.checkReceiverNotNull(environment);
                    ScreenLogger logger = ScreenLoggers.from(environment);
                    String title = settings.title;
                    NullChecks.checkValueNotNull(title);
                    SettingsHeaderState header = new SettingsHeaderState();
                    header.logger = logger;
                    header.title = title;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return header;
                }
            case 65:
            case 156:
            case 161:
                // Codes 65, 156 and 161 return target unchanged, while 66, 157 and 162 invoke it
                // as a callback and return the callback's result.
                return target;
            case 66:
            case 157:
            case 162:
                return ((Function0) target).invoke();
            case 67:
                {
                    PromptSuggestionState state = (PromptSuggestionState) target;
                    // Order matters here: onSelect runs first, then the id check and the click
                    // log, so a non-numeric id stops the logging after the selection has already
                    // happened. The log receives the prompt, source, position as a string and
                    // category.
                    state.onSelect.invoke(state.suggestion);
                    SuggestionLogger logger = state.logger;
                    Suggestion suggestion = state.suggestion;
                    String prompt = ((BaseSuggestion) suggestion).prompt;
                    String numericId = suggestion.numericId;
                    if (numericId != null) {
                        // throws if the id is not numeric
                        Long.parseLong(numericId);
                    }
                    logger.logClick(prompt, suggestion.source, String.valueOf(suggestion.position), state.suggestion.category, null);
                    return Unit.INSTANCE;
                }
            case 68:
                {
                    PromptSuggestionState state = (PromptSuggestionState) target;
                    state.onLongPress.invoke(state.suggestion);
                    return Unit.INSTANCE;
                }
            case 69:
                {
                    ((ButtonState) target).onClick.invoke();
                    return Unit.INSTANCE;
                }
            case 70:
                // Dispatches event 57 to the state container; codes 99 and 103 dispatch 67 and 68
                // in the same way.
                EventDispatcher.dispatch((StateContainer) target, 57);
                return Unit.INSTANCE;
            case 71:
                {
                    String url = ((AvatarState) target).profile.imageUrl;
                    // A profile with no image url produces an image request for the empty string
                    // rather than passing null.
                    return ImageRequests.fromString(url == null ? "" : url, null);
                }
            case 72:
                return ThemeTokens.color((ComponentContext3) target, ColorToken.PRIMARY_TEXT);
            case 73:
                {
                    ScreenFragment fragment = (ScreenFragment) target;
                    // Builds the picker screen state: environment and items come from the view
                    // model, and the toolbar gets a close-icon Cancel button routed through
                    // FragmentCallbacks variant 147, a primary title and a BackHandler bound to
                    // the fragment. The long boolean list at the end of ToolbarSpec is positional,
                    // so its order must match that constructor.
                    ScreenEnvironment environment = ((PickerViewModel) fragment.getViewModel()).state.environment;
                    List items = ((PickerViewModel) fragment.getViewModel()).state.content.items;
                    String title = fragment.requireContext().getString(2132029272);
                    FragmentCallbacks onCancel = FragmentCallbacks.of(fragment, 147);
                    IconType closeIcon = IconType.CLOSE;
                    ColorToken cancelColor = ColorToken.SECONDARY_TEXT;
                    Integer kind = StyleKinds.BOLD;
                    ButtonEmphasis emphasis = ButtonEmphasis.SECONDARY;
                    ToolbarButton cancelButton = new ToolbarButton(closeIcon, cancelColor, null, null, null, emphasis, "Cancel", kind, onCancel, 2132028943);
                    DefaultToolbarStyle toolbarStyle = DefaultToolbarStyle.INSTANCE;
                    ColorModeOverride colorMode = ColorModeOverride.Default;
                    ButtonEmphasis titleEmphasis = ButtonEmphasis.PRIMARY;
                    long size = SizeTokens.none();
                    EmptyList emptyItems = EmptyList.INSTANCE;
                    ColorToken accentColor = ColorToken.PRIMARY_GLYPH;
                    ToolbarSpec spec = new ToolbarSpec(null, null, null, null, colorMode, null, cancelButton, toolbarStyle, null, accentColor, null, titleEmphasis, title, null, null,
                            emptyItems, null, null, null, size, false, true, false, true, true, false, false, false, true, false);
                    BackHandler backHandler = new BackHandler(fragment, 0);
                    ToolbarConfig toolbar = new ToolbarConfig(spec, backHandler);
                    PickerScreenState state = new PickerScreenState();
                    state.environment = environment;
                    state.toolbar = toolbar;
                    state.items = items;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return state;
                }
            case 74:
                {
                    StyleChain fullWidth = StyleHelpers.fillWidth(StyleChain.FACTORY);
                    ClickableRowState state = (ClickableRowState) target;
                    // The fill-width style comes first and the state's own style is chained after
                    // it; the result is paired with a click callback of variant 31.
                    StyleChain style = fullWidth.then(state.style);
                    ClickCallback callback = ClickCallback.of(state, 31);
                    return new ClickableStyle(style, callback);
                }
            case 75:
                ((Animator) SharedHelpers.refValue(target)).cancel();
                return Unit.INSTANCE;
            case 76:
                return UiHelpers.toPixels((ComponentContext3) target, SizeTokens.large());
            case 77:
                {
                    Integer kind = StyleKinds.BOLD;
                    MarkdownParser parser = (MarkdownParser) target;
                    // Bold rule. With extended syntax the markers must be exactly two asterisks
                    // not touching a third, so "**bold**" matches with content "bold" but
                    // "***x***" does not. Without it each side may be one or two asterisks
                    // independently. In both forms the opening marker must follow whitespace, an
                    // underscore, tilde, straight or curly quote, an opening parenthesis or the
                    // start, and the content must begin and end with a non-space character.
                    Pattern pattern = SharedHelpers.compileInline(parser,
                            parser.extendedSyntax
                            ? "(?<=[\\s_~'\"\u2018\u2019\u201c\u201d(]|^)(?<!\\*)(\\*\\*)(?!\\*)(\\S(?:.*?\\S)??)(?<!\\*)(\\*\\*)(?!\\*)(?=[\\s\\w_~,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)"
                            : "(?<=[\\s_~'\"\u2018\u2019\u201c\u201d(]|^)(\\*{1,2})(\\S(?:.*?\\S)??)(\\*{1,2})(?=[\\s\\w_~,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)");
                    return StyleHelpers.inlineRule(BoldSpanFactory.INSTANCE, kind, pattern);
                }
            case 78:
                {
                    MarkdownParser parser = (MarkdownParser) target;
                    if (parser.extendedSyntax) {
                        Integer kind = StyleKinds.BOLD;
                        // Bold-italic between triple asterisks, such as "***both***", offered only
                        // with extended syntax; otherwise the branch returns null and no rule is
                        // produced.
                        Pattern pattern = SharedHelpers.compileInline(parser,
                                "(?<=[\\s_~'\"\u2018\u2019\u201c\u201d(]|^)(\\*\\*\\*)(\\S(?:.*?\\S)??)(\\*\\*\\*)(?=[\\s_~,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)");
                        return StyleHelpers.inlineRule(BoldItalicSpanFactory.INSTANCE, kind, pattern);
                    }
                    return null;
                }
            case 79:
                {
                    MarkdownParser parser = (MarkdownParser) target;
                    if (parser.extendedSyntax) {
                        Integer kind = StyleKinds.BOLD;
                        // Triple-underscore bold-italic for extended syntax only; here asterisks
                        // rather than underscores may precede or follow the markers, mirroring the
                        // asterisk rules.
                        Pattern pattern = SharedHelpers.compileInline(parser,
                                "(?<=[\\s*~'\"\u2018\u2019\u201c\u201d(]|^)(___)(\\S(?:.*?\\S)??)(___)(?=[\\s*~,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)");
                        return StyleHelpers.inlineRule(UnderscoreBoldItalicSpanFactory.INSTANCE, kind, pattern);
                    }
                    return null;
                }
            case 80:
                {
                    MarkdownParser parser = (MarkdownParser) target;
                    if (parser.extendedSyntax) {
                        Integer kind = StyleKinds.BOLD;
                        // Double-underscore bold for extended syntax only; the lookarounds stop a
                        // third underscore from joining the marker, so "__x__" matches and
                        // "___x___" is left to code 79.
                        Pattern pattern = SharedHelpers.compileInline(parser,
                                "(?<=[\\s*~'\"\u2018\u2019\u201c\u201d(]|^)(__)(?!_)(\\S(?:.*?\\S)??)(?<!_)(__)(?=[\\s*~,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)");
                        return StyleHelpers.inlineRule(UnderscoreBoldSpanFactory.INSTANCE, kind, pattern);
                    }
                    return null;
                }
            case 81:
                {
                    MarkdownParser parser = (MarkdownParser) target;
                    // Bullet list block: a line that starts with optional spaces, then * or - and
                    // whitespace, plus any following non-empty lines that do not themselves start
                    // a bullet or a one- or two-digit numbered item. "- a\ncontinued\n- b" gives
                    // two matches, the first covering two lines. A fresh counter is created on
                    // each invoke and given to the span factory.
                    ListCounter counter = Counters.create();
                    Integer kind = StyleKinds.BULLET_LIST;
                    Pattern pattern = SharedHelpers.compileMultiline(parser, "(^ *[*-]\\s.*$(?:\\n(?! *[*-]\\s| *[0-9]{1,2}\\.\\s).+$)*)");
                    BulletSpanFactory spanFactory = new BulletSpanFactory(counter, parser, 0);
                    ListItemHandler handler = new ListItemHandler(parser, 0);
                    return new MarkdownRule(spanFactory, handler, kind, pattern, true, false, true, false);
                }
            case 82:
                {
                    MarkdownParser parser = (MarkdownParser) target;
                    // Combined rule list: block rules first, then inline rules, each read from its
                    // lazy holder at call time.
                    Collection inlineRules = (Collection) parser.inlineRules.getValue();
                    return ListUtils.plus((Iterable) parser.blockRules.getValue(), inlineRules);
                }
            case 83:
                {
                    Integer kind = StyleKinds.HIGHLIGHT;
                    MarkdownParser parser = (MarkdownParser) target;
                    // Highlight between "==" markers: "==note==" matches with content "note".
                    // Unlike the bold and italic patterns, the boundary sets here list only
                    // straight quotes, and the pattern goes through MarkdownParser.compile with
                    // flag 0.
                    Pattern pattern = MarkdownParser.compile(parser,
                            "(?<=[\\s*_~'\"(]|^)(==)(\\S(?:.*?\\S)??)(==)(?=[\\s*_~,.;:!?'\")]|$)", 0);
                    return StyleHelpers.inlineRule(new SpanFactory(parser, 0), kind, pattern);
                }
            case 84:
                {
                    Integer kind = StyleKinds.DIVIDER;
                    MarkdownParser parser = (MarkdownParser) target;
                    // Divider: a whole line of three or more of the same character, -, * or _,
                    // with optional surrounding whitespace; the backreference demands repeats of
                    // the first character, so "---" and "*****" match but "-*-" does not.
                    Pattern pattern = SharedHelpers.compileMultiline(parser, "^\\s*([-*_])\\1{2,}\\s*$");
                    SpanFactory spanFactory = new SpanFactory(parser, 1);
                    MatchHandler handler = MarkdownRule.NO_OP_HANDLER;
                    return new MarkdownRule(spanFactory, handler, kind, pattern, false, false, false, false);
                }
            case 85:
                {
                    Integer kind = StyleKinds.ITALIC;
                    MarkdownParser parser = (MarkdownParser) target;
                    // Italic: with extended syntax a single asterisk not touching another one, so
                    // "*x*" matches but the markers of "**x**" do not; without it a single
                    // underscore as in "_x_", where asterisks may precede or follow the markers.
                    Pattern pattern = SharedHelpers.compileInline(parser,
                            parser.extendedSyntax
                            ? "(?<=[\\s_~'\"\u2018\u2019\u201c\u201d(]|^)(?<!\\*)(\\*)(?!\\*)(\\S(?:.*?\\S)??)(?<!\\*)(\\*)(?=[\\s_~,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)"
                            : "(?<=[\\s*~'\"\u2018\u2019\u201c\u201d(]|^)(_)(\\S(?:.*?\\S)??)(_)(?=[\\s*~,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)");
                    return StyleHelpers.inlineRule(ItalicSpanFactory.INSTANCE, kind, pattern);
                }
            case 86:
                {
                    MarkdownParser parser = (MarkdownParser) target;
                    if (parser.extendedSyntax) {
                        Integer kind = StyleKinds.ITALIC;
                        // Underscore italic for extended syntax only; the lookarounds keep a
                        // second underscore out of the marker, so "__x__" is left to code 80.
                        Pattern pattern = SharedHelpers.compileInline(parser,
                                "(?<=[\\s*~'\"\u2018\u2019\u201c\u201d(]|^)(_)(?!_)(\\S(?:.*?\\S)??)(?<!_)(_)(?=[\\s*~,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)");
                        return StyleHelpers.inlineRule(UnderscoreItalicSpanFactory.INSTANCE, kind, pattern);
                    }
                    return null;
                }
            case 87:
                {
                    Integer kind = StyleKinds.LINK;
                    MarkdownParser parser = (MarkdownParser) target;
                    // Link "[text](url)": the lookbehind skips a "[" preceded by "!", and the url
                    // part allows one level of nested parentheses, so "[docs](a(b)c)" gives text
                    // "docs" and url "a(b)c".
                    Pattern pattern = MarkdownParser.compile(parser, "(?<!!)\\[([^]]+?)]\\(([^()]*(?:\\([^()]*\\)[^()]*)*)\\)", 0);
                    SpanFactory spanFactory = new SpanFactory(parser, 2);
                    ListItemHandler handler = new ListItemHandler(parser, 1);
                    return new MarkdownRule(spanFactory, handler, kind, pattern, true, false, true, false);
                }
            case 88:
                {
                    Integer kind = StyleKinds.INLINE_CODE;
                    // Inline code between triple backticks inside running text, as in "```x```";
                    // code 89 handles triple backticks at the start of a line as a block.
                    Pattern pattern = SharedHelpers.compileInline((MarkdownParser) target,
                            "(?<=[\\s*_'\"(]|^)(```)(\\S(?:.*?\\S)??)(```)(?=[\\s*_,.;:!?'\")]|$)");
                    return StyleHelpers.inlineRule(InlineCodeSpanFactory.INSTANCE, kind, pattern);
                }
            case 89:
                {
                    Integer kind = StyleKinds.CODE_BLOCK;
                    // Code block: an opening ``` at a line start, optionally followed by one
                    // space, a body containing at least one non-space character, and a closing ```
                    // at a line start; the body is matched lazily, so two blocks in one message
                    // stay separate.
                    Pattern pattern = SharedHelpers.compileMultiline((MarkdownParser) target, "(^``` ?)(\\s*?\\S[\\s\\S]*?)(^```)\\s*?");
                    CodeBlockSpanFactory spanFactory = CodeBlockSpanFactory.INSTANCE;
                    MatchHandler handler = MarkdownRule.NO_OP_HANDLER;
                    return new MarkdownRule(spanFactory, handler, kind, pattern, false, true, true, false);
                }
            case 90:
                {
                    MarkdownParser parser = (MarkdownParser) target;
                    // Indented numbered items are matched only when a listRenderer is set;
                    // otherwise the branch returns null. The number has one or two digits, so "12.
                    // x" matches and "123. x" does not, and leading spaces are allowed, unlike
                    // code 91.
                    if (parser.listRenderer != null) {
                        Integer kind = StyleKinds.INDENTED_ORDERED_LIST;
                        Pattern pattern = SharedHelpers.compileMultiline(parser, "(^ *([0-9]{1,2})\\.\\s.*$)");
                        SpanFactory spanFactory = new SpanFactory(parser, 3);
                        ListItemHandler handler = new ListItemHandler(parser, 3);
                        return new MarkdownRule(spanFactory, handler, kind, pattern, true, false, true, false);
                    }
                    return null;
                }
            case 91:
                {
                    Integer kind = StyleKinds.ORDERED_LIST;
                    MarkdownParser parser = (MarkdownParser) target;
                    // Numbered item at column zero with a one- or two-digit number, as in "3.
                    // item"; code 90 covers the indented form.
                    Pattern pattern = SharedHelpers.compileMultiline(parser, "(^([0-9]{1,2})\\.\\s.*$)");
                    SpanFactory spanFactory = new SpanFactory(parser, 4);
                    ListItemHandler handler = new ListItemHandler(parser, 4);
                    return new MarkdownRule(spanFactory, handler, kind, pattern, true, false, true, false);
                }
            case 92:
                {
                    Integer kind = StyleKinds.LINK;
                    MarkdownParser parser = (MarkdownParser) target;
                    // Link rule built from a pooled pattern string, with span factory variant 5
                    // and the no-op handler; its four flags are all false, unlike the bracket link
                    // rule of code 87.
                    Pattern pattern = MarkdownParser.compile(parser, StringPool.get(1816), 0);
                    SpanFactory spanFactory = new SpanFactory(parser, 5);
                    MatchHandler handler = MarkdownRule.NO_OP_HANDLER;
                    return new MarkdownRule(spanFactory, handler, kind, pattern, false, false, false, false);
                }
            case 93:
                {
                    // Strikethrough: extended syntax needs exactly "~~" on both sides. Without it
                    // the marker is one or two tildes and the closing group must repeat the
                    // opening one through the backreference, so "~x~" and "~~x~~" match but "~x~~"
                    // does not.
                    Integer kind = StyleKinds.STRIKETHROUGH;
                    MarkdownParser parser = (MarkdownParser) target;
                    Pattern pattern = SharedHelpers.compileInline(parser,
                            parser.extendedSyntax
                            ? "(?<=[\\s*_'\"\u2018\u2019\u201c\u201d(]|^)(~~)(\\S(?:.*?\\S)??)(~~)(?=[\\s*_,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)"
                            : "(?<=[\\s*_'\"\u2018\u2019\u201c\u201d(]|^)(~{1,2})(?!~)(\\S(?:.*?\\S)??)(?<!~)(\\1)(?!~)(?=[\\s*_,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)");
                    return StyleHelpers.inlineRule(StrikethroughSpanFactory.INSTANCE, kind, pattern);
                }
            case 94:
                {
                    Integer kind = StyleKinds.SUBSCRIPT;
                    // Subscript: a single tilde on each side that does not touch another tilde,
                    // such as " ~2~ " in running text.
                    Pattern pattern = SharedHelpers.compileInline((MarkdownParser) target,
                            "(?<=[\\s*_'\"(]|^)(~)(?!~)(\\S(?:.*?\\S)??)(?<!~)(~)(?=[\\s*_,.;:!?'\")]|$)");
                    return StyleHelpers.inlineRule(SubscriptSpanFactory.INSTANCE, kind, pattern);
                }
            case 95:
                {
                    Integer kind = StyleKinds.SUPERSCRIPT;
                    // Superscript between single carets, such as "^2^".
                    Pattern pattern = SharedHelpers.compileInline((MarkdownParser) target,
                            "(?<=[\\s*_~'\"(]|^)(\\^)(\\S(?:.*?\\S)??)(\\^)(?=[\\s*_~,.;:!?'\")]|$)");
                    return StyleHelpers.inlineRule(SuperscriptSpanFactory.INSTANCE, kind, pattern);
                }
            case 96:
                {
                    Integer kind = StyleKinds.UNDERLINE;
                    // Underline between "++" markers, such as "++x++".
                    Pattern pattern = SharedHelpers.compileInline((MarkdownParser) target,
                            "(?<=[\\s*_~'\"(]|^)(\\+\\+)(\\S(?:.*?\\S)??)(\\+\\+)(?=[\\s*_~,.;:!?'\")]|$)");
                    return StyleHelpers.inlineRule(UnderlineSpanFactory.INSTANCE, kind, pattern);
                }
            case 97:
                // Converts 12 density-independent pixels to pixels using the display metrics of
                // the handler's context (unit 1 is TypedValue.COMPLEX_UNIT_DIP) and truncates to
                // int; at density 2.0 this gives 24.
                return (int) TypedValue.applyDimension(1, 12.0F,
                        UtilityHelpers.displayMetrics(((RichResponseCitationInlineEntitySpanHandler) target).context));
            case 98:
                {
                    Function0 onDismiss = ((DismissCallbackHolder) target).onDismiss;
                    // The dismiss callback passes a null check before use, and the new state
                    // starts with null content.
                    NullChecks.checkExpressionNotNull(onDismiss);
                    DismissState state = new DismissState();
                    state.content = null;
                    state.onDismiss = onDismiss;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return state;
                }
            case 99:
                EventDispatcher.dispatch((StateContainer) target, 67);
                return Unit.INSTANCE;
            case 100:
                {
                    List chips = (List) target;
                    // Maps each chip to a ChipLabel in input order, replacing a null label with
                    // the empty string; the list is presized from the input. Code 102 maps the
                    // same chips to their values instead.
                    list = ListFactories.withCapacityOf(chips);
                    value = list;
                    for (ChipItem chip : (List<ChipItem>) chips) {
                        String label = chip.label;
                        if (label == null) {
                            label = "";
                        }
                        ChipLabel chipLabel = new ChipLabel();
                        chipLabel.text = label;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        list.add(chipLabel);
                    }
                    return value;
                }
            case 101:
                return ((TextHolder) target).value;
            case 102:
                {
                    List chips = (List) target;
                    list = ListFactories.withCapacityOf(chips);
                    value = list;
                    for (ChipItem chip : (List<ChipItem>) chips) {
                        list.add(chip.value);
                    }
                    return value;
                }
            case 103:
                EventDispatcher.dispatch((StateContainer) target, 68);
                return Unit.INSTANCE;
            case 104:
                return UiHelpers.toPixels((ComponentContext3) target, SizeTokens.xlarge());
            case 105:
                {
                    ExpandableState state = (ExpandableState) target;
                    long duration = ExpandableState.ANIMATION_DURATION;
                    // Code 105 selects the state's toggle callback for the tail to run; a null
                    // onToggle turns the branch into a no-op that returns Unit.
                    function = state.onToggle;
                    break;
                }
            case 106:
                {
                    CameraFragment fragment = (CameraFragment) target;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // Opens the camera directly when the CAMERA check returns 0, the value of
                        // PackageManager.PERMISSION_GRANTED; otherwise requests that single
                        // permission with a result handler bound to the fragment. A fragment with
                        // no activity does nothing.
                        if (Permissions.check(activity, "android.permission.CAMERA") == 0) {
                            CameraFragment.openCamera(activity, fragment);
                        } else {
                            List permissions = Collections.singletonList("android.permission.CAMERA");
                            PermissionRequester.request(fragment, new PermissionResultHandler(fragment), permissions);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 107:
                {
                    // Builds the gallery shortcut tile: a full-size row with the surface color as
                    // background, centered both ways, holding one center-cropped gallery icon of
                    // size 50 tinted with the primary glyph color.
                    ComponentContext3 context = (ComponentContext3) target;
                    int iconColor = ThemeTokens.colorInt(context, ColorToken.PRIMARY_GLYPH, null);
                    int backgroundColor = ThemeTokens.colorInt(context, ColorToken.SURFACE, null);
                    HorizontalAlignment horizontal = HorizontalAlignment.CENTER;
                    VerticalAlignment vertical = VerticalAlignment.CENTER;
                    StyleChainFactory styleFactory = StyleChain.FACTORY;
                    StyleChain style = StyleExtensions.background(ViewFactories.fillMaxSize(styleFactory), backgroundColor);
                    ArrayList children = CommonHelpers.newArrayList();
                    IconDrawable icon = ThemeTokens.iconWithTint(context, IconType.GALLERY, iconColor);
                    ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                    StyleChain iconStyle = LayoutExtras.size(styleFactory, 50.0F);
                    children.add(new ImageComponent(null, null, null, scaleType, null, null, icon, null, iconStyle, "CameraRollOpenGalleryItem", 0,
                            false, true, false));
                    return new RowComponent(style, null, null, null, horizontal, vertical, null, null, children, false);
                }
            case 109:
                {
                    FadeOverlayState state = (FadeOverlayState) target;
                    // Radial fade mask: DST_OUT clears the destination in proportion to the
                    // paint's alpha, and the gradient stays transparent to a quarter of the
                    // radius, then ramps to opaque at the edge, so the middle is kept and the rim
                    // fades. A 200 by 100 view gives center (100, 50) and radius 50;
                    // RadialGradient needs a positive radius, so the view needs non-zero width and
                    // height here.
                    int width = state.overlay.view.getWidth();
                    int height = state.overlay.view.getHeight();
                    float centerX = width / 2.0F;
                    float centerY = height / 2.0F;
                    float min = Math.min(centerX, centerY);
                    Paint paint = ViewFactories.newPaint();
                    PorterDuff.Mode mode = PorterDuff.Mode.DST_OUT;
                    paint.setXfermode(new PorterDuffXfermode(mode));
                    int[] colors = {0, 0, -1};
                    float[] stops = {0.0F, 0.25F, 1.0F};
                    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                    paint.setShader(new RadialGradient(centerX, centerY, min, colors, stops, tileMode));
                    return paint;
                }
            case 110:
                {
                    // Linear mask over the top eighth of the view: opaque at 0 and at height/8,
                    // transparent between the 33% and 66% stops of that span, with CLAMP extending
                    // the end colors beyond it; under DST_OUT the opaque parts clear the
                    // destination. An 800-pixel-tall view ends the gradient at y = 100.
                    int height = ((FadeOverlayState) target).overlay.view.getHeight();
                    Paint paint = ViewFactories.newPaint();
                    PorterDuff.Mode mode = PorterDuff.Mode.DST_OUT;
                    paint.setXfermode(new PorterDuffXfermode(mode));
                    int[] colors = {-1, 0, 0, 0, -1};
                    float[] stops = {0.0F, 0.33F, 0.5F, 0.66F, 1.0F};
                    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                    paint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, height / 8.0F, colors, stops, tileMode));
                    return paint;
                }
            case 111:
                {
                    ((BackButtonState) target).onBack.invoke();
                    return Unit.INSTANCE;
                }
            case 113:
                {
                    ((DialogButtons) target).onConfirm.invoke();
                    return Unit.INSTANCE;
                }
            case 114:
                {
                    ((DialogButtons) target).onCancel.invoke();
                    return Unit.INSTANCE;
                }
            case 115:
                {
                    // Corner state whose radius is the medium size token converted to pixels for
                    // this context.
                    float radius = UiHelpers.toPixels((ComponentContext3) target, SizeTokens.medium());
                    CornerState state = new CornerState();
                    state.radius = radius;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return state;
                }
            case 117:
            case 118:
                return Dimensions.of(ThemeTokens.dimension((ComponentContext3) target, DimensionToken.SMALL));
            case 119:
                return ThemeTokens.typography((ComponentContext3) target, TypographyToken.BODY);
            case 120:
                return ThemeTokens.typography((ComponentContext3) target, TypographyToken.CAPTION);
            case 121:
                {
                    ((CloseButtonState) target).onClose.invoke();
                    return Unit.INSTANCE;
                }
            case 122:
                return Dimensions.of(ThemeTokens.dimension((ComponentContext3) target, DimensionToken.MEDIUM));
            case 123:
                return ThemeTokens.color((ComponentContext3) target, ColorToken.CARD_BACKGROUND);
            case 124:
                {
                    ComponentContext3 context = (ComponentContext3) target;
                    return ThemeTokens.tintedIcon(context, IconType.CHEVRON, ThemeTokens.colorValue(context, ColorToken.TERTIARY_GLYPH, null));
                }
            case 125:
                return ThemeTokens.dimension((ComponentContext3) target, DimensionToken.SMALL);
            case 126:
                {
                    ComponentContext3 context = (ComponentContext3) target;
                    return ListHelpers.listOf(ResourceUtil.getString(context, 2132029121), ResourceUtil.getString(context, 2132029123), ResourceUtil.getString(context, 2132029122));
                }
            case 127:
                return Dimensions.of(ThemeTokens.dimension((ComponentContext3) target, DimensionToken.LARGE));
            case 128:
                return Dimensions.of(ThemeTokens.dimension((ComponentContext3) target, DimensionToken.XLARGE));
            case 129:
                {
                    // Pairs each option with its position starting at 0, checking each option for
                    // null. A negative index signals an overflow of the int counter and throws;
                    // SharedHelpers.addAndAdvance adds the pair to the list and its return value
                    // becomes the next index.
                    List options = ((OptionListState) target).options;
                    list = ListFactories.withCapacityOf(options);
                    value = list;
                    int index = 0;
                    for (Object item : options) {
                        int next = index + 1;
                        if (index < 0) {
                            IterationGuard.throwIndexOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                        Option option = (Option) item;
                        NullChecks.checkExpressionNotNull(option);
                        IndexedOption indexed = new IndexedOption();
                        indexed.index = index;
                        indexed.option = option;
                        index = SharedHelpers.addAndAdvance(indexed, list, next);
                    }
                    return value;
                }
            case 130:
                {
                    ((SheetState) target).onDismiss.invoke();
                    return Unit.INSTANCE;
                }
            case 131:
                return ((TitleState) target).title;
            case 132:
                {
                    // Runs the optional action if present and returns null either way, unlike most
                    // callback branches, which return Unit.
                    Function0 action = ((OptionalAction) target).action;
                    if (action != null) {
                        action.invoke();
                    }
                    return null;
                }
            case 133:
                return ThemeTokens.icon((ComponentContext3) target, IconType.CHECK, ColorToken.ACCENT);
            case 134:
                {
                    long duration = ScrimState.FADE_DURATION;
                    // Scrim drawable filled with one fixed ARGB color.
                    GradientDrawable drawable = ViewFactories.newGradientDrawable();
                    drawable.setColor(-1291845632);
                    return drawable;
                }
            case 135:
                {
                    ThumbnailState state = (ThumbnailState) target;
                    long debounce = ThumbnailState.CLICK_DEBOUNCE;
                    // Passes the clicked item's id to onClick; the debounce constant is read but
                    // not applied here.
                    state.onClick.invoke(state.item.id);
                    return Unit.INSTANCE;
                }
            case 136:
                {
                    ThumbnailState state = (ThumbnailState) target;
                    long debounce = ThumbnailState.CLICK_DEBOUNCE;
                    return ImageRequests.fromString(state.item.imageUrl, null);
                }
            case 137:
                return Corners.rounded(UiHelpers.toPixels((ComponentContext3) target, SizeTokens.small()));
            case 138:
                {
                    // The first padding slot is left null; the others get the xsmall size once and
                    // the small size twice, in that order.
                    long small = SizeTokens.small();
                    long xsmall = SizeTokens.xsmall();
                    return PaddingModifier.create((ComponentContext3) target, null, Dimension2.of(xsmall), Dimension2.of(small), Dimension2.of(small));
                }
            case 139:
                return ThemeTokens.dimension((ComponentContext3) target, DimensionToken.LARGE);
            case 140:
                return ThemeTokens.dimension((ComponentContext3) target, DimensionToken.XLARGE);
            case 141:
                {
                    ComponentContext3 context = (ComponentContext3) target;
                    return ThemeTokens.tintedIcon(context, IconType.ARROW_BACK, ThemeTokens.colorValue(context, ColorToken.SECONDARY_GLYPH, null));
                }
            case 142:
                {
                    ComponentContext3 context = (ComponentContext3) target;
                    return ThemeTokens.tintedIcon(context, IconType.CROSS, ThemeTokens.colorValue(context, ColorToken.DISABLED_GLYPH, null));
                }
            case 143:
                return ThemeTokens.color((ComponentContext3) target, ColorToken.DIVIDER);
            case 144:
                {
                    StyleChain fill = ViewFactories.fillMaxSize(StyleChain.FACTORY);
                    StyleChain style = ThemeTokens.backgroundStyle((StyleContext) target, fill, ColorToken.CARD_BACKGROUND, null);
                    ArrayList children = CommonHelpers.newArrayList();
                    return new ColumnComponent(style, null, null, null, null, null, null, null, null, children, false);
                }
            case 145:
                {
                    ComponentContext3 context = (ComponentContext3) target;
                    NullChecks.checkReceiverNotNull(context);
                    // Looks up the ThemeProvider tree prop from the component tree; a missing
                    // provider raises the error from CommonHelpers.nullValueError instead of
                    // returning null.
                    Object provider = context.treeContext.getTreeProp(ThemeProvider.class);
                    if (provider == null) {
                        throw CommonHelpers.nullValueError();
                    }
                    return ((ThemeProvider) provider).colors.resolve();
                }
            case 146:
                return ValueHelpers.convert(((ColorState) target).color);
            case 147:
                {
                    RectShape shape = new RectShape();
                    ComponentContext3 context = (ComponentContext3) target;
                    return new ThemedShapeDrawable(shape, context);
                }
            case 148:
                {
                    StateContainer container = (StateContainer) target;
                    // Sends a StateUpdate carrying true with id 67 to the state container, after a
                    // null check on it.
                    Boolean enabled = CommonHelpers.booleanTrue();
                    NullChecks.checkReceiverNotNull(container);
                    container.update(new StateUpdate(enabled, 67));
                    return Unit.INSTANCE;
                }
            case 149:
                {
                    int color = ThemeTokens.colorInt((ComponentContext3) target, ColorToken.OVERLAY, null);
                    PorterDuff.Mode mode = PorterDuff.Mode.DST_ATOP;
                    return new PorterDuffColorFilter(color, mode);
                }
            case 150:
                {
                    PromptPieceState state = (PromptPieceState) target;
                    // Forwards the prompt piece only when the state is selectable and a piece is
                    // set; otherwise nothing happens.
                    if (state.selectable) {
                        ImagineVideoPromptPiece piece = state.piece;
                        if (piece != null) {
                            state.onSelect.invoke(piece);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 151:
                {
                    ImageAttachmentState state = (ImageAttachmentState) target;
                    String url = state.image.url;
                    // A blank url returns null; a parse exception is swallowed, so
                    // ImageRequests.fromUri may receive a null uri together with the state's
                    // headers. Code 152 behaves the same and also handles a null url.
                    if (!StringChecks.isBlank(url)) {
                        uri = null;
                        try {
                            uri = UriParser.parse(url);
                        } catch (SecurityException | UnsupportedOperationException e) {}
                        map = state.headers;
                        return ImageRequests.fromUri(uri, map);
                    }
                    return null;
                }
            case 152:
                {
                    VideoThumbnailState state = (VideoThumbnailState) target;
                    String url = state.media.thumbnailUrl;
                    uri = null;
                    if (url != null && !StringChecks.isBlank(url)) {
                        try {
                            uri = UriParser.parse(url);
                        } catch (SecurityException | UnsupportedOperationException e) {}
                        map = state.headers;
                        return ImageRequests.fromUri(uri, map);
                    }
                    return null;
                }
            case 153:
                {
                    ComponentContext3 context = (ComponentContext3) target;
                    // Joins two resource strings with a single space between them.
                    return Strings.concat3(ResourceUtil.getString(context, 2132033782), " ", ResourceUtil.getString(context, 2132033784));
                }
            case 154:
                {
                    PersonalizationState state = (PersonalizationState) target;
                    long interval = PersonalizationState.REFRESH_INTERVAL;
                    // Builds a preference key per signal with flags 0; a signal id "abc" gives
                    // "personalization_transparency_signal_abc".
                    String key = Strings.concat("personalization_transparency_signal_", state.signal.id);
                    PreferenceFlags flags = new PreferenceFlags(0);
                    return new PreferenceKey(flags, key);
                }
            case 155:
                {
                    ShareTextState state = (ShareTextState) target;
                    // Shares title and body separated by a blank line, so "T" and "B" become
                    // "T\n\nB".
                    state.onShare.invoke(Strings.concat3(state.title, "\n\n", state.body));
                    return Unit.INSTANCE;
                }
            case 158:
                {
                    ScreenFragment fragment = (ScreenFragment) target;
                    // Snapshot of loading, query and expanded taken from the view model at invoke
                    // time; the returned state does not follow later changes.
                    boolean loading = ((PsiViewModel) fragment.getViewModel()).state.loading;
                    MetaAIPsiQueryModel model = ((PsiViewModel) fragment.getViewModel()).state.query;
                    boolean expanded = ((PsiViewModel) fragment.getViewModel()).state.expanded;
                    PsiScreenState state = new PsiScreenState();
                    state.loading = loading;
                    state.query = model;
                    state.expanded = expanded;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return state;
                }
            case 159:
                {
                    // Both back codes, 159 and 160, navigate to BackDestination through the
                    // navigator held in their state.
                    Navigator navigator = ((BackHandlerState) target).navigator;
                    Navigator.navigate(BackDestination.INSTANCE, navigator);
                    return Unit.INSTANCE;
                }
            case 160:
                {
                    Navigator navigator = ((ToolbarBackState) target).navigator;
                    Navigator.navigate(BackDestination.INSTANCE, navigator);
                    return Unit.INSTANCE;
                }
            case 163:
                {
                    LoggingScreenController controller = (LoggingScreenController) target;
                    // started is set before anything else is read, so it stays true even if a
                    // later null check fails. The logging params, entry point and session id are
                    // checked together before the state is built.
                    controller.started = true;
                    LoggingInfo info = ((LoggingState) LoggingScreenController.hostOf(controller).viewModel.getValue()).info;
                    ScreenEnvironment environment = LoggingScreenController.hostOf(controller).getEnvironment();
                    MetaAILoggingParams params = info.loggingParams;
                    EntryPoint entryPoint = info.entryPoint;
                    String sessionId = info.sessionId;
                    MessageHelpers.checkAllNotNull(1, params, entryPoint, sessionId);
                    LoggingScreenState state = new LoggingScreenState();
                    state.environment = environment;
                    state.loggingParams = params;
                    state.entryPoint = entryPoint;
                    state.sessionId = sessionId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return state;
                }
            case 164:
                return ((ScreenFragment) target).getViewModel();
            case 165:
                {
                    // Logs positive feedback, then builds a FeedbackState holding PositiveFeedback
                    // and the current visibility, so visibility carries over unchanged, and hands
                    // it to LayoutHelpers.compareAndSetState. Code 166 does the same with the
                    // negative event and NegativeFeedback.
                    FeedbackController controller = ((FeedbackBannerState) target).controller;
                    FeedbackLogger logger = controller.logger;
                    EventLogger eventLogger = logger.eventLogger;
                    EventContext eventContext = FeedbackLogger.eventContextOf(logger);
                    eventLogger.logPositive(FeedbackLogger.sessionOf(logger), eventContext, null);
                    PositiveFeedback feedback = PositiveFeedback.INSTANCE;
                    MutableStateHolder state = controller.state;
                    boolean visible = ((FeedbackState) state.getValue()).visible;
                    FeedbackState updated = new FeedbackState(0);
                    updated.feedback = feedback;
                    updated.visible = visible;
                    LayoutHelpers.compareAndSetState(state, null, updated);
                    return Unit.INSTANCE;
                }
            case 166:
                {
                    FeedbackController controller = ((FeedbackBannerState) target).controller;
                    FeedbackLogger logger = controller.logger;
                    EventLogger eventLogger = logger.eventLogger;
                    EventContext eventContext = FeedbackLogger.eventContextOf(logger);
                    eventLogger.logNegative(FeedbackLogger.sessionOf(logger), eventContext, null);
                    NegativeFeedback feedback = NegativeFeedback.INSTANCE;
                    MutableStateHolder state = controller.state;
                    boolean visible = ((FeedbackState) state.getValue()).visible;
                    FeedbackState updated = new FeedbackState(0);
                    updated.feedback = feedback;
                    updated.visible = visible;
                    LayoutHelpers.compareAndSetState(state, null, updated);
                    return Unit.INSTANCE;
                }
            case 167:
                {
                    Activity activity = ContextHelpers.findActivity(UiHelpers.contextOf(target));
                    // Falls back to 24 whenever the activity, window, decor view or root insets
                    // are missing; otherwise returns the extent of inset type 2 from the compat
                    // insets.
                    result = 24;
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            View decorView = window.getDecorView();
                            if (decorView != null) {
                                RootInsets insets = InsetsHelper.rootInsetsOf(decorView);
                                if (insets != null) {
                                    return insets.compat.getInsets(2).extent;
                                }
                            }
                            return result;
                        }
                    }
                    return result;
                }
            case 168:
                return ((FeedbackState) ((FeedbackBannerState) target).controller.visibilityState.getValue()).visible;
            case 169:
                return ((FeedbackBannerState) target).controller.config.value;
            default:
                // Every code without a case label ends here: target is cast to View and detached
                // through ViewHelpers with a null second argument, so 61, 108, 112, 116 and any
                // other unlisted value detach a view.
                ViewHelpers.detach((View) target, null);
                return Unit.INSTANCE;
        }
        // Reached only from codes 11 and 105; a null callback runs nothing, and the result is Unit
        // either way.
        if (function != null) {
            function.invoke();
        }
        return Unit.INSTANCE;
    }
}
