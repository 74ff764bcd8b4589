/*
 * Fetches suggested media over GraphQL and turns the response into a list of sticker and
 * external-media suggestion items. fetchSuggestedMedia builds the request from the current locale,
 * a batch-size-based count and cache options, then awaits the future on a resumable continuation.
 * It then sorts each returned content holder by content-type ordinal, picking variants by
 * media-kind string and building either a Sticker or a MessengerExternalMediaResource through
 * toExternalMediaResource. The locale and URL-resolver providers are resolved lazily on each
 * fetch. fetchMediaAsync and getMediaStream pass the bundle and this supplier to lambda objects,
 * which are launched as a future on the shared background scope or wrapped in a flow.
 */
package com.facebook.xapp.messaging.composer.supplier.suggested;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import app.messaging.CommonHelpers;
import app.messaging.ContentHolder;
import app.messaging.CoroutineCallback;
import app.messaging.DataProvider3;
import app.messaging.DispatcherKind;
import app.messaging.DispatcherProvider;
import app.messaging.ErrorExtractor;
import app.messaging.ExternalMediaItem;
import kotlin.Result;
import app.messaging.FetchSuggestedMediaContinuation;
import app.messaging.FlowFromFunction;
import app.messaging.FutureBridge;
import app.messaging.GraphQlCallBuilder;
import app.messaging.GraphQlFutureHelper;
import app.messaging.GraphQlInputFactory;
import app.messaging.GraphQlQuery;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlResult;
import app.messaging.LazyProvider4;
import app.messaging.InjectedProviders;
import app.messaging.JobScopeFactory;
import kotlinx.coroutines.CoroutineStart;
import app.messaging.LocaleProvider;
import app.messaging.MediaItemWithKey;
import app.messaging.MediaListener;
import app.messaging.MediaResourceBuilder;
import app.messaging.MediaStreamLambda;
import app.messaging.MediaType3;
import app.messaging.MediaUrlResolver;
import app.messaging.CoroutineUtils;
import app.messaging.NoItems;
import app.messaging.ParamNamePool;
import app.messaging.QueryExecutor;
import app.messaging.ResponseMapper;
import app.messaging.ResultUnwrapper;
import app.messaging.ServiceLocator;
import app.messaging.SharedHelpers;
import app.messaging.SizedMediaHolder;
import app.messaging.StickerBuilder;
import app.messaging.StickerCapabilitiesFactory;
import app.messaging.StickerItem;
import app.messaging.StickerType;
import app.messaging.StringPool;
import app.messaging.SuggestedContentType;
import app.messaging.SuggestedMediaConnection;
import app.messaging.SuggestedMediaFetchLambda;
import app.messaging.SuggestedMediaQueryModel;
import app.messaging.SuggestedMediaResponse;
import app.messaging.SuggestionFlow;
import app.messaging.SuggestionItem;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerCapabilities;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.suggested.loader.ExpressiveMediaLoader;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

/**
 * Holds the context, session and optional listener given at construction, plus a background
 * coroutine scope and two lazy providers that fetchSuggestedMedia reads through LazyProvider4.get.
 */
public final class MessengerSuggestedMediaSupplier implements DataProvider3 {
    public final Context context;
    public final CoroutineScope coroutineScope;
    /**
     * May be null; when it is null, ordinal-4 holders never become keyed items, whatever the
     * mobile config says.
     */
    public final MediaListener mediaListener;
    public final LazyProvider4 mediaUriResolver;
    public final LazyProvider4 localeProvider;
    public final FbUserSession session;

    public MessengerSuggestedMediaSupplier(Context context, FbUserSession session, MediaListener mediaListener) {
        this.context = context;
        this.session = session;
        this.mediaListener = mediaListener;
        // Every fetchMediaAsync launch runs in this one scope, which is created on the background
        // dispatcher kind.
        this.coroutineScope = JobScopeFactory.create(DispatcherProvider.forKind(DispatcherKind.BACKGROUND));
        // Yields the MediaUrlResolver that the sticker branch casts it to; it is only read when a
        // sticker variant is processed.
        this.mediaUriResolver = InjectedProviders.of(19);
        // Yields the LocaleProvider that supplies the locale and country for the query's location
        // input.
        this.localeProvider = InjectedProviders.of(16489);
    }

