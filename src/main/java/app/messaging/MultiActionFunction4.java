/*
 * Packs several unrelated one-argument callbacks into one Function1, where the integer kind fixed
 * at construction picks a branch in invoke. Each branch casts the four Object fields and two
 * strings to its own types. Kind 0 builds a placeholder layout, 1 shares the first picked media
 * file, 2 sends a preset prompt through a weakly held composer, 3 opens an upsell link, 4 submits
 * an image-generation prompt and may start more generations, and 5 and 6 bind a button node. Any
 * other kind starts video playback. Callers must pair each kind with fields of the types that
 * branch casts to, or a ClassCastException follows.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;
import com.meta.metaai.imagine.creation.model.ImagineCreateParams;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.imagine.service.model.ImagineSuggestion;
import com.meta.metaai.imagine.service.model.SuggestionsPromptMetadata;
import com.meta.metaai.shared.litho.ui.coreux.imagine.SharedVideoActionHandler;
import com.meta.metaai.shared.litho.ui.coreux.imagine.SharedVideoActionHandler$playVideoFromUrl$1;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction4 extends LambdaBase implements Function1 {
    /**
     * Branch selector for invoke: 0 to 6 have their own cases, and every other value falls through
     * to the video playback branch.
     */
    public final int kind;
    public final String label;
    /**
     * callback, context and target have no fixed type; each branch of invoke recasts them, so the
     * same field holds a listener in one kind and a map or provider in another.
     */
    public final Object callback;
    public final Object context;
    public final Object target;
    public final String text;

    /**
     * The argument order (context, target, callback, label, text, kind) differs from the field
     * order, so callers must match positions to the casts in the branch they intend.
     */
    public MultiActionFunction4(Object context, Object target, Object callback, String label, String text, int kind) {
        super(1);
        this.kind = kind;
        this.label = label;
        this.callback = callback;
        this.context = context;
        this.target = target;
        this.text = text;
    }

    /**
     * Shortcut for the link-button branch: it fixes kind at 6 and text at the empty string, so the
     * ActionFunction built in that branch receives an empty text.
     */
    public MultiActionFunction4(Context context, ListSource target, String label, Function1 callback) {
        super(1);
        this.kind = 6;
        this.label = label;
        this.callback = callback;
        this.context = context;
        this.target = target;
        this.text = "";
    }

    @Override
    public Object invoke(Object obj) {
        String str;
        switch (this.kind) {
            case 0: {
                ComponentScope scope = (ComponentScope) obj;
                Preconditions2.checkElementIndex(scope, 0);
                ComponentBoxRoot rootBox = ComponentBox.DEFAULT_STYLE;
                // The padded root box holds a column that centers one shopping-cart icon; this
                // column is added whether or not a label is present.
                ComponentBox paddedBox = UiFactory.applyScaledPadding(rootBox, 100.0f);
                ImagePlaceholderComponentSpec imagePlaceholderComponentSpec = (ImagePlaceholderComponentSpec) this.target;
                ArrayList newArrayList = CollectionFactory.newArrayList();
                newArrayList.add(new IconDrawable2(ImageView.ScaleType.CENTER_INSIDE, IconType.SHOPPING_CART, IconSize.SIZE_32, null, AlignmentDefaults.SECONDARY, imagePlaceholderComponentSpec.scheme, LazyMode.MODE_DEFAULT));
                ColumnComponent columnComponent = new ColumnComponent(paddedBox, null, null, null, Alignment3.CENTER, Alignment2.CENTER, null, null, newArrayList, false);
                List list = scope.children;
                // Each built piece is passed to ViewHelpers.logListSize together with
                // scope.children, and the same call follows each later piece, so column, icon and
                // caption are handed over in that order.
                ViewHelpers.logListSize(columnComponent, scope, null, list);
                String str2 = this.label;
                // label is used as an image URL: when present, a 100 by 100 icon loaded from it,
                // typed by the callback cast to ArenaMarketEventType, follows the column.
                if (str2 != null) {
                    ArenaMarketEventType arenaMarketEventType = (ArenaMarketEventType) this.callback;
                    IconBuilder3 createIconBuilder = IconComponent3.createIconBuilder(scope.parent);
                    createIconBuilder.setImageSource(ImageSource2.fromUrl(str2, null));
                    createIconBuilder.setIconType(arenaMarketEventType);
                    createIconBuilder.setIconColor(ImagePlaceholderComponentSpec.DEFAULT_ROLE);
                    createIconBuilder.setWidth(100.0f);
                    createIconBuilder.setHeight(100.0f);
                    createIconBuilder.build();
                    // The component is read from the builder only after build() and is checked
                    // non-null before it is handed on.
                    IconComponent3 iconComponent = createIconBuilder.component;
                    Preconditions2.checkNotNull(iconComponent);
                    ViewHelpers.logListSize(iconComponent, scope, null, list);
                }
                // The caption needs both label and text; a text with a null label is not shown.
                if (str2 != null) {
                    String str3 = this.text;
                    if (str3 != null) {
                        ComponentBox withSize = BoxUtils.withSize(BundleReader.withPadding(BoundsReader.ofStyle(rootBox), SpacingFactory.getDefaultSpacing()), 90.0f);
                        // In this branch context is cast to a Drawable and used as the caption's
                        // background.
                        ComponentBox withBounds = BoxUtils.withBounds(BoundsWrapper.contentDescription(BackgroundBuilder.createBackground((Drawable) this.context, withSize)), SpacingFactory.defaultStart(), SpacingFactory.defaultEnd());
                        ArrayList textList = CollectionFactory.newArrayList();
                        textList.add(new TextComponent(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, ClickableSpanProvider.DEFAULT, null, null, null, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.BODY_2, imagePlaceholderComponentSpec.scheme, null, null, str3, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
                        ViewHelpers.logListSize(new BoxComponent(withBounds, null, null, null, null, null, null, null, null, textList, false), scope, null, list);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The received media list is optional: a null list, a null first element or a
                // failed lookup all end with Unit and nothing shared.
                List list2 = (List) obj;
                if (list2 != null) {
                    // Only the first MediaResource is used; any others in the list are ignored.
                    MediaResource mediaResource = (MediaResource) CoroutineUtils.firstOf(list2);
                    if (mediaResource != null) {
                        FileSharer fileSharer = (FileSharer) this.target;
                        FbUserSession fbUserSession = (FbUserSession) this.callback;
                        ComposerContext2 composerContext2 = (ComposerContext2) this.context;
                        String str3 = this.label;
                        String str4 = this.text;
                        BuiltObject builtObject = fileSharer.lookup(fbUserSession, mediaResource);
                        if (builtObject != null) {
                            FileShareHandlers.shareFile(builtObject, mediaResource, composerContext2, str3, str4);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List list3 = (List) obj;
                Preconditions2.checkParameterNotNull(list3);
                // context holds a Reference to the composer, so this callback does not keep it
                // alive; if the reference has been cleared when the prompts arrive, a warning is
                // logged and the send is dropped.
                ComposerContext2 composerContext22 = (ComposerContext2) ((Reference) this.context).get();
                if (composerContext22 == null) {
                    StringUtils2.warn(StringTable12.lookupString(857), "Composer detached before Imagine Presets Intents prompt send");
                    return Unit.INSTANCE;
                }
                // The send carries the text, the received list, and a map built by
                // MapFactory2.mapWith from the callback map and PromptSender.toKey(label).
                PromptSender.send(composerContext22, this.text, list3, MapFactory2.mapWith((Map) this.callback, PromptSender.toKey(this.label)));
                return Unit.INSTANCE;
            }
            case 3: {
                Uri uri = null;
                // A SecurityException or UnsupportedOperationException during parsing leaves uri
                // null, the same as a parse that yields nothing.
                try {
                    uri = UriParser.parse(this.text);
                } catch (SecurityException unused) {
                } catch (UnsupportedOperationException unused2) {
                }
                if (uri != null) {
                    // The click is logged with the label before any navigation happens.
                    GrowthLogger growthLogger = (GrowthLogger) ServiceLocator5.getService(148133);
                    int defaultState = GrowthUpsellState.DEFAULT_STATE;
                    String str5 = this.label;
                    GrowthLogger.logEvent(growthLogger, "android_messenger_growth_generic_admin_upsell_clicked", str5);
                    str = "http";
                    String scheme = uri.getScheme();
                    // Only http and https schemes take the browser path; every other scheme,
                    // including a null one, is resolved as a deep link.
                    if (str.equals(scheme) || "https".equals(scheme)) {
                        FbUserSession fbUserSession2 = ((GrowthUpsellState) this.target).session;
                        Object obj2 = ((Provider4) this.callback).get();
                        Preconditions2.checkNotNull(obj2);
                        MessengerBrowserLauncher messengerBrowserLauncher = (MessengerBrowserLauncher) obj2;
                        Context context = ((ComponentContext2) this.context).androidContext;
                        // Web links go either to MessengerBrowserLauncher.openInAppBrowser or to a
                        // plain view intent, depending on what shouldOpenInExternalApp reports for
                        // this context, URI and session.
                        if (messengerBrowserLauncher.shouldOpenInExternalApp(context, uri, fbUserSession2)) {
                            MessengerBrowserLauncher.openInAppBrowser(context, uri, fbUserSession2, messengerBrowserLauncher, InterstitialDefaults.NO_INTERSTITIAL);
                        } else {
                            ActivityLauncher.launch(context, ThreadViewHelper.newViewIntentForUri(uri));
                        }
                    } else {
                        GrowthUpsellState growthUpsellState = (GrowthUpsellState) this.target;
                        // Non-web URIs are resolved by the channel link handler under the
                        // admin-upsell launcher source, and the result is handled by a
                        // LinkCallback on the messaging executor rather than here.
                        ChannelLinkHandler channelLinkHandler = (ChannelLinkHandler) ServiceLocator4.getService(growthUpsellState.session, 131448);
                        ComponentContext2 componentContext2 = (ComponentContext2) this.context;
                        Context context2 = componentContext2.androidContext;
                        LaunchDestination fromUri = LaunchDestination.fromUri(uri);
                        DeepLinkLauncherSource deepLinkLauncherSource = DeepLinkLauncherSource.GROWTH_UPSELL_ADMIN_MESSAGE;
                        LauncherHolder launcherHolder = new LauncherHolder();
                        launcherHolder.tag = "GrowthUpsellGenericAdminMessageComponent#createCtaButton:1";
                        LinkResult linkResult = RequestExecutor.await(channelLinkHandler.resolve(context2, launcherHolder.build(), deepLinkLauncherSource, fromUri));
                        FutureCallbacks.addCallback(new LinkCallback(componentContext2, growthUpsellState, 5), linkResult, MessagingHelpers.getExecutor());
                    }
                    return Unit.INSTANCE;
                }
                // Reached only when parsing produced no URI; this branch then throws instead of
                // returning.
                throw CollectionFactory.throwNullIllegalState();
            }
            case 4: {
                // obj supplies the number of images requested, read through
                // CollectionFactory.sizeOf.
                int sizeOf = CollectionFactory.sizeOf(obj);
                ImagineCreationViewModel imagineCreationViewModel = (ImagineCreationViewModel) this.target;
                String str6 = this.text;
                String str7 = this.label;
                SuggestionsPromptMetadata suggestionsPromptMetadata = (SuggestionsPromptMetadata) this.callback;
                ImagineSuggestion imagineSuggestion = (ImagineSuggestion) this.context;
                // An empty or blank prompt text makes this whole branch a no-op.
                if (!(str6.length() == 0 || StringUtils.isBlank(str6))) {
                    ImagineCreationViewModel.prepare(imagineCreationViewModel);
                    ImagineFlowState imagineFlowState = imagineCreationViewModel.flowState;
                    // The current bitmap, if any, becomes a seed item carrying the prompt text,
                    // but the seed is dropped when the view model reports the prompt as a
                    // duplicate.
                    BitmapSource bitmapSource = (BitmapSource) imagineFlowState.state.getValue();
                    ImagineItem2 imagineItem22 = null;
                    if (bitmapSource != null) {
                        ImagineItem2 imagineItem2 = new ImagineItem2(null, bitmapSource.media, LazyMode.MODE_DEFAULT, str6);
                        if (!ImagineCreationViewModel.isDuplicate(imagineCreationViewModel, str6)) {
                            imagineItem22 = imagineItem2;
                        }
                    }
                    // The flow state is reset only after its value has been read, so the seed
                    // bitmap is captured first.
                    imagineFlowState.reset();
                    // A suggestion that builds to a non-null item replaces the bitmap seed.
                    if (imagineSuggestion != null) {
                        ImagineItem2 buildFromSuggestion = ImagineCreationViewModel.buildFromSuggestion(imagineCreationViewModel, imagineSuggestion);
                        if (buildFromSuggestion != null) {
                            imagineItem22 = buildFromSuggestion;
                        }
                    }
                    List listOf = IterationGuard.listOf(imagineItem22);
                    ImagineSubmitRequest imagineSubmitRequest = new ImagineSubmitRequest(new ImagineState2(str6, listOf, sizeOf, false), str7, false, !FeatureGate2.isEnabled(imagineCreationViewModel.session));
                    ImagineCreationViewModel.submitRequest(imagineCreationViewModel, imagineSubmitRequest, false);
                    // The first request holds at most the single seed item. For example, a request
                    // for 4 with one seed leaves 3 for the repository generation below, while a
                    // request for 1 with a seed leaves 0 and stops here.
                    sizeOf -= listOf.size();
                    if (sizeOf > 0) {
                        // This records whether the session came from a suggestion; it must be read
                        // before source is overwritten at the end of this branch.
                        boolean equals = "suggested".equals(imagineCreationViewModel.source);
                        ImagineCreationViewModel.prepare(imagineCreationViewModel);
                        ImagineGenerationImageRepository imagineGenerationImageRepository = imagineCreationViewModel.repository;
                        // The image cache is evicted and the repository reset before the new
                        // generation, so the run starts from an empty cache.
                        imagineGenerationImageRepository.imageCache.cache.evictAll();
                        imagineGenerationImageRepository.reset();
                        // The prompt is lowered and, when non-empty, its rest and uppercased first
                        // character are joined by Strings2.concatChar; the result is compared with
                        // the repository's stored prompt.
                        str = IteratorUtil.toLowerRoot(str6);
                        if (str.length() > 0) {
                            str = Strings2.concatChar(str.substring(1), Character.toUpperCase(str.charAt(0)));
                        }
                        MutableStateFlow actionFlow = imagineGenerationImageRepository.stateFlow;
                        ImagineState2 imagineState2 = (ImagineState2) actionFlow.getValue();
                        SuggestionsPromptMetadata suggestionsPromptMetadata2;
                        String str8 = imagineState2 != null ? imagineState2.prompt : null;
                        ImagineState2 imagineState22 = (ImagineState2) actionFlow.getValue();
                        // Whether any existing item already carries a suggestion or a non-blank prompt
                        boolean hasResolvedItem = false;
                        if (imagineState22 != null) {
                            List list4 = imagineState22.items;
                            if (!(list4 instanceof Collection) || !list4.isEmpty()) {
                                Iterator iterator = list4.iterator();
                                while (iterator.hasNext()) {
                                    ImagineItem2 imagineItem23 = ImagineHelpers.nextItem(iterator);
                                    // An item with a suggestion counts at once; without one, it
                                    // counts only if its media has a non-blank prompt, and items
                                    // with neither are skipped.
                                    if (imagineItem23.suggestion == null) {
                                        ImagineGeneratedMedia imagineGeneratedMedia = imagineItem23.media;
                                        if (imagineGeneratedMedia == null) {
                                            continue;
                                        }
                                        String str9 = imagineGeneratedMedia.prompt;
                                        if (str9 == null || StringUtils.isBlank(str9)) {
                                            continue;
                                        }
                                    }
                                    hasResolvedItem = true;
                                    break;
                                }
                            }
                        }
                        boolean areEqual = Preconditions2.areEqual(str, str8);
                        ImagineCreateParams createParams = imagineCreationViewModel.createParams;
                        // Retry is allowed only when createParams permits it, the session did not
                        // come from a suggestion, and no existing item is resolved.
                        boolean z3 = createParams.canRetry && !equals && !hasResolvedItem;
                        // When the prompt matches the stored one, metadata comes from the first
                        // stored item's media; otherwise the callback's metadata is used. Either
                        // may be null.
                        if (areEqual) {
                            ImagineState2 imagineState23 = (ImagineState2) actionFlow.getValue();
                            ImagineItem2 imagineItem24 = imagineState23 == null ? null : (ImagineItem2) ListUtils2.firstItem(imagineState23.items);
                            ImagineGeneratedMedia firstMedia = imagineItem24 == null ? null : imagineItem24.media;
                            suggestionsPromptMetadata2 = firstMedia == null ? null : firstMedia.metadata;
                        } else {
                            suggestionsPromptMetadata2 = suggestionsPromptMetadata;
                        }
                        boolean hasMetadataPrompt = suggestionsPromptMetadata2 != null && suggestionsPromptMetadata2.prompt != null && !StringUtils.isBlank(suggestionsPromptMetadata2.prompt);
                        boolean useLegacyFlow = false;
                        // Legacy flow needs a premium view model. With MODE_LAZY it follows
                        // allowLegacy, with MODE_DEFAULT it is on only when the metadata has no
                        // non-blank prompt, and with MODE_NONE or any other mode it stays off.
                        if (imagineCreationViewModel.isPremium) {
                            Integer mode = imagineCreationViewModel.createParams.mode;
                            if (mode != LazyMode.MODE_NONE) {
                                if (mode == LazyMode.MODE_LAZY) {
                                    useLegacyFlow = imagineCreationViewModel.allowLegacy;
                                } else if (mode == LazyMode.MODE_DEFAULT && !hasMetadataPrompt) {
                                    useLegacyFlow = true;
                                }
                            }
                        }
                        // The started job is kept in pendingJob. source and phase change only
                        // afterwards, so a later call sees user_generated and the suggested check
                        // above becomes false.
                        imagineCreationViewModel.pendingJob = imagineGenerationImageRepository.startGeneration(imagineItem22, suggestionsPromptMetadata2, str, str7, sizeOf, equals, useLegacyFlow, createParams.useAlternateModel, FeatureGate2.isEnabled(imagineCreationViewModel.session), CoroutineUtils.isConfigEnabled(ImagineHelpers.mobileConfigFor(imagineCreationViewModel.session), 36318969305315385L), CoroutineUtils.isConfigEnabled(MobileConfigProvider.getConfig(), 36318969305970752L), z3);
                        imagineCreationViewModel.source = "user_generated";
                        imagineCreationViewModel.phase = GenerationPhase.POST_GEN;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ButtonNode buttonNode = (ButtonNode) obj;
                Preconditions2.checkParameterNotNull(buttonNode);
                // ButtonBinder.bind receives the label, the role string android.widget.Button, an
                // ActionFunction of kind 16 built from context, target and text, and the callback.
                ButtonBinder.bind(buttonNode, this.label, "android.widget.Button", new ActionFunction(this.context, this.target, this.text, 16), (Function1) this.callback);
                return Unit.INSTANCE;
            }
            case 6: {
                ButtonNode buttonNode2 = (ButtonNode) obj;
                Preconditions2.checkParameterNotNull(buttonNode2);
                // Same as kind 5, but with the role string Link and an ActionFunction of kind 17.
                ButtonBinder.bind(buttonNode2, this.label, "Link", new ActionFunction(this.context, this.target, this.text, 17), (Function1) this.callback);
                return Unit.INSTANCE;
            }
            default: {
                // In this branch callback is the video action handler, target is the sync session
                // whose asset describes the video, and text and label are passed on to playback.
                ContextPairListener contextPairListener = (ContextPairListener) this.callback;
                Context context3 = UiFactory.contextOf(this.context);
                String str15 = this.label;
                String str16 = this.text;
                SyncSession syncSession = (SyncSession) this.target;
                Map map = SyncSession.HEADERS;
                SyncInfo syncInfo = syncSession.asset;
                str = syncInfo.mimeType;
                // A missing MIME type falls back to video/mp4.
                if (str == null) {
                    str = "video/mp4";
                }
                VideoMetadata videoMetadata = syncInfo.metadata;
                int i8;
                int i7;
                // Without metadata, width and height are passed as 0; otherwise the size values
                // are truncated to int, so 1280.7 becomes 1280.
                if (videoMetadata != null) {
                    VideoSize videoSize = videoMetadata.size;
                    i8 = (int) videoSize.width;
                    i7 = (int) videoSize.height;
                } else {
                    i8 = 0;
                    i7 = 0;
                }
                Number number = syncInfo.number;
                // A null duration count is treated as 0 before it goes through
                // AppUtils.secondsToMillis.
                long durationMillis = AppUtils.secondsToMillis(number != null ? number.intValue() : 0);
                SharedVideoActionHandler handler = (SharedVideoActionHandler) contextPairListener;
                // The context, text, label and MIME type are checked non-null before anything is
                // launched.
                TraceUtils.checkFourNotNull(context3, str16, str15, str);
                CoroutineScope launchScope = handler.scope;
                // Playback work is handed to CoroutineLauncher2.launch with the handler's launch
                // context and scope, and this branch returns Unit right after.
                CoroutineLauncher2.launch(handler.launchContext, new SharedVideoActionHandler$playVideoFromUrl$1(context3, handler, str16, str, str15, null, i8, i7, durationMillis, 0L), launchScope);
                return Unit.INSTANCE;
            }
        }
    }
}
