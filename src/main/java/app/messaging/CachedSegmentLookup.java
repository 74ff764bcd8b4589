/*
 * Answers a playback-cache query for one format by combining the format's cache index entry, its
 * segment range, the segment metadata and the amount that CacheDurationReader finds cached. The
 * constructor fixes the representation, reader, index, key, position and duration, and each lookup
 * reads them again. FALLBACK comes back when the format, entry, range or resolved URI is missing
 * or stale. DEFAULT comes back when the range, metadata or read amount cannot support a sample.
 * Otherwise the result is a new TimingSample. For a partial read with ABR enabled on an indexed
 * chunk, a prefetched duration is derived from per-chunk ranges, but only after they pass
 * consistency checks.
 */
package app.messaging;

import android.net.Uri;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class CachedSegmentLookup implements PlaybackCacheLookup {
    public final RepresentationSource representation;
    public final CacheDurationReader reader;
    public final long position;
    public final CacheSegmentIndex cacheIndex;
    public final Object cacheKey;
    public final long duration;

    /**
     * The arguments arrive in a different order from the fields: the reader comes first and
     * position and duration come last.
     */
    public CachedSegmentLookup(CacheDurationReader reader, RepresentationSource representation, CacheSegmentIndex cacheSegmentIndex, Object cacheKey, long position, long duration) {
        this.representation = representation;
        this.reader = reader;
        this.position = position;
        this.cacheIndex = cacheSegmentIndex;
        this.cacheKey = cacheKey;
        this.duration = duration;
    }

    @Override // app.messaging.PlaybackCacheLookup
    public final TimingSample lookUpPlaybackCache(CacheSource2 source) {
        RepresentationSource representationSource = this.representation;
        CacheDurationReader cacheDurationReader = this.reader;
        long position = this.position;
        CacheSegmentIndex cacheSegmentIndex = this.cacheIndex;
        Object key = this.cacheKey;
        long duration = this.duration;
        PlayerSession playerSession = representationSource.info;
        String uniqueKey = playerSession.uniqueKey;
        // A missing unique key is passed on as an empty string, so readDuration always receives a
        // string.
        if (uniqueKey == null) {
            uniqueKey = "";
        }
        boolean hashUrlForUnique = representationSource.settings.abrSetting.hashUrlForUnique;
        boolean useHash = playerSession.useHash;
        try {
            String formatId = source.id;
            // A source with no id or no cache entry for its format cannot be answered from the
            // cache.
            if (formatId == null || cacheSegmentIndex.session.entriesByFormat.get(formatId) == null) {
                return TimingSample.FALLBACK;
            }
            CacheEntry2 cacheEntry2 = (CacheEntry2) cacheSegmentIndex.session.entriesByFormat.get(formatId);
            // The entry is read a second time and re-checked for null; a stale format is refused
            // as well.
            if (cacheEntry2 == null || cacheSegmentIndex.isStale(formatId)) {
                return TimingSample.FALLBACK;
            }
            MediaChunk mediaChunk = cacheEntry2.chunk;
            Long prefetchedDurationUs = null;
            // The cached chunk must belong to the same format id and revision. Otherwise the
            // lookup ends with DEFAULT after the block.
            if (mediaChunk != null && formatId.equals(mediaChunk.source.id) && source.revision == mediaChunk.source.revision) {
                SegmentRange range = cacheSegmentIndex.segmentRangeFor(cacheEntry2, key, position, duration);
                if (range == null) {
                    return TimingSample.FALLBACK;
                }
                long rangeStart = range.start;
                long rangeLength;
                // A negative start or an empty range gives DEFAULT rather than FALLBACK.
                if (rangeStart < 0 || (rangeLength = range.length) <= 0) {
                    return TimingSample.DEFAULT;
                }
                Uri resolve = range.resolve(cacheEntry2.chunk.getUri());
                if (resolve == null) {
                    return TimingSample.FALLBACK;
                }
                SegmentMetadataSource segmentMetadataSource = cacheSegmentIndex.metadataSource;
                if (segmentMetadataSource != null) {
                    // Index 0, count 0 and time 0 are passed. In LazySegmentMetadata this is the
                    // one all-zero combination that passes its argument check.
                    SegmentMetadata segmentMetadata = segmentMetadataSource.getSegmentMetadata(source, 0, 0, 0L);
                    long totalUs;
                    // The metadata must be valid, prefetched and contiguous, have a non-negative
                    // total and cover exactly the range length. If not, DEFAULT is returned after
                    // the block.
                    if (segmentMetadata != null && segmentMetadata.isValid && segmentMetadata.isPrefetched && segmentMetadata.isContiguous && (totalUs = segmentMetadata.totalUs) >= 0 && segmentMetadata.segmentLength == rangeLength) {
                        long durationUs = segmentMetadata.durationUs;
                        if (durationUs > 0) {
                            // The read amount is measured in the same units as rangeLength and is
                            // compared against it from here on.
                            long readDuration = CacheDurationReader.readDuration(resolve, cacheDurationReader, cacheSegmentIndex.getCacheKey(formatId), uniqueKey, rangeStart, rangeLength, hashUrlForUnique, useHash);
                            // Only a partial read, strictly between 0 and the range length, tries
                            // to derive a per-chunk duration. An empty or full read skips to
                            // building the sample.
                            if (readDuration > 0 && readDuration < rangeLength) {
                                try {
                                    AbrConfig abrConfig = cacheDurationReader.config.abrSetting.abrConfig;
                                    if (abrConfig != null && RuntimeHelpers.isTrue(abrConfig.enabled)) {
                                        MediaChunk currentChunk = cacheEntry2.chunk;
                                        // Only an IndexedMediaChunk carries the per-chunk ranges
                                        // used below.
                                        if (currentChunk instanceof IndexedMediaChunk) {
                                            IndexedMediaChunk indexedMediaChunk = (IndexedMediaChunk) currentChunk;
                                            long lastIndex = indexedMediaChunk.lastIndex;
                                            long cachedDurationUs = 0;
                                            long currentLength = range.length;
                                            if (readDuration < currentLength) {
                                                long firstIndex = range.start;
                                                if (firstIndex >= 0 && lastIndex >= firstIndex) {
                                                    long lastOffset = currentLength - 1;
                                                    // The chunk's indices must cover the range exactly,
                                                    // one per unit. For example, a start of 10 with
                                                    // length 5 needs lastIndex 14.
                                                    if (lastIndex - firstIndex == lastOffset && durationUs > 0) {
                                                        // The two fixed ranges get index −1, so the
                                                        // firstIndex check further down skips them. The
                                                        // chunk's extra ranges follow them in the same
                                                        // collection.
                                                        AbstractCollection ranges = CollectionFactory.createCollection();
                                                        long firstStartUs = indexedMediaChunk.firstStartUs;
                                                        long firstEndUs = indexedMediaChunk.firstEndUs;
                                                        CachedRange cachedRange = new CachedRange();
                                                        cachedRange.startUs = firstStartUs;
                                                        cachedRange.index = -1L;
                                                        cachedRange.endUs = firstEndUs;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        ranges.add(cachedRange);
                                                        long secondStartUs = indexedMediaChunk.secondStartUs;
                                                        long secondEndUs = indexedMediaChunk.secondEndUs;
                                                        CachedRange cachedRange2 = new CachedRange();
                                                        cachedRange2.startUs = secondStartUs;
                                                        cachedRange2.index = -1L;
                                                        cachedRange2.endUs = secondEndUs;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        ranges.add(cachedRange2);
                                                        ranges.addAll(indexedMediaChunk.extraRanges);
                                                        // durationByIndex maps an index to its duration in
                                                        // µs, in index order. indexByDuration is the reverse
                                                        // map, used to catch two indices that share one
                                                        // duration. durationByOffset maps completed-unit
                                                        // counts to durations.
                                                        TreeMap durationByOffset = new TreeMap();
                                                        TreeMap durationByIndex = new TreeMap();
                                                        AbstractMap indexByDuration = CollectionFactory.createMap();
                                                        Iterator it = ranges.iterator();
                                                        String warning = null;
                                                        // Collect the per-chunk durations, stopping at the first inconsistent entry
                                                        while (it.hasNext()) {
                                                            CachedRange cachedRange3 = (CachedRange) it.next();
                                                            // In these ranges endUs holds the index and startUs
                                                            // the duration. Entries with a negative index are
                                                            // skipped.
                                                            long chunkIndex = cachedRange3.endUs;
                                                            if (chunkIndex < 0) {
                                                                continue;
                                                            }
                                                            long rangeDuration = cachedRange3.startUs;
                                                            // The upper limit keeps the multiplication by 1000
                                                            // inside a long: 9223372036854775 × 1000 is
                                                            // 9223372036854775000, just below Long.MAX_VALUE.
                                                            if (rangeDuration <= 0 || rangeDuration > 9223372036854775L) {
                                                                continue;
                                                            }
                                                            long rangeIndex = cachedRange3.index;
                                                            // A range that carries its own index must name
                                                            // firstIndex. Otherwise the whole derivation is
                                                            // abandoned.
                                                            if (rangeIndex >= 0 && rangeIndex != firstIndex) {
                                                                warning = "Ignoring inconsistent prefetch range metadata for cached media credit";
                                                                break;
                                                            }
                                                            long rangeDurationUs = rangeDuration * 1000;
                                                            Long indexKey = chunkIndex;
                                                            // The same index must not appear with two different
                                                            // durations.
                                                            Number existingDuration = (Number) durationByIndex.get(indexKey);
                                                            if (existingDuration == null) {
                                                                CoroutineUtils.putLongEntry(indexKey, durationByIndex, rangeDurationUs);
                                                            } else if (existingDuration.longValue() != rangeDurationUs) {
                                                                warning = "Ignoring inconsistent prefetch range metadata for cached media credit";
                                                                break;
                                                            }
                                                            Long durationKey = rangeDurationUs;
                                                            // Two different indices must not share one duration.
                                                            Number existingIndex = (Number) indexByDuration.get(durationKey);
                                                            if (existingIndex == null) {
                                                                indexByDuration.put(durationKey, indexKey);
                                                            } else if (existingIndex.longValue() != chunkIndex) {
                                                                warning = "Ignoring inconsistent prefetch range metadata for cached media credit";
                                                                break;
                                                            }
                                                            // The key is offset + 1, the number of units
                                                            // complete when that chunk ends. With firstIndex 10,
                                                            // index 12 is stored under key 3. The final unit and
                                                            // durations that reach the total are left out.
                                                            if (chunkIndex >= firstIndex) {
                                                                long offset = chunkIndex - firstIndex;
                                                                if (offset < lastOffset && rangeDurationUs < durationUs) {
                                                                    durationByOffset.put(offset + 1, durationKey);
                                                                }
                                                            }
                                                        }
                                                        if (warning == null) {
                                                            // Durations must grow with the index and agree with the total duration
                                                            Iterator durationIterator = CollectionFactory.entryIterator(durationByIndex);
                                                            long previousDurationUs = 0;
                                                            while (durationIterator.hasNext()) {
                                                                Map.Entry nextEntry = CollectionFactory.nextEntry(durationIterator);
                                                                long entryDurationUs = AudienceStoreAccessor.getEntryValueAsLong(nextEntry);
                                                                long entryIndex = MessagingUtils2.getEntryKeyAsLong(nextEntry);
                                                                boolean consistent;
                                                                if (entryDurationUs <= previousDurationUs) {
                                                                    consistent = false;
                                                                } else if (entryIndex == lastIndex) {
                                                                    consistent = Math.abs(entryDurationUs - durationUs) < 1000;
                                                                } else if (entryIndex > lastIndex) {
                                                                    consistent = durationUs <= entryDurationUs || durationUs - entryDurationUs < 1000;
                                                                } else {
                                                                    consistent = entryDurationUs <= durationUs || entryDurationUs - durationUs < 1000;
                                                                }
                                                                if (!consistent) {
                                                                    warning = "Ignoring inconsistent prefetch durations for cached media credit";
                                                                    break;
                                                                }
                                                                previousDurationUs = entryDurationUs;
                                                            }
                                                        }
                                                        // Any inconsistency is logged under a fixed tag and
                                                        // leaves the prefetched duration unset.
                                                        if (warning != null) {
                                                            Logger5.log("HeroSingleSegmentRepresentation", warning);
                                                        } else {
                                                            // Keys ascend, so the last key not above the read
                                                            // amount wins. With {1: 1,000,000, 3: 3,000,000} and
                                                            // a read of 2, the result is 1,000,000.
                                                            Iterator offsetIterator = CollectionFactory.entryIterator(durationByOffset);
                                                            while (offsetIterator.hasNext()) {
                                                                Map.Entry nextEntry2 = CollectionFactory.nextEntry(offsetIterator);
                                                                if (MessagingUtils2.getEntryKeyAsLong(nextEntry2) <= readDuration) {
                                                                    cachedDurationUs = AudienceStoreAccessor.getEntryValueAsLong(nextEntry2);
                                                                }
                                                            }
                                                            if (cachedDurationUs > 0) {
                                                                prefetchedDurationUs = cachedDurationUs;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (RuntimeException runtimeException) {
                                    // A failure in the derivation is logged with the format id and
                                    // does not abort the lookup; the sample is still built,
                                    // without a prefetched duration.
                                    Object[] args = {formatId, runtimeException};
                                    ErrorLogger4.logError(StringTable13.getStringByIndex(332), "Playback cache duration lookup failed for format %s: %s", args);
                                }
                            }
                            TimingSample timingSample = TimingSample.FALLBACK;
                            // totalUs and durationUs were already checked above, so in effect this
                            // tests only that the read amount lies within 0 and the range length.
                            if (0 <= readDuration && readDuration <= rangeLength && totalUs >= 0 && durationUs > 0) {
                                // startMs holds the read amount and endMs the range length. lastTs
                                // holds the metadata total and firstTs its duration.
                                Integer integerHolderState = LazyMode.ZERO;
                                TimingSample timingSample2 = new TimingSample();
                                timingSample2.status = integerHolderState;
                                timingSample2.startMs = readDuration;
                                timingSample2.endMs = rangeLength;
                                timingSample2.lastTs = totalUs;
                                timingSample2.firstTs = durationUs;
                                // An empty read carries no duration and a full read carries the
                                // whole durationUs. A partial read keeps the derived value only
                                // when it lies strictly between 0 and durationUs.
                                if (readDuration == 0) {
                                    prefetchedDurationUs = null;
                                } else if (readDuration == rangeLength) {
                                    prefetchedDurationUs = durationUs;
                                } else if (prefetchedDurationUs == null || prefetchedDurationUs.longValue() <= 0 || prefetchedDurationUs.longValue() >= durationUs) {
                                    prefetchedDurationUs = null;
                                }
                                timingSample2.duration = prefetchedDurationUs;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return timingSample2;
                            }
                            return TimingSample.DEFAULT;
                        }
                    }
                }
                return TimingSample.DEFAULT;
            }
            return TimingSample.DEFAULT;
        } catch (RuntimeException e) {
            // Any other RuntimeException is logged with the source id and turned into DEFAULT.
            Object[] objArr = {source.id, e};
            ErrorLogger4.logError(StringTable13.getStringByIndex(332), "Playback cache lookup failed for format %s: %s", objArr);
            return TimingSample.DEFAULT;
        }
    }
}
