/*
 * Loads a user's profile picture image. A non-zero variant holds the fetcher's lock and decodes
 * the file stored on the cached user, provided its URI matches the request, and returns a
 * BitmapResult. On any miss or decode failure it schedules a variant-0 copy of itself on the fetch
 * pool and returns the wrapped future. Variant 0 fetches through the profile picture source. When
 * the image pipeline's cache holds a file entry for the request URI, it also hands that entry to a
 * ProfilePicUpdateTask on an executor. The fetcher's lazily built stream reader is state shared
 * across calls.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.user.profilepic.ProfilePicUriWithFilePath;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Ref.ObjectRef;
import X._2zF;

public final class ProfilePicFetchCallable implements Callable {
    /**
     * 0 selects the source fetch plus cache refresh; any other value selects the cached-file
     * decode with a fallback fetch.
     */
    public final int variant;
    public final Object profilePicFetcher;
    public final Object cacheKeyHelper;
    public final Object userKey;
    public final Object callerContext;
    public final Object fbUserSession;

    /**
     * Both branches on i assign the same two fields, only in a different order, so the stored
     * state does not depend on the variant.
     */
    public ProfilePicFetchCallable(FbUserSession fbUserSession, CallerContext callerContext, CacheKeyHelper cacheKeyHelper, ProfilePicFetcher profilePicFetcher, UserKey userKey, int i) {
        this.variant = i;
        this.profilePicFetcher = profilePicFetcher;
        this.cacheKeyHelper = cacheKeyHelper;
        if (i != 0) {
            this.userKey = userKey;
            this.callerContext = callerContext;
        } else {
            this.callerContext = callerContext;
            this.userKey = userKey;
        }
        this.fbUserSession = fbUserSession;
    }

    // A non-zero variant decodes the cached profile picture file and otherwise schedules a
    // background fetch; variant 0 fetches the image and refreshes the file cache entry.
    @Override
    public Object call() {
        try {
            int variant = this.variant;
            ProfilePicFetcher profilePicFetcher = (ProfilePicFetcher) this.profilePicFetcher;
            ImageResult result;
            if (variant != 0) {
                CacheKeyHelper cacheKeyHelper = (CacheKeyHelper) this.cacheKeyHelper;
                UserKey userKey2 = (UserKey) this.userKey;
                CallerContext callerContext = (CallerContext) this.callerContext;
                FbUserSession fbUserSession = (FbUserSession) this.fbUserSession;
                // Locking the fetcher serializes these decodes and the lazy creation of its shared
                // stream reader.
                synchronized (profilePicFetcher) {
                    // A null user, like every other miss below, drops out of the labelled blocks
                    // and into the scheduled fetch.
                    User user = ((UserCache) ServiceLocator4.getComponent(fbUserSession, 65589)).getUser(userKey2);
                    resolved:
                    {
                        fallback:
                        {
                            // Each null along user, profilePic, filePath and profilePicUri, or a
                            // stored URI that differs from the request URI, leads to the fallback
                            // fetch.
                            if (user != null) {
                                ProfilePicUriWithFilePath profilePicUriWithFilePath = user.profilePic;
                                if (profilePicUriWithFilePath != null) {
                                    String str = profilePicUriWithFilePath.filePath;
                                    if (str != null) {
                                        String str2 = profilePicUriWithFilePath.profilePicUri;
                                        if (str2 != null) {
                                            if (str2.equals(cacheKeyHelper.uri.toString())) {
                                                File fileFromPath = CollectionFactory.fileFromPath(str);
                                                _2zF imageDecodeOptions = cacheKeyHelper.decodeOptions;
                                                Preconditions2.checkNotNull(imageDecodeOptions);
                                                BitmapRef bitmapRef = null;
                                                // A missing file or a directory leaves bitmapRef
                                                // null and goes to the scheduled fetch.
                                                if (fileFromPath.exists() && !fileFromPath.isDirectory()) {
                                                    // The stream reader is built once, with an
                                                    // all-default DecodeConfig, and later calls on the
                                                    // same fetcher reuse it.
                                                    if (profilePicFetcher.streamReader == null) {
                                                        DecodeConfig decodeConfig = new DecodeConfig(null, null, null, 0, 0);
                                                        profilePicFetcher.streamReader = new DecodeConfigBuilder(decodeConfig).build(0);
                                                    }
                                                    ImageDecodeSession imageDecodeSession;
                                                    Throwable failure;
                                                    closeAndThrow:
                                                    {
                                                        Throwable readFailure;
                                                        readFailed:
                                                        {
                                                            InputStream fileInputStream;
                                                            try {
                                                                // A failure to open the file jumps to readFailed.
                                                                // That path logs the error and falls back to
                                                                // fetching.
                                                                fileInputStream = new FileInputStream(fileFromPath);
                                                            } catch (Throwable th) {
                                                                readFailure = th;
                                                                break readFailed;
                                                            }
                                                            PooledBytes pooledBytes;
                                                            try {
                                                                StreamBytesReader streamBytesReader = profilePicFetcher.streamReader;
                                                                if (streamBytesReader == null) {
                                                                    throw CollectionFactory.throwNullIllegalState();
                                                                }
                                                                // The buffer size passed to the reader is
                                                                // File.length() cast to int.
                                                                pooledBytes = streamBytesReader.readStream(fileInputStream, (int) fileFromPath.length());
                                                            } catch (Throwable th) {
                                                                // On a read failure the stream is closed and the
                                                                // original error is rethrown inside this try. The
                                                                // catch therefore records either that error or the
                                                                // close error as readFailure.
                                                                try {
                                                                    fileInputStream.close();
                                                                    throw th;
                                                                } catch (Throwable th2) {
                                                                    readFailure = th2;
                                                                    break readFailed;
                                                                }
                                                            }
                                                            try {
                                                                fileInputStream.close();
                                                                fileFromPath.getCanonicalPath();
                                                                BitmapRef of = BitmapRef.of(pooledBytes);
                                                                Preconditions2.checkNotNull(of);
                                                                imageDecodeSession = new ImageDecodeSession(of);
                                                            } catch (Throwable th) {
                                                                readFailure = th;
                                                                break readFailed;
                                                            }
                                                            // Decoding runs inside a session that wraps the
                                                            // pooled bytes, and the sample size comes from that
                                                            // session.
                                                            try {
                                                                imageDecodeSession.begin();
                                                                ImageDecoderFactory imageDecoderFactory = (ImageDecoderFactoryImpl) ServiceLocator7.getService(profilePicFetcher.decoderProvider);
                                                                int sampleSize = imageDecodeSession.getSampleSize();
                                                                DecodedImage de = imageDecoderFactory.decode(imageDecodeOptions, imageDecodeSession, LoadRequest.DEFAULT_TYPE, sampleSize);
                                                                // A null decode leaves bitmapRef null, which later
                                                                // selects the fallback fetch.
                                                                if (de != null) {
                                                                    bitmapRef = BitmapRef.of(de);
                                                                }
                                                            } catch (Throwable th) {
                                                                // Decode errors do not escape. The session is
                                                                // released and the error is logged with the
                                                                // session's format, and control continues to close.
                                                                // Only a throw inside this handler jumps to
                                                                // closeAndThrow.
                                                                try {
                                                                    Object[] objArr = new Object[2];
                                                                    ImageDecodeSession.release(imageDecodeSession);
                                                                    objArr[0] = imageDecodeSession.format;
                                                                    objArr[1] = th;
                                                                    Logger4.logFormatted("DefaultProfileImageFetcher", "[ProfileImage] Failed to decode image format: %s", objArr);
                                                                } catch (Throwable th2) {
                                                                    failure = th2;
                                                                    break closeAndThrow;
                                                                }
                                                            }
                                                            // Closed on both the success path and the
                                                            // logged-decode-failure path, before the result is
                                                            // chosen.
                                                            imageDecodeSession.close();
                                                            if (bitmapRef != null) {
                                                                BitmapResult bitmapResult = new BitmapResult(0);
                                                                result = bitmapResult;
                                                                bitmapResult.setBitmap(bitmapRef);
                                                                break resolved;
                                                            }
                                                            break fallback;
                                                        }
                                                        // On the read-failure path no session was created,
                                                        // so there is nothing to close if logging throws.
                                                        imageDecodeSession = null;
                                                        try {
                                                            Logger4.logError("DefaultProfileImageFetcher", "[ProfileImage] Failed to decode image file", readFailure);
                                                            break fallback;
                                                        } catch (Throwable th) {
                                                            failure = th;
                                                        }
                                                    }
                                                    // Reached only when logging itself threw. The
                                                    // session, if one exists, is closed before that
                                                    // throwable is rethrown.
                                                    if (imageDecodeSession != null) {
                                                        imageDecodeSession.close();
                                                    }
                                                    throw failure;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The fallback schedules a variant-0 instance with the same session,
                        // context, helper, fetcher and key, so the source fetch and cache refresh
                        // run on the pool.
                        JobBuilder newJobBuilder = JobBuilderFactory.newJobBuilder();
                        ProfilePicFetchCallable callable = new ProfilePicFetchCallable(fbUserSession, callerContext, cacheKeyHelper, profilePicFetcher, userKey2, 0);
                        JobScheduler2 pool = ServiceLocator7.getPool(profilePicFetcher.fetchPoolProvider);
                        newJobBuilder.callable = callable;
                        newJobBuilder.name = "FetchProfileImage";
                        // In this case the result is the wrapped future of the scheduled job, not
                        // an image.
                        result = FutureWrapper.wrap(pool.schedule(JobBuilder.build(newJobBuilder, "ForNonUiThread"), "None"));
                    }
                }
            } else {
                // The fetched result is what variant 0 returns on every path, and nothing after
                // this line replaces it. The rest only refreshes the file cache.
                ProfilePicSource profilePicSource = (ProfilePicSource) ServiceLocator7.getService(profilePicFetcher.sourceProvider);
                CacheKeyHelper cacheKeyHelper2 = (CacheKeyHelper) this.cacheKeyHelper;
                Object obj = this.callerContext;
                result = profilePicSource.fetch(cacheKeyHelper2, obj);
                UserKey userKey3 = (UserKey) this.userKey;
                SessionScope sessionScope = (SessionScope) this.fbUserSession;
                try {
                    User user = ((UserCache) ServiceLocator4.getComponent(sessionScope, 65589)).getUser(userKey3);
                    // Cache work needs both a cached user and a non-null key; otherwise the result
                    // is returned as is.
                    if (user != null && userKey3 != null) {
                        UriHandler uri = ((UriFactory) ServiceLocator7.getService(profilePicFetcher.uriFactoryProvider)).createUri(cacheKeyHelper2, obj);
                        Object obj2 = ((ImagePipelineProvider) ServiceLocator7.getService(profilePicFetcher.pipelineProvider)).pipelineRef.get();
                        CachePipeline cachePipeline = (CachePipeline) obj2;
                        CacheStore cache = cachePipeline.getCache();
                        ObjectRef objectRef = new ObjectRef();
                        // Only a FileCacheEntry is used, and any other entry type returns at once.
                        // An absent entry leaves the ref empty, so no task is posted.
                        if (cache.contains(uri)) {
                            CacheEntry cacheEntry = cache.get(uri);
                            if (!(cacheEntry instanceof FileCacheEntry)) {
                                return result;
                            }
                            objectRef.element = cacheEntry;
                            ((FileCacheEntry) cacheEntry).file.getCanonicalPath();
                        }
                        if (objectRef.element != null) {
                            PushDispatcher pushDispatcher = (PushDispatcher) ServiceLocator4.getComponent(sessionScope, 49327);
                            // The update task receives the helper, the session's push dispatcher,
                            // the user and the ref holding the file entry.
                            ServiceLocator7.getExecutor(profilePicFetcher.executorProvider).execute(new ProfilePicUpdateTask(cacheKeyHelper2, pushDispatcher, user, objectRef));
                            return result;
                        }
                    }
                } catch (IOException e2) {
                    Logger4.logError("DefaultProfileImageFetcher", "Update file cache failed.", e2);
                    return result;
                }
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it, as call() does not declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
