/*
 * A sticker tray adapter over the inherited listState.items, with four row kinds: Lottie animation
 * stickers, image stickers, a progress row and a prompt row. getItemViewType maps each item to a
 * type code, and onCreateViewHolder inflates the matching layout and wires its providers and
 * listeners. onBindViewHolder branches on the holder's runtime class to load the sticker and
 * attach a binding, set accessibility text, or style the row. The session, host, color scheme,
 * style config and search query are fields the caller must set beforehand; several branches reject
 * nulls among them. After each bind of an item carrying a sticker, the host's click listener is
 * called with that sticker and its position.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fresco.vito.view.ImageViewWithAspectRatio;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbLinearLayout;
import com.facebook.resources.ui.FbProgressBar;
import com.facebook.stickers.model.Sticker;

import java.util.List;

import X.HaK;
import androidx.fragment.app.FragmentManager;
import X._2zH;
import redex.$StoreFenceHelper;

public final class StickerListAdapter extends StickerTrayBaseAdapter {
    public static final ItemLayoutSpec layoutSpec = new ItemLayoutSpec(1);
    public Context context;
    public FragmentManager adapterState;
    public FbUserSession session;
    public LazyProvider4 previewImageLazy;
    public LazyProvider4 animationLazy;
    public LazyProvider4 inlineLazy;
    public LazyProvider4 lottieLazy;
    public LazyProvider4 mediaUrlLazy;
    public LazyProvider4 queryLazy;
    public MigColorScheme colorScheme;
    public StickerClickListener stickerClickListener;
    public StyleConfig styleConfig;
    public StickerAdapterHost adapterHost;
    public DataFetcher dataFetcher;
    public MediaResolver mediaResolver;
    public StickerDelegate loadingState;
    public Integer pendingViewType;
    public String searchQuery;
    public String sourceTag;
    public boolean isHighlighted;

    /**
     * The differ goes to the base adapter; listState, read below, is not declared in this class
     * and so comes from that base.
     */
    public StickerListAdapter(ListItemDiffer listItemDiffer) {
        super(listItemDiffer);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) viewHolder;
        Preconditions2.requireNonNull(stickerViewHolder);
        // An out-of-range position or a null item returns without binding, leaving the holder's
        // previous content in place.
        if (i < 0 || i >= getItemCount()) {
            return;
        }
        StickerItem stickerItem = (StickerItem) this.listState.items.get(i);
        if (stickerItem == null) {
            return;
        }
        FbUserSession fbUserSession = this.session;
        int itemCount = getItemCount();
        StickerAdapterHost host = adapterHost;
        boolean highlighted = isHighlighted;
        MigColorScheme migColorScheme = colorScheme;
        StyleConfig promptStyle = styleConfig;
        // True only for a non-null, non-empty query; it is passed to the sticker loader in both
        // sticker branches.
        boolean hasSearchQuery = false;
        String query = searchQuery;
        if (query != null && query.length() > 0) {
            hasSearchQuery = true;
        }
        // Branches on the holder class created for the item's view type; the final else assumes a
        // prompt holder.
        if (stickerViewHolder instanceof LottieStickerViewHolder) {
            LottieStickerViewHolder lottieStickerViewHolder = (LottieStickerViewHolder) stickerViewHolder;
            Preconditions2.requireNonNull(fbUserSession);
            Preconditions2.requireNonNullHost(host);
            Sticker sticker = stickerItem.getSticker();
            // A missing sticker or an unresolvable animation URI throws with the message "Required
            // value was null." instead of binding an empty row.
            if (sticker == null) {
                throw CollectionUtils2.throwNullIllegalStateMessage("Required value was null.");
            }
            StickerUrlResolver stickerUrlResolver = (StickerUrlResolver) LazyProvider4.getValue(lottieStickerViewHolder.urlResolverProvider);
            Uri uri = stickerUrlResolver.getUri(sticker);
            if (uri == null) {
                throw CollectionUtils2.throwNullIllegalStateMessage("Required value was null.");
            }
            LottieAnimationView lottieAnimationView = lottieStickerViewHolder.lottieView;
            // The resolved URI is handed to the animation view as a string.
            lottieAnimationView.A09(uri.toString());
            LazyProvider4.ensureOpen(lottieStickerViewHolder.animationProvider);
            Context holderContext = lottieStickerViewHolder.context;
            Preconditions2.requireNonNullView(holderContext);
            // The binding gathers everything for this position and replaces any binding left on
            // the recycled holder.
            StickerBinding stickerBinding = new StickerBinding();
            stickerBinding.session = fbUserSession;
            stickerBinding.context = holderContext;
            stickerBinding.sticker = sticker;
            stickerBinding.position = i;
            stickerBinding.holder = host;
            // The loader is looked up from the holder's context by a numeric key; the image branch
            // uses the same key.
            StickerLoader stickerLoader = (StickerLoader) ComponentLocator.locate(holderContext, 83340);
            stickerBinding.loadResult = stickerLoader.load(fbUserSession, sticker, hasSearchQuery);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            lottieStickerViewHolder.binding = stickerBinding;
            StickerValidator stickerValidator = (StickerValidator) lottieStickerViewHolder.validatorProvider.get();
            String label = sticker.label;
            // The description is 1-based. An unlabeled sticker at position 0 of 12 passes (1, 12)
            // to the two-argument string. A labeled one, such as "Heart" at position 4 of 10,
            // passes ("Heart", 5, 10) to the three-argument string.
            Integer position = Integer.valueOf(i + 1);
            Integer count = Integer.valueOf(itemCount);
            int descriptionRes = 2132024431;
            Object[] formatArgs = new Object[2];
            if (label == null || label.length() == 0) {
                formatArgs[0] = position;
                formatArgs[1] = count;
                String description = stickerValidator.context.getString(descriptionRes, formatArgs);
                lottieAnimationView.setContentDescription(description);
            } else {
                formatArgs = new Object[3];
                descriptionRes = 2132037661;
                formatArgs[0] = label;
                formatArgs[1] = position;
                formatArgs[2] = count;
                String description = stickerValidator.context.getString(descriptionRes, formatArgs);
                lottieAnimationView.setContentDescription(description);
            }
            // The tap action built from the sticker is attached to the animation view.
            lottieAnimationView.A01 = new StickerTapAction(sticker, 2);
        } else if (stickerViewHolder instanceof ImageStickerViewHolder) {
            ImageStickerViewHolder imageStickerViewHolder = (ImageStickerViewHolder) stickerViewHolder;
            Preconditions2.requireNonNull(fbUserSession);
            Preconditions2.requireNonNullHost(host);
            Preconditions2.requireNonNullScheme(migColorScheme);
            Sticker sticker = stickerItem.getSticker();
            if (sticker == null) {
                throw CollectionUtils2.throwNullIllegalState();
            }
            LazyProvider4.ensureOpen(imageStickerViewHolder.animationProvider);
            Context holderContext = imageStickerViewHolder.context;
            Preconditions2.requireNonNullView(holderContext);
            StickerBinding stickerBinding = new StickerBinding();
            stickerBinding.session = fbUserSession;
            stickerBinding.context = holderContext;
            stickerBinding.sticker = sticker;
            stickerBinding.position = i;
            stickerBinding.holder = host;
            StickerLoader stickerLoader = (StickerLoader) ComponentLocator.locate(holderContext, 83340);
            stickerBinding.loadResult = stickerLoader.load(fbUserSession, sticker, hasSearchQuery);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            imageStickerViewHolder.binding = stickerBinding;
            RenderBundle renderBundle = ((StickerRenderer) LazyProvider4.getValue(imageStickerViewHolder.rendererProvider)).createBundle(fbUserSession, sticker, null);
            View imageView = imageStickerViewHolder.imageView;
            DrawableBuilder drawableBuilder = ListUtils.newBuilder();
            TypedValue typedValue = new TypedValue();
            imageView.getContext().getTheme().resolveAttribute(R.attr.attr_0x7f040c47, typedValue, true);
            drawableBuilder.setBackgroundColor(typedValue.data);
            LazyProvider4 rendererProvider = imageStickerViewHolder.rendererProvider;
            LazyProvider4.ensureOpen(rendererProvider);
            // Stickers that are not animated, or animated but not previewable, get one static
            // source with autoplay on. Only previewable animated stickers take the preview path
            // below.
            if (!StickerRenderer.isAnimatedSticker(sticker) || !StickerRules.isPreviewable(sticker)) {
                StaticSource staticSource = RequestFactory.createFromSource(((StickerRenderer) LazyProvider4.getValue(rendererProvider)).getStaticUrl(sticker));
                drawableBuilder.autoPlay = true;
                ArenaMarketEventType imageOptions = DrawableFactory.build(drawableBuilder);
                CallerContext callerContext = ImageStickerViewHolder.callerContext;
                AccessibilityHelper.setImageSource(imageView, imageOptions, staticSource, callerContext);
            } else {
                StickerOpenHandler stickerOpenHandler = new StickerOpenHandler(highlighted);
                PrimaryImageRef primaryImageRef = renderBundle.primary;
                StickerUrlResolver urlResolver = ((StickerRenderer) LazyProvider4.getValue(rendererProvider)).urlResolver;
                // Takes the first preview image URI that is available for the sticker.
                Uri uri;
                if (urlResolver.getPrimaryImageUri(sticker) != null) {
                    uri = urlResolver.getPrimaryImageUri(sticker);
                } else if (urlResolver.getSecondaryImageUri(sticker) != null) {
                    uri = urlResolver.getSecondaryImageUri(sticker);
                } else {
                    // When previewUri is null or reported unavailable, fallbackPreviewUri is used
                    // without its own availability check, so uri may still be null.
                    uri = sticker.previewUri;
                    if (!urlResolver.isUnavailable(uri) && uri != null) {
                        if (urlResolver.isUnavailable(uri)) {
                            uri = null;
                        }
                    } else {
                        uri = sticker.fallbackPreviewUri;
                    }
                }
                _2zH primaryRequest = _2zH.A01(uri);
                _2zH fallbackRequest = renderBundle.fallbackRequest;
                FetchMode fetchMode = FetchMode.FULL_FETCH;
                // With no preview request, only the bundle's fallback request is fetched.
                // Otherwise both are combined with the preview first, and both use FULL_FETCH.
                HaK imageSource = primaryRequest == null ? RequestFactory.createFromRequest(fetchMode, fallbackRequest, null) : ImageSource2.combine(new FetchSpec(fetchMode, primaryRequest, null), new FetchSpec(fetchMode, fallbackRequest, null));
                // The placeholder is taken from the render bundle's primary image only when one
                // exists.
                if (primaryImageRef != null) {
                    drawableBuilder.placeholderSpec = PlaceholderSpecs.toSpec(primaryImageRef);
                }
                ArenaMarketEventType imageOptions = DrawableFactory.build(drawableBuilder);
                CallerContext callerContext = ImageStickerViewHolder.callerContext;
                // The image listener wraps an open handler built with the adapter's highlight
                // flag.
                ViewBinder3.bind(imageView, new StickerImageListener(stickerOpenHandler), imageOptions, imageSource, callerContext, "view");
            }
            // Accessibility text follows the same label and 1-based position rules as the
            // animation branch, set on the image view.
            StickerValidator stickerValidator = (StickerValidator) imageStickerViewHolder.validatorProvider.get();
            String label = sticker.label;
            Integer position = Integer.valueOf(i + 1);
            Integer count = Integer.valueOf(itemCount);
            int descriptionRes = 2132024431;
            Object[] formatArgs = new Object[2];
            if (label == null || label.length() == 0) {
                formatArgs[0] = position;
                formatArgs[1] = count;
                String description = stickerValidator.context.getString(descriptionRes, formatArgs);
                imageView.setContentDescription(description);
            } else {
                formatArgs = new Object[3];
                descriptionRes = 2132037661;
                formatArgs[0] = label;
                formatArgs[1] = position;
                formatArgs[2] = count;
                String description = stickerValidator.context.getString(descriptionRes, formatArgs);
                imageView.setContentDescription(description);
            }
        } else if (stickerViewHolder instanceof ProgressViewHolder) {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) stickerViewHolder;
            Preconditions2.requireNonNullScheme(migColorScheme);
            // The container is filled with the primary UI color at a context-derived corner
            // radius, and the spinner is tinted with the primary color.
            int primaryUiColor = migColorScheme.getPrimaryUiColor();
            int primaryColor = migColorScheme.getPrimaryColor();
            FbLinearLayout fbLinearLayout = progressViewHolder.container;
            Context progressContext = progressViewHolder.context;
            float cornerRadius = BooleanUtils3.getCornerRadius(progressContext);
            RoundedBackground roundedBackground = new RoundedBackground(cornerRadius, primaryUiColor);
            fbLinearLayout.setBackground(roundedBackground);
            ProgressBar progressBar = progressViewHolder.progressBar;
            if (progressBar.getIndeterminateDrawable() != null) {
                // mutate() gives this progress bar its own drawable state, so the color filter
                // does not tint other bars that share the drawable.
                progressBar.getIndeterminateDrawable().mutate().setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY);
            }
        } else {
            // Any holder that is not Lottie, image or progress is cast to a prompt holder; another
            // class would fail the cast.
            PromptViewHolder promptViewHolder = (PromptViewHolder) stickerViewHolder;
            Preconditions2.requireNonNull(fbUserSession);
            Preconditions2.requireNonNullHost(host);
            Preconditions2.requireNonNullScheme(migColorScheme);
            LithoView lithoView = promptViewHolder.lithoView;
            ColorSchemeConfig2 colorSchemeConfig = new ColorSchemeConfig2(migColorScheme);
            LazyProvider4 promptProvider = promptViewHolder.lazyProvider;
            LazyProvider4.ensureOpen(promptProvider);
            List defaultActions = PromptDefaults.defaultActions;
            ActionIcon actionIcon = ActionIcon.GEN_AI;
            PromptAction promptAction = PromptAction.create(promptStyle, 62);
            LazyProvider4.ensureOpen(promptProvider);
            // Builds the prompt component from the session, a size-36 icon, the color scheme,
            // centered alignment, an action made from the style config, and a string resource,
            // then sets it on the LithoView.
            StickerPromptComponent stickerPromptComponent = new StickerPromptComponent(fbUserSession, actionIcon, IconSize.SIZE_36, null, colorSchemeConfig, Alignment3.CENTER, null, null, null, promptAction, 2132018525);
            lithoView.A14(stickerPromptComponent);
        }
        // This runs on every bind of an item with a sticker, not on a tap, and it dereferences
        // host. host must therefore be set even for a progress row whose item carries a sticker.
        Sticker boundSticker = stickerItem.getSticker();
        if (boundSticker != null) {
            StickerClickListener listener = host.value.stickerClickListener;
            if (listener != null) {
                listener.onStickerClicked(boundSticker, i);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions2.requireNonNullAt(viewGroup, 0);
        LayoutInflater layoutInflater = IntegerBoxer.getLayoutInflater(viewGroup);
        StickerViewHolder stickerViewHolder;
        // Type 1 is Lottie, 2 is prompt and 3 is progress; any other code, including 0, creates an
        // image holder.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    View itemView = CachedFieldReader.inflateView(layoutInflater, viewGroup, 2132804158);
                    ProgressViewHolder progressViewHolder = new ProgressViewHolder(itemView);
                    stickerViewHolder = progressViewHolder;
                    progressViewHolder.container = (FbLinearLayout) ViewFinder.findView(itemView, R.id.id_0x7f0b0851);
                    progressViewHolder.progressBar = (FbProgressBar) ViewFinder.findView(itemView, R.id.id_0x7f0b0850);
                    progressViewHolder.context = itemView.getContext();
                } else {
                    View itemView = layoutInflater.inflate(2132805169, viewGroup, false);
                    LazyProvider4.ensureOpen(inlineLazy);
                    FbUserSession fbUserSession = session;
                    // The session must already be set when a sticker holder is created, because
                    // the holder keeps it.
                    Preconditions2.requireNonNullAt(fbUserSession, 0);
                    Preconditions2.requireNonNullView(itemView);
                    ImageStickerViewHolder imageStickerViewHolder = new ImageStickerViewHolder(itemView);
                    stickerViewHolder = imageStickerViewHolder;
                    imageStickerViewHolder.session = fbUserSession;
                    // Providers are looked up by numeric keys; both sticker holders use the same
                    // animation provider key.
                    imageStickerViewHolder.rendererProvider = ServiceLocator4.getProvider(180432);
                    imageStickerViewHolder.animationProvider = ServiceLocator4.getProvider(231969);
                    ImageViewWithAspectRatio imageView = (ImageViewWithAspectRatio) ViewFinder.findView(itemView, R.id.id_0x7f0b1245);
                    imageStickerViewHolder.imageView = imageView;
                    Context viewContext = itemView.getContext();
                    imageStickerViewHolder.context = viewContext;
                    imageView.A00(1.0F);
                    // Long presses are forwarded to the holder, and separate click and target
                    // binders attach the holder with different codes.
                    imageView.setOnLongClickListener(new DispatchingLongClickListener(imageStickerViewHolder));
                    ClickBinder.bind(imageView, imageStickerViewHolder, 2);
                    TargetBinder.bind(imageView, imageStickerViewHolder, 3);
                    // The accessibility strings are resolved through this provider's context.
                    imageStickerViewHolder.validatorProvider = ContextServiceProviders.createProvider(viewContext, 81979);
                }
            } else {
                View itemView = CachedFieldReader.inflateView(layoutInflater, viewGroup, 2132804157);
                PromptViewHolder promptViewHolder = new PromptViewHolder(itemView);
                stickerViewHolder = promptViewHolder;
                promptViewHolder.lithoView = (LithoView) ViewFinder.findView(itemView, R.id.id_0x7f0b084d);
                promptViewHolder.lazyProvider = ProviderFactory.createProvider(83067);
            }
        } else {
            View itemView = layoutInflater.inflate(2132805173, viewGroup, false);
            LazyProvider4.ensureOpen(lottieLazy);
            FbUserSession fbUserSession = session;
            Preconditions2.requireNonNullAt(fbUserSession, 0);
            Preconditions2.requireNonNullAt(itemView, 1);
            LottieStickerViewHolder lottieStickerViewHolder = new LottieStickerViewHolder(itemView);
            stickerViewHolder = lottieStickerViewHolder;
            lottieStickerViewHolder.session = fbUserSession;
            lottieStickerViewHolder.animationProvider = ServiceLocator4.getProvider(231969);
            lottieStickerViewHolder.urlResolverProvider = ServiceLocator4.getProvider(147495);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findView(itemView, R.id.id_0x7f0b1256);
            lottieStickerViewHolder.lottieView = lottieAnimationView;
            Context viewContext = itemView.getContext();
            lottieStickerViewHolder.context = viewContext;
            lottieAnimationView.setOnLongClickListener(new DispatchingLongClickListener(lottieStickerViewHolder));
            // The Lottie holder is wired the same way as the image holder, but with its own click
            // and target codes.
            ClickBinder.bind(lottieAnimationView, lottieStickerViewHolder, 3);
            TargetBinder.bind(lottieAnimationView, lottieStickerViewHolder, 4);
            lottieStickerViewHolder.validatorProvider = ContextServiceProviders.createProvider(viewContext, 81979);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return (RecyclerView.ViewHolder) stickerViewHolder;
    }

    @Override
    public int getItemViewType(int i) {
        StickerItem stickerItem;
        // Positions outside the list fall through to type 0, an image row.
        if (i < 0 || i >= getItemCount()) {
            stickerItem = null;
        } else {
            stickerItem = (StickerItem) this.listState.items.get(i);
        }
        if (stickerItem != null) {
            // Prompt and progress items are recognized by their kind before any sticker lookup.
            Integer kind = stickerItem.kind;
            if (kind == IntConstants.KIND_PROMPT) {
                return 2;
            }
            if (kind == IntConstants.KIND_PROGRESS) {
                return 3;
            }
            Sticker sticker = stickerItem.getSticker();
            // A sticker is a Lottie candidate only if the resolver returns a URI for it; otherwise
            // it is shown as an image (type 0).
            if (sticker != null && ((StickerUrlResolver) LazyProvider4.getValue(mediaUrlLazy)).getUri(sticker) != null) {
                FbUserSession fbUserSession = this.session;
                String query = this.searchQuery;
                // During a search the animated layout also depends on a session flag.
                if (query != null && query.length() > 0) {
                    LazyProvider4.ensureOpen(queryLazy);
                    // With a search query active, a Lottie candidate still becomes an image row
                    // unless this session config check passes.
                    if (!CoroutineErrors.isEnabled(ProviderFactory.configFor(fbUserSession, 0), 36316731627023289L)) {
                        return 0;
                    }
                    String currentQuery = this.searchQuery;
                    if (currentQuery == null || currentQuery.length() <= 0) {
                        return 0;
                    }
                }
                // A sticker with a resolvable URI and no active search always gets the Lottie
                // layout.
                return 1;
            }
        }
        return 0;
    }
}
