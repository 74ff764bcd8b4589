/*
 * Keeps an in-memory map between one merged id space and per-source sequence positions, backed by
 * a database reached through a lazily provided connection. loadMapping rebuilds the map from
 * stored header, position and run rows, and replaces spaceState only after ordering and overlap
 * checks pass. openSpace writes a new anchor and resets the map. lookup and findPosition translate
 * ids and positions in each direction, and runBatch lends a BatchMinter to a block, then flushes
 * what it left pending. All public instance methods are synchronized, and batchOpen blocks
 * loadMapping, openSpace and a nested runBatch while a block runs.
 */
package app.messaging;

import android.database.sqlite.SQLiteException;

import androidx.room.util.DBUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MergedSpaceStore {
    /**
     * Key taken from the stored header; set when loadMapping restores a space or when openSpace
     * writes a new one.
     */
    public String spaceName;

    /**
     * Live anchor, floor and per-source runs; loadMapping swaps in a whole new instance after its
     * checks pass, while openSpace edits this one in place.
     */
    public SpaceState spaceState;

    /**
     * Memoised loadMapping outcome; once non-null, loadMapping returns it without reading the
     * database, failures included.
     */
    public MappingResult cachedMapping;

    /**
     * True while runBatch's block is running; cleared before the pending runs are flushed.
     */
    public boolean batchOpen;

    /**
     * Resolved through LazyProvider4.get each time a connection is needed.
     */
    public LazyProvider4 database;

    /**
     * Message from the latest failed flush; set back to null by a successful restore or openSpace.
     */
    public String lastError;

    /**
     * Completes a message the caller has started by appending suffix, then value, e.g. "source 1
     * starts at id 5" plus ", at or below the anchor " and 7. It returns the exception rather than
     * throwing it, so callers write throw mappingError(...).
     */
    public static MappingException mappingError(String suffix, StringBuilder message, long value) {
        message.append(suffix);
        message.append(value);
        return new MappingException(message.toString());
    }

    /**
     * Reads only the IRIS and MPS slots of the source's ids and stamps the current anchor id on
     * the snapshot; it throws when the store has no anchor yet.
     */
    public static final SpaceSnapshot toSnapshot(SnapshotSource pending, MergedSpaceStore store, long id) {
        long relevantIrisSeq = pending.ids[SequenceKind.IRIS.slot];
        long relevantMpsSeq = pending.ids[SequenceKind.MPS.slot];
        Boundary anchor = store.spaceState.anchor;
        if (anchor == null) {
            throw CollectionUtils2.nullValue();
        }
        SpaceSnapshot snapshot = new SpaceSnapshot();
        snapshot.mergedId = id;
        snapshot.irisSeq = relevantIrisSeq;
        snapshot.mpsSeq = relevantMpsSeq;
        snapshot.anchorId = anchor.id;
        return snapshot;
    }

    /**
     * Writes the pending runs in one blocking transaction, passing the current last assigned id;
     * if no id has been assigned it throws before the database is touched.
     */
    private final void flushPending(List pending) {
        DatabaseConnection connection = ((DatabaseProvider) LazyProvider4.get(this.database)).connection();
        Number anchorId = this.spaceState.lastAssignedId();
        if (anchorId == null) {
            throw CollectionUtils2.nullValue();
        }
        DBUtil.performBlocking(connection.source, false, true, new RunsTransaction(connection, pending, 2, anchorId.longValue()));
    }

    public final synchronized MappingResult loadMapping() {
        // A cached result short-circuits the whole load, so a cached failure keeps being returned
        // for as long as it stays cached.
        MappingResult result = this.cachedMapping;
        if (result != null) {
            return result;
        }
        // Replacing spaceState during a batch would drop runs the minter has handed out but not
        // yet flushed.
        if (this.batchOpen) {
            throw CollectionUtils2.illegalState("a batch is open, so replacing the mapping now would strand its runs");
        }
        Throwable failure = null;
        Integer failureKind = null;
        StoredState stored = null;
        try {
            DatabaseConnection connection = ((DatabaseProvider) LazyProvider4.get(this.database)).connection();
            // Reads the header and rows in one blocking call; a SQLiteException is classed as a
            // store failure and an IllegalStateException as a database failure, and both are
            // turned into results further down instead of being thrown.
            stored = (StoredState) DBUtil.performBlocking(connection.source, false, true, new SwitchingFunction(connection, 8));
        } catch (SQLiteException sQLiteException) {
            failure = sQLiteException;
            failureKind = FailureKinds.STORE;
        } catch (IllegalStateException illegalStateException) {
            failure = illegalStateException;
            failureKind = FailureKinds.DATABASE;
        }
        if (failure == null) {
            StoredHeader header = stored.header;
            if (header == null) {
                // No stored header means no space has been opened; this result is cached like any
                // other.
                result = NoSpaceResult.INSTANCE;
            } else {
                String key = header.key;
                if (key == null) {
                    // A header without a key counts as unusable rows and is marked not retryable.
                    ErrorResult3 error = new ErrorResult3();
                    error.kind = FailureKinds.ROWS;
                    error.message = "the anchor records no MPS database";
                    error.code = "rows_unusable";
                    error.retryable = false;
                    result = error;
                } else {
                    List positionRows = stored.positionRows;
                    List kinds = SequenceKind.ALL;
                    // Each sequence kind needs exactly one position row; a count mismatch, such as
                    // 1 row for 2 kinds, returns a MismatchResult without parsing further.
                    if (positionRows.size() != kinds.size()) {
                        MismatchResult mismatch = new MismatchResult();
                        mismatch.rowCount = positionRows.size();
                        result = mismatch;
                    } else {
                        try {
                            int sourceCount = kinds.size();
                            SequenceKind[] kindValues = SequenceKinds.VALUES;
                            long anchorId = header.anchorId;
                            long[] anchorPositions = new long[kinds.size()];
                            boolean[] anchorSeen = new boolean[kinds.size()];
                            // Each row sets the anchor position for its kind's slot; a repeated
                            // code fails here, and the loop below fails for a kind with no row, so
                            // each slot is set exactly once.
                            for (StoredRun row : (List<StoredRun>) positionRows) {
                                String code = row.code;
                                int slot = SequenceKinds.fromStoredCode(code).slot;
                                if (anchorSeen[slot]) {
                                    throw new MappingException(StringConcat.join("two anchor positions for ", code));
                                }
                                anchorSeen[slot] = true;
                                anchorPositions[slot] = row.anchorPosition;
                            }
                            for (SequenceKind kind : (List<SequenceKind>) kinds) {
                                if (!anchorSeen[kind.slot]) {
                                    throw new MappingException(StringConcat.join("no anchor position for ", kind.storedCode));
                                }
                            }
                            Anchor anchor = new Anchor(anchorPositions, anchorId);
                            long floorId = header.floorId;
                            long[] floorPositions = new long[kinds.size()];
                            boolean[] floorSeen = new boolean[kinds.size()];
                            // The same rows carry the floor positions and get the same
                            // once-per-slot checks.
                            for (StoredRun row : (List<StoredRun>) positionRows) {
                                String code = row.code;
                                int slot = SequenceKinds.fromStoredCode(code).slot;
                                if (floorSeen[slot]) {
                                    throw new MappingException(StringConcat.join("two anchor positions for ", code));
                                }
                                floorSeen[slot] = true;
                                floorPositions[slot] = row.floorPosition;
                            }
                            for (SequenceKind kind : (List<SequenceKind>) kinds) {
                                if (!floorSeen[kind.slot]) {
                                    throw new MappingException(StringConcat.join("no anchor position for ", kind.storedCode));
                                }
                            }
                            FloorSet floor = new FloorSet(floorPositions, floorId);
                            // Checked against the restored runs at the end of the load.
                            Long expectedEnd = header.endId;
                            List runRows = stored.runRows;
                            ArrayList slotRuns = ListFactory.arrayListFor(runRows);
                            // Turns stored run rows into slot-tagged runs; fromStoredCode picks
                            // the slot from the stored code.
                            for (RunRow row : (List<RunRow>) runRows) {
                                int slot = SequenceKinds.fromStoredCode(row.code).slot;
                                long position = row.position;
                                long id = row.id;
                                int length = row.length;
                                SlotRun run = new SlotRun();
                                run.slot = slot;
                                run.position = position;
                                run.id = id;
                                run.length = length;
                                slotRuns.add(run);
                            }
                            // sourceCount comes from SequenceKind.ALL, not from the rows, and must
                            // lie in 1..64.
                            if (sourceCount < 1 || sourceCount > 64) {
                                throw CollectionUtils2.illegalArgument("sourceCount must be in 1..64");
                            }
                            long[] anchorSlots = anchor.positions;
                            int anchorLength = anchorSlots.length;
                            if (anchorLength != sourceCount) {
                                throw new MappingException(StringConcat.joinInts(anchorLength, sourceCount, "anchor covers ", " sources, restoring "));
                            }
                            long[] floorSlots = floor.positions;
                            int floorLength = floorSlots.length;
                            if (floorLength != sourceCount) {
                                throw new MappingException(StringConcat.joinInts(floorLength, sourceCount, "floor covers ", " sources, restoring "));
                            }
                            // Buckets runs by source while keeping each source's stored order; a
                            // slot outside 0..sourceCount-1 is rejected.
                            List[] grouped = new List[sourceCount];
                            for (int source = 0; source < sourceCount; source++) {
                                grouped[source] = CollectionUtils2.newArrayList();
                            }
                            for (SlotRun run : (ArrayList<SlotRun>) slotRuns) {
                                int slot = run.slot;
                                if (slot < 0 || slot >= sourceCount) {
                                    throw new MappingException(StringConcat.joinInts(slot, sourceCount, "run names source ", ", of "));
                                }
                                grouped[slot].add(new long[]{run.position, run.id, run.length});
                            }
                            // Each run is {position, id, length}.
                            long[][][] runs = new long[sourceCount][][];
                            for (int source = 0; source < sourceCount; source++) {
                                runs[source] = (long[][]) grouped[source].toArray(new long[0][]);
                            }
                            // Within a source, each run needs length at least 1 and a non-negative
                            // id, and must start strictly after the previous run ends, in both id
                            // and position. Example: {position 10, id 100, length 3} covers ids
                            // 100..102 and positions 10..12, so the next run needs id 103 or more
                            // and position 13 or more.
                            for (int source = 0; source < sourceCount; source++) {
                                Long lastId = null;
                                Long lastPosition = null;
                                for (long[] run : runs[source]) {
                                    long position = run[0];
                                    long id = run[1];
                                    long length = run[2];
                                    if (length < 1L) {
                                        throw new MappingException(StringConcat.joinIntLong("source ", " has a run of length ", source, length));
                                    }
                                    if (id < 0L) {
                                        throw new MappingException(StringConcat.joinIntLong("source ", " has a run starting at id ", source, id));
                                    }
                                    // span is the offset of a run's last element; requiring a
                                    // start no greater than Long.MAX_VALUE minus span keeps start
                                    // plus span from overflowing, and length 1 allows any start.
                                    long span = length - 1L;
                                    long limit = Long.MAX_VALUE - span;
                                    if (id > limit || position > limit) {
                                        throw new MappingException(StringConcat.joinInt("source ", " has a run reaching past the ceiling", source));
                                    }
                                    if (lastId != null && id <= lastId.longValue()) {
                                        throw new MappingException(StringConcat.joinInt("source ", " has runs out of order or overlapping", source));
                                    }
                                    if (lastPosition != null && position <= lastPosition.longValue()) {
                                        throw new MappingException(StringConcat.joinInt("source ", " has positions out of order", source));
                                    }
                                    // Keeps the last id and position the run covers, not its
                                    // start, so the next run is compared against this run's end.
                                    lastPosition = position + span;
                                    lastId = id + span;
                                }
                            }
                            long anchorBase = anchor.id;
                            if (anchorBase < 0L) {
                                throw new MappingException(StringConcat.joinLong("the anchor is at id ", anchorBase));
                            }
                            // Each source's first run must start strictly above both the anchor id
                            // and that source's anchor position, so neither boundary value falls
                            // inside a run.
                            for (int source = 0; source < sourceCount; source++) {
                                long[] first = (long[]) ListUtils.firstOrNull(runs[source]);
                                if (first != null) {
                                    long firstId = first[1];
                                    if (firstId <= anchorBase) {
                                        throw mappingError(", at or below the anchor ",
                                                CollectionUtils2.intBuilder(source, "source ").append(" starts at id ").append(firstId),
                                                anchorBase);
                                    }
                                    long firstPosition = first[0];
                                    long anchorPosition = anchorSlots[source];
                                    if (firstPosition <= anchorPosition) {
                                        throw mappingError(", at or below its anchor ",
                                                CollectionUtils2.intBuilder(source, "source ").append(" starts at position ").append(firstPosition),
                                                anchorPosition);
                                    }
                                }
                            }
                            // The floor may not sit below the anchor, either as an id or in any
                            // slot.
                            long floorBase = floor.id;
                            if (floorBase < anchorBase) {
                                throw new MappingException(StringConcat.joinLongs("the floor is at id ", ", below the anchor ", floorBase, anchorBase));
                            }
                            for (int source = 0; source < anchorLength; source++) {
                                long floorPosition = floorSlots[source];
                                long anchorPosition = anchorSlots[source];
                                if (floorPosition < anchorPosition) {
                                    throw mappingError(", below its anchor ",
                                            CollectionUtils2.intBuilder(source, "source ").append(" has floor position ").append(floorPosition),
                                            anchorPosition);
                                }
                            }
                            // Once the floor has moved past the anchor, the lowest run must start exactly at it.
                            if (floorBase != anchorBase) {
                                // Gathers the first run id of each source that has runs; with no
                                // runs at all, lowest is null and the check fails, so a floor
                                // above the anchor needs at least one run.
                                ArrayList firstIds = CollectionUtils2.newArrayList();
                                for (int source = 0; source < sourceCount; source++) {
                                    long[] first = (long[]) ListUtils.firstOrNull(runs[source]);
                                    if (first != null) {
                                        Boxing.addLong(firstIds, first[1]);
                                    }
                                }
                                Long lowest = (Long) ListUtils.minOrNull(firstIds);
                                if (lowest == null || lowest.longValue() != floorBase) {
                                    throw mappingError(", where the floor is at ",
                                            CollectionUtils2.objectBuilder(lowest, "the lowest run starts at "), floorBase);
                                }
                            }
                            // The source whose first run starts at the floor id must record that
                            // run's position as its floor position, and every other source's floor
                            // position must lie below its own first run. Example: floor id 50,
                            // source 0 first run {position 7, id 50} needs floor position 7, while
                            // source 1 with a first run at position 20 needs a floor position
                            // below 20.
                            if (floorBase != anchorBase) {
                                for (int source = 0; source < sourceCount; source++) {
                                    long[] first = (long[]) ListUtils.firstOrNull(runs[source]);
                                    if (first != null) {
                                        long firstPosition = first[0];
                                        if (first[1] == floorBase) {
                                            long floorPosition = floorSlots[source];
                                            if (floorPosition != firstPosition) {
                                                throw mappingError(", where the floor says ",
                                                        CollectionUtils2.intBuilder(source, "source ").append(" starts the floor at position ").append(firstPosition),
                                                        floorPosition);
                                            }
                                        } else {
                                            long floorPosition = floorSlots[source];
                                            if (floorPosition >= firstPosition) {
                                                throw mappingError(", at or above its lowest run's ",
                                                        CollectionUtils2.intBuilder(source, "source ").append(" has floor position ").append(floorPosition),
                                                        firstPosition);
                                            }
                                        }
                                    }
                                }
                            }
                            // Spans are {first id, last id, source}; sorted, no two may share an id.
                            ArrayList spans = CollectionUtils2.newArrayList();
                            // A span's last id is start plus length minus 1, e.g. id 100 and
                            // length 3 give {100, 102, source}.
                            for (int source = 0; source < sourceCount; source++) {
                                for (long[] run : runs[source]) {
                                    long startId = run[1];
                                    spans.add(new long[]{startId, run[2] + startId - 1L, source});
                                }
                            }
                            if (spans.size() > 1) {
                                SortHelpers.sortWith(spans, new SwitchingComparator(21));
                            }
                            int spanCount = spans.size();
                            // Only neighbouring spans are compared, so this relies on the sort; a
                            // start at or below the previous span's last id means two sources hold
                            // that id, and the error names that start.
                            for (int index = 1; index < spanCount; index++) {
                                long start = ((long[]) spans.get(index))[0];
                                if (start > ((long[]) spans.get(index - 1))[1]) {
                                    continue;
                                }
                                long previousSource = ((long[]) spans.get(index - 1))[2];
                                long currentSource = ((long[]) spans.get(index))[2];
                                throw mappingError(" both hold id ",
                                        Boxing.builderWithLong("sources ", previousSource).append(" and ").append(currentSource),
                                        start);
                            }
                            // Built apart from spaceState, so a check that fails above leaves the
                            // current map untouched.
                            SpaceState restored = new SpaceState();
                            restored.sourceCount = sourceCount;
                            List[] restoredRuns = new List[sourceCount];
                            for (int source = 0; source < sourceCount; source++) {
                                restoredRuns[source] = CollectionUtils2.newArrayList();
                            }
                            restored.runs = restoredRuns;
                            restored.anchor = anchor;
                            restored.floor = floor;
                            for (int source = 0; source < sourceCount; source++) {
                                for (long[] run : runs[source]) {
                                    List target = restored.runs[source];
                                    MappedRun mapped = new MappedRun();
                                    mapped.position = run[0];
                                    mapped.id = run[1];
                                    // The narrowing cast loses nothing, because the length began
                                    // as an int row field.
                                    mapped.length = (int) run[2];
                                    target.add(mapped);
                                }
                            }
                            // The last id reached by the restored runs must equal the endId stored
                            // in the header.
                            if (!Checks.areEqual(restored.lastAssignedId(), expectedEnd)) {
                                throw new MappingException(BuilderConcat.finishWith(expectedEnd, ", expected ",
                                        CollectionUtils2.objectBuilder(restored.lastAssignedId(), "runs reach ")));
                            }
                            // The live state, key and error are replaced only here, after every
                            // check above has passed.
                            this.spaceState = restored;
                            this.spaceName = key;
                            this.lastError = null;
                            result = LoadedResult.INSTANCE;
                        } catch (IOException ioException) {
                            // An IOException raised while parsing the rows is reported as a rows
                            // failure.
                            failure = ioException;
                            failureKind = FailureKinds.ROWS;
                        }
                    }
                }
            }
        }
        // Shapes a caught failure into an ErrorResult3: the kind's integer value picks the code,
        // and only value 0 is marked retryable, e.g. value 1 gives rows_unusable, not retryable.
        if (failure != null) {
            String message = failure.getMessage();
            String text = message == null ? "no message" : message;
            ErrorResult3 error = new ErrorResult3();
            error.kind = failureKind;
            error.message = text;
            int kindValue = failureKind.intValue();
            String code;
            switch (kindValue) {
                case 0:
                    code = "store_unavailable";
                    break;
                case 1:
                    code = "rows_unusable";
                    break;
                default:
                    code = "database_unusable";
                    break;
            }
            error.code = code;
            error.retryable = kindValue == 0;
            result = error;
        }
        // A result that reports itself as transient is left uncached, so the next call reads the
        // database again; every other result, failures included, is kept.
        if (!(result instanceof RetryableResult) || !((RetryableResult) result).isTransient()) {
            this.cachedMapping = result;
        }
        return result;
    }

    /**
     * Maps a merged id back to source positions through spaceState.stateOf: ids in an assigned run
     * give a snapshot, ids below the floor, above the last assigned id or not assigned give null,
     * and any other state throws.
     */
    public final synchronized SpaceSnapshot lookup(long id) {
        AssignmentState state = this.spaceState.stateOf(id);
        if (state instanceof SnapshotSource) {
            return MergedSpaceStore.toSnapshot((SnapshotSource) state, this, id);
        }
        if (state.equals(BelowFloorState.INSTANCE) || state.equals(AboveAssignedState.INSTANCE) || state.equals(NotAssignedState.INSTANCE)) {
            return null;
        }
        throw WhenErrors.noBranchMatched();
    }

    /**
     * Starts a new space one id above everything assigned so far, stores its header and per-kind
     * anchor positions, then resets the live state so the anchor and floor coincide and no runs
     * remain.
     */
    public final synchronized SpaceSnapshot openSpace(String key, long irisSeq, long mpsSeq) {
        if (this.batchOpen) {
            throw CollectionUtils2.illegalState("a batch is open, so opening a space now would strand what it assigned");
        }
        if (irisSeq < 0) {
            throw CollectionUtils2.illegalArgument(StringConcat.wrapLong("Iris sequence id ", irisSeq, " is negative"));
        }
        if (mpsSeq < 0) {
            throw CollectionUtils2.illegalArgument(StringConcat.wrapLong("MPS sequence id ", mpsSeq, " is negative"));
        }
        // The new anchor follows the last assigned id, or the current anchor when nothing is
        // assigned, or 0 when neither exists; e.g. last assigned 41 gives anchor 42, and an empty
        // store gives 1.
        Number anchorId = this.spaceState.lastAssignedId();
        if (anchorId == null) {
            Boundary anchor = this.spaceState.anchor;
            anchorId = anchor != null ? anchor.id : 0L;
        }
        long anchorId2 = anchorId.longValue();
        // Stopping at Long.MAX_VALUE keeps the increment below from overflowing.
        if (anchorId2 >= Long.MAX_VALUE) {
            throw CollectionUtils2.illegalState(StringConcat.joinLong("the merged space is exhausted at ", anchorId2));
        }
        long anchorId3 = anchorId2 + 1;
        List kinds = SequenceKind.ALL;
        // Slots other than IRIS and MPS are left at 0.
        long[] seekPositionsAsLongArray = new long[kinds.size()];
        seekPositionsAsLongArray[SequenceKind.IRIS.slot] = irisSeq;
        seekPositionsAsLongArray[SequenceKind.MPS.slot] = mpsSeq;
        Anchor anchor3 = new Anchor(seekPositionsAsLongArray, anchorId3);
        long anchorId4 = anchor3.id;
        long[] relevantSeek = anchor3.positions;
        int length = relevantSeek.length;
        long[] allSeekRecords = new long[length];
        System.arraycopy(relevantSeek, 0, allSeekRecords, 0, length);
        // Floor positions start as a separate copy of the anchor positions, so both boundaries
        // begin at the same place.
        long[] copyOf = Arrays.copyOf(allSeekRecords, length);
        DatabaseConnection connection = ((DatabaseProvider) LazyProvider4.get(this.database)).connection();
        SequenceKind[] kindValues = SequenceKinds.VALUES;
        // In the new header the floor id equals the anchor id, endId is null and status is 0.
        StoredHeader header = new StoredHeader();
        header.anchorId = anchorId4;
        header.endId = null;
        header.key = key;
        header.floorId = anchorId4;
        header.status = 0;
        ArrayList runs = ListFactory.arrayListFor(kinds);
        for (SequenceKind kind : (List<SequenceKind>) kinds) {
            String storedCode = kind.storedCode;
            int slot = kind.slot;
            long anchorPosition = relevantSeek[slot];
            long floorPosition = copyOf[slot];
            StoredRun run = new StoredRun();
            run.code = storedCode;
            run.anchorPosition = anchorPosition;
            run.floorPosition = floorPosition;
            runs.add(run);
        }
        EmptyRunList emptyRuns = EmptyRunList.INSTANCE;
        Database source = connection.source;
        // Writes the header, an empty run list and the position rows in one blocking transaction;
        // the in-memory state changes only after this call returns.
        HeaderTransaction transaction = new HeaderTransaction(2, header, emptyRuns, runs, connection);
        DBUtil.performBlocking(source, false, true, transaction);
        SpaceState state = this.spaceState;
        int positionCount = state.sourceCount;
        if (length != positionCount) {
            throw CollectionUtils2.illegalArgument(StringConcat.joinInts(length, positionCount, "anchor covers ", " sources, this interleaving has "));
        }
        state.anchor = anchor3;
        long[] anchorCopy = new long[length];
        System.arraycopy(relevantSeek, 0, anchorCopy, 0, length);
        // The floor gets its own array of the same positions at the anchor id, so the two
        // boundaries share no array.
        state.floor = new FloorSet(anchorCopy, anchorId4);
        // Empties each source's runs, dropping the previous space's assignments from memory.
        for (int i = 0; i < positionCount; i++) {
            List list = state.runs[i];
            list.clear();
        }
        this.spaceName = key;
        this.lastError = null;
        // The anchor is reported as both the merged id and the anchor id, together with the
        // sequence ids passed in.
        SpaceSnapshot snapshot = new SpaceSnapshot();
        snapshot.mergedId = anchorId3;
        snapshot.irisSeq = irisSeq;
        snapshot.mpsSeq = mpsSeq;
        snapshot.anchorId = anchorId3;
        return snapshot;
    }

    /**
     * Translates a source position into a merged id; a negative position, a missing anchor or a
     * missing floor gives null.
     */
    public final synchronized Long findPosition(SequenceKind type, long position) {
        Long l = null;
        if (position < 0) {
            return null;
        }
        SpaceState state = this.spaceState;
        int slot = type.slot;
        // The slot is checked against the state before any per-slot array is indexed.
        SpaceState.checkSlot(state, slot);
        Boundary anchor = state.anchor;
        if (anchor != null) {
            Boundary floor = state.floor;
            if (floor == null) {
                return null;
            }
            // A position equal to the slot's anchor position maps to the anchor id itself, but
            // only while the anchor id is not below the floor id; otherwise idFor searches the
            // runs.
            if (position == anchor.positions[slot]) {
                long anchorPosition = anchor.id;
                long floorPosition = floor.id;
                if (anchorPosition >= floorPosition) {
                    l = Long.valueOf(anchorPosition);
                    return l;
                }
            }
            l = SpaceState.idFor(state, slot, position);
        }
        return l;
    }

    /**
     * Runs block with a BatchMinter while holding the store's lock and with batchOpen set, then
     * flushes the runs the minter left pending. If the block throws, the pending runs are still
     * flushed and the block's exception is rethrown; if the block returns and the flush fails,
     * onFlushError gets the message and its result replaces the block's value.
     */
    public final synchronized Object runBatch(Function1 onFlushError, Function1 block) {
        if (this.batchOpen) {
            throw CollectionUtils2.illegalState("a batch is already open; mint through the one the block was given");
        }
        BatchMinter minter = new BatchMinter(this);
        this.batchOpen = true;
        Object value;
        try {
            value = block.invoke(minter);
        } catch (Throwable blockFailure) {
            // The batch is marked closed on both the store and the minter before flushing,
            // whatever the flush then does.
            this.batchOpen = false;
            minter.closed = true;
            LinkedHashMap pending = minter.pending;
            if (!MapHelpers.values(pending).isEmpty()) {
                try {
                    // Flushing here still stores what the block assigned before it failed.
                    flushPending(ListCopier2.toList(MapHelpers.values(pending)));
                } catch (Throwable flushFailure) {
                    String message = flushFailure.getMessage();
                    this.lastError = message == null ? "no message" : message;
                    // The flush failure is recorded in lastError and attached as suppressed, while
                    // the block's exception stays the one thrown.
                    ExceptionFormatter.addSuppressed(blockFailure, flushFailure);
                }
            }
            throw blockFailure;
        }
        this.batchOpen = false;
        minter.closed = true;
        LinkedHashMap pending = minter.pending;
        String flushError;
        if (!MapHelpers.values(pending).isEmpty()) {
            try {
                flushPending(ListCopier2.toList(MapHelpers.values(pending)));
                flushError = null;
            } catch (Throwable flushFailure) {
                flushError = flushFailure.getMessage();
                if (flushError == null) {
                    flushError = "no message";
                }
                this.lastError = flushError;
            }
        } else {
            flushError = null;
        }
        // A failed flush hands its message to onFlushError, whose return value is returned in
        // place of the block's value.
        if (flushError != null) {
            return onFlushError.invoke(flushError);
        }
        return value;
    }
}
