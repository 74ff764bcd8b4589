/*
 * Loads a quicksnap media item into a shared loaded state, unless it is already loaded. Under a
 * strict gate, media whose URI is not a file URI is published at once with no fetch. Otherwise an
 * image request is built for the card size and fetched, and a task publishes the media when the
 * fetch listener fires, or right away if no request could be built. The returned value wraps the
 * fetch handle, which is null when nothing was fetched.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;

import kotlin.jvm.functions.Function0;

public final class QuicksnapMediaLoader extends LambdaBase implements Function0 {
    public final boolean isLoaded;
    public final FeatureGate9 heldCards;
    public final MsgrQuicksnapMedia media;
    public final MutableStateHolder2 loaded;
    public final ComponentContext4 componentContext;
    public final boolean isSmallTile;
    public final int cardLengthPx;

    public QuicksnapMediaLoader(ComponentContext4 componentContext, MutableStateHolder2 loaded,
                                FeatureGate9 heldCards, MsgrQuicksnapMedia media,
                                int cardLengthPx, boolean isLoaded, boolean isSmallTile) {
        super(0);
        this.isLoaded = isLoaded;
        this.heldCards = heldCards;
        this.media = media;
        this.loaded = loaded;
        this.componentContext = componentContext;
        this.isSmallTile = isSmallTile;
        this.cardLengthPx = cardLengthPx;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        boolean isLoaded = this.isLoaded;
        // Already loaded: nothing is done, and null is returned instead of a disposable wrapper.
        if (isLoaded == false) {
            FeatureGate9 heldCards = this.heldCards;
            AudienceLookup audienceLookup = (AudienceLookup) heldCards;
            LazyProvider4 flagsLazy = audienceLookup.flagsLazy;
            QuicksnapGate gate = (QuicksnapGate) LazyProvider4.resolve(flagsLazy);
            if (gate.isQuicksnapEnabledStrict()) {
                String uri = this.media.A09;
                Preconditions2.checkNotNull(uri);
                // Non-local media is handed over directly
                if (!uri.startsWith("file:")) {
                    this.loaded.set(this.media);
                    return null;
                }
            }

            // Reached when the gate is off or the URI starts with file:, and both cases go through
            // the image pipeline.
            ComponentContext4 componentContext = this.componentContext;
            Resources resources = StringResolver.getResources(componentContext);

            MsgrQuicksnapMedia media = this.media;
            String uri = null;
            boolean isSmallTile = this.isSmallTile;

            // Small tiles prefer A08 and fall back to A09 when it is null; other tiles always use
            // A09.
            if (isSmallTile) {
                uri = media.A08;
                if (uri == null) {
                    media = this.media;
                    uri = media.A09;
                }
            } else {
                uri = media.A09;
            }

            int lengthPx = this.cardLengthPx;
            MutableStateHolder2 loaded = this.loaded;

            // The task publishes this media into loaded. It runs either immediately or from the
            // fetch listener, so loaded is set on both paths.
            QuicksnapTask task = QuicksnapTask.of(loaded, media, 52);
            Preconditions2.checkStringLength(uri, 1);

            Integer cacheMode = ImageCacheMode.DEFAULT_MODE;
            ImageConfig imageConfig = (ImageConfig) ServiceLocator3.getService(213025);
            ImageFetchHelper fetchHelper = ImageFetchHelper.createRequest(resources, imageConfig, cacheMode, uri, lengthPx);
            ImageRequest request = fetchHelper.request;

            Disposable2 disposable = null;
            // No request could be built for this URI, so the task runs synchronously and no fetch
            // handle is kept.
            if (request == null) {
                task.invoke();
            } else {
                ImageFetcher fetcher = UiHelpers3.getInboxTabService();
                ImageRequestFactory2 builder = ImageRequestFactory2.of(request);
                builder.progressive = true;

                if (isSmallTile) {
                    // Small tiles also get ALWAYS priority on the progressive request; the fetch
                    // itself uses HIGH priority for every tile.
                    builder.priority = ImageLoadPriority.ALWAYS;
                }

                ImageRequest builtRequest = builder.build();
                CallerContext callerContext = CallerContext.fromName(StringTable5.lookupString(32));

                disposable = ImageFetcher.fetch(RequestPriority.HIGH, fetcher, null, builtRequest, callerContext, null);
                TaskCallback callback = new TaskCallback(task, 1);
                // The listener runs the task on the given executor when the fetch notifies it.
                disposable.addListener(callback, MessagingHelpers2.getExecutor(16447));
            }
            return CallbackFactory4.createDisposableResult(disposable, 120);
        }
        return null;
    }
}
