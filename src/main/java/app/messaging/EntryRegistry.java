/*
 * Keeps a process-wide map of cache entries keyed by two strings joined with '#', and offers
 * lock-free ways to read, insert and replace them. Every writer uses compare-and-set on the shared
 * map: it reads the current entry, decides what to do, then calls putIfAbsent or replace. If
 * another thread changed the key in between, it loops back and re-reads. putOrUpgradeEntry and
 * mergeEntry keep an entry that has an end-to-end-encrypted destination over one without. The only
 * other change mergeEntry makes is filling in a missing encrypted payload.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public abstract class EntryRegistry {
    /**
     * Shared by every method here; each method builds the key from the first string, '#', then the
     * second, e.g. ("t1", "m9") is stored under "t1#m9".
     */
    public static final ConcurrentHashMap<String, CacheEntry5> entries = new ConcurrentHashMap<>();

    /**
     * Swaps prev for the new entry only if prev is still mapped, compared with equals. On a lost
     * race it returns whichever entry is mapped now, so the caller sees the winner. If the key has
     * no entry at all, nothing is stored and the new entry is still returned.
     */
    public static CacheEntry5 replaceEntry(CacheEntry5 prev, CacheEntry5 mediaCacheEntry, String str, String str2) {
        Checks.checkNotNullArgument(str2);
        String cacheKey = StringUtils.concat(str, "#", str2);
        ConcurrentHashMap<String, CacheEntry5> concurrentHashMap = entries;
        if (concurrentHashMap.replace(cacheKey, prev, mediaCacheEntry)) {
            return mediaCacheEntry;
        }
        CacheEntry5 entry = concurrentHashMap.get(cacheKey);
        return entry == null ? mediaCacheEntry : entry;
    }

    /**
     * Inserts when the key is absent, and re-reads if putIfAbsent loses a race. An existing entry
     * is kept if it already has an encrypted destination or the new one lacks it. Only a new entry
     * with the destination displaces one without it, and a failed replace also loops. Returns the
     * entry mapped when the loop ends.
     */
    public static CacheEntry5 putOrUpgradeEntry(CacheEntry5 mediaCacheEntry, String str, String str2) {
        Checks.checkNotNullArgument(str2);
        String cacheKey = StringUtils.concat(str, "#", str2);
        while (true) {
            ConcurrentHashMap<String, CacheEntry5> concurrentHashMap = entries;
            CacheEntry5 entry = concurrentHashMap.get(cacheKey);
            if (entry == null) {
                if (concurrentHashMap.putIfAbsent(cacheKey, mediaCacheEntry) == null) {
                    return mediaCacheEntry;
                }
            } else {
                if (entry.hasE2eeDestination) {
                    return entry;
                }
                if (!mediaCacheEntry.hasE2eeDestination) {
                    return entry;
                }
                if (concurrentHashMap.replace(cacheKey, entry, mediaCacheEntry)) {
                    return mediaCacheEntry;
                }
            }
        }
    }

    /**
     * A null second key part yields null without building a key or touching the map.
     */
    public static CacheEntry5 getEntry(String str, String str2) {
        if (str2 == null) {
            return null;
        }
        return entries.get(StringUtils.concat(str, "#", str2));
    }

    /**
     * Returns true only when it rewrote an existing entry with a filled-in encrypted payload. A
     * fresh insert, an upgrade to an entry with an encrypted destination, or leaving the entry as
     * it is all return false.
     */
    public static boolean mergeEntry(CacheEntry5 cacheEntry, String str, String str2, boolean z) {
        Checks.checkParameterNotNull(str2, 1);
        String cacheKey = StringUtils.concat(str, "#", str2);
        while (true) {
            ConcurrentHashMap<String, CacheEntry5> concurrentHashMap = entries;
            CacheEntry5 entry = concurrentHashMap.get(cacheKey);
            if (entry == null) {
                if (concurrentHashMap.putIfAbsent(cacheKey, cacheEntry) == null) {
                    return false;
                }
            } else if (!entry.hasE2eeDestination && cacheEntry.hasE2eeDestination) {
                if (concurrentHashMap.replace(cacheKey, entry, cacheEntry)) {
                    return false;
                }
            } else {
                // With z set, an existing payload whose encryptedPayload is empty is filled from
                // the incoming entry's non-empty one. For example, existing "" and incoming "abc"
                // give a copy holding "abc", with every other attachment field kept.
                if (z) {
                    MediaAttachment media = entry.payload;
                    if (media != null) {
                        MediaAttachment media2 = cacheEntry.payload;
                        String str3 = media2 == null ? null : media2.encryptedPayload;
                        if (str3 != null && str3.length() > 0 && media.encryptedPayload.length() <= 0) {
                            MediaAttachment copy = new MediaAttachment(media.idHint, str3, media.contentType, media.fileName, media.tags, media.encKey, media.iv, media.macKey, media.digest, media.width, media.rotation, media.height, media.size, media.isEncrypted, media.isCompressed);
                            AttachmentMetadata metadata = entry.metadata;
                            AttachmentMetadata copy2 = null;
                            if (metadata != null) {
                                Checks.checkParameterNotNull(metadata.mediaUriKind, 12);
                                Checks.checkParameterNotNull(metadata.attachmentType, 14);
                                Checks.checkParameterNotNull(metadata.sourceUrl, 18);
                                // The new encrypted payload also takes the place of the direct path.
                                copy2 = new AttachmentMetadata(metadata.mediaUriKind, metadata.attachmentType, metadata.mediaType, metadata.xmaContentType, metadata.hasCutoverMessage, metadata.mediaKeyTimestamp, metadata.createdAt, metadata.updatedAt, metadata.expiresAt, str3, metadata.scanLengths, metadata.receiverFetchId, metadata.displayName, metadata.mimeType, metadata.cdnUrl, metadata.sourceUrl, metadata.requestId, metadata.cacheKey, metadata.sourceLabel, metadata.checksum, metadata.hash, metadata.plaintextHash, metadata.fileEncKey, metadata.mediaKey, metadata.sidecar, metadata.previewBytesRequested, metadata.previewScanNumber, metadata.size, metadata.timestamp, metadata.lastModified, metadata.isLegacyAttachment, metadata.isPartial);
                            }
                            // The replacement keeps the existing entry's URIs, mime type, request
                            // type and flags and changes only payload and metadata. Metadata stays
                            // null if it was null.
                            if (concurrentHashMap.replace(cacheKey, entry, CacheEntry5.copyWithPayloadAndMetadata(copy, copy2, entry))) {
                                return true;
                            }
                            // Another thread changed the key since it was read, so the whole
                            // decision is made again on the fresh entry.
                            continue;
                        }
                    }
                }
                return false;
            }
        }
    }
}
