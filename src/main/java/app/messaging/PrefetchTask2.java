/*
 * Plans and enqueues the prefetch of one video request. invoke picks a video and an audio
 * representation, decides how many bytes of each to fetch, and passes both to the builder's
 * enqueuePrefetch. When sizing options or CDN debug headers are on, buildPrefetchPlan first turns
 * each representation into candidate request sizes (segment counts and byte ranges) keyed by
 * format id, and buildCdnDebugHeader folds the same candidates into a header string. Formats are
 * chosen by a FormatEvaluator in one of two ways: with those option sets, which also fix the size,
 * or by plain selection followed by the builder's computeSegmentPlan. invoke returns false when a
 * sizing step gives up; otherwise it returns true after enqueueing audio first or video first, as
 * the settings direct.
 */
package app.messaging;

import android.content.Context;
import android.util.Pair;

import androidx.media3.common.util.Util;

import com.facebook.exoplayer.formatevaluator.configuration.AbrContextAwareConfiguration;
import com.facebook.exoplayer.monitor.VpsEventCallback;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.sequences.FilteringSequence;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin function object of arity one. It takes a boolean that allows sizing options and returns a
 * Boolean, true once the enqueue steps ran and false when sizing gave up. Every input is captured
 * at construction, so the work can run later as a task.
 */
public final class PrefetchTask2 extends Lambda implements Function1 {
    /**
     * Owning builder. It supplies settings, network state, the history store, services and
     * enqueuePrefetch, and invoke stores the video evaluator it creates in the builder's
     * formatEvaluator field.
     */
    public final SegmentMetadataBuilder this$0;
    public final VideoPrefetchRequest $videoPrefetchRequest;
    public final PrefetchConfig2 $prefetchProfileConfig;
    public final VpsEventCallback $vpsEventCallback;
    public final ManifestInfo $manifest;
    /**
     * Candidate audio representations; null or empty means there is no audio track. Each element
     * is used as a MediaChunk whose format id keys option sets and format lookups.
     */
    public final List $audioRepresentations;
    /**
     * Candidate video representations under the same rules as the audio list; null or empty means
     * invoke evaluates and enqueues no video.
     */
    public final List $videoRepresentations;
    public final BandwidthMeter $bandwidthMeter;
    /**
     * The constructor has no parameter for this and stores null, so every evaluator and video
     * enqueue built here receives a null server-side meter.
     */
    public final BandwidthMeter $serverSideBandwidthMeter;
    /**
     * Session whose audioDisabled flag turns off audio and option-set sizing; invoke also writes
     * decisionDetails onto it.
     */
    public final PlayerSession $playbackPreferences;
    public final AbrContextAwareConfiguration $contextAwareConfiguration;
    public final VideoInfoListener $transferListener;
    /**
     * Passed unchanged to every enqueuePrefetch call.
     */
    public final boolean $reThrowExceptionFromTask;

    public PrefetchTask2(BandwidthMeter bandwidthMeter, PlayerSession playbackPreferences, AbrContextAwareConfiguration contextAwareConfiguration, VpsEventCallback vpsEventCallback, VideoInfoListener transferListener, VideoPrefetchRequest videoPrefetchRequest, SegmentMetadataBuilder builder, PrefetchConfig2 prefetchProfileConfig, ManifestInfo manifestInfo, List audioRepresentations, List videoRepresentations, boolean reThrowExceptionFromTask) {
        // Arity 1 for the Kotlin Lambda base class, matching the single argument of invoke.
        super(1);
        this.this$0 = builder;
        this.$videoPrefetchRequest = videoPrefetchRequest;
        this.$prefetchProfileConfig = prefetchProfileConfig;
        this.$vpsEventCallback = vpsEventCallback;
        this.$manifest = manifestInfo;
        this.$audioRepresentations = audioRepresentations;
        this.$videoRepresentations = videoRepresentations;
        this.$bandwidthMeter = bandwidthMeter;
        this.$serverSideBandwidthMeter = null;
        this.$playbackPreferences = playbackPreferences;
        this.$contextAwareConfiguration = contextAwareConfiguration;
        this.$transferListener = transferListener;
        this.$reThrowExceptionFromTask = reThrowExceptionFromTask;
    }

    /**
     * Returns the manifest's offsetMs only when the device is off Wi-Fi and a manifest exists; on
     * Wi-Fi or with no manifest the result is 0. Every enqueue in invoke passes this value as its
     * offset.
     */
    public static long manifestOffsetOffWifi(SegmentMetadataBuilder builder, ManifestInfo manifestInfo) {
        return !SegmentMetadataBuilder.isOnWifi(builder) && manifestInfo != null ? manifestInfo.offsetMs : 0L;
    }

    /**
     * Copies the manifest's id, score, live flag, pair info, duration, start time, frame rate,
     * chunk count and bitrate into a ManifestSummary. The manifest must not be null; every caller
     * checks it first.
     */
    public static ManifestSummary createManifestMetadata(ManifestInfo manifestInfo) {
        boolean isLive = manifestInfo.isLive();
        Pair pairInfo = manifestInfo.getPairInfo();
        String manifestId = manifestInfo.getManifestId();
        double score = manifestInfo.getScore();
        return ManifestSummary.create(pairInfo, manifestInfo.getDurationMs(), manifestInfo.getStartTime(), manifestInfo.getFrameRate(), manifestInfo.getChunkCount(), manifestInfo.getBitrate(), manifestId, score, isLive);
    }