    // Suspending fetch compiled into a state machine: label 0 issues the query, label 1 resumes with its result.
    public static final Object fetchSuggestedMedia(MessengerSuggestedMediaSupplier receiver, CoroutineCallback callback, boolean throwOnFailure) {
        // The whole body sits in one try block, so any throwable, including a checked one, leaves
        // through sneakyThrow without being wrapped.
        try {
            int reusable;
            // The caller's callback is reused as this call's continuation only when it is a
            // FetchSuggestedMediaContinuation whose kind is 1. Any other callback gets a fresh
            // continuation that wraps it.
            if (callback instanceof FetchSuggestedMediaContinuation) {
                int kind = ((FetchSuggestedMediaContinuation) callback).kind;
                reusable = 1;
                if (kind != 1) {
                    reusable = 0;
                }
            } else {
                reusable = 0;
            }
            FetchSuggestedMediaContinuation continuation;
            resolveContinuation: {
                if (reusable != 0) {
                    continuation = (FetchSuggestedMediaContinuation) callback;
                    int pendingLabel = continuation.label;
                    // A set high bit marks a resumption. Subtracting Integer.MIN_VALUE clears it
                    // and leaves the plain label, for example 0x80000001 becomes 1. If the bit is
                    // clear, a new continuation is made even though the callback matched.
                    if ((pendingLabel & 0x80000000) != 0) {
                        continuation.label = pendingLabel - Integer.MIN_VALUE;
                        break resolveContinuation;
                    }
                }
                continuation = new FetchSuggestedMediaContinuation(receiver, callback, 1);
            }
            // On resumption this holds the awaited GraphQL result, or a Result failure from the
            // future.
            Object result = continuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = continuation.label;
            SuggestedMediaConnection connection = null;
            Object outcome;
            Throwable error;
            unwrapped: {
                Throwable failure;
                failed: {
                    // Label 0 is the first entry and sends the query. Label 1 is the resumption
                    // after the await. Any other label is invalid and throws a resume-state error.
                    if (label != 0) {
                        if (label != 1) {
                            error = CommonHelpers.newResumeStateError();
                            throw error;
                        }
                        // The flag is restored from the continuation because the parameter passed
                        // on resumption is not the one given on the first call.
                        throwOnFailure = continuation.throwOnFailure;
                        try {
                            // A failed await arrives as a Result failure. Rethrowing it here and
                            // catching it turns it into a failure outcome instead of letting it
                            // escape.
                            ResultUnwrapper.throwIfFailure(result);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    } else {
                        ResultUnwrapper.throwIfFailure(result);
                        // The locale is read fresh on every fetch, so a locale change takes effect
                        // on the next query.
                        Locale locale = ((LocaleProvider) LazyProvider4.get(receiver.localeProvider)).getLocale();
                        String localeTag = CommonHelpers.localeToTag(locale);
                        String country = locale.getCountry();
                        GraphQlInputFactory inputFactory = GraphQlCallInput.inputFactory;
                        String countryKey = ParamNamePool.get(462);
                        // Each location key is first put with null and then set again with its
                        // real value. The end state is the locale tag, the locale's country, and
                        // language guessing turned on.
                        GraphQlCallBuilder location = inputFactory.newInput();
                        GraphQlCallBuilder.put(location, null, countryKey);
                        GraphQlCallBuilder.put(location, null, "locale");
                        GraphQlCallBuilder.put(location, null, "use_language_guessing");
                        GraphQlCallBuilder.put(location, localeTag, "locale");
                        GraphQlCallBuilder.put(location, country, countryKey);
                        GraphQlCallBuilder.put(location, true, "use_language_guessing");
                        // The requested count is the loader's batch size for this context plus 15.
                        // For example, a batch size of 20 asks for 35 items.
                        int count = ExpressiveMediaLoader.computeBatchSize(receiver.context, 0) + 15;
                        GraphQlCallBuilder request = inputFactory.newInput();
                        GraphQlCallBuilder.put(request, "MESSENGER", "identity");
                        request.setNested(location, "location");
                        String countKey = StringPool.get(167);
                        GraphQlCallBuilder.put(request, count, countKey);
                        GraphQlCallBuilder.put(request, null, "query_type");
                        GraphQlCallBuilder.put(request, "DEFAULT", "query_type");
                        // The cache options leave skip_cache false and set a ttl of 3600, passed
                        // as a boxed int. They are nested under the request as cache_options.
                        GraphQlCallBuilder cacheOptions = inputFactory.newInput();
                        GraphQlCallBuilder.put(cacheOptions, null, "skip_cache");
                        GraphQlCallBuilder.put(cacheOptions, null, "ttl");
                        GraphQlCallBuilder.put(cacheOptions, false, "skip_cache");
                        GraphQlCallBuilder.put(cacheOptions, CommonHelpers.boxInt(3600), "ttl");
                        request.setNested(cacheOptions, "cache_options");
                        GraphQlQueryParamSet paramSet = new GraphQlQueryParamSet();
                        GraphQlQueryParamSet.setCallInput(request, paramSet, "request");
                        Class<SuggestedMediaQueryModel> modelClass = SuggestedMediaQueryModel.class;
                        ResponseMapper mapper = ResponseMapper.INSTANCE;
                        GraphQlQuery query = new GraphQlQuery(modelClass, "MessengerSuggestedMediaQuery", null, "fbandroid", mapper, -262426903, 0,
                                1900847079L, 1900847079L, false, true);
                        query.paramSet = paramSet;
                        GraphQlRequest graphQlRequest = GraphQlRequest.of(query);
                        try {
                            // The query executor comes from the service locator for this user
                            // session, and the helper returns a SettableFuture for the request.
                            SettableFuture future = GraphQlFutureHelper.submit((QueryExecutor) ServiceLocator.getService(receiver.session, 65630), graphQlRequest);
                            // The spill slots are cleared, the failure flag is saved and the label
                            // is set to 1 before awaiting. The await may resume this continuation
                            // later, and it must then enter the label-1 branch with the flag
                            // intact.
                            continuation.spilledFirst = null;
                            continuation.spilledSecond = null;
                            continuation.throwOnFailure = throwOnFailure;
                            continuation.spilledInt = 0;
                            continuation.label = 1;
                            result = FutureBridge.await(future, continuation);
                            // When the await suspends, the sentinel goes back to the caller, and
                            // the method runs again from the top with label 1 once the future
                            // completes.
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    try {
                        // A result that is not a GraphQlResult throws on this cast and is caught
                        // as a failure.
                        outcome = (GraphQlResult) result;
                        break unwrapped;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // The captured throwable is wrapped as a Result failure, which the check below
                // tells apart from a real result.
                outcome = CommonHelpers.createFailure(failure);
            }
            // Success path: a missing result, missing data or missing connection all lead to an
            // empty item list, not to an error.
            boolean isFailure = outcome instanceof Result.Failure;
            if (!isFailure) {
                GraphQlResult graphQlResult = (GraphQlResult) (isFailure ? null : outcome);
                if (graphQlResult != null) {
                    SuggestedMediaResponse response = (SuggestedMediaResponse) graphQlResult.getData();
                    if (response != null) {
                        connection = response.getSuggestedMedia();
                    }
                }
                List items;
                if (connection == null || (items = connection.getItems()) == null) {
                    items = NoItems.LIST;
                }
                // The keyed-items decision stays null until the first ordinal-4 holder needs it.
                // It is then computed once and reused for the rest of this fetch.
                Boolean keyedItemsEnabled = null;
                // Suggestions are appended in response order. Skipped holders leave no gap.
                AbstractCollection collection = CollectionFactory.newList();
                items: for (ContentHolder item : (List<ContentHolder>) items) {
                    // Holders with an empty variant list or a null content type add nothing.
                    if (!item.getItems().isEmpty()) {
                        SuggestedContentType contentType = item.getContentType();
                        if (contentType != null) {
                            int ordinal = contentType.ordinal();
                            SuggestionItem suggestion;
                            // Ordinals 1 and 3 build stickers. Ordinal 2 always builds an
                            // ExternalMediaItem. Ordinal 4 builds a keyed item or an
                            // ExternalMediaItem. Every other ordinal, including 0, is skipped.
                            if (ordinal != 1 && ordinal != 3) {
                                if (ordinal != 2) {
                                    if (ordinal != 4) {
                                        continue;
                                    }
                                    // The main variant is the first one of kind "3", or else the
                                    // first of kind "2". The preview is the first of kind "100".
                                    // For example, kinds ["100", "2"] give main = the "2" variant
                                    // and preview = the "100" variant.
                                    Iterator iterator = item.getItems().iterator();
                                    Object candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (!"3".equals(((SizedMediaHolder) candidate).getMediaKind()));
                                    SizedMediaHolder main = (SizedMediaHolder) candidate;
                                    if (main == null) {
                                        Iterator fallbackIterator = item.getItems().iterator();
                                        while (true) {
                                            Object fallbackCandidate;
                                            if (fallbackIterator.hasNext()) {
                                                fallbackCandidate = fallbackIterator.next();
                                                if (!"2".equals(((SizedMediaHolder) fallbackCandidate).getMediaKind())) {
                                                    continue;
                                                }
                                            } else {
                                                fallbackCandidate = null;
                                            }
                                            main = (SizedMediaHolder) fallbackCandidate;
                                            break;
                                        }
                                    }
                                    Iterator previewIterator = item.getItems().iterator();
                                    Object previewCandidate;
                                    do {
                                        if (!previewIterator.hasNext()) {
                                            previewCandidate = null;
                                            break;
                                        }
                                        previewCandidate = previewIterator.next();
                                    } while (!"100".equals(((SizedMediaHolder) previewCandidate).getMediaKind()));
                                    SizedMediaHolder preview = (SizedMediaHolder) previewCandidate;
                                    // With no main variant, the preview stands in as main. With
                                    // kinds ["100"] alone, main and preview are the same variant,
                                    // but toExternalMediaResource returns null for kind "100", so
                                    // the holder is skipped.
                                    if (main == null) {
                                        if (preview == null) {
                                            continue;
                                        }
                                        main = preview;
                                    }
                                    MessengerExternalMediaResource resource = receiver.toExternalMediaResource(main, preview, item);
                                    // A null resource means the main variant had no usable URL or
                                    // had the wrong kind, and the holder is dropped.
                                    if (resource == null) {
                                        continue;
                                    }
                                    boolean booleanValue;
                                    if (keyedItemsEnabled != null) {
                                        booleanValue = keyedItemsEnabled;
                                    } else {
                                        MediaListener listener = receiver.mediaListener;
                                        booleanValue = false;
                                        // Keyed items need both a non-null listener and the mobile
                                        // config flag read for this session. The result is cached
                                        // in keyedItemsEnabled.
                                        if (listener != null && CommonHelpers.getBoolean(CoroutineUtils.getMobileConfig(receiver.session), 72344437723774424L)) {
                                            booleanValue = true;
                                        }
                                        keyedItemsEnabled = booleanValue;
                                    }
                                    if (booleanValue) {
                                        // The key is the resource id in string form, so two
                                        // resources with equal ids get equal keys.
                                        String key = String.valueOf(resource.id);
                                        MediaItemWithKey keyedItem = new MediaItemWithKey(key);
                                        suggestion = keyedItem;
                                        keyedItem.mediaResource = resource;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    } else {
                                        suggestion = new ExternalMediaItem(resource);
                                    }
                                } else {
                                    // Ordinal 2 picks main and preview exactly as ordinal 4 does,
                                    // but never consults the keyed-items flag.
                                    Iterator iterator = item.getItems().iterator();
                                    Object candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (!"3".equals(((SizedMediaHolder) candidate).getMediaKind()));
                                    SizedMediaHolder main = (SizedMediaHolder) candidate;
                                    if (main == null) {
                                        Iterator fallbackIterator = item.getItems().iterator();
                                        while (true) {
                                            Object fallbackCandidate;
                                            if (fallbackIterator.hasNext()) {
                                                fallbackCandidate = fallbackIterator.next();
                                                if (!"2".equals(((SizedMediaHolder) fallbackCandidate).getMediaKind())) {
                                                    continue;
                                                }
                                            } else {
                                                fallbackCandidate = null;
                                            }
                                            main = (SizedMediaHolder) fallbackCandidate;
                                            break;
                                        }
                                    }
                                    Iterator previewIterator = item.getItems().iterator();
                                    Object previewCandidate;
                                    do {
                                        if (!previewIterator.hasNext()) {
                                            previewCandidate = null;
                                            break;
                                        }
                                        previewCandidate = previewIterator.next();
                                    } while (!"100".equals(((SizedMediaHolder) previewCandidate).getMediaKind()));
                                    SizedMediaHolder preview = (SizedMediaHolder) previewCandidate;
                                    if (main == null) {
                                        if (preview == null) {
                                            continue;
                                        }
                                        main = preview;
                                    }
                                    MessengerExternalMediaResource resource = receiver.toExternalMediaResource(main, preview, item);
                                    if (resource == null) {
                                        continue;
                                    }
                                    suggestion = new ExternalMediaItem(resource);
                                }
                            } else {
                                // The AVATAR_STICKER content type maps to the avatar sticker type,
                                // and the other sticker ordinal maps to the regular type. The
                                // holder's sticker key becomes the sticker id.
                                StickerType stickerType = item.getContentType() == SuggestedContentType.AVATAR_STICKER ? StickerType.AVATAR : StickerType.REGULAR;
                                String stickerKey = item.getStickerKey();
                                // Variants are scanned in order, filling three URI slots. Building
                                // can stop before the list ends once all three slots are set.
                                Iterator iterator = CoroutineUtils.iteratorOf(item.getItems());
                                suggestion = null;
                                String contentId = null;
                                Uri staticUri = null;
                                Uri previewUri = null;
                                Uri animatedUri = null;
                                while (true) {
                                    buildSticker: {
                                        if (iterator.hasNext()) {
                                            SizedMediaHolder variant = (SizedMediaHolder) iterator.next();
                                            // The content id comes from the first variant that
                                            // returns a non-null first URI.
                                            if (contentId == null) {
                                                contentId = variant.getFirstUri();
                                            }
                                            MediaUrlResolver resolver = (MediaUrlResolver) LazyProvider4.get(receiver.mediaUriResolver);
                                            String url = variant.getLabelText();
                                            String resolverKey = variant.getResolverKey();
                                            // Each variant's label text and resolver key go
                                            // through the resolver with the variant's resolver
                                            // type as an int, and the last argument is false. A
                                            // null resolved URL leaves this variant without a URI.
                                            String resolvedUrl = MediaUrlResolver.resolveUrl(resolver, CommonHelpers.toIntValue(variant.getResolverType()), url, resolverKey, false);
                                            Uri parsedUri = null;
                                            if (resolvedUrl != null) {
                                                try {
                                                    parsedUri = UriParser.parse(resolvedUrl);
                                                } catch (SecurityException | UnsupportedOperationException e) {
                                                    // an unparseable URL leaves this variant without a URI
                                                }
                                            }
                                            String mediaKind = variant.getMediaKind();
                                            // Kind "1" fills the static slot, kind "3" the preview
                                            // slot and kind "10" the animated slot, each only
                                            // while that slot is still null. Until all three are
                                            // non-null, scanning continues.
                                            staticChecked: {
                                                if ("1".equals(mediaKind)) {
                                                    if (staticUri != null) {
                                                        break staticChecked;
                                                    }
                                                    staticUri = parsedUri;
                                                } else if ("3".equals(mediaKind)) {
                                                    if (previewUri == null) {
                                                        previewUri = parsedUri;
                                                    }
                                                } else if ("10".equals(mediaKind) && animatedUri == null) {
                                                    animatedUri = parsedUri;
                                                }
                                                if (staticUri == null) {
                                                    continue;
                                                }
                                            }
                                            // Early exit: for example, kinds "3", "1", "10" that
                                            // all parse fill every slot at the third variant, and
                                            // the sticker is built without reading further
                                            // variants.
                                            if (previewUri == null || animatedUri == null) {
                                                continue;
                                            }
                                        } else if (staticUri == null) {
                                            if (previewUri == null) {
                                                break buildSticker;
                                            }
                                            staticUri = previewUri;
                                        }
                                        // The capabilities come from the factory's create call,
                                        // with no values taken from the holder.
                                        StickerCapabilities capabilities = StickerCapabilitiesFactory.create();
                                        StickerBuilder builder = new StickerBuilder();
                                        String title = item.getTitle();
                                        // A null title or sticker key is stored as an empty
                                        // string, so the builder never receives null for either
                                        // one.
                                        if (title == null) {
                                            title = "";
                                        }
                                        builder.label = title;
                                        builder.stickerType = stickerType;
                                        if (stickerKey == null) {
                                            stickerKey = "";
                                        }
                                        builder.id = stickerKey;
                                        builder.animatedUri = animatedUri;
                                        builder.uri = staticUri;
                                        builder.setCapabilities(capabilities);
                                        builder.contentId = contentId;
                                        builder.previewUri = previewUri;
                                        Sticker sticker = builder.build();
                                        suggestion = new StickerItem(sticker);
                                    }
                                    // The suggestion is still null only when the build was
                                    // skipped. The outer loop then moves on to the next holder.
                                    if (suggestion != null) {
                                        break;
                                    }
                                    continue items;
                                }
                            }
                            // Only built suggestions reach this point, so the list never holds a
                            // null from this loop.
                            collection.add(suggestion);
                        }
                    }
                }
                return collection;
            }
            // Failure path: the throwable is rethrown only when the caller asked for that and it
            // is not a CancellationException. For example, a cancelled fetch returns the empty
            // list even when throwOnFailure is true.
            error = ErrorExtractor.extract(outcome);
            if (throwOnFailure && error != null && !(error instanceof CancellationException)) {
                throw error;
            }
            return NoItems.LIST;
        } catch (Throwable thrown) {
            // The cast inside sneakyThrow lets the original throwable leave unchanged, with no
            // wrapper exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds one external media resource from a main variant and an optional preview variant. It
     * returns null when the main label text is null or does not parse, or when the main kind is
     * neither "2" nor "3".
     */
    private final MessengerExternalMediaResource toExternalMediaResource(SizedMediaHolder sizedMediaHolder, SizedMediaHolder sizedMediaHolder2, ContentHolder contentHolder) {
        // The main variant's label text is used as its media URL.
        String url = sizedMediaHolder.getLabelText();
        MediaResource previewResource = null;
        if (url != null) {
            Uri uri = null;
            try {
                uri = UriParser.parse(url);
            } catch (SecurityException | UnsupportedOperationException e) {
                // an unparseable URL means no resource
            }
            if (uri != null && ("2".equals(sizedMediaHolder.getMediaKind()) || "3".equals(sizedMediaHolder.getMediaKind()))) {
                String mediaKind = sizedMediaHolder.getMediaKind();
                MediaType3 mediaType;
                if (!"2".equals(mediaKind) && !"3".equals(mediaKind) && ("4".equals(mediaKind) || "5".equals(mediaKind))) {
                    mediaType = MediaType3.VIDEO;
                } else {
                    mediaType = MediaType3.PHOTO;
                }
                // The main resource uses the same URI for its content and its thumbnail, and it is
                // marked cacheable.
                MediaResourceBuilder builder = SharedHelpers.newMediaResourceBuilder();
                builder.uri = uri;
                builder.thumbnailUri = uri;
                builder.type = mediaType;
                builder.label = sizedMediaHolder.getLabelC();
                boolean hasWidth = sizedMediaHolder.isLandscape();
                int zero = 0;
                // Width is copied only when isLandscape is true, height only when isSquare is
                // true, and duration (from getColumnCount) only when isAnimated is true. Otherwise
                // each stays 0.
                builder.width = hasWidth ? sizedMediaHolder.getWidth() : 0;
                builder.height = sizedMediaHolder.isSquare() ? sizedMediaHolder.getHeight() : 0;
                boolean hasDuration = sizedMediaHolder.isAnimated();
                long zeroDuration = 0L;
                builder.durationMs = hasDuration ? sizedMediaHolder.getColumnCount() : 0L;
                builder.sourceUri = sizedMediaHolder.getFirstUri();
                builder.cacheable = true;
                MediaResource mainResource = new MediaResource(builder);
                // The preview resource copies the main media type. Its URI falls back to the main
                // URI when the preview label text is null or fails to parse.
                if (sizedMediaHolder2 != null) {
                    String previewUrl = sizedMediaHolder2.getLabelText();
                    Uri previewUri;
                    if (previewUrl != null) {
                        previewUri = null;
                        try {
                            previewUri = UriParser.parse(previewUrl);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // falls back to the main URI below
                        }
                        if (previewUri == null) {
                            previewUri = uri;
                        }
                    } else {
                        previewUri = uri;
                    }
                    MediaResourceBuilder previewBuilder = new MediaResourceBuilder();
                    previewBuilder.uri = previewUri;
                    previewBuilder.thumbnailUri = previewUri;
                    previewBuilder.type = mediaType;
                    previewBuilder.label = sizedMediaHolder2.getLabelC();
                    previewBuilder.width = sizedMediaHolder2.isLandscape() ? sizedMediaHolder2.getWidth() : 0;
                    previewBuilder.height = sizedMediaHolder2.isSquare() ? sizedMediaHolder2.getHeight() : zero;
                    previewBuilder.durationMs = sizedMediaHolder2.isAnimated() ? sizedMediaHolder2.getColumnCount() : 0L;
                    previewBuilder.sourceUri = sizedMediaHolder2.getFirstUri();
                    previewBuilder.cacheable = true;
                    previewResource = new MediaResource(previewBuilder);
                }
                ImmutableList.of();
                // The resource list always holds exactly the main resource, even when a preview
                // exists.
                ImmutableList resources = ImmutableList.of(mainResource);
                String subtitle = contentHolder.getSubtitle();
                // A null subtitle or title becomes an empty string before construction.
                String subtitleText = subtitle == null ? "" : subtitle;
                String title = contentHolder.getTitle();
                String titleText = title != null ? title : "";
                // The duration follows the same isAnimated rule as the main builder, using the
                // main variant's column count.
                long duration = sizedMediaHolder.isAnimated() ? sizedMediaHolder.getColumnCount() : zeroDuration;
                // The preview resource is passed as the display resource when one was built.
                // Otherwise the main resource serves both roles.
                MediaResource displayResource = previewResource != null ? previewResource : mainResource;
                return new MessengerExternalMediaResource(uri, displayResource, resources, subtitleText, null, titleText, 0L, duration);
            }
        }
        return null;
    }

    /**
     * Adding an item does nothing. This supplier keeps no item list between fetches.
     */
    @Override
    public void add(Object item) {
    }

    /**
     * The fetch lambda receives the bundle and this supplier and starts with DEFAULT start on the
     * shared background scope. The returned future completes with the lambda's result.
     */
    @Override
    public ListenableFuture fetchMediaAsync(Bundle bundle) {
        CoroutineScope scope = coroutineScope;
        SuggestedMediaFetchLambda block = new SuggestedMediaFetchLambda(bundle, this, null, 2);
        return FutureBridge.launch(CoroutineStart.DEFAULT, block, scope);
    }

    /**
     * The bundle and this supplier are wrapped in a FlowFromFunction. This method launches nothing
     * on coroutineScope itself.
     */
    @Override
    public SuggestionFlow getMediaStream(Bundle bundle) {
        MediaStreamLambda block = new MediaStreamLambda(bundle, this, null, 2);
        return new FlowFromFunction(block);
    }

    /**
     * Removing an item does nothing, consistent with add keeping no state.
     */
    @Override
    public void onItemRemoved(Object item) {
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check runs and the throwable is thrown exactly
        // as received. The method never returns, and its return type lets callers write a throw
        // statement that ends the branch.
        throw (T) thrown;
    }
}
