/*
 * Turns byte arrays into file URIs backed by a disk cache. Each call looks up the in-memory map
 * keyed by the bytes. A hit is reused only while its file still exists and a config flag is on;
 * otherwise the bytes are written to a new cache file, and the resulting URI is stored and
 * returned. The result is null when there is no disk cache, when the bytes are null, or when the
 * write fails.
 */
package app.messaging;

import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import redex.$StoreFenceHelper;

public final class ByteArrayUriCache {
    public final TitleProvider nameProvider;
    public final DiskFileCache diskCache;
    public final CacheMap uriCache;
    public ByteArrayUriCache(CacheStorage storage, CacheSettings settings, TitleProvider titleProvider) {
        this.nameProvider = titleProvider;
        // With no storage the disk cache is null, so cacheBytes always returns null; a null
        // settings object is replaced by CacheSettings(0).
        this.diskCache = storage != null ? new DiskFileCache(storage, settings == null ? new CacheSettings(0) : settings) : null;
        this.uriCache = new CacheMap();
    }

    public static final Uri cacheBytes(ByteArrayUriCache byteArrayUriCache, byte[] bArr) {
        DiskFileCache diskCache = byteArrayUriCache.diskCache;
        Uri uri = null;
        if (CollectionFactory.isNotNull(diskCache) && bArr != null) {
            ByteArrayKey key = new ByteArrayKey();
            key.bytes = bArr;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            CacheMap uriCache = byteArrayUriCache.uriCache;
            Uri cachedUri = (Uri) uriCache.get(key);
            // A hit must pass three checks in turn: it has a path, the file at that path exists,
            // and the config flag is enabled.
            if (cachedUri != null) {
                String path = cachedUri.getPath();
                // An entry without a path is ignored for this call but stays in the map.
                if (path == null) {
                    cachedUri = null;
                } else if (!CollectionFactory.fileExists(path)) {
                    // The cached file is gone, so drop the stale entry
                    uriCache.remove(key);
                    cachedUri = null;
                } else if (!CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 2378182550675786569L)) {
                    cachedUri = null;
                }
            }
            if (cachedUri == null) {
                Uri fileUri = null;
                if (diskCache != null) {
                    String name = byteArrayUriCache.nameProvider.getTitle();
                    // The cache key uses the title provider's string for both of its parts.
                    CacheFile file = diskCache.createFile(new CacheKey(name, name), CollectionFactory.defaultArgument(), CacheFileTypes.DEFAULT.value);
                    try {
                        OutputStream outputStream = new FileOutputStream(file);
                        try {
                            outputStream.write(bArr);
                            outputStream.flush();
                        } catch (Throwable th) {
                            CloseUtils.closeFinally(outputStream, th);
                            throw th;
                        }
                        outputStream.close();
                        fileUri = Uri.fromFile(file);
                    } catch (IOException e) {
                        fileUri = null;
                    }
                }
                // Only a successful write is recorded, so after a failure the next call for the
                // same bytes tries again.
                if (fileUri != null) {
                    ByteArrayKey newKey = new ByteArrayKey();
                    newKey.bytes = bArr;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    uriCache.put(newKey, fileUri);
                    cachedUri = fileUri;
                }
            }
            uri = cachedUri;
        }
        return uri;
    }
}
