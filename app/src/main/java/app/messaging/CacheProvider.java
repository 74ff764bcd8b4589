/*
 * Supplies an ARDFileCache through a single getter; usable as a lambda.
 */
package app.messaging;

import com.facebook.cameracore.ardelivery.xplatcache.ARDFileCache;

public interface CacheProvider {
    ARDFileCache getFileCache();
}
