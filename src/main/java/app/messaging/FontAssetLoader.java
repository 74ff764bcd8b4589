/*
 * Resolves a font asset to a usable result through three tiers: a 20-entry in-memory LruCache, a
 * file cache on disk, and a download shared through FontLoader. The cache key is the asset's name
 * and URL, with null parts turned into empty strings. Disk hits and downloads both pass through
 * FontResultTransform on the executor, while an in-memory hit returns at once without that
 * transform.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.net.Uri;
import android.util.LruCache;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.font.FontAsset;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.lang.ref.Reference;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FontAssetLoader {
    public final LazyProvider2 executor;
    public final FontLoader fontLoader;
    public final FontStore fontStore;
    public final LruCache assetCache;

    public FontAssetLoader() {
        this.executor = ProviderFactory.getProvider(16408);
        this.fontLoader = (FontLoader) ServiceLocator3.getService(181053);
        this.fontStore = (FontStore) ServiceLocator3.getService(181050);
        this.assetCache = new LruCache(20);
    }

    public ListenableFuture loadFont(FbUserSession fbUserSession, FontAsset fontAsset) {
        Checks.checkParameterNotNull(fbUserSession, 0);
        Checks.checkParameterNotNull(fontAsset, 1);
        String str = fontAsset.name;
        // A null name and a null URL both become "", so assets missing either part can share a
        // key.
        String fontName = str == null ? "" : str;
        String str2 = fontAsset.url;
        FontCacheKey fontCacheKey = new FontCacheKey(fontName, str2 == null ? "" : str2);
        Object obj = this.assetCache.get(fontCacheKey);
        if (obj != null) {
            return new CallResult(obj);
        }
        String str3 = fontAsset.localPath;
        if (str3 == null) {
            str3 = "";
        }
        FileCache fileCache = ((FontStoreImpl) this.fontStore).fileCache;
        String str4 = fontCacheKey.name;
        CachedResource fileCacheResource;
        FileCacheResource fileCacheResource11;
        File file;
        Uri fromFile;
        ListenableFuture listenableFuture3;
        // The disk lookup uses only the font name. A hit needs a FileCacheResource whose file
        // still exists, and it yields that file's URI.
        if (fileCache.contains(new FileCacheKey(str4)) && (fileCacheResource = fileCache.getResource(new FileCacheKey(str4))) instanceof FileCacheResource && (fileCacheResource11 = (FileCacheResource) fileCacheResource) != null
                && (file = fileCacheResource11.file).exists() && (fromFile = Uri.fromFile(file)) != null) {
            listenableFuture3 = new CallResult(fromFile);
        } else {
            FontLoader fontLoader = this.fontLoader;
            Map map = fontLoader.pendingLoads;
            Reference reference = (Reference) map.get(fontCacheKey);
            // pendingLoads holds a Reference to an in-flight download future. If the reference is
            // missing or cleared, a new FontDownloadTask starts on the IO executor, so concurrent
            // requests for one key share a download while its future is still referenced.
            if (reference == null || (listenableFuture3 = (ListenableFuture) reference.get()) == null) {
                LazyProvider2 lazyProvider2 = fontLoader.ioExecutorProvider;
                ListeningExecutorService executor = (ListeningExecutorService) lazyProvider2.get();
                FontDownloadTask fontDownloadTask = new FontDownloadTask(fbUserSession, fontCacheKey, fontLoader, str3);
                listenableFuture3 = GraphQlUtil.submitCallable(executor, fontDownloadTask);
                // The callback is attached before the future is stored, so it is in place however
                // quickly the download finishes.
                FutureUtil.addCallback(lazyProvider2, new FutureOutput(fontCacheKey, fontLoader, 1), listenableFuture3);
                map.put(fontCacheKey, CoroutineErrors.wrapInFuture(listenableFuture3));
            }
        }
        FontResultTransform fontResultTransform = new FontResultTransform(fontCacheKey, this, 0);
        return FutureCallbacks.transform(fontResultTransform, listenableFuture3, (Executor) this.executor.get());
    }
}