    /**
     * Builds a byte-range sizing option from an inclusive byte end and a duration in ms. It
     * returns null when the byte end is outside 1..2147483646 or the duration is not positive. The
     * byte count is the byte end plus one, so it never exceeds Integer.MAX_VALUE, which invoke
     * relies on before casting to int. Example: byteEnd 4999 and durationMs 2000 give requestBytes
     * 5000 and exactMediaDurationUs 2000000.
     */
    public static final SortedByteRangeRequest createByteRangeRequest(Integer requestType, long byteEnd, long durationMs) {
        // The duration upper bound keeps the conversion of the duration from being overflowed
        if (byteEnd > 0L && byteEnd < 2147483647L && durationMs > 0L && durationMs <= 9223372036854775L) {
            // The byte end is inclusive, so bytes 0..4999 make 5000 bytes.
            long requestBytes = byteEnd + 1L;
            long exactMediaDurationUs = Util.msToUs(durationMs);
            SortedByteRangeRequest request = new SortedByteRangeRequest();
            request.requestBytes = requestBytes;
            request.exactMediaDurationUs = exactMediaDurationUs;
            request.requestType = requestType;
            if (requestBytes <= 0L) {
                throw CollectionFactory.illegalArgument("Request bytes must be positive");
            }
            if (exactMediaDurationUs <= 0L) {
                throw CollectionFactory.illegalArgument("Exact media duration must be positive");
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return request;
        }
        return null;
    }

    /**
     * Builds a sizing option that covers the first segmentCount segments of an indexed chunk. It
     * returns null for a chunk that is not indexed, or when the end offset is outside
     * 1..2147483646. byteEndOf receives the zero-based index of the last segment: segmentCount 2
     * asks for byteEndOf(1), and if that is 9999 the request is 10000 bytes.
     */
    public static final SortedSegmentRequest createSegmentRequest(MediaChunk mediaChunk, int segmentCount) {
        boolean isIndexed = mediaChunk instanceof IndexedMediaChunk;
        SortedSegmentRequest request = null;
        if (isIndexed) {
            long byteEnd = ((IndexedMediaChunk) mediaChunk).byteEndOf(segmentCount - 1);
            if (byteEnd > 0L && byteEnd < 2147483647L) {
                long requestBytes = byteEnd + 1L;
                request = new SortedSegmentRequest();
                request.requestBytes = requestBytes;
                request.segmentCount = segmentCount;
                request.requestType = LazyMode.SEGMENTS;
                if (requestBytes <= 0L) {
                    throw CollectionFactory.illegalArgument("Request bytes must be positive");
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        }
        return request;
    }

    /**
     * Turns each representation into candidate request sizes and builds a validated
     * PrefetchSizingOptionSet with a baseline for each format id. Only a request that starts at
     * the beginning (startSegment below 1, offset 0) with a non-empty list produces output;
     * otherwise both the map and the groups are empty. segmentCount picks a segment baseline (1 or
     * 2); with no count, the baseline is the largest byte-range option. A failed check on any
     * option set throws IllegalArgumentException out of the whole call.
     */
    public static final GroupedPrefetchResult buildPrefetchPlan(VideoPrefetchRequest videoPrefetchRequest, Integer segmentCount, Integer partialPrefetchMode, List representations, boolean collectGroups) {
        Map optionSets;
        List groups;
        if (representations != null && !representations.isEmpty() && videoPrefetchRequest.startSegment < 1 && videoPrefetchRequest.offset == 0L) {
            HashMap candidateOptionSets = CollectionFactory.newHashMap();
            optionSets = candidateOptionSets;
            AbstractCollection seenFormatIds = CollectionFactory.newHashSet();
            AbstractMap emittedGroups;
            // Groups are needed only for the CDN debug header; a null map here skips that work for
            // every chunk.
            if (collectGroups) {
                emittedGroups = CollectionFactory.newHashMap();
            } else {
                emittedGroups = null;
            }
            // This label lets the validation block, nested inside several loops, move on to the
            // next chunk once the option set is stored.
            chunkLoop: for (MediaChunk mediaChunk : (List<MediaChunk>) representations) {
                String id = mediaChunk.format.id;
                // A chunk with a null or empty format id produces neither a group nor an option
                // set.
                if (id != null && id.length() != 0) {
                    // Candidate segment options for the first segment and for the first two
                    // segments; a slot is null when createSegmentRequest refuses the chunk.
                    SortedSegmentRequest[] segmentRequests = new SortedSegmentRequest[2];
                    SortedSegmentRequest primarySegment = createSegmentRequest(mediaChunk, 1);
                    segmentRequests[0] = primarySegment;
                    SortedSegmentRequest secondSegment = segmentRequests[1] = createSegmentRequest(mediaChunk, 2);
                    ArrayList availableOptions = CollectionFactory.newArrayList();
                    availableOptions.addAll(SetFactory2.listOf(segmentRequests));
                    // primarySegment ends up as the one-segment option for count 1, the
                    // two-segment option for count 2, and null for any other count or no count.
                    // For example, segmentCount 3 leaves it null, and the chunk is skipped further
                    // down.
                    if (segmentCount != null) {
                        int intValue = segmentCount.intValue();
                        if (intValue != 1) {
                            primarySegment = secondSegment;
                            if (intValue != 2) {
                                primarySegment = null;
                            }
                        }
                    } else {
                        primarySegment = null;
                    }
                    IndexedMediaChunk indexedMediaChunk;
                    // An indexed chunk adds a PARTIAL option built from its byteOffset and timeUs,
                    // but only when createByteRangeRequest accepts them.
                    if (mediaChunk instanceof IndexedMediaChunk) {
                        indexedMediaChunk = (IndexedMediaChunk) mediaChunk;
                        long byteOffset = indexedMediaChunk.byteOffset;
                        long timeUs = indexedMediaChunk.timeUs;
                        SortedByteRangeRequest cacheBackedRequest = createByteRangeRequest(LazyMode.PARTIAL, byteOffset, timeUs);
                        if (cacheBackedRequest != null) {
                            availableOptions.add(cacheBackedRequest);
                        }
                    } else {
                        indexedMediaChunk = null;
                    }
                    // The TreeMap keeps the cached ranges in ascending key order. The first range
                    // seen for a key wins and later ranges with the same key are dropped.
                    AbstractMap indexedRanges = new TreeMap<>();
                    if (indexedMediaChunk != null) {
                        List ranges = indexedMediaChunk.ranges;
                        if (ranges != null) {
                            for (CachedRange range : (List<CachedRange>) ranges) {
                                Long offset = range.key;
                                if (indexedRanges.get(offset) == null) {
                                    CoroutineErrors.putEntry(offset, indexedRanges, range.value);
                                }
                            }
                        }
                    }
                    // Each range becomes a PARTIAL option, unless an option with the same byte
                    // count, duration and request type is already listed; on a match the label
                    // skips to the next range.
                    Iterator rangeIterator = CollectionFactory.entryIterator(indexedRanges);
                    rangeLoop: while (rangeIterator.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(rangeIterator);
                        long rangeOffset = CollectionFactory.toLong(entry.getKey());
                        long rangeLength = CollectionFactory.toLong(entry.getValue());
                        SortedByteRangeRequest option = createByteRangeRequest(LazyMode.PARTIAL, rangeLength, rangeOffset);
                        if (option != null) {
                            if (!(availableOptions instanceof Collection) || !availableOptions.isEmpty()) {
                                for (ValueSource2 existingOption : (ArrayList<ValueSource2>) availableOptions) {
                                    if (existingOption instanceof SortedByteRangeRequest) {
                                        SortedByteRangeRequest existingRequest = (SortedByteRangeRequest) existingOption;
                                        if (existingRequest.requestBytes == option.requestBytes && existingRequest.exactMediaDurationUs == option.exactMediaDurationUs && existingRequest.requestType == option.requestType) {
                                            continue rangeLoop;
                                        }
                                    }
                                }
                            }
                            availableOptions.add(option);
                        }
                    }
                    // The PREFETCH option built from the partial byte offset and time is added
                    // last, after all PARTIAL options.
                    if (indexedMediaChunk != null) {
                        long partialByteOffset = indexedMediaChunk.partialByteOffset;
                        long partialTimeUs = indexedMediaChunk.partialTimeUs;
                        SortedByteRangeRequest cumulativeRequest = createByteRangeRequest(LazyMode.PREFETCH, partialByteOffset, partialTimeUs);
                        if (cumulativeRequest != null) {
                            availableOptions.add(cumulativeRequest);
                        }
                    }
                    // The group holds every option gathered so far, including PARTIAL ones that
                    // NO_PARTIAL removes below. A later chunk with the same id replaces this group
                    // in the map.
                    if (!availableOptions.isEmpty() && emittedGroups != null) {
                        PrefetchGroup group = new PrefetchGroup();
                        group.key = id;
                        group.samples = availableOptions;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        emittedGroups.put(id, group);
                    }
                    // A format id seen twice is ambiguous, so it gets no option set
                    if (!seenFormatIds.add(id)) {
                        // The first repeat removes any stored set, and later repeats find nothing
                        // to remove. So an id that appears twice or more ends with no option set,
                        // while its last group stays.
                        candidateOptionSets.remove(id);
                        continue;
                    }
                    // A positive segment count with no matching segment option leaves the chunk
                    // without an option set. A count of zero or below falls through to the
                    // byte-range baseline instead.
                    if (segmentCount != null && segmentCount.intValue() > 0 && primarySegment == null) {
                        continue;
                    }
                    // For ads with partial prefetch disabled, options whose getBoxedValue is the
                    // PARTIAL constant are dropped. The baseline and uniqueness steps then see
                    // only segment and PREFETCH options.
                    if (partialPrefetchMode == LazyMode.NO_PARTIAL) {
                        AbstractCollection filteredRequests = CollectionFactory.newArrayList();
                        Iterator requestIterator = availableOptions.iterator();
                        while (requestIterator.hasNext()) {
                            Object request = requestIterator.next();
                            if (((ValueSource2) request).getBoxedValue() != LazyMode.PARTIAL) {
                                filteredRequests.add(request);
                            }
                        }
                        availableOptions = CollectionFactory.copyList(filteredRequests);
                    }
                    ValueSource2 projectionBaseline;
                    if (primarySegment == null) {
                        // Among the largest byte range requests, take the one with the shortest duration
                        ArrayList byteRangeRequests = CollectionFactory.newArrayList();
                        for (Object item : availableOptions) {
                            if (item instanceof SortedByteRangeRequest) {
                                byteRangeRequests.add(item);
                            }
                        }
                        Iterator byteRangeIterator = byteRangeRequests.iterator();
                        boolean hasNext = byteRangeIterator.hasNext();
                        Object shortest = null;
                        // With no byte-range option there is no baseline, so the chunk gets no
                        // option set.
                        if (!hasNext) {
                            continue;
                        }
                        // The first pass finds the largest byte count. Example: options of 5000
                        // bytes/2 s, 8000/3 s and 8000/2.5 s give 8000, and the second pass keeps
                        // the 8000-byte option of 2.5 s.
                        Long maxRequestBytes = ((SortedByteRangeRequest) byteRangeIterator.next()).requestBytes;
                        while (byteRangeIterator.hasNext()) {
                            Long nextRequestBytes = ((SortedByteRangeRequest) byteRangeIterator.next()).requestBytes;
                            if (maxRequestBytes.compareTo(nextRequestBytes) < 0) {
                                maxRequestBytes = nextRequestBytes;
                            }
                        }
                        long largestBytes = maxRequestBytes.longValue();
                        MultiIterable byteRanges = new MultiIterable(byteRangeRequests, 1);
                        FilteringSequence largestRequests = SequenceUtils.filtered(new TimestampFilter(largestBytes, 1), byteRanges);
                        SequenceIterator primaryCandidates = new SequenceIterator(largestRequests);
                        // On equal durations the earlier option stays, because only a strictly
                        // smaller duration replaces it.
                        if (primaryCandidates.hasNext()) {
                            shortest = primaryCandidates.next();
                            if (primaryCandidates.hasNext()) {
                                Long minDurationUs = ((SortedByteRangeRequest) shortest).exactMediaDurationUs;
                                do {
                                    Object candidate = primaryCandidates.next();
                                    Long candidateDurationUs = ((SortedByteRangeRequest) candidate).exactMediaDurationUs;
                                    if (minDurationUs.compareTo(candidateDurationUs) > 0) {
                                        shortest = candidate;
                                        minDurationUs = candidateDurationUs;
                                    }
                                } while (primaryCandidates.hasNext());
                            }
                        }
                        // This is null only when no candidate of the largest size came through the
                        // filter; the chunk is then skipped.
                        projectionBaseline = (SortedByteRangeRequest) shortest;
                        if (projectionBaseline == null) {
                            continue;
                        }
                    } else {
                        // When a segment count applies, the chosen segment option is the
                        // projection baseline.
                        projectionBaseline = primarySegment;
                    }
                    // One option per request size; the projection baseline always wins its size
                    AbstractMap uniqueRequests = CollectionFactory.newHashMap();
                    uniqueRequests.put(projectionBaseline.getElapsedMs(), projectionBaseline);
                    // At a key from getElapsedMs that is already taken, these rules decide: a
                    // byte-range option replaces a segment option; between byte ranges the shorter
                    // duration wins; between segment options the smaller count wins; a segment
                    // option never replaces a byte range. Ties keep the earlier entry, and the
                    // baseline is never replaced.
                    for (ValueSource2 candidate : (ArrayList<ValueSource2>) availableOptions) {
                        Long bytes = candidate.getElapsedMs();
                        ValueSource2 existing = (ValueSource2) uniqueRequests.get(bytes);
                        if (existing != null) {
                            if (existing == projectionBaseline) {
                                continue;
                            }
                            boolean existingIsSegment = existing instanceof SortedSegmentRequest;
                            if ((!existingIsSegment || !(candidate instanceof SortedByteRangeRequest)) && (existing instanceof SortedByteRangeRequest && candidate instanceof SortedByteRangeRequest
                                    ? ((SortedByteRangeRequest) candidate).exactMediaDurationUs >= ((SortedByteRangeRequest) existing).exactMediaDurationUs
                                    : !existingIsSegment || !(candidate instanceof SortedSegmentRequest) || ((SortedSegmentRequest) candidate).segmentCount >= ((SortedSegmentRequest) existing).segmentCount)) {
                                continue;
                            }
                        }
                        uniqueRequests.put(bytes, candidate);
                    }
                    // The surviving options are sorted with SortComparator3(28). The validation
                    // below requires strictly ascending getElapsedMs values, so the call throws
                    // unless that order produces them.
                    List sortedOptions = ListUtils.sortedWith(MessagingHelpers2.valuesOf(uniqueRequests), new SortComparator3(28));
                    ValueSource2 legacyBaseline;
                    // legacyBaseline is the segment baseline only if that same object survived
                    // deduplication; with no segment baseline it stays null.
                    if (primarySegment != null) {
                        Iterator optionIterator = sortedOptions.iterator();
                        while (true) {
                            Object option;
                            if (optionIterator.hasNext()) {
                                option = optionIterator.next();
                                if (option != primarySegment) {
                                    continue;
                                }
                            } else {
                                option = null;
                            }
                            legacyBaseline = (ValueSource2) option;
                            break;
                        }
                    } else {
                        legacyBaseline = null;
                    }
                    Preconditions2.removeAt(sortedOptions, 0);
                    // The baseline prefers the legacy segment option and falls back to the
                    // projection baseline.
                    ValueSource2 baseline = legacyBaseline;
                    if (legacyBaseline == null) {
                        baseline = projectionBaseline;
                    }
                    PrefetchSizingOptionSet optionSet = new PrefetchSizingOptionSet();
                    optionSet.baseline = baseline;
                    optionSet.projectionBaseline = projectionBaseline;
                    optionSet.legacyBaseline = legacyBaseline;
                    // The stored options are an unmodifiable list built before the checks below,
                    // so a failing check throws before the set reaches the map.
                    optionSet.options = Collections.unmodifiableList(CollectionFactory.copyList(sortedOptions));
                    if (sortedOptions.isEmpty()) {
                        throw CollectionFactory.illegalArgument("At least one prefetch sizing option is required");
                    }
                    // The checks run in this order: at least one option, the baseline present by
                    // identity, the projection baseline present, the legacy baseline present when
                    // set, and each adjacent pair strictly ascending. Any failure throws
                    // IllegalArgumentException with the matching message; only full success stores
                    // the set and continues with the next chunk.
                    boolean isCollection = sortedOptions instanceof Collection;
                    if (!isCollection || !sortedOptions.isEmpty()) {
                        for (Object option : sortedOptions) {
                            if (option == optionSet.baseline) {
                                if (!isCollection || !sortedOptions.isEmpty()) {
                                    for (Object candidate : sortedOptions) {
                                        if (candidate == optionSet.projectionBaseline) {
                                            if (optionSet.legacyBaseline != null) {
                                                if (isCollection && sortedOptions.isEmpty()) {
                                                    throw CollectionFactory.illegalArgument("The legacy baseline prefetch sizing option must belong to this option set");
                                                }
                                                Iterator legacyIterator = sortedOptions.iterator();
                                                do {
                                                    if (!legacyIterator.hasNext()) {
                                                        throw CollectionFactory.illegalArgument("The legacy baseline prefetch sizing option must belong to this option set");
                                                    }
                                                } while (legacyIterator.next() != optionSet.legacyBaseline);
                                            }
                                            // Example: values 3000, 5000, 8000 pass, while 3000,
                                            // 5000, 5000 throws because equal neighbours fail the
                                            // strictly ascending test.
                                            List adjacentOptions = ListUtils.adjacentPairs(sortedOptions);
                                            if (!(adjacentOptions instanceof Collection) || !adjacentOptions.isEmpty()) {
                                                Iterator pairIterator = adjacentOptions.iterator();
                                                while (pairIterator.hasNext()) {
                                                    ValuePair pair = CoroutineErrors.nextPair(pairIterator);
                                                    ValueSource2 first = (ValueSource2) pair.first;
                                                    ValueSource2 second = (ValueSource2) pair.second;
                                                    if (first.getElapsedMs() >= second.getElapsedMs()) {
                                                        throw CollectionFactory.illegalArgument("Prefetch sizing options must have unique request bytes in ascending order");
                                                    }
                                                }
                                            }
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            candidateOptionSets.put(id, optionSet);
                                            continue chunkLoop;
                                        }
                                    }
                                }
                                throw CollectionFactory.illegalArgument("The projection baseline prefetch sizing option must belong to this option set");
                            }
                        }
                    }
                    // Reached only when no option in the list is the baseline object.
                    throw CollectionFactory.illegalArgument("The baseline prefetch sizing option must belong to this option set");
                }
            }
            // Groups come from the map's values; the result falls back to the empty list when
            // collection was off or copyOrNull gave null.
            if (emittedGroups != null) {
                Collection groupValues = emittedGroups.values();
                if (groupValues != null) {
                    groups = ListUtils.copyOrNull(groupValues);
                    if (groups == null) {
                        groups = EmptyList.INSTANCE;
                    }
                } else {
                    groups = EmptyList.INSTANCE;
                }
            } else {
                groups = EmptyList.INSTANCE;
            }
        } else {
            // A request that starts mid-stream, or one with no representations, gets no sizing and
            // no groups.
            optionSets = MapFactory2.emptyMap();
            groups = EmptyList.INSTANCE;
        }
        GroupedPrefetchResult result = new GroupedPrefetchResult();
        result.optionSets = optionSets;
        result.groups = groups;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Returns the first chunk whose format id equals the given format's id, compared with
     * String.equals. A null format, no match, or chunks with null ids give null.
     */
    public static MediaChunk findMatchingChunk(Format2 format, List chunks) {
        if (format != null) {
            for (MediaChunk mediaChunk : (List<MediaChunk>) chunks) {
                String id = mediaChunk.format.id;
                if (id != null && id.equals(format.id)) {
                    return mediaChunk;
                }
            }
        }
        return null;
    }

    /**
     * Builds one field of the CDN debug header from the byte-range options of the given type. They
     * are sorted by two key functions, each is rendered by SampleFieldFunction(111), and the
     * results are joined with "|" with no prefix or suffix. Types are matched by reference on the
     * Integer constants, and no match gives an empty string, which the caller treats as absent.
     */
    public static final String buildRequestsParam(Integer requestType, List samples) {
        ArrayList byteRangeRequests = CollectionFactory.newArrayList();
        for (Object sample : samples) {
            if (sample instanceof SortedByteRangeRequest) {
                byteRangeRequests.add(sample);
            }
        }
        AbstractCollection matchingRequests = CollectionFactory.newArrayList();
        Iterator iterator = byteRangeRequests.iterator();
        while (iterator.hasNext()) {
            Object request = iterator.next();
            if (((SortedByteRangeRequest) request).requestType == requestType) {
                matchingRequests.add(request);
            }
        }
        Function1[] sortKeys = {new SampleFieldFunction(109), new SampleFieldFunction(110)};
        return ListUtils.joinTransformed("|", "", "", ListUtils.sortedWith(matchingRequests, new MultiKeyComparator(sortKeys, 5)), new SampleFieldFunction(111));
    }

    /**
     * Builds the prefetch CDN debug header from plan groups, taken in SortComparator3(27) order.
     * Each group yields "f=" plus its URL-encoded format id, then comma-separated segments=,
     * partial= and prefetch= entries, leaving out empty ones; a group with no entries is skipped.
     * The parts are joined with ";" after a "v1;" prefix. It returns null when no group yields a
     * part or the header is longer than 1024 characters.
     */
    public static final String buildCdnDebugHeader(List groups) {
        // URLEncoder.encode with a charset name declares the checked UnsupportedEncodingException,
        // so the catch passes any throwable on unchanged through rethrowUnchecked.
        try {
            List sortedGroups = ListUtils.sortedWith(groups, new SortComparator3(27));
            ArrayList groupParts = CollectionFactory.newArrayList();
            for (PrefetchGroup group : (List<PrefetchGroup>) sortedGroups) {
                String formatId = group.key;
                List samples = group.samples;
                // Only segment-count options feed the segments= field; byte-range options go to
                // partial= or prefetch= according to their request type.
                AbstractCollection indexedSamples = CollectionFactory.newArrayList();
                for (Object sampleObj : samples) {
                    if (sampleObj instanceof SortedSegmentRequest) {
                        indexedSamples.add(sampleObj);
                    }
                }
                Function1[] sortKeys = {new SampleFieldFunction(112), new SampleFieldFunction(113)};
                String segments = ListUtils.joinTransformed("|", "", "", ListUtils.sortedWith(indexedSamples, new MultiKeyComparator(sortKeys, 5)), new SampleFieldFunction(114));
                String partial = buildRequestsParam(LazyMode.PARTIAL, samples);
                String prefetch = buildRequestsParam(LazyMode.PREFETCH, samples);
                AbstractCollection entries = CollectionFactory.newCollectionWithCapacity(3);
                if (segments.length() > 0) {
                    entries.add(StringUtils2.concat("segments=", segments));
                }
                if (partial.length() > 0) {
                    entries.add(StringUtils2.concat("partial=", partial));
                }
                if (prefetch.length() > 0) {
                    entries.add(StringUtils2.concat("prefetch=", prefetch));
                }
                if (!entries.isEmpty()) {
                    // The format id is URL-encoded as UTF-8, so commas, semicolons and other
                    // reserved characters in it cannot break the header's separators.
                    groupParts.add(StringUtils2.concat4("f=", URLEncoder.encode(formatId, StandardCharsets.UTF_8.name()), ",",
                            ListUtils.joinToString(",", "", "", entries)));
                }
            }
            if (!groupParts.isEmpty()) {
                String header = StringUtils2.concat("v1;", MessagingHelpers2.joinItems(";", groupParts));
                // A header over the limit is dropped entirely, not shortened.
                if (header.length() <= 1024) {
                    return header;
                }
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public Object invoke(Object o) {
        boolean sizingAllowed = CollectionFactory.unboxBoolean(o);
        SegmentMetadataBuilder builder = this$0;
        VideoPrefetchRequest request = $videoPrefetchRequest;
        PrefetchConfig2 profileConfig = $prefetchProfileConfig;
        VpsEventCallback callback = $vpsEventCallback;
        ManifestInfo manifest = $manifest;
        List audioRepresentations = $audioRepresentations;
        List videoRepresentations = $videoRepresentations;
        BandwidthMeter bandwidthMeter = $bandwidthMeter;
        BandwidthMeter serverSideBandwidthMeter = $serverSideBandwidthMeter;
        PlayerSession playbackPreferences = $playbackPreferences;
        AbrContextAwareConfiguration configuration = $contextAwareConfiguration;
        VideoInfoListener transferListener = $transferListener;
        boolean reThrow = $reThrowExceptionFromTask;
        // The start is marked on the builder's task monitor before any work, even for runs that
        // later return false.
        builder.taskMonitor.onTaskStart();
        // Decision logs filled by the evaluators; the video log goes to the report through
        // copyOrNull and the audio log is passed as is.
        ArrayList videoDecisionLog = CollectionFactory.newArrayList();
        ArrayList audioDecisionLog = CollectionFactory.newArrayList();
        // These boxes hold values set inside the labeled block and read after it: the initial
        // video index, the video evaluator and the video logger.
        IntBox initialVideoIndex = new IntBox(0);
        int noVideo;
        // noVideo is 1 for a null or empty video list; it only gates the history lookup.
        if (videoRepresentations != null) {
            boolean empty = videoRepresentations.isEmpty();
            noVideo = 0;
            if (empty) {
                noVideo = 1;
            }
        } else {
            noVideo = 1;
        }
        int audioIbr;
        // audioIbr is 1 only when audio is present and enabled and the audio IBR evaluator setting
        // is on; like noVideo, it only gates the history lookup.
        if (audioRepresentations != null && !audioRepresentations.isEmpty() && !playbackPreferences.audioDisabled) {
            boolean enableAudioIbrEvaluator = builder.setting.abrSetting.enableAudioIbrEvaluator;
            audioIbr = 1;
            if (!enableAudioIbrEvaluator) {
                audioIbr = 0;
            }
        } else {
            audioIbr = 0;
        }
        FormatList audioFormats;
        // The audio formats handed to every evaluator: empty when audio is disabled, otherwise one
        // format per audio representation in list order, with a null list counting as empty.
        if (playbackPreferences.audioDisabled) {
            audioFormats = EmptyFormatList.INSTANCE;
        } else {
            List audioList;
            if (audioRepresentations == null) {
                audioList = EmptyList.INSTANCE;
            } else {
                audioList = audioRepresentations;
            }
            AbstractCollection formats = ListCopier2.newListSizedFor(audioList);
            Iterator iterator = audioList.iterator();
            while (iterator.hasNext()) {
                formats.add(ChunkIterators.nextFormat(iterator));
            }
            audioFormats = FormatList.copyOf(formats);
        }
        String videoId = request.info.videoId;
        AtomicReference audioEnqueueRef = null;
        PlaybackHistory history;
        PlaybackHistoryStore historyStore;
        // Playback history is looked up only when some track will be evaluated, the video id is
        // non-empty and the builder has a store; otherwise evaluators receive null history.
        if ((noVideo == 0 || audioIbr != 0) && videoId != null && videoId.length() != 0 && (historyStore = builder.playbackHistoryStore) != null) {
            history = PlaybackHistoryStore.lookup(historyStore, null, videoId, true, false);
        } else {
            history = null;
        }
        VideoInfo info = request.info;
        String origin = info.origin;
        String surface = info.surface;
        ObjectBox evaluatorBox = new ObjectBox(0);
        ObjectBox loggerBox = new ObjectBox(0);
        // A no-op logger by default. Video evaluation replaces it, and the non-optimized estimate
        // path builds its evaluator with whatever the box holds.
        loggerBox.element = new NoOpAbrDecisionLogger(0);
        int sizingEnabled;
        // Sizing options need the caller's flag and a rational gambler config with
        // enablePrefetchSizingOptions set; a missing config turns them off.
        if (sizingAllowed) {
            RationalGamblerConfig rationalGamblerConfig = builder.setting.abrSetting.rationalGamblerConfig;
            if (rationalGamblerConfig != null) {
                boolean enableSizing = rationalGamblerConfig.enablePrefetchSizingOptions;
                sizingEnabled = 1;
                if (!enableSizing) {
                    sizingEnabled = 0;
                }
            } else {
                sizingEnabled = 0;
            }
        } else {
            sizingEnabled = 0;
        }
        Integer segmentCount;
        if (profileConfig != null) {
            segmentCount = profileConfig.segmentCount;
        } else {
            segmentCount = null;
        }
        boolean isAd = info.isAd;
        int useOptionSets = 1;
        Integer partialPrefetchMode;
        // Only NO_PARTIAL changes buildPrefetchPlan: ads lose their PARTIAL options when
        // disable_partial_prefetch_for_ads is on. Every other case passes PREFETCH, which filters
        // nothing.
        if (isAd && builder.setting.gen.disable_partial_prefetch_for_ads) {
            partialPrefetchMode = LazyMode.NO_PARTIAL;
        } else {
            partialPrefetchMode = LazyMode.PREFETCH;
        }
        HeroPlayerSetting setting;
        GroupedPrefetchResult videoPlan;
        Map videoOptionSets;
        // Plans are built when sizing is on or CDN debug headers are on, and groups are collected
        // only for the header. The assignment inside the condition runs only when sizingEnabled is
        // 0, so the else branch assigns setting itself; both paths leave it set for the code
        // below.
        if (sizingEnabled == 0 && !(setting = builder.setting).enableCDNDebugHeadersPrefetch) {
            videoPlan = null;
            videoOptionSets = MapFactory2.emptyMap();
        } else {
            setting = builder.setting;
            videoPlan = buildPrefetchPlan(request, segmentCount, partialPrefetchMode, videoRepresentations, setting.enableCDNDebugHeadersPrefetch);
            videoOptionSets = videoPlan.optionSets;
            if (videoOptionSets == null) {
                videoOptionSets = MapFactory2.emptyMap();
            }
        }
        int hasAudio;
        if (audioRepresentations != null && !audioRepresentations.isEmpty()) {
            boolean audioDisabled = playbackPreferences.audioDisabled;
            hasAudio = 1;
            if (audioDisabled) {
                hasAudio = 0;
            }
        } else {
            hasAudio = 0;
        }
        AbrSetting abrSetting = setting.abrSetting;
        int audioAoc;
        // audioAoc needs both the audio IBR evaluator and audio prefetch AOC; without it, audio
        // cannot take part in option-set sizing.
        if (abrSetting.enableAudioIbrEvaluator) {
            boolean enableAudioPrefetchAoc = abrSetting.enableAudioPrefetchAoc;
            audioAoc = 1;
            if (!enableAudioPrefetchAoc) {
                audioAoc = 0;
            }
        } else {
            audioAoc = 0;
        }
        GroupedPrefetchResult audioPlan;
        Map audioOptionSets;
        // Audio is planned only alongside a video plan, and only when audio is present and
        // enabled; it uses the same segment count and partial mode as video.
        if (videoPlan != null && hasAudio != 0) {
            audioPlan = buildPrefetchPlan(request, segmentCount, partialPrefetchMode, audioRepresentations, setting.enableCDNDebugHeadersPrefetch);
            if ((audioOptionSets = audioPlan.optionSets) == null) {
                audioOptionSets = MapFactory2.emptyMap();
            }
        } else {
            audioPlan = null;
            audioOptionSets = MapFactory2.emptyMap();
        }
        String videoCdnHeader;
        // Each track's header comes from its own plan groups. A missing plan gives the empty list,
        // and buildCdnDebugHeader then returns null.
        if (setting.enableCDNDebugHeadersPrefetch) {
            List planGroups;
            if (videoPlan == null || (planGroups = videoPlan.groups) == null) {
                planGroups = EmptyList.INSTANCE;
            }
            videoCdnHeader = buildCdnDebugHeader(planGroups);
        } else {
            videoCdnHeader = null;
        }
        String audioCdnHeader;
        if (setting.enableCDNDebugHeadersPrefetch) {
            List planGroups;
            if (audioPlan == null || (planGroups = audioPlan.groups) == null) {
                planGroups = EmptyList.INSTANCE;
            }
            audioCdnHeader = buildCdnDebugHeader(planGroups);
        } else {
            audioCdnHeader = null;
        }
        MediaChunk cachedVideoChunk;
        // Finds the last precached chunk per track; a hit means that track's format is already
        // fixed, which turns off option-set sizing below. Audio is looked up only when
        // enableUseLastPreCacheAudioFormat is on, and both lookups require a non-null origin.
        if (videoRepresentations != null && !videoRepresentations.isEmpty()) {
            long segmentDuration = manifest != null ? manifest.segmentDuration : 0L;
            Preconditions2.checkNotNull(origin);
            cachedVideoChunk = SegmentMetadataBuilder.findLastPrecachedChunk(callback, request, builder, profileConfig, origin, videoRepresentations, segmentDuration, playbackPreferences.audioDisabled);
        } else {
            cachedVideoChunk = null;
        }
        MediaChunk cachedAudioChunk;
        if (hasAudio != 0 && setting.abrSetting.enableUseLastPreCacheAudioFormat) {
            if (audioRepresentations == null) {
                throw CollectionFactory.illegalState("Required value was null.");
            }
            long segmentDuration = manifest != null ? manifest.segmentDuration : 0L;
            Preconditions2.checkNotNull(origin);
            cachedAudioChunk = SegmentMetadataBuilder.findLastPrecachedChunk(callback, request, builder, profileConfig, origin, audioRepresentations, segmentDuration, playbackPreferences.audioDisabled);
        } else {
            cachedAudioChunk = null;
        }
        Format2 cachedVideoFormat = cachedVideoChunk != null ? cachedVideoChunk.format : null;
        Format2 cachedAudioFormat = cachedAudioChunk != null ? cachedAudioChunk.format : null;
        boolean isAudioDisabled = playbackPreferences.audioDisabled;
        Preconditions2.checkMapNotNull(videoOptionSets);
        Preconditions2.checkMapArgumentNotNull(audioOptionSets);
        // Option-set sizing stays on only if sizing is on, audio is not disabled, no video was
        // precached and hasAllOptionSets holds for video. When audio is present, AOC must also be
        // on, no audio may have been precached, and hasAllOptionSets must hold for audio.
        // Otherwise plain selection plus computeSegmentPlan sizes the requests.
        if (sizingEnabled == 0 || isAudioDisabled || cachedVideoFormat != null || !SegmentMetadataBuilder.hasAllOptionSets(videoRepresentations, videoOptionSets)
                || hasAudio != 0 && (audioAoc == 0 || cachedAudioFormat != null || !SegmentMetadataBuilder.hasAllOptionSets(audioRepresentations, audioOptionSets))) {
            useOptionSets = 0;
        }
        ManifestSummary summary;
        if (manifest != null) {
            summary = createManifestMetadata(manifest);
        } else {
            summary = null;
        }
        // The same value as media3's C.TIME_UNSET; it serves as the first period start when the
        // manifest has no periods.
        long timeUnset = -9223372036854775807L;
        boolean enqueued;
        // Any break out of this block skips all reporting and enqueueing and makes invoke return
        // false.
        prefetch: {
            SizingDecision videoSizing;
            MediaChunk selectedVideoChunk;
            FormatSelection videoSelection;
            if (videoRepresentations != null && !videoRepresentations.isEmpty()) {
                AbrSetting contextAbrSetting = configuration.abrSetting;
                String decisionDetails;
                // Decision details are built only when both CDN header switches on the context
                // configuration are on; otherwise the session's details are set to null.
                if (contextAbrSetting.enableCdnDebugHeadersPrefetch && contextAbrSetting.enableCdnDebugHeadersDecisionDetails) {
                    int adFlag = request.info.isAd ? 1 : 0;
                    boolean enable_dcc_aware_partial_prefetch = builder.setting.gen.enable_dcc_aware_partial_prefetch;
                    String profileKey = "-";
                    // dcc is "-" when the DCC-aware partial prefetch flag is off; otherwise it is
                    // "1" or "0" from shouldApplyDccTreatment(4).
                    String dccFlag = !enable_dcc_aware_partial_prefetch ? "-"
                            : builder.networkState.shouldApplyDccTreatment(4) ? "1" : "0";
                    if (profileConfig != null) {
                        String rawProfileKey = profileConfig.profileKey;
                        if (rawProfileKey != null) {
                            // Characters matching INVALID_KEY_CHARS in the profile key are
                            // replaced by "_"; with no profile or no key the field is "-".
                            profileKey = SegmentMetadataBuilder.INVALID_KEY_CHARS.sanitize(rawProfileKey, "_");
                        }
                    }
                    // Builds text of the form
                    // req=,sp=<0|1>,wifi=<0|1>,dcc=<-|0|1>,cong=<0|1>,bps=<estimate>, combined
                    // with the pk field by appendAndBuild. For example, an ad on Wi-Fi with the
                    // DCC flag off gives sp=1,wifi=1,dcc=-.
                    decisionDetails = StringBuilderUtil.appendAndBuild(",pk=", profileKey,
                            CollectionFactory.newStringBuilder(0, "req=").append(",sp=").append(adFlag).append(",wifi=")
                            .append(SegmentMetadataBuilder.isOnWifi(builder) ? 1 : 0).append(",dcc=").append(dccFlag).append(",cong=")
                            .append(builder.networkState.isNetworkCongested() ? 1 : 0).append(",bps=").append(BandwidthEstimator.INSTANCE.getSnapshot().getBitsPerSecond()));
                } else {
                    decisionDetails = null;
                }
                playbackPreferences.decisionDetails = decisionDetails;
                // Logger id 2 marks video here and id 1 marks audio below; these are the same
                // numbers passed to enqueuePrefetch for each track.
                AbrDecisionLogger videoLogger = SegmentMetadataBuilder.createLogger(builder, request.info.videoId, 2);
                loggerBox.element = videoLogger;
                AbrEnvironment environment = builder.abrEnvironment;
                Context context = builder.context;
                // The new evaluator is stored both on the builder and in the box, so the
                // memory-optimized estimate path can reuse it later.
                evaluatorBox.element = builder.formatEvaluator = new FormatEvaluator(context, bandwidthMeter, serverSideBandwidthMeter, playbackPreferences, null, null, configuration, history, videoLogger, environment);
                Format2[] videoFormats = FormatArrays.toFormatArray(videoRepresentations);
                initialVideoIndex.element = ((FormatEvaluator) evaluatorBox.element).formatIndexer.initialIndex(videoFormats);
                SegmentDurationInfo durationInfo;
                // Segment duration info is built only when the evaluator uses it. It holds the
                // first period start, or TIME_UNSET, and sets singlePeriod only for a static
                // manifest with exactly one period.
                if (((FormatEvaluator) evaluatorBox.element).usesSegmentDurations()) {
                    long firstPeriodStart = manifest != null && ManifestInfo.periodCount(manifest) > 0 ? manifest.getPeriodStartMs(0) : -9223372036854775807L;
                    boolean singlePeriod = manifest != null && !manifest.isDynamic && ManifestInfo.periodCount(manifest) == 1;
                    durationInfo = new SegmentDurationInfo(videoRepresentations, firstPeriodStart, singlePeriod);
                } else {
                    durationInfo = null;
                }
                FormatEvaluator evaluator = (FormatEvaluator) evaluatorBox.element;
                // Option-set evaluation chooses format and size together; a null result means no
                // usable choice and abandons the prefetch.
                if (useOptionSets != 0) {
                    EvaluationResult evaluation = evaluator.evaluateWithOptions(cachedVideoChunk != null ? cachedVideoChunk.format : null, summary, audioFormats, origin, surface, videoDecisionLog, videoOptionSets, videoFormats);
                    if (evaluation == null) {
                        break prefetch;
                    }
                    videoSelection = evaluation.selection;
                    videoSizing = evaluation.sizing;
                } else {
                    Format2 previousFormat = cachedVideoChunk != null ? cachedVideoChunk.format : null;
                    ManifestChunkSource chunkSource = new ManifestChunkSource(manifest, videoRepresentations, 0);
                    // Plain selection holds the evaluator's lock for the call. The size comes
                    // later from computeSegmentPlan, so sizing is null.
                    synchronized (evaluator) {
                        videoSelection = FormatEvaluator.selectFormat(previousFormat, null, evaluator, summary, durationInfo, audioFormats, chunkSource, origin, surface, videoDecisionLog, videoFormats);
                        videoSizing = null;
                    }
                }
                // Both paths must yield a selection; a missing one throws IllegalStateException
                // instead of returning false.
                if (videoSelection == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                // The chosen format is mapped back to a representation by id; with no match there
                // is no video chunk and so no video enqueue.
                selectedVideoChunk = findMatchingChunk(videoSelection.format, videoRepresentations);
            } else {
                videoSizing = null;
                selectedVideoChunk = null;
                videoSelection = null;
            }
            MediaChunk selectedAudioChunk;
            SizingDecision audioSizing;
            FormatSelection audioSelection;
            // Audio selection has three modes, set by the settings. IBR with AOC uses a dedicated
            // evaluator as video does, IBR alone runs a one-off prefetch evaluation, and with
            // neither the first representation is taken.
            if (audioRepresentations != null && !audioRepresentations.isEmpty() && !playbackPreferences.audioDisabled) {
                AbrSetting audioAbrSetting = setting.abrSetting;
                boolean enableAudioIbrEvaluator = audioAbrSetting.enableAudioIbrEvaluator;
                if (enableAudioIbrEvaluator && audioAbrSetting.enableAudioPrefetchAoc) {
                    FormatEvaluator audioEvaluator = SegmentMetadataBuilder.createAudioEvaluator(bandwidthMeter, serverSideBandwidthMeter, configuration, history, SegmentMetadataBuilder.createLogger(builder, request.info.videoId, 1), builder);
                    if (audioEvaluator != null) {
                        Format2[] audioFormatArray = FormatArrays.toFormatArray(audioRepresentations);
                        SegmentDurationInfo durationInfo;
                        if (audioEvaluator.usesSegmentDurations()) {
                            long firstPeriodStart = manifest != null && ManifestInfo.periodCount(manifest) > 0 ? manifest.getPeriodStartMs(0) : timeUnset;
                            boolean singlePeriod = manifest != null && !manifest.isDynamic && ManifestInfo.periodCount(manifest) == 1;
                            durationInfo = new SegmentDurationInfo(audioRepresentations, firstPeriodStart, singlePeriod);
                        } else {
                            durationInfo = null;
                        }
                        if (useOptionSets != 0) {
                            EvaluationResult evaluation = audioEvaluator.evaluateWithOptions(cachedAudioChunk != null ? cachedAudioChunk.format : null, summary, audioFormats, origin, surface, audioDecisionLog, audioOptionSets, audioFormatArray);
                            if (evaluation == null) {
                                break prefetch;
                            }
                            audioSelection = evaluation.selection;
                            audioSizing = evaluation.sizing;
                        } else {
                            Format2 previousFormat = cachedAudioChunk != null ? cachedAudioChunk.format : null;
                            ManifestChunkSource chunkSource = new ManifestChunkSource(manifest, audioRepresentations, 1);
                            synchronized (audioEvaluator) {
                                audioSelection = FormatEvaluator.selectFormat(previousFormat, null, audioEvaluator, summary, durationInfo, audioFormats, chunkSource, origin, surface, audioDecisionLog, audioFormatArray);
                                audioSizing = null;
                            }
                        }
                        // A null audio selection falls back to the first audio representation
                        // instead of failing.
                        if (audioSelection != null) {
                            selectedAudioChunk = findMatchingChunk(audioSelection.format, audioRepresentations);
                        } else {
                            selectedAudioChunk = (MediaChunk) CoroutineErrors.firstOf(audioRepresentations);
                        }
                    } else {
                        // Without an audio evaluator, option sets cannot size audio, so the
                        // prefetch is abandoned; plain mode falls back to the first
                        // representation.
                        if (useOptionSets != 0) {
                            break prefetch;
                        }
                        selectedAudioChunk = (MediaChunk) audioRepresentations.get(0);
                        audioSizing = null;
                        audioSelection = null;
                    }
                } else {
                    if (enableAudioIbrEvaluator) {
                        FormatEvaluator audioEvaluator = SegmentMetadataBuilder.createAudioEvaluator(bandwidthMeter, serverSideBandwidthMeter, configuration, history, SegmentMetadataBuilder.createLogger(builder, request.info.videoId, 1), builder);
                        // The first format must be an audio format or checkFailed is thrown; the
                        // array is then sorted with FormatComparator(0) before the initial index
                        // is taken.
                        Format2[] audioFormatArray = FormatArrays.toSortedFormatArray(audioRepresentations);
                        Format2 selectedAudioFormat;
                        if (audioEvaluator != null) {
                            SegmentDurationInfo durationInfo;
                            if (audioEvaluator.usesSegmentDurations()) {
                                long firstPeriodStart = manifest != null && ManifestInfo.periodCount(manifest) > 0 ? manifest.getPeriodStartMs(0) : timeUnset;
                                boolean singlePeriod = manifest != null && !manifest.isDynamic && ManifestInfo.periodCount(manifest) == 1;
                                durationInfo = new SegmentDurationInfo(audioRepresentations, firstPeriodStart, singlePeriod);
                            } else {
                                durationInfo = null;
                            }
                            ManifestSummary audioSummary = manifest != null ? createManifestMetadata(manifest) : null;
                            boolean isAudio = FormatTypes.isAudio(audioFormatArray[0]);
                            if (!isAudio) {
                                throw CollectionFactory.checkFailed();
                            }
                            Arrays.sort(audioFormatArray, new FormatComparator(0));
                            int initialIndex = audioEvaluator.formatIndexer.initialIndex(audioFormatArray);
                            AbrContextAwareConfiguration evaluatorConfiguration = audioEvaluator.configuration;
                            AbrEvaluator abrEvaluator;
                            // The rational gambler evaluator is used when the configuration
                            // enables it for audio; otherwise a new AudioAbrEvaluator is built. A
                            // non-empty audioAbrForceLane wraps either one in a
                            // ForcedLaneEvaluator.
                            if (evaluatorConfiguration.enableQoERationalGamblerAbr(isAudio)) {
                                abrEvaluator = audioEvaluator.rationalGamblerEvaluator;
                            } else {
                                AbrDecisionLogger logger = audioEvaluator.logger;
                                BandwidthMeter evaluatorBandwidthMeter = audioEvaluator.bandwidthMeter;
                                String sessionId = audioEvaluator.session.sessionId;
                                abrEvaluator = new AudioAbrEvaluator(evaluatorBandwidthMeter, null, evaluatorConfiguration, logger, sessionId);
                            }
                            String audioAbrForceLane = evaluatorConfiguration.abrSetting.audioAbrForceLane;
                            Preconditions2.checkNotNullExpression(audioAbrForceLane);
                            if (!audioAbrForceLane.isEmpty()) {
                                AbrDecisionLogger logger = audioEvaluator.logger;
                                abrEvaluator = new ForcedLaneEvaluator(abrEvaluator, evaluatorConfiguration, logger, audioAbrForceLane);
                            }
                            // Prefetch context parameters: no current chunk, queue, previous
                            // selection or bandwidth sample, zero position and buffered duration,
                            // speed 1.0 and state UNDEFINED.
                            Integer evaluationMode = LazyMode.PREFETCH_CONTEXT;
                            EvaluationParamsBuilder paramsBuilder = new EvaluationParamsBuilder();
                            AbrState undefinedState = AbrState.UNDEFINED;
                            paramsBuilder.state = undefinedState;
                            paramsBuilder.audioFormats = FormatList.DEFAULT;
                            paramsBuilder.bufferStats = new BufferStats();
                            paramsBuilder.mode = evaluationMode;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            paramsBuilder.playbackSpeed = 1.0F;
                            paramsBuilder.state = undefinedState;
                            int qualityLevel = paramsBuilder.qualityLevel = FormatEvaluator.computeQualityLevel(audioEvaluator, isAudio);
                            paramsBuilder.durationInfo = durationInfo;
                            EvaluationParams params = new EvaluationParams();
                            params.mode = LazyMode.NONE;
                            params.state = undefinedState;
                            params.bufferedDurationUs = 0L;
                            params.mode = paramsBuilder.mode;
                            params.currentChunk = null;
                            params.playbackPositionUs = 0L;
                            params.elapsedRealtimeUs = 0L;
                            params.playbackSpeed = paramsBuilder.playbackSpeed;
                            params.state = paramsBuilder.state;
                            params.qualityLevel = qualityLevel;
                            params.audioFormats = paramsBuilder.audioFormats;
                            params.durationInfo = durationInfo;
                            params.queueInfo = null;
                            params.previousSelection = null;
                            params.bandwidthSample = null;
                            params.bufferStats = paramsBuilder.bufferStats;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Evaluates against an empty map, passing the first format's bitrate
                            // plus one and the initial index; the chosen format is reported back
                            // to the evaluator before it is used.
                            EvaluationDecision decision = abrEvaluator.evaluate(null, params, audioSummary, Collections.EMPTY_MAP, audioFormatArray, audioFormatArray[0].bitrate + 1, initialIndex);
                            abrEvaluator.onFormatSelected(decision.format);
                            selectedAudioFormat = decision.format;
                        } else {
                            // With no evaluator the format stays null, so findMatchingChunk
                            // returns null and no audio is enqueued.
                            selectedAudioFormat = null;
                        }
                        selectedAudioChunk = findMatchingChunk(selectedAudioFormat, audioRepresentations);
                    } else {
                        selectedAudioChunk = (MediaChunk) CoroutineErrors.firstOf(audioRepresentations);
                    }
                    // Audio modes without AOC never produce a sizing or a selection to report.
                    audioSizing = null;
                    audioSelection = null;
                }
            } else {
                selectedAudioChunk = null;
                audioSizing = null;
                audioSelection = null;
            }
            PrefetchCallback prefetchCallback = new PrefetchCallback(builder);
            Preconditions2.checkNotNull(origin);
            // Computes baseline byte sizes for both tracks; the callback is withheld when option
            // sets size the requests.
            SegmentPlan plan = SegmentMetadataBuilder.computeSegmentPlan(useOptionSets != 0 ? null : callback, request, builder, profileConfig, selectedVideoChunk, selectedAudioChunk, origin);
            if (useOptionSets != 0) {
                // Sizes chosen from the option sets must fit within the computed plan
                boolean hasVideoChunk = CollectionFactory.isNotNull(selectedVideoChunk);
                boolean hasAudioChunk = CollectionFactory.isNotNull(selectedAudioChunk);
                RequestSize videoSize;
                if (hasVideoChunk) {
                    // A chunk with no sizing decision, or with a size outside
                    // 1..Integer.MAX_VALUE, abandons the prefetch, as does a size above the
                    // plan's. Example: with a plan video size of 600000, an option of 450000 is
                    // used, while 700000 abandons the prefetch.
                    if (videoSizing == null) {
                        break prefetch;
                    }
                    ValueSource2 option = videoSizing.option;
                    long requestBytes = option.getElapsedMs();
                    if (requestBytes <= 0L || requestBytes > 2147483647L) {
                        break prefetch;
                    }
                    Integer requestType = option.getTagId();
                    videoSize = new RequestSize(requestType, (int) requestBytes);
                    if (videoSize.size > plan.video.size) {
                        break prefetch;
                    }
                } else {
                    // A track without a chunk gets a NONE request of 0 bytes.
                    Integer requestType = LazyMode.NONE;
                    videoSize = new RequestSize(requestType, 0);
                }
                RequestSize audioSize;
                if (hasAudioChunk) {
                    if (audioSizing == null) {
                        break prefetch;
                    }
                    ValueSource2 option = audioSizing.option;
                    long requestBytes = option.getElapsedMs();
                    if (requestBytes <= 0L || requestBytes > 2147483647L) {
                        break prefetch;
                    }
                    Integer requestType = option.getTagId();
                    audioSize = new RequestSize(requestType, (int) requestBytes);
                    if (audioSize.size > plan.audio.size) {
                        break prefetch;
                    }
                } else {
                    Integer requestType = LazyMode.NONE;
                    audioSize = new RequestSize(requestType, 0);
                }
                // The option sizes replace the computed plan entirely for the enqueues below.
                plan = new SegmentPlan();
                plan.video = videoSize;
                plan.audio = audioSize;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            int skipAudio = 0;
            int startSegment = request.startSegment;
            int audioStartBytes;
            Integer startType;
            RequestSize videoStartSize;
            // A request from the beginning starts both tracks at byte 0. Otherwise each indexed
            // chunk starts just past the end of segment startSegment-1, and a chunk that is
            // missing or not indexed gets -1 + 1 = 0. Example: startSegment 3 with byteEndOf(2) =
            // 29999 starts at 30000.
            if (startSegment < 1) {
                startType = LazyMode.SEGMENT_OFFSET;
                audioStartBytes = 0;
                videoStartSize = new RequestSize(startType, 0);
            } else {
                IndexedMediaChunk indexedVideoChunk;
                if (selectedVideoChunk != null && selectedVideoChunk instanceof IndexedMediaChunk) {
                    indexedVideoChunk = (IndexedMediaChunk) selectedVideoChunk;
                } else {
                    indexedVideoChunk = null;
                }
                IndexedMediaChunk indexedAudioChunk;
                if (selectedAudioChunk != null && selectedAudioChunk instanceof IndexedMediaChunk) {
                    indexedAudioChunk = (IndexedMediaChunk) selectedAudioChunk;
                } else {
                    indexedAudioChunk = null;
                }
                audioStartBytes = -1;
                int videoStartBytes;
                if (indexedVideoChunk != null) {
                    videoStartBytes = (int) indexedVideoChunk.byteEndOf(startSegment - 1);
                } else {
                    videoStartBytes = -1;
                }
                if (indexedAudioChunk != null) {
                    audioStartBytes = (int) indexedAudioChunk.byteEndOf(startSegment - 1);
                }
                videoStartBytes++;
                startType = LazyMode.SEGMENT_OFFSET;
                videoStartSize = new RequestSize(startType, videoStartBytes);
                audioStartBytes++;
            }
            RequestSize audioStartSize = new RequestSize(startType, audioStartBytes);
            SegmentPlan startPlan = new SegmentPlan();
            startPlan.video = videoStartSize;
            startPlan.audio = audioStartSize;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            VideoInfo requestInfo = request.info;
            String requestVideoId = requestInfo.videoId;
            PrefetchTrigger trigger = PrefetchTrigger.DEFAULT;
            boolean forceAudioPrefetch = requestInfo.forceAudioPrefetch;
            boolean reportPrefetchAbrDecision = setting.reportPrefetchAbrDecision;
            boolean usePlaybackCsvqm = setting.abrSetting.usePlaybackCsvqm;
            int hasSelectedAudio = 1;
            // Context for the video report: a prefetch, not a playback or live decision. The audio
            // contexts below differ only in isAudio.
            AbrDecisionContext videoContext = new AbrDecisionContext();
            videoContext.trigger = trigger;
            videoContext.videoId = requestVideoId;
            videoContext.callback = callback;
            videoContext.isPlaybackDecision = false;
            videoContext.isLiveDecision = false;
            videoContext.isAudio = false;
            videoContext.reportDecision = reportPrefetchAbrDecision;
            videoContext.usePlaybackCsvqm = usePlaybackCsvqm;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            if (selectedAudioChunk == null) {
                hasSelectedAudio = 0;
            }
            Number tileIndex = request.tileIndex;
            // Audio is skipped in three cases: the global skip is on and neither the request
            // override nor forceAudioPrefetch applies; the tile index is at or above
            // ifuTileIndexToExpAudioPrefetch with disableAudioPrefetchIFUTileIndex on; or the
            // profile sets skipAudio. A skipped audio track is still reported but not enqueued.
            if (setting.skipAudioPrefetch && !request.overrideSkipAudio && !forceAudioPrefetch || tileIndex != null
                    && tileIndex.intValue() >= setting.ifuTileIndexToExpAudioPrefetch
                    && setting.disableAudioPrefetchIFUTileIndex || profileConfig != null && profileConfig.skipAudio) {
                skipAudio = 1;
            }
            PrefetchTrackReporter trackReporter = builder.services.trackReporter;
            // Track kinds are reported once, but not for retries or for requests that opt out.
            // Only chunks with a segment base count, and audio counts only when it will be
            // enqueued.
            if (trackReporter != null && !request.skipTrackReport && !request.isRetry) {
                LinkedHashSet trackKinds = CoroutineErrors.newLinkedHashSet();
                if (selectedVideoChunk != null && selectedVideoChunk.segmentBase != null) {
                    CollectionFactory.addElement(trackKinds, TrackKind.DASH_VIDEO.value);
                }
                if (selectedAudioChunk != null && selectedAudioChunk.segmentBase != null && skipAudio == 0) {
                    CollectionFactory.addElement(trackKinds, TrackKind.DASH_AUDIO.value);
                }
                trackReporter.report(request.info.videoId, trackKinds);
            }
            AtomicReference videoEnqueueRef;
            // Each enqueue ref exists only when tracking is on for the request key and that
            // track's chunk is cache eligible; both refs go to both enqueues.
            if (SegmentMetadataBuilder.isTrackingEnabled(builder, request.trackingKey) && selectedVideoChunk != null && SegmentMetadataBuilder.isCacheEligible(builder, selectedVideoChunk, surface)) {
                videoEnqueueRef = new AtomicReference<>();
            } else {
                videoEnqueueRef = null;
            }
            if (SegmentMetadataBuilder.isTrackingEnabled(builder, request.trackingKey) && selectedAudioChunk != null && SegmentMetadataBuilder.isCacheEligible(builder, selectedAudioChunk, surface)) {
                audioEnqueueRef = new AtomicReference<>();
            }
            // Read here so that either order reports the same initial video index.
            int videoIndex = initialVideoIndex.element;
            List videoDecisionLogCopy = ListUtils.copyOrNull(videoDecisionLog);
            audioFirst: {
                // Audio goes first when prefetchAudioFirst is on, or for ads on the surface named
                // in the check when prefetchAudioFirstForStoriesAds is on, except that a request
                // at the Front position always takes the video-first path.
                if (!setting.prefetchAudioFirst) {
                    if (!setting.prefetchAudioFirstForStoriesAds) {
                        break audioFirst;
                    }
                    VideoInfo storyInfo = request.info;
                    if (!storyInfo.isAd || !"ig_stories".equals(storyInfo.surface)) {
                        break audioFirst;
                    }
                }
                if (request.position != PrefetchPosition.Front) {
                    String audioVideoId = request.info.videoId;
                    HeroPlayerSetting audioSetting = builder.setting;
                    boolean reportAudioDecision = audioSetting.reportPrefetchAbrDecision;
                    boolean audioUsePlaybackCsvqm = audioSetting.abrSetting.usePlaybackCsvqm;
                    AbrDecisionContext audioContext = new AbrDecisionContext();
                    audioContext.trigger = trigger;
                    audioContext.videoId = audioVideoId;
                    audioContext.callback = callback;
                    audioContext.isPlaybackDecision = false;
                    audioContext.isLiveDecision = false;
                    audioContext.isAudio = true;
                    audioContext.reportDecision = reportAudioDecision;
                    audioContext.usePlaybackCsvqm = audioUsePlaybackCsvqm;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The audio decision is reported before any enqueue, with 0 as its estimated
                    // index and the video's initial index.
                    SegmentMetadataBuilder.reportAbrDecision(audioSelection, audioContext, prefetchCallback, builder, manifest, selectedAudioChunk, cachedAudioChunk, origin, audioRepresentations, audioDecisionLog, 0, initialVideoIndex.element);
                    if (hasSelectedAudio != 0 && skipAudio == 0) {
                        int segmentDuration = manifest != null ? (int) manifest.segmentDuration : 0;
                        RequestSize audioSize = plan.audio;
                        int audioBytes = audioSize.size;
                        boolean isVod;
                        boolean isLowLatency;
                        boolean isDynamic;
                        if (manifest != null) {
                            isVod = manifest.isVod;
                            isLowLatency = manifest.isLowLatency;
                            isDynamic = manifest.isDynamic;
                        } else {
                            isVod = false;
                            isLowLatency = false;
                            isDynamic = false;
                        }
                        long offset = manifestOffsetOffWifi(builder, manifest);
                        MediaKind mediaKind = MediaKind.AUDIO_VIDEO;
                        long startBytes = startPlan.audio.size;
                        // The audio enqueue gets no bandwidth meters and no transfer listener. Its
                        // size and type come from the plan, and its start offset from startPlan.
                        builder.enqueuePrefetch(null, null, audioSelection, callback, null, mediaKind, request, profileConfig, selectedAudioChunk, audioSize.type, audioCdnHeader, videoEnqueueRef,
                                audioEnqueueRef, segmentDuration, 1, audioBytes, offset, startBytes, isVod, isLowLatency, isDynamic, reThrow);
                    }
                    if (selectedVideoChunk != null) {
                        int estimatedIndex;
                        videoEstimate: {
                            FormatEvaluator videoEvaluator;
                            // With memory optimization, the evaluator from video selection is
                            // reused, and a missing one gives an estimate of 0. Without it, a new
                            // evaluator replaces builder.formatEvaluator.
                            if (builder.setting.enablePrefetchMemoryOptimization) {
                                videoEvaluator = (FormatEvaluator) evaluatorBox.element;
                                if (videoEvaluator == null) {
                                    estimatedIndex = 0;
                                    break videoEstimate;
                                }
                            } else {
                                AbrDecisionLogger videoLogger = (AbrDecisionLogger) loggerBox.element;
                                AbrEnvironment environment = builder.abrEnvironment;
                                Context context = builder.context;
                                videoEvaluator = new FormatEvaluator(context, bandwidthMeter, serverSideBandwidthMeter, playbackPreferences, null, null, configuration, history, videoLogger,
                                        environment);
                                builder.formatEvaluator = videoEvaluator;
                            }
                            Format2[] videoFormats = FormatArrays.toSortedFormatArray(videoRepresentations);
                            BitrateTracker bitrateTracker = videoEvaluator.bitrateTracker;
                            ArrayList estimateLog = CollectionFactory.newArrayList();
                            AbrEnvironment environment = videoEvaluator.abrEnvironment;
                            boolean environmentEnabled;
                            if (environment != null) {
                                boolean isEnabled = environment.isEnabled;
                                environmentEnabled = true;
                                if (!isEnabled) {
                                    environmentEnabled = false;
                                }
                            } else {
                                environmentEnabled = false;
                            }
                            // The bitrate tracker's estimated index goes to the report alongside
                            // the evaluator's initial index.
                            estimatedIndex = bitrateTracker.estimateInitialIndex(origin, surface, estimateLog, videoFormats, environmentEnabled);
                        }
                        SegmentMetadataBuilder.reportAbrDecision(videoSelection, videoContext, prefetchCallback, builder, manifest, selectedVideoChunk, cachedVideoChunk, origin, videoRepresentations, videoDecisionLogCopy, estimatedIndex, videoIndex);
                        int segmentDuration = manifest != null ? (int) manifest.segmentDuration : 0;
                        RequestSize videoSize = plan.video;
                        int videoBytes = videoSize.size;
                        boolean isVod;
                        boolean isLowLatency;
                        boolean isDynamic;
                        if (manifest != null) {
                            isVod = manifest.isVod;
                            isLowLatency = manifest.isLowLatency;
                            isDynamic = manifest.isDynamic;
                        } else {
                            isVod = false;
                            isLowLatency = false;
                            isDynamic = false;
                        }
                        long offset = manifestOffsetOffWifi(builder, manifest);
                        // Video is tagged AUDIO_VIDEO whenever an audio chunk was selected, even
                        // if audio is skipped; audio enqueues always use AUDIO_VIDEO.
                        MediaKind mediaKind = hasSelectedAudio != 0 ? MediaKind.AUDIO_VIDEO : MediaKind.VIDEO_ONLY;
                        long startBytes = startPlan.video.size;
                        builder.enqueuePrefetch(bandwidthMeter, serverSideBandwidthMeter, videoSelection, callback, transferListener, mediaKind, request, profileConfig, selectedVideoChunk, videoSize.type, videoCdnHeader, videoEnqueueRef, audioEnqueueRef,
                                segmentDuration, 2, videoBytes, offset, startBytes, isVod, isLowLatency, isDynamic, reThrow);
                    }
                    // The audio-first path returns here, so the video-first steps below run only
                    // for the other order.
                    boolean audioFirstEnqueued = true;
                    return audioFirstEnqueued;
                }
            }
            // Video-first order: estimate, report and enqueue video, then report audio and enqueue
            // it unless it is skipped.
            if (selectedVideoChunk != null) {
                int estimatedIndex;
                videoEstimate: {
                    FormatEvaluator videoEvaluator;
                    if (builder.setting.enablePrefetchMemoryOptimization) {
                        videoEvaluator = (FormatEvaluator) evaluatorBox.element;
                        if (videoEvaluator == null) {
                            estimatedIndex = 0;
                            break videoEstimate;
                        }
                    } else {
                        AbrDecisionLogger videoLogger = (AbrDecisionLogger) loggerBox.element;
                        AbrEnvironment environment = builder.abrEnvironment;
                        Context context = builder.context;
                        videoEvaluator = new FormatEvaluator(context, bandwidthMeter, serverSideBandwidthMeter, playbackPreferences, null, null, configuration, history, videoLogger, environment);
                        builder.formatEvaluator = videoEvaluator;
                    }
                    Format2[] videoFormats = FormatArrays.toSortedFormatArray(videoRepresentations);
                    BitrateTracker bitrateTracker = videoEvaluator.bitrateTracker;
                    ArrayList estimateLog = CollectionFactory.newArrayList();
                    AbrEnvironment environment = videoEvaluator.abrEnvironment;
                    boolean environmentEnabled;
                    if (environment != null) {
                        boolean isEnabled = environment.isEnabled;
                        environmentEnabled = true;
                        if (!isEnabled) {
                            environmentEnabled = false;
                        }
                    } else {
                        environmentEnabled = false;
                    }
                    estimatedIndex = bitrateTracker.estimateInitialIndex(origin, surface, estimateLog, videoFormats, environmentEnabled);
                }
                SegmentMetadataBuilder.reportAbrDecision(videoSelection, videoContext, prefetchCallback, builder, manifest, selectedVideoChunk, cachedVideoChunk, origin, videoRepresentations, videoDecisionLogCopy, estimatedIndex, videoIndex);
                int segmentDuration = manifest != null ? (int) manifest.segmentDuration : 0;
                RequestSize videoSize = plan.video;
                int videoBytes = videoSize.size;
                boolean isVod;
                boolean isLowLatency;
                boolean isDynamic;
                if (manifest != null) {
                    isVod = manifest.isVod;
                    isLowLatency = manifest.isLowLatency;
                    isDynamic = manifest.isDynamic;
                } else {
                    isVod = false;
                    isLowLatency = false;
                    isDynamic = false;
                }
                long offset = manifestOffsetOffWifi(builder, manifest);
                MediaKind mediaKind = hasSelectedAudio != 0 ? MediaKind.AUDIO_VIDEO : MediaKind.VIDEO_ONLY;
                long startBytes = startPlan.video.size;
                builder.enqueuePrefetch(bandwidthMeter, serverSideBandwidthMeter, videoSelection, callback, transferListener, mediaKind, request, profileConfig, selectedVideoChunk, videoSize.type, videoCdnHeader, videoEnqueueRef, audioEnqueueRef, segmentDuration, 2,
                        videoBytes, offset, startBytes, isVod, isLowLatency, isDynamic, reThrow);
            }
            String audioVideoId = request.info.videoId;
            HeroPlayerSetting audioSetting = builder.setting;
            boolean reportAudioDecision = audioSetting.reportPrefetchAbrDecision;
            boolean audioUsePlaybackCsvqm = audioSetting.abrSetting.usePlaybackCsvqm;
            // Stays 0 when there is no manifest.
            int audioSegmentDuration = 0;
            AbrDecisionContext audioContext = new AbrDecisionContext();
            audioContext.trigger = trigger;
            audioContext.videoId = audioVideoId;
            audioContext.callback = callback;
            audioContext.isPlaybackDecision = false;
            audioContext.isLiveDecision = false;
            audioContext.isAudio = true;
            audioContext.reportDecision = reportAudioDecision;
            audioContext.usePlaybackCsvqm = audioUsePlaybackCsvqm;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The audio decision is reported even when no audio chunk was chosen or audio is
            // skipped.
            SegmentMetadataBuilder.reportAbrDecision(audioSelection, audioContext, prefetchCallback, builder, manifest, selectedAudioChunk, cachedAudioChunk, origin, audioRepresentations, audioDecisionLog, 0, initialVideoIndex.element);
            if (hasSelectedAudio != 0 && skipAudio == 0) {
                if (manifest != null) {
                    audioSegmentDuration = (int) manifest.segmentDuration;
                }
                RequestSize audioSize = plan.audio;
                int audioBytes = audioSize.size;
                boolean isVod;
                boolean isLowLatency;
                boolean isDynamic;
                if (manifest != null) {
                    isVod = manifest.isVod;
                    isLowLatency = manifest.isLowLatency;
                    isDynamic = manifest.isDynamic;
                } else {
                    isVod = false;
                    isLowLatency = false;
                    isDynamic = false;
                }
                long offset = manifestOffsetOffWifi(builder, manifest);
                MediaKind mediaKind = MediaKind.AUDIO_VIDEO;
                long startBytes = startPlan.audio.size;
                builder.enqueuePrefetch(null, null, audioSelection, callback, null, mediaKind, request, profileConfig, selectedAudioChunk, audioSize.type, audioCdnHeader, videoEnqueueRef, audioEnqueueRef, audioSegmentDuration,
                        1, audioBytes, offset, startBytes, isVod, isLowLatency, isDynamic, reThrow);
            }
            // True means the enqueue steps ran, even if neither track had a chunk to enqueue.
            enqueued = true;
            return enqueued;
        }
        // Reached only through a break out of the prefetch block.
        enqueued = false;
        return enqueued;
    }

    /**
     * Throws the given throwable as it is; the unchecked generic cast lets checked exceptions pass
     * without wrapping. The declared return type lets callers write throw, so their code compiles
     * as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
