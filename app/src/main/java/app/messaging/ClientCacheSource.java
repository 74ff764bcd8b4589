/*
 * Declares eleven abstract getters, so each implementer must supply every one: four typed cache
 * infos, one cache info node, and six strings from the cache key to the id.
 */
package app.messaging;

/** What callers read from ClientCacheInfos through this type. */
public interface ClientCacheSource {
    LabelSource23 getXfbxCacheInfo();

    LabelSource32 getXfrlCacheInfo();

    SubtitleSource2 getXfigCacheInfo();

    getMobileConfigString getXfwaCacheInfo();

    String getCacheKey();

    String getCacheLabel();

    String getCacheSource();

    String getCacheType();

    CaptionSource3 getCacheInfoNode();

    String getUsername();

    String getId();
}
