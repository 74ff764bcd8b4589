/*
 * Eight coroutine bodies share one class and are picked by tag. They send an audio prompt to an
 * assistant (0), subscribe to quicksnap preview updates (1), run blended searches (2, 3 and 4,
 * where 4 wraps 3 in a timeout), download shared media bytes (5), send a GIF quicksnap reply (6),
 * and write records through a DAO (7). Each constructor spreads its arguments over the generic arg
 * slots in a tag-specific layout, and create reads those same slots back to build a copy for a new
 * completion. invokeSuspend is a state machine keyed on label, and locals needed after a
 * suspension are parked in the non-final arg fields. Every throwable leaves unchecked through
 * sneakyThrow.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.actiondrawer.listener.SendToMetaAiActionDrawerListener;
import com.facebook.messaging.search.data.fetch.graphql.MessagingBlendedSearchFetcher$fetchBlendedSearchResults$1;
import com.facebook.messaging.search.lists.datasource.remote.PaginatedGraphqlSearchDataSource;
import com.facebook.messaging.sharedalbum.model.MediaResourceList;
import com.facebook.messaging.sharedalbum.repository.RepositoryHelperKt;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.aibot.initparams.AudioPromptMetadata;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenSendMessageParamsMetadata;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.QuicksnapReplyMessageSendBinder;
import com.facebook.xapp.messaging.threadview.model.audio.WaveformData;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;
import com.meta.mdcore.persistence.database.MDCoreDao;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend lambda shared by several call sites; the tag selects which body runs.
public final class MessagingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resumption point. It is 0 on first entry and is set to 1 or 2 just before a suspending call;
    * values a body does not expect throw unexpectedState.
    */
   public int label;
   /**
    * arg1 to arg4 are not final because bodies reuse them as scratch across suspension: tag 0
    * parks uri, listener and context in arg1 to arg3, and tag 5 parks the uri in arg4.
    */
   public Object arg1;
   public Object arg2;
   public Object arg3;
   public Object arg4;
   /**
    * arg5 and arg6 are written only by constructors.
    */
   public final Object arg5;
   public final Object arg6;
   public final int tag;

   /**
    * Generic layout used by tags 2, 6 and 7 (and any tag create maps to 7): arg to arg5, file to
    * arg6, message to arg2, collection to arg1, attachment2 to arg4, bundle to arg3.
    */
   public MessagingCoroutine(Object arg, Object file, Object message, Object collection, Object attachment2, Object bundle, Continuation completion, int tag) {
      super(2, completion);
      this.tag = tag;
      this.arg4 = attachment2;
      this.arg6 = file;
      this.arg5 = arg;
      this.arg1 = collection;
      this.arg3 = bundle;
      this.arg2 = message;
   }

   /**
    * Tag 0 layout. arg1 to arg3 stay null until the body saves its locals there before suspending.
    */
   public MessagingCoroutine(Context context, SendToMetaAiActionDrawerListener sendToMetaAiActionDrawerListener, DownloadCallback request, Continuation completion) {
      super(2, completion);
      this.tag = 0;
      this.arg5 = context;
      this.arg6 = request;
      this.arg4 = sendToMetaAiActionDrawerListener;
   }

   /**
    * Tag 1 layout, read back in the same slots by create case 1 and by the tag 1 body.
    */
   public MessagingCoroutine(MutableStateHolder2 mutableStateHolder, QuicksnapPreviewComponent previewComponent, ContextResolver contextResolver, ResolverSet resolver, FlowProvider provider, Continuation continuation) {
      super(2, continuation);
      this.tag = 1;
      this.arg2 = provider;
      this.arg4 = previewComponent;
      this.arg1 = resolver;
      this.arg6 = mutableStateHolder;
      this.arg5 = contextResolver;
   }

   /**
    * Tag 5 layout. arg4 is left free so the body can park the resolved uri there.
    */
   public MessagingCoroutine(FbUserSession user, SharedMedia sharedMedia, MediaTypeChecker media, AttachmentResolver2 attachmentResolver, GalleryPrefetcher downloader, Continuation completion) {
      super(2, completion);
      this.tag = 5;
      this.arg5 = user;
      this.arg3 = attachmentResolver;
      this.arg2 = sharedMedia;
      this.arg6 = downloader;
      this.arg1 = media;
   }

    /**
     * Shared by tags 3 and 4. Both branches fill the same slots, so the layout is identical for
     * either tag; arg1 holds the error or timeout callback and arg2 the callback that receives
     * results.
     */
    public MessagingCoroutine(ThreadId threadId, SearchRequest request, MissedCallHandler handler, ActionGuard dependencies, Continuation completion, Function1 timeout, Function1 continuation, int tag) {
        super(2, completion);
        this.tag = tag;
        if ((3 - tag) == 0) {
            this.arg4 = dependencies;
            this.arg3 = request;
            this.arg6 = handler;
            this.arg5 = threadId;
            this.arg1 = timeout;
        } else {
            this.arg1 = timeout;
            this.arg4 = dependencies;
            this.arg3 = request;
            this.arg6 = handler;
            this.arg5 = threadId;
        }
        this.arg2 = continuation;
    }

   @Override
   public final Continuation create(Object value, Continuation completion) {
       int tag;
       switch (this.tag) {
           case 0: {
               Object arg1 = this.arg5;
               Object arg2 = this.arg6;
               Object arg3 = this.arg4;
               return new MessagingCoroutine((Context) arg1, (SendToMetaAiActionDrawerListener) arg3, (DownloadCallback) arg2, completion);
           }
           case 1: {
               Object arg1 = this.arg2;
               Object arg2 = this.arg4;
               Object arg3 = this.arg1;
               Object arg4 = this.arg6;
               Object arg5 = this.arg5;
               return new MessagingCoroutine((MutableStateHolder2) arg4, (QuicksnapPreviewComponent) arg2, (ContextResolver) arg5, (ResolverSet) arg3, (FlowProvider) arg1, completion);
           }
           case 2:
               tag = 2;
               break;
           case 3: {
               Object arg1 = this.arg4;
               Object arg2 = this.arg3;
               Object arg3 = this.arg6;
               Object arg4 = this.arg5;
               Object arg5 = this.arg1;
               Object arg6 = this.arg2;
               return new MessagingCoroutine((ThreadId) arg4, (SearchRequest) arg2, (MissedCallHandler) arg3, (ActionGuard) arg1, completion, (Function1) arg5, (Function1) arg6, 3);
           }
           case 4: {
               Object arg1 = this.arg1;
               Object arg2 = this.arg4;
               Object arg3 = this.arg3;
               Object arg4 = this.arg6;
               Object arg5 = this.arg5;
               Object arg6 = this.arg2;
               return new MessagingCoroutine((ThreadId) arg5, (SearchRequest) arg3, (MissedCallHandler) arg4, (ActionGuard) arg2, completion, (Function1) arg1, (Function1) arg6, 4);
           }
           case 5: {
               Object arg1 = this.arg5;
               Object arg2 = this.arg3;
               Object arg3 = this.arg2;
               Object arg4 = this.arg6;
               Object arg5 = this.arg1;
               return new MessagingCoroutine((FbUserSession) arg1, (SharedMedia) arg3, (MediaTypeChecker) arg5, (AttachmentResolver2) arg2, (GalleryPrefetcher) arg4, completion);
           }
           case 6:
               tag = 6;
               break;
           default:
               tag = 7;
               break;
       }
       // The argument order (arg5, arg6, arg2, arg1, arg4, arg3) matches the generic constructor's
       // mapping, so each slot lands back in the same field.
       return new MessagingCoroutine(this.arg5, this.arg6, this.arg2, this.arg1, this.arg4, this.arg3, completion, tag);
   }


   @Override
   public Object invoke(Object o1, Object o2) {
      // The built continuation is cast back to this class and started with Unit as its first
      // result.
      return ((MessagingCoroutine) CoroutineUtils.createContinuation(o2, o1, this)).invokeSuspend(Unit.INSTANCE);
   }


    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Returning this sentinel tells the caller the body has suspended; it is later resumed
            // through invokeSuspend with the awaited value as result.
            CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.tag) {
                case 0: {
                    Context context;
                    SendToMetaAiActionDrawerListener listener;
                    Uri uri;
                    // Label 1 means prepare suspended earlier; uri, listener and context are
                    // restored from the slots saved before the call.
                    if (this.label != 0) {
                        if (this.label != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        context = (Context) this.arg3;
                        listener = (SendToMetaAiActionDrawerListener) this.arg2;
                        uri = (Uri) this.arg1;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        context = (Context) this.arg5;
                        DownloadCallback request = (DownloadCallback) this.arg6;
                        // The uri comes from the request's media url and the listener's mime type;
                        // every later step needs it.
                        uri = MediaUriLookup.resolve(context, request.mediaUrl, ((SendToMetaAiActionDrawerListener) this.arg4).mimeType);
                        listener = (SendToMetaAiActionDrawerListener) this.arg4;
                        // Without a uri the listener's missing-uri callback runs and the body ends
                        // with Unit, so prepare is never called.
                        if (uri == null) {
                            listener.onMissingUri.invoke();
                            return Unit.INSTANCE;
                        }
                        // Locals are saved before suspending because they are lost once
                        // COROUTINE_SUSPENDED is returned.
                        this.arg1 = uri;
                        this.arg2 = listener;
                        this.arg3 = context;
                        this.label = 1;
                        // Whether prepare returns at once or later through result, both paths
                        // continue below with the prompt string it produced.
                        result = SendToMetaAiActionDrawerListener.prepare(context, listener, request, this);
                        if (result == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED;
                        }
                    }

                    // request is read again from arg6 because the resume path never set the local
                    // request.
                    String prompt = (String) result;
                    DownloadCallback request = (DownloadCallback) this.arg6;
                    long duration = request.durationMs;
                    WaveformData waveformData = request.waveform;
                    Preconditions2.checkNotNull(uri);
                    AudioPromptMetadata audioPrompt = new AudioPromptMetadata();
                    audioPrompt.uri = uri;
                    audioPrompt.durationMs = duration;
                    audioPrompt.waveform = waveformData;
                    // The audio metadata goes in the first position; the prompt string and
                    // "GEN_AI_ASSISTANT" are passed in the positions shown, and the remaining
                    // arguments are null or the constants given.
                    SendToMetaAiActionDrawerListener.sendMessage(context, listener, new OnThreadOpenSendMessageParamsMetadata(audioPrompt, null, null, true, MessagingHelpers2.boxInt(3), null, null, null, prompt, null, "GEN_AI_ASSISTANT", null, null, null, null, null, null, null, null, null, null, null));
                    return Unit.INSTANCE;
                }

                case 1: {
                    // Any nonzero label, 1 or 2, means a collection finished and resumed here. A
                    // failure in result other than cancellation is logged and swallowed, while
                    // CancellationException is rethrown so cancellation still propagates.
                    if (this.label != 0) {
                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                            return Unit.INSTANCE;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            Logger4.error("MsgrQuicksnapPreviewCardStackComponent", "Failed to subscribe to quicksnap preview updates", e);
                        }

                        return Unit.INSTANCE;
                    }

                    ResultUnwrapper2.throwOnFailure(result);

                    try {
                        DefaultLogger previewFlow = ((FlowProvider) this.arg2).getFlow();
                        QuicksnapPreviewComponent component = (QuicksnapPreviewComponent) this.arg4;
                        // When showPreview is false the flow is collected once in this coroutine
                        // under label 1; otherwise collection is handed to repeatOnLifecycle under
                        // label 2.
                        if (!component.showPreview) {
                            ResolverSet resolver = (ResolverSet) this.arg1;
                            MutableStateHolder2 stateHolder = (MutableStateHolder2) this.arg6;
                            ContextResolver contextResolver = (ContextResolver) this.arg5;
                            this.arg3 = null;
                            this.label = 1;
                            if (previewFlow.collect(new StatusFlowCollector(1, contextResolver, stateHolder, resolver), this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED;
                            }
                            return Unit.INSTANCE;
                        }

                        // Only collect while the lifecycle is at least started
                        LifecycleOwner lifecycleOwner = component.lifecycleOwner;
                        Lifecycle.State state = Lifecycle.State.STARTED;
                        ResolverSet resolver = (ResolverSet) this.arg1;
                        MutableStateHolder2 stateHolder = (MutableStateHolder2) this.arg6;
                        ContextResolver contextResolver = (ContextResolver) this.arg5;
                        LifecycleCollectBlock block = new LifecycleCollectBlock(contextResolver, previewFlow, resolver, stateHolder, null, 6);
                        this.arg3 = null;
                        this.label = 2;
                        // repeatOnLifecycle suspends until its lifecycle work ends; a normal
                        // return falls through to Unit below.
                        if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycleOwner, state, block, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED;
                        }
                    } catch (CancellationException e) {
                        // Cancellation is rethrown before the generic handler, so only
                        // non-cancellation errors are logged.
                        throw e;
                    } catch (Exception e) {
                        Logger4.error("MsgrQuicksnapPreviewCardStackComponent", "Failed to subscribe to quicksnap preview updates", e);
                    }

                    return Unit.INSTANCE;
                }

                case 2: {
                    // Label 1 is the only resumption point here: it is reached after the result
                    // flow finishes collecting.
                    if (this.label != 0) {
                        if (this.label != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }

                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }

                    ResultUnwrapper2.throwOnFailure(result);
                    // arg4 holds the data source and arg3 the search arguments, laid out by the
                    // generic constructor.
                    PaginatedGraphqlSearchDataSource dataSource = (PaginatedGraphqlSearchDataSource) this.arg4;
                    SearchDependencies dependencies = dataSource.dependencies;
                    Number offset = dataSource.searchState.offset;
                    SearchArgs args = (SearchArgs) this.arg3;
                    SearchRequest query = args.request;
                    MissedCallHandler handler = args.handler;
                    String sessionId = args.sessionId;
                    Preconditions2.checkNotNull(offset);
                    Preconditions2.checkNotNullParameter(query, 1);
                    Preconditions2.checkNotNullArgument(handler);
                    ContactsGroupsDependencies contacts = dependencies.contacts;
                    // Only offset 0 is served; for example an offset of 20 throws, so this body
                    // handles just the first page.
                    if (offset.intValue() != 0) {
                        throw CoroutineUtils.unexpectedValue();
                    }

                    String keyword = query.keyword;
                    String category = query.category;
                    String subcategory = query.subcategory;
                    List filters = query.filters;
                    List exclusions = query.exclusions;
                    String locale = query.locale;
                    String cursor = query.cursor;
                    boolean includeHidden = query.includeHidden;
                    Preconditions2.checkNotNullParameter(keyword, 0);
                    IndexedNullChecks.checkAllNotNull(1, category, subcategory, filters);
                    Preconditions2.checkNotNullProperty(locale);
                    Preconditions2.checkNotNullElement(filters);

                    // Copy of the query carrying the session id
                    SearchRequest request = new SearchRequest();
                    request.keyword = keyword;
                    request.category = category;
                    request.subcategory = subcategory;
                    request.filters = filters;
                    request.exclusions = exclusions;
                    request.locale = locale;
                    request.cursor = cursor;
                    request.includeHidden = includeHidden;
                    // The session id comes from the search arguments rather than from the query,
                    // so the copy differs from the query only in this field.
                    request.sessionId = sessionId;

                    // Unlike tag 3, which uses surface 116, a thread id and the request's own
                    // includeHidden, this search passes a null thread id, surface 115 and
                    // includeHidden true.
                    SearchSurface surface = SearchSurface.of(115);
                    FlowSource results = FlowFactory.fromBlock(new MessagingBlendedSearchFetcher$fetchBlendedSearchResults$1(null, contacts, request, handler, null, surface, true));
                    // The collector receives all six slots, so everything the body was built with
                    // reaches the emitted results.
                    ThreadFlowCollector collector = new ThreadFlowCollector(2, this.arg6, this.arg2, this.arg3, this.arg4, this.arg5, this.arg1);
                    this.label = 1;
                    if (results.collect(collector, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }

                    return Unit.INSTANCE;
                }

                case 3: {
                    if (this.label != 0) {
                        if (this.label != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }

                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }

                    ResultUnwrapper2.throwOnFailure(result);
                    // Search scoped to the thread in arg5. Flow errors go to the arg1 callback
                    // through ErrorForwardingBlock, and each emission goes to the arg2 callback
                    // through the collector.
                    ContactsGroupsDependencies dependencies = ((ActionGuard) this.arg4).dependencies;
                    SearchRequest request = (SearchRequest) this.arg3;
                    MissedCallHandler handler = (MissedCallHandler) this.arg6;
                    ThreadId threadId = (ThreadId) this.arg5;
                    boolean includeHidden = request.includeHidden;
                    SearchSurface surface = SearchSurface.of(116);
                    Preconditions2.checkNotNullParameter(handler, 1);
                    BlockFlow results = FlowFactory.fromBlock(new MessagingBlendedSearchFetcher$fetchBlendedSearchResults$1(threadId, dependencies, request, handler, null, surface, includeHidden));
                    ErrorForwardingBlock onError = new ErrorForwardingBlock((Function1) this.arg1, null);
                    SearchResultsFlow flow = new SearchResultsFlow(results, onError, 3);
                    ThreadFlowCollector3 collector = new ThreadFlowCollector3(this.arg2, 17);
                    this.label = 1;
                    if (flow.collect(collector, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }

                    return Unit.INSTANCE;
                }

                case 4: {
                    // Holds a timeout caught on either path, whether thrown at once by withTimeout
                    // or delivered later in result; it is then reported to the arg1 callback
                    // wrapped in a Throwable.
                    SyncCancellationException timeoutException;
                    if (this.label != 0) {
                        if (this.label != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }

                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                            return Unit.INSTANCE;
                        } catch (SyncCancellationException e) {
                            timeoutException = e;
                        } catch (CancellationException e) {
                            throw e;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);

                        try {
                            ActionGuard dependencies = (ActionGuard) this.arg4;
                            SearchRequest request = (SearchRequest) this.arg3;
                            MissedCallHandler handler = (MissedCallHandler) this.arg6;
                            ThreadId threadId = (ThreadId) this.arg5;
                            Function1 timeout = (Function1) this.arg1;
                            Function1 continuation = (Function1) this.arg2;
                            // The inner coroutine is the tag 3 body built from the same slots, so
                            // the only difference from tag 3 is the time limit.
                            MessagingCoroutine search = new MessagingCoroutine(threadId, request, handler, dependencies, null, timeout, continuation, 3);
                            this.label = 1;
                            // 15000L is passed as the limit; when it is exceeded the timeout lands
                            // in the catch blocks here or on resume.
                            if (DelayHelper2.withTimeout(this, search, 15000L) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED;
                            }

                            return Unit.INSTANCE;
                        } catch (SyncCancellationException e) {
                            // Other CancellationExceptions are rethrown unchanged, so only the
                            // timeout is turned into a callback.
                            timeoutException = e;
                        } catch (CancellationException e) {
                            throw e;
                        }
                    }

                    ((Function1) this.arg1).invoke(new Throwable("MessagingBlendedSearchFetcher failed with timeout", timeoutException));
                    return Unit.INSTANCE;
                }

                case 5: {
                    Uri uri;
                    if (this.label != 0) {
                        if (this.label != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }

                        // Label 1 means the download suspended; the uri it used was parked in
                        // arg4.
                        uri = (Uri) this.arg4;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        FbUserSession user = (FbUserSession) this.arg5;
                        AttachmentResolver2 attachmentResolver = (AttachmentResolver2) this.arg3;
                        // A media uri that cannot be resolved ends the body with an empty list
                        // instead of attempting a download.
                        uri = RepositoryHelperKt.resolveUri(((SharedMedia) this.arg2).mediaResource.uri, user, attachmentResolver);
                        if (uri == null) {
                            return EmptyList.INSTANCE;
                        }

                        GalleryPrefetcher downloader = (GalleryPrefetcher) this.arg6;
                        String url = uri.toString();
                        this.arg4 = uri;
                        this.label = 1;
                        // The download result is the raw byte array, read at 537 on both the
                        // direct and the resumed path.
                        result = RepositoryHelperKt.downloadBytes(downloader, url, this);
                        if (result == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED;
                        }
                    }

                    byte[] bytes = (byte[]) result;
                    MediaResourceBuilder builder = MessagingHelpers2.newPlaceholder();
                    builder.setResource(((SharedMedia) this.arg2).mediaResource);
                    builder.setUri(uri);
                    // A single-element list of a copy of the original resource whose uri is
                    // replaced with the resolved one.
                    List resources = Collections.singletonList(RectFactory.build(builder));
                    return RepositoryHelperKt.toResult(new MediaResourceList(resources), (MediaTypeChecker) this.arg1, bytes);
                }

                case 6: {
                    // This body never suspends, so any label but 0 is an invalid state.
                    if (this.label != 0) {
                        throw CoroutineUtils.unexpectedState();
                    }

                    ResultUnwrapper2.throwOnFailure(result);
                    ThreeSourceTargetHolder targetHolder = (ThreeSourceTargetHolder) ((QuicksnapReplyMessageSendBinder) this.arg4).targetHolderProvider.get();
                    FbUserSession session = (FbUserSession) this.arg6;
                    Context context = (Context) this.arg5;
                    MediaResource resource = (MediaResource) this.arg1;
                    // arg2 is unwrapped before use as the reply context, while arg3 supplies the
                    // request id through its metadata.
                    ReplyContext replyContext = (ReplyContext) ValueUnwrapper.unwrap(this.arg2);
                    String requestId = ((GifRequest) this.arg3).metadata.id;
                    NullChecks.checkAllNotNull(session, context, resource, replyContext);
                    Preconditions2.checkNotNullResult(requestId);
                    GifDownloader downloader = new GifDownloader(context);

                    // Only remote https media is downloaded; anything else ends up empty
                    Uri uri = resource.uri;
                    Uri downloadedUri;
                    if ("https".equals(uri.getScheme())) {
                        downloadedUri = GifDownloader.download(uri, session, downloader);
                    } else {
                        downloadedUri = Uri.EMPTY;
                    }

                    Uri thumbnailUri = resource.thumbnailUri;
                    Uri emptyUri = Uri.EMPTY;
                    // The thumbnail is downloaded separately only when the main download is not
                    // EMPTY, a thumbnail exists, it differs from the main uri and it uses https;
                    // otherwise the downloaded main uri is reused. For example, a thumbnail equal
                    // to the media uri shares the downloaded file, and a failed main download
                    // leaves both EMPTY.
                    Uri downloadedThumbnailUri = !Preconditions2.areEqual(downloadedUri, emptyUri) && thumbnailUri != null && !thumbnailUri.equals(uri)
                            && CollectionFactory.hasScheme(thumbnailUri, "https") ? GifDownloader.download(thumbnailUri, session, downloader) : downloadedUri;

                    MediaResourceBuilder builder = MediaResourceCopier.copyOf(resource);
                    Preconditions2.checkNotNullExpression(downloadedUri);
                    builder.uri = downloadedUri;
                    builder.thumbnailUri = downloadedThumbnailUri;
                    // sourceUri is cleared so the copy refers only to the downloaded files.
                    builder.sourceUri = null;
                    String path = downloadedUri.getPath();
                    // Size comes from the local file at the downloaded path; a uri with no path
                    // gives 0.
                    builder.fileSize = path != null ? new File(path).length() : 0L;
                    builder.type = MediaType3.ANIMATED_PHOTO;
                    String mimeType = resource.mimeType;
                    // A missing mime type falls back to the GIF format value.
                    builder.mimeType = mimeType == null ? ImageFormat.GIF.value : mimeType;
                    MediaResource gifResource = RectFactory.build(builder);

                    Uri gifUri = gifResource.uri;
                    // An EMPTY uri (non-https source or failed download) aborts before any send
                    // with an IOException, which leaves through sneakyThrow.
                    if (Preconditions2.areEqual(gifUri, emptyUri)) {
                        throw new IOException("GIF download failed");
                    }

                    PhotoBuilder photoBuilder = new PhotoBuilder();
                    photoBuilder.id = gifResource.mediaId;
                    String gifMimeType = gifResource.mimeType;
                    String gifThumbnail = "";
                    // Mime type and thumbnail fall back to empty strings so the photo fields are
                    // never null.
                    photoBuilder.mimeType = gifMimeType == null ? "" : gifMimeType;
                    photoBuilder.width = gifResource.width;
                    photoBuilder.url = gifUri.toString();
                    photoBuilder.height = gifResource.height;
                    Uri gifThumbnailUri = gifResource.thumbnailUri;
                    if (gifThumbnailUri != null) {
                        String thumbnailString = gifThumbnailUri.toString();
                        if (thumbnailString != null) {
                            gifThumbnail = thumbnailString;
                        }
                    }
                    photoBuilder.thumbnailUri = gifThumbnail;
                    photoBuilder.rotation = gifResource.rotation;
                    photoBuilder.mediaResource = gifResource;

                    ImmutableList photos = ImmutableList.of(new Photo(photoBuilder));
                    SendOptions options = new SendOptions();
                    options.replyContext = replyContext;
                    // The reply goes to the target holder's two sources, and the sender's result
                    // becomes this body's result.
                    return QuicksnapReplySender.send(context, session, options, downloader, targetHolder.primarySource, targetHolder.secondarySource, photos, requestId);
                }

                // Default branch for tag 7 and any other tag: one authoritative record, one extra
                // record and three row lists are stored in one storeRecords call.
                default: {
                    if (this.label != 0) {
                        if (this.label != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }

                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }

                    ResultUnwrapper2.throwOnFailure(result);
                    MDCoreDao dao = ((MDCoreAuthoritativeStoreImpl) this.arg4).dao;
                    AuthoritativeStoreRecord[] authoritativeRecords = {(AuthoritativeStoreRecord) this.arg6};
                    ExtraRecord[] extraRecords = {(ExtraRecord) this.arg5};
                    // toArray with a zero-length typed array yields an array of the right type for
                    // the cast; an empty list gives an empty array.
                    MessageRow3[] messageRows = (MessageRow3[]) ((List) this.arg3).toArray(new MessageRow3[0]);
                    ThreadRow[] threadRows = (ThreadRow[]) ((List) this.arg1).toArray(new ThreadRow[0]);
                    ThreadSettingsRow2[] threadSettingsRows = (ThreadSettingsRow2[]) ((List) this.arg2).toArray(new ThreadSettingsRow2[0]);
                    this.label = 1;
                    // The arrays are passed as thread settings, thread rows, then message rows,
                    // which is not the order of the fields that hold them.
                    if (dao.storeRecords(this, authoritativeRecords, extraRecords, threadSettingsRows, threadRows, messageRows) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as the same object, so callers see its original
            // type, including CancellationException and the IOException above.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so no ClassCastException occurs and the
        // method never returns normally; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
