/*
 * Builds the diagnostic file that lists a user's video network requests as JSON.
 * getExtraFileFromWorkerThread reads a snapshot of the shared request store: the retained event
 * list plus the active list. It turns each event into an InFlightRequest with a derived state and
 * with times measured back from one clock reading. It then splits the requests into active and
 * recent terminal ones, drops duplicates, adds store counters, and streams it all to the given
 * file through writeRequestList. Messages come back instead of a file when collection is off, the
 * session belongs to another user, or there is nothing to report.
 */
package app.messaging;

import android.util.JsonWriter;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class VideoInFlightRequestsExtraFile implements ExtraFile {

    /**
     * Supplies the context provider that each report call reads its collection, clock and store
     * through.
     */
    public final VideoInFlightRequests inFlightRequests = LazyInit.getInstance(82908);

    /**
     * Writes one named long member into the object that is currently open; the caller must already
     * have begun that object.
     */
    public static void writeLongField(JsonWriter writer, final String name, final long value) throws IOException {
        writer.name(name).value(value);
    }

    /**
     * Writes a JSON array under the given name with one object per request, turning the numeric
     * enum fields into readable names. It needs an open enclosing object and leaves it open.
     */
    public static final void writeRequestList(JsonWriter writer, String name, List<InFlightRequest> requests) throws IOException {
        String stateName;
        writer.name(name).beginArray();
        Iterator<InFlightRequest> it = requests.iterator();
        while (it.hasNext()) {
            InFlightRequest request = it.next();
            writer.beginObject().name("request_local_id").value(request.requestLocalId);
            writer.name("player_handle").value(request.playerHandle);
            // name() returns the same writer, so the state name chosen below is written as this
            // member's value.
            JsonWriter stateWriter = writer.name("state");
            // Any value not listed, including 0, is reported as REQUESTED.
            switch (request.state.intValue()) {
                case 1:
                    stateName = "CONNECTING";
                    break;
                case 2:
                    stateName = "RECEIVING";
                    break;
                case 3:
                    stateName = "STALE_OPEN";
                    break;
                case 4:
                    stateName = "COMPLETED";
                    break;
                case 5:
                    stateName = "FAILED";
                    break;
                case 6:
                    stateName = "CANCELED";
                    break;
                default:
                    stateName = "REQUESTED";
                    break;
            }
            stateWriter.value(stateName);
            writer.name("stream_type").value(request.streamType);
            writer.name(StringTable.getString(622)).value(request.trackType);
            JsonWriter requestKindWriter = writer.name("request_kind");
            int requestKind = request.requestKind;
            // Maps 1 to INIT_SEGMENT, 2 to MEDIA_SEGMENT and 3 to PROGRESSIVE; any other code is
            // UNKNOWN.
            String requestKindName = requestKind != 1 ? (requestKind != 2 ? (requestKind != 3 ? "UNKNOWN" : "PROGRESSIVE") : "MEDIA_SEGMENT") : "INIT_SEGMENT";
            requestKindWriter.value(requestKindName);
            writer.name(KeyStrings.getString(8)).value(request.eventOffsetMs);
            writer.name("started_offset_ms").value(request.startedOffsetMs);
            writer.name("first_byte_offset_ms").value(request.firstByteOffsetMs);
            writer.name("last_progress_offset_ms").value(request.lastProgressOffsetMs);
            writer.name("terminal_offset_ms").value(request.terminalOffsetMs);
            writer.name("deadline_remaining_ms").value(request.deadlineRemainingMs);
            writer.name("bytes_transferred").value(request.bytesTransferred);
            writer.name("content_length").value(request.contentLength);
            writer.name("range_offset").value(request.rangeOffset);
            writer.name("range_length").value(request.rangeLength);
            writer.name("retry_ordinal").value(request.retryOrdinal);
            writer.name("connect_timeout_ms").value(request.connectTimeoutMs);
            writer.name("read_timeout_ms").value(request.readTimeoutMs);
            writer.name(StringTable.getString(1640)).value(request.segmentStartMs);
            writer.name(StringTable.getString(1639)).value(request.segmentDurationMs);
            writer.name("avg_bitrate").value(request.avgBitrate);
            writer.name(StringTable.getString(1383)).value(request.isLowestBitrate);
            writer.name(NameStrings.getString(1513)).value(request.networkPriority);
            JsonWriter networkQualityWriter = writer.name(SharedStrings.getString(185));
            int networkQuality = request.networkQuality;
            // Maps 1 to POOR up to 4 to EXCELLENT; 0 and any other code become UNKNOWN.
            String networkQualityName = networkQuality != 1 ? (networkQuality != 2 ? (networkQuality != 3 ? (networkQuality != 4 ? "UNKNOWN" : "EXCELLENT") : "GOOD") : "MODERATE") : "POOR";
            networkQualityWriter.value(networkQualityName);
            JsonWriter cacheStateWriter = writer.name(FieldStrings.getString(416));
            int cacheState = request.cacheState;
            // Maps 0 to NOT_CACHED, 1 to CACHED and 2 to SEMI_CACHED; any other code is UNKNOWN.
            String cacheStateName = cacheState != 0 ? (cacheState == 1 ? "CACHED" : (cacheState == 2 ? "SEMI_CACHED" : "UNKNOWN")) : "NOT_CACHED";
            cacheStateWriter.value(cacheStateName);
            JsonWriter errorTypeWriter = writer.name(LabelStrings.getString(294));
            int errorType = request.errorType;
            String errorTypeName;
            // Codes 0 and 2 through 11 have names here; every other code, 1 included, is written
            // as UNKNOWN.
            if (errorType == 0) {
                errorTypeName = "NONE";
            } else if (errorType == 2) {
                errorTypeName = "SOCKET_TIMEOUT";
            } else if (errorType == 3) {
                errorTypeName = "CONNECT_TIMEOUT";
            } else if (errorType == 4) {
                errorTypeName = "UNKNOWN_HOST";
            } else if (errorType == 5) {
                errorTypeName = "CONNECTION_RESET";
            } else if (errorType == 6) {
                errorTypeName = "SSL";
            } else if (errorType == 7) {
                errorTypeName = "HTTP_STATUS";
            } else if (errorType == 8) {
                errorTypeName = SharedStrings.getString(543);
            } else if (errorType == 9) {
                errorTypeName = "NO_NETWORK";
            } else if (errorType == 10) {
                errorTypeName = "CACHE";
            } else if (errorType == 11) {
                errorTypeName = "IO";
            } else {
                errorTypeName = "UNKNOWN";
            }
            errorTypeWriter.value(errorTypeName);
            writer.name(FieldStrings.getString(15)).value(request.errorDetail);
            writer.name("coalesced_progress_count").value(request.coalescedProgressCount);
            writer.endObject();
        }
        writer.endArray();
    }

    @Override
    public ExtraFileResult getExtraFileFromWorkerThread(FbUserSession session, File file) {
        // Every throwable raised here, including IOException from the file write, reaches the
        // catch at the end and is rethrown unchanged.
        try {
            ArgChecks.checkSession(session);
            ArgChecks.checkFile(file);
            ServiceLocator7 provider = this.inFlightRequests.contextProvider;
            // The provider is asked for the context again on each check; both checks must pass
            // before any store data is read.
            if (!((RequestCollection) ((RequestsContext) provider.get()).collectionProvider.get()).collectionEnabled) {
                return new NamedValueHolder("In-flight request collection is disabled");
            } else if (!((FbUserSessionImpl) session).userId.equals(((RequestCollection) ((RequestsContext) provider.get()).collectionProvider.get()).owner.userId)) {
                return new NamedValueHolder("No video requests recorded for the reporting account");
            } else {
                RequestsContext requestContext = (RequestsContext) provider.get();
                RequestCollection collection = (RequestCollection) requestContext.collectionProvider.get();
                // The clock is read once, so every offset below is measured from the same instant.
                long collectedAtElapsedMs = MessagingUtils.invokeAsLong(requestContext.clock);
                // The coalesced-progress base is read before the events are copied; the total
                // reported later adds each active request's own count to it.
                long coalescedProgressBase = collection.store.counters.coalescedBase.get();
                List<RequestEvent> active = RequestStore.copyEvents(collection.store.activeEvents);
                // The active events go after the retained ones, so a request with copies in both
                // lists appears twice here and is deduplicated further down.
                AbstractCollection<RequestEvent> events = ListUtils.plus(RequestStore.copyEvents(collection.store.allEvents), active);
                ArrayList<InFlightRequest> allRequests = ListCopier2.newArrayList(events);
                for (RequestEvent event : events) {
                    long terminalAtMs = event.terminalAtMs;
                    // A terminal event's life ends at its terminal time; an open event's ends at
                    // collection time.
                    long requestLastAtMs = terminalAtMs != Long.MIN_VALUE ? terminalAtMs : collectedAtElapsedMs;
                    long stateLastAtMs = Long.MIN_VALUE;
                    // The current phase's timeout runs from the last activity: progress, connection start, or the request itself
                    long lastActivityAtMs;
                    int timeoutMs;
                    if (event.lastProgressAtMs != Long.MIN_VALUE) {
                        lastActivityAtMs = event.lastProgressAtMs;
                        timeoutMs = event.requestInfo.readTimeoutMs;
                    } else if (event.startedAtMs == Long.MIN_VALUE) {
                        lastActivityAtMs = event.requestInfo.eventElapsedMs;
                        timeoutMs = event.requestInfo.connectTimeoutMs;
                    } else {
                        lastActivityAtMs = event.startedAtMs;
                        timeoutMs = event.requestInfo.readTimeoutMs;
                    }
                    // A timeout of zero or less leaves stateLastAtMs at Long.MIN_VALUE, which the
                    // state logic treats as not overdue.
                    if (timeoutMs > 0) {
                        // Time left before the current phase's timeout, as of requestLastAtMs. For
                        // example, started at 1000 with no progress, a read timeout of 5000 and
                        // collection at 7000 gives 1000 + 5000 - 7000 = -1000, so the request is
                        // STALE_OPEN; collected at 4000 it would be 2000, so CONNECTING.
                        stateLastAtMs = (lastActivityAtMs + timeoutMs) - requestLastAtMs;
                    }
                    InFlightRequest entry = new InFlightRequest();
                    entry.requestLocalId = event.requestInfo.requestLocalId;
                    entry.playerHandle = event.playerHandle;
                    Integer state = LazyMode.REQUESTED;
                    if (terminalAtMs != Long.MIN_VALUE) {
                        int statusCode = event.statusCode;
                        // Status 4 means COMPLETED and 5 means FAILED; any other status on a
                        // terminal event is CANCELED.
                        state = statusCode != 4 ? statusCode != 5 ? LazyMode.CANCELED : LazyMode.FAILED : LazyMode.COMPLETED;
                    } else if (stateLastAtMs == Long.MIN_VALUE || stateLastAtMs >= 0) {
                        // An open request that isn't overdue is RECEIVING once progress is seen,
                        // CONNECTING once started, and otherwise stays REQUESTED.
                        if (event.lastProgressAtMs != Long.MIN_VALUE) {
                            state = LazyMode.RECEIVING;
                        } else if (event.startedAtMs != Long.MIN_VALUE) {
                            state = LazyMode.CONNECTING;
                        }
                    } else {
                        state = LazyMode.STALE_OPEN;
                    }
                    entry.state = state;
                    entry.streamType = event.requestInfo.streamType;
                    entry.trackType = event.requestInfo.trackType;
                    entry.requestKind = event.requestInfo.requestKind;
                    // For a terminal request this is the span from request to end; for an open one
                    // it is its age at collection. Requested at 2000 and collected at 7000 gives
                    // 5000.
                    entry.eventOffsetMs = requestLastAtMs - event.requestInfo.eventElapsedMs;
                    // The phase offsets count back from collection time, so started at 1000 and
                    // collected at 7000 gives 6000. A phase that was never reached keeps
                    // Long.MIN_VALUE.
                    entry.startedOffsetMs = event.startedAtMs != Long.MIN_VALUE ? collectedAtElapsedMs - event.startedAtMs : Long.MIN_VALUE;
                    entry.firstByteOffsetMs = event.firstByteAtMs != Long.MIN_VALUE ? collectedAtElapsedMs - event.firstByteAtMs : Long.MIN_VALUE;
                    entry.lastProgressOffsetMs = event.lastProgressAtMs != Long.MIN_VALUE ? collectedAtElapsedMs - event.lastProgressAtMs : Long.MIN_VALUE;
                    entry.terminalOffsetMs = terminalAtMs != Long.MIN_VALUE ? collectedAtElapsedMs - terminalAtMs : Long.MIN_VALUE;
                    entry.bytesTransferred = event.bytesTransferred;
                    entry.contentLength = event.contentLength;
                    entry.rangeOffset = event.requestInfo.rangeOffset;
                    entry.rangeLength = event.requestInfo.rangeLength;
                    entry.retryOrdinal = event.requestInfo.retryOrdinal;
                    entry.connectTimeoutMs = event.requestInfo.connectTimeoutMs;
                    entry.readTimeoutMs = event.requestInfo.readTimeoutMs;
                    // Can be negative when the phase is overdue, or Long.MIN_VALUE when no timeout
                    // applies.
                    entry.deadlineRemainingMs = stateLastAtMs;
                    entry.segmentStartMs = event.requestInfo.segmentStartMs;
                    entry.segmentDurationMs = event.requestInfo.segmentDurationMs;
                    entry.avgBitrate = event.requestInfo.avgBitrate;
                    entry.isLowestBitrate = event.requestInfo.isLowestBitrate;
                    entry.networkPriority = event.requestInfo.networkPriority;
                    entry.networkQuality = event.networkQuality;
                    entry.cacheState = event.cacheState;
                    entry.errorType = event.errorType;
                    entry.errorDetail = event.errorDetail;
                    entry.coalescedProgressCount = event.coalescedProgressCount;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    allRequests.add(entry);
                }
                ArrayList<InFlightRequest> terminalRequests = CollectionFactory.newArrayList();
                ArrayList<InFlightRequest> activeRequests = CollectionFactory.newArrayList();
                for (InFlightRequest request : allRequests) {
                    // COMPLETED, FAILED and CANCELED are the terminal states; REQUESTED,
                    // CONNECTING, RECEIVING and STALE_OPEN count as active.
                    if (request.state == LazyMode.COMPLETED || request.state == LazyMode.FAILED || request.state == LazyMode.CANCELED) {
                        terminalRequests.add(request);
                    } else {
                        activeRequests.add(request);
                    }
                }
                Set<Long> set = CollectionFactory.newSet();
                // Collects the ids of terminal requests, so an active copy of a request that has
                // already ended can be dropped.
                for (InFlightRequest removed : terminalRequests) {
                    ProviderFactory.addToCollection(set, removed.requestLocalId);
                }
                ArrayList<InFlightRequest> activeOnly = CollectionFactory.newArrayList();
                for (InFlightRequest request2 : activeRequests) {
                    // An active entry is kept only if no terminal entry shares its requestLocalId,
                    // so the ended copy wins.
                    if (!set.contains(request2.requestLocalId)) {
                        activeOnly.add(request2);
                    }
                }
                ArrayList<InFlightRequest> distinctTerminal = CollectionFactory.newArrayList();
                Set<Long> seen = CollectionFactory.newSet();
                for (InFlightRequest request3 : terminalRequests) {
                    // Keeps the first terminal entry per requestLocalId in iteration order; later
                    // duplicates with the same id are dropped.
                    if (seen.add(request3.requestLocalId)) {
                        distinctTerminal.add(request3);
                    }
                }
                List<InFlightRequest> activeSnapshot = ListUtils.sortedBy(activeOnly, new OrderingAdapter(new SortComparator(22), 1));
                // Only terminal requests from the last ten minutes are reported
                ArrayList<InFlightRequest> recentCandidates = CollectionFactory.newArrayList();
                for (InFlightRequest request4 : distinctTerminal) {
                    // terminalOffsetMs is how long ago the request ended, measured from the single
                    // collection time.
                    if (request4.terminalOffsetMs < 600000L) {
                        recentCandidates.add(request4);
                    }
                }
                List<InFlightRequest> recentTerminalSnapshot = ListUtils.sortedBy(recentCandidates, new OrderingAdapter(new SortComparator(23), 2));
                // Elapsed time since the collection session started, measured on the same clock
                // reading as the offsets.
                long collectionAgeMs = collectedAtElapsedMs - collection.sessionStartMs;
                boolean collectionEnabled = collection.collectionEnabled;
                ProducerStats producerStats = collection.producerStats;
                long producerRestarts = producerStats.producerRestarts;
                long staleProducerEvents = producerStats.staleProducerEvents;
                long crossOwnerEvents = collection.store.crossOwnerEvents.get();
                long droppedActiveEvents = collection.store.counters.droppedActive.get();
                long droppedTerminalEvents = collection.store.counters.droppedTerminal.get();
                long coalescedProgress = coalescedProgressBase;
                // Only surviving active requests add their counts; counts carried by terminal or
                // duplicate entries are not included.
                for (InFlightRequest request5 : activeSnapshot) {
                    coalescedProgress += (long) request5.coalescedProgressCount;
                }
                long unmatchedEvents = collection.store.counters.unmatchedEvents.get();
                // Ages of active requests are their eventOffsetMs, the time since they were
                // requested.
                ArrayList<Long> activeAges = ListCopier2.newArrayList(activeSnapshot);
                for (InFlightRequest request6 : activeSnapshot) {
                    ProviderFactory.addToCollection(activeAges, request6.eventOffsetMs);
                }
                ArrayList<Long> terminalAges = ListCopier2.newArrayList(recentTerminalSnapshot);
                for (InFlightRequest request7 : recentTerminalSnapshot) {
                    // terminalOffset plus eventOffset equals the time from request to collection:
                    // (7000 - 6000) + (6000 - 2000) = 5000 for a request made at 2000, ended at
                    // 6000 and collected at 7000.
                    ProviderFactory.addToCollection(terminalAges, request7.terminalOffsetMs + request7.eventOffsetMs);
                }
                Iterator<Long> retainedAges = ListUtils.plus(terminalAges, activeAges).iterator();
                // Starting at 0 means the field reads 0 when no request is retained.
                long oldestRetainedAgeMs = 0;
                while (retainedAges.hasNext()) {
                    oldestRetainedAgeMs = Math.max(oldestRetainedAgeMs, Unboxing.nextLong(retainedAges));
                }
                List<InFlightRequest> activeList = ListUtils.snapshot(activeSnapshot);
                List<InFlightRequest> recentTerminalList = ListUtils.snapshot(recentTerminalSnapshot);
                // The file is written if any request survives filtering or any counter is
                // non-zero; only a fully empty snapshot returns the message.
                if (activeList.isEmpty() && recentTerminalList.isEmpty() && producerRestarts == 0 && staleProducerEvents == 0 && crossOwnerEvents == 0 && droppedActiveEvents == 0 && droppedTerminalEvents == 0 && coalescedProgress == 0 && unmatchedEvents == 0) {
                    return new NamedValueHolder("No video requests recorded");
                }
                // Opening the stream creates or truncates the file, and this happens only after
                // the early returns above.
                OutputStream stream = new FileOutputStream(file);
                try {
                    JsonWriter writer = new JsonWriter(new OutputStreamWriter(stream, StandardCharsets.UTF_8));
                    try {
                        // The top-level object holds a header, a counters object, then the two
                        // request arrays; writeRequestList depends on this object still being
                        // open.
                        writer.beginObject().name("schema_version").value(1);
                        writeLongField(writer, "captured_elapsed_ms", collectedAtElapsedMs);
                        writeLongField(writer, "collection_age_ms", collectionAgeMs);
                        writer.name("collection_enabled").value(collectionEnabled);
                        writer.name("counters").beginObject();
                        // These counts are taken after deduplication and the ten-minute filter, so
                        // they match the arrays written below.
                        writer.name("active").value(activeList.size());
                        writer.name("recent_terminal").value(recentTerminalList.size());
                        writeLongField(writer, "producer_restarts", producerRestarts);
                        writeLongField(writer, "stale_producer_events", staleProducerEvents);
                        writeLongField(writer, "cross_owner_events", crossOwnerEvents);
                        writeLongField(writer, "dropped_active", droppedActiveEvents);
                        writeLongField(writer, "dropped_terminal", droppedTerminalEvents);
                        writeLongField(writer, "coalesced_progress", coalescedProgress);
                        writeLongField(writer, "unmatched_events", unmatchedEvents);
                        writeLongField(writer, "oldest_retained_age_ms", oldestRetainedAgeMs);
                        writer.endObject();
                        writeRequestList(writer, "active", activeList);
                        writeRequestList(writer, "recent_terminal", recentTerminalList);
                        writer.endObject();
                    } catch (Throwable writeError) {
                        CloseHelper.closeWithSuppressed(writer, writeError);
                        throw writeError;
                    }
                    // Closing the writer flushes the buffered JSON; without this the file could be
                    // cut short even though success is returned.
                    writer.close();
                } catch (Throwable streamError) {
                    // Also covers a failure while building the JsonWriter, so the file stream is
                    // closed on every failure path.
                    CloseHelper.closeWithSuppressed(stream, streamError);
                    throw streamError;
                }
                stream.close();
                return ExtraFileResults.SUCCESS;
            }
        } catch (Throwable thrown) {
            // This method declares no checked exceptions, so sneakyThrow passes every throwable to
            // the caller without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getFilename() {
        // The report file is always written under this fixed name.
        return "video_inflight_requests.json";
    }

    @Override
    public String getTag() {
        return "VideoInFlightRequests";
    }

    @Override
    public boolean isMemoryIntensive() {
        return false;
    }

    @Override
    public boolean isUserIdentifiable() {
        return false;
    }

    @Override
    public boolean shouldSendSynchronously__DO_NOT_USE_OR_YOU_WILL_GET_FIRED(FbUserSession fbUserSession) {
        return false;
    }

    @Override
    public void prepareDataForWriting(FbUserSession session) {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
