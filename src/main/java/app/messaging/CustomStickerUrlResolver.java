/*
 * Resolves custom sticker URIs. canResolve checks whether a URI can be handled at all.
 * fetchCustomStickerFromPath looks a sticker up through a mailbox query built from the URI path,
 * and resolveInto completes a caller's SettableFuture from that lookup, routing failures to a
 * FailureCallback. fetchStickerImage loads an image at high priority and transforms the result
 * together with a fallback sticker. buildStickerWithUrl copies a sticker under a new URI. The
 * constructor resolves the providers for the image fetcher, mailbox, cache and executor once.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.stickers.model.Sticker;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.concurrent.Executor;
import androidx.camera.core.impl.utils.futures.FutureChain;

public final class CustomStickerUrlResolver {

    public final FbUserSession userSession;
    public final ServiceLocator7 imageLoaderProvider;
    public final ServiceLocator7 mailboxProvider;
    public final ServiceLocator7 cacheProvider;
    public final ServiceLocator7 executorProvider;
    public final CallerContext callerContext;

    public CustomStickerUrlResolver(FbUserSession userSession) {
        Preconditions2.checkNotNullParameter(userSession, 0);

        this.userSession = userSession;
        imageLoaderProvider = ProviderFactory2.getProvider(180288);
        mailboxProvider = ServiceLocator4.getProvider(userSession, 65573);
        cacheProvider = ServiceLocator4.getProvider(userSession, 115746);
        executorProvider = ProviderFactory2.getProvider(16441);
        // Passed to every image fetch made by fetchStickerImage.
        callerContext = CallerContext.fromName("MsysCustomStickerUrlResolver");
    }

    @NeverInline
    public static final Sticker buildStickerWithUrl(Uri uri, Sticker fallback) {
        StickerBuilder builder = new StickerBuilder();
        builder.copyFrom(fallback);
        builder.uri = uri;
        builder.thumbnailUri = uri;
        return builder.build();
    }

    /**
     * ImageFetchCallback, built with the url, resolver and future, completes the SettableFuture.
     * Both that callback and the transform run on DirectExecutor, that is, on whichever thread
     * completes the fetch. The returned future applies MultiActionFunction5, built with the
     * resolver and fallback, to the result.
     */
    public static final TransformedFuture fetchStickerImage(Uri url,
                                                            Sticker fallback,
                                                            CustomStickerUrlResolver resolver) {
        SettableFuture result = CoroutineUtils.createFuture();
        ImageRequestFactory2 requestBuilder = ImageRequestFactory2.fromUri(url);
        // The chained assignment also captures HIGH in priority, which is passed on to
        // ImageFetcher.fetch.
        ImagePriority priority = requestBuilder.priority = ImagePriority.HIGH;
        CacheKeyHelper request = requestBuilder.build();

        Disposable2 disposable = ImageFetcher.fetch(priority,
                (ImageFetcher) ServiceLocator7.getValue(resolver.imageLoaderProvider), null, request,
                resolver.callerContext, null);

        ImageFetchCallback imageFetchCallback = new ImageFetchCallback(url, resolver, result);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        disposable.subscribe(imageFetchCallback, directExecutor);

        return FutureChain.transform(result, directExecutor, new MultiActionFunction5(resolver, fallback, 6));
    }

    /**
     * The URI needs at least two path segments, and the last one must parse as a base-10 long. For
     * path /a/b/42 the id is 42, and the segments from index 1 onward are joined for the query.
     * Any other URI returns CallResult.EMPTY without touching the mailbox.
     */
    public static final ListenableFuture fetchCustomStickerFromPath(Uri uri, CustomStickerUrlResolver resolver) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() >= 2) {
            Object lastSeg = CoroutineUtils.lastElement(segments);
            Preconditions2.checkNotNull(lastSeg);
            String lastSegStr = (String) lastSeg;
            Number stickerId = LongParser.parseLongOrNull(lastSegStr, 10);
            if (stickerId != null) {
                long id = stickerId.longValue();
                String joined = CoroutineUtils.joinFromIndex(segments, 1);

                EventLogger12 eventLogger = (EventLogger12) ServiceLocator7.getValue(resolver.mailboxProvider);
                MailboxApiHandle mailboxApiHandle = eventLogger.mMailboxApiHandleMetaProvider.getApiHandle(0);

                MailboxFutureImpl cancellableFuture = CancellableTask.create(mailboxApiHandle);
                // The id returned here goes to both the MailboxRequestTask and trackTask.
                int nextId = CancellableTask.register(cancellableFuture,
                        "loadTamClientQueryCustomStickerCaskPath");

                CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(cancellableFuture,
                        mailboxApiHandle, new MailboxRequestTask(cancellableFuture, eventLogger, joined, nextId, id)), nextId);

                MailboxFuture mailboxFuture = FutureHelper.toFuture(cancellableFuture);
                Provider4 executorProvider = resolver.executorProvider.provider;

                // The mailbox result is transformed on the executor from executorProvider. Any
                // Exception in the chain goes to ExceptionMapper.DEFAULT as the fallback.
                TransformedFuture result = FutureChain.transform(mailboxFuture, (Executor) executorProvider.get(),
                        new ComposerEvent4(8));

                return FutureTimeoutHelper.withFallback(ExceptionMapper.DEFAULT, result,
                        Exception.class, (Executor) executorProvider.get());
            }
        }
        return CallResult.EMPTY;
    }

    /**
     * CustomStickerFutureCallback receives the lookup result together with future and uri. Any
     * Throwable in the chain goes to a FailureCallback holding the same future, and both run on
     * DirectExecutor. The future returned by withFallback is not kept, so future is the only
     * output.
     */
    public static final void resolveInto(Uri uri, CustomStickerUrlResolver resolver, SettableFuture future) {
        ListenableFuture customStickerFuture = CustomStickerUrlResolver.fetchCustomStickerFromPath(
                uri, resolver);

        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        TransformedFuture transformed = FutureChain.transform(customStickerFuture, directExecutor,
                new CustomStickerFutureCallback(future, uri, 12));

        FutureTimeoutHelper.withFallback(new FailureCallback(future, 3), transformed,
                Throwable.class, directExecutor);
    }

    /**
     * Checks in order. AttachmentResolver2 must accept the URI. A non-null, non-empty CDN URL for
     * the session user then means true. Otherwise the URI must open for reading through the
     * ContentResolver.
     */
    public boolean canResolve(Uri uri) {
        if (!AttachmentResolver2.canHandle(uri)) {
            return false;
        }
        String resolvedUrl = CdnUrlResolver.resolve(AppContextProvider.get(), uri,
                ((FbUserSessionImpl)userSession).userId);
        if (resolvedUrl != null && MessagingUtils2.isNotEmpty(resolvedUrl)) {
            return true;
        }
        try {
            AssetFileDescriptor afd = AppContextProvider.get().getContentResolver().openAssetFileDescriptor(uri, "r");
            if (afd != null) {
                // The descriptor is only a probe, so it is closed right away.
                afd.close();
                return true;
            }
        } catch (Exception exception) {
            // A URI that cannot be opened is not resolvable.
        }
        return false;
    }
}
