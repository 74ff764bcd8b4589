/*
 * Stand-in for the maker's camera core AR delivery file cache, which can't be had: the cache of
 * downloaded AR effect files that a CacheProvider hands on. The engine isn't rebuilt.
 */
package com.facebook.cameracore.ardelivery.xplatcache;

public class ARDFileCache {
}
