/*
 * Keeps a bounded log of session traces, each a user action with its app reactions, in memory and
 * in two line-delimited JSON files, and schedules the next flush from the earliest record expiry.
 * New traces enter through append, which checks the process token or passes it to an interceptor.
 * enqueue then normalizes the trace, adds it to the records deque trimmed to capacity, and may
 * dispatch a task carrying the current generation. reconcile and syncFiles first confirm ownership
 * through ensureOwner, which hashes the process id, compares it with the owner file and wipes
 * every file when ownership fails. Both then load the two files through loadFile, which drops
 * corrupt, expired or oversized lines and rewrites a changed file through its repair file;
 * syncFiles merges the result into memory only if the generation is unchanged, and both end in
 * scheduleFlush.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import android.content.Context;
import android.system.ErrnoException;
import android.system.Os;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * All instances share the static invalidated flag, so an invalidation seen by one instance sends
 * every instance's ensureOwner straight to validateFiles until a successful validateFiles resets
 * it. loadFile caps each data file and its repair file at 4096 bytes.
 */
public final class SessionState8 {
    /**
     * Two base names and their ".repair" counterparts; loadFile forms repair names with the same
     * ".repair" suffix.
     */
    public static final List FILE_NAMES;
    public static final Object lock;
    public static final LazyValue ARITY;
    /**
     * Set by invalidate and cleared only by validateFiles after every file, the ready marker
     * included, was removed; while it is true, ensureOwner skips the owner check and always
     * returns false.
     */
    public static boolean invalidated;

    /**
     * Used to open data files by name and to find the files directory where repair files are
     * created.
     */
    public Context context;
    /**
     * The file syncFiles picked because its first record is the later one; reconcile takes
     * loadedCount from this file's loaded items.
     */
    public File activeFile;
    public File primaryFile;
    public File secondaryFile;
    public File primaryRepairFile;
    public File secondaryRepairFile;
    /**
     * Its content, read through readOwner, is compared with the encoded digest of the process id;
     * within this class it is only ever written by invalidate, with "invalid".
     */
    public File ownerFile;
    /**
     * While this marker exists, ensureOwner treats the storage as invalid and only tries to wipe
     * it; validateFiles deletes it last.
     */
    public File readyMarker;
    /**
     * Upper bound on the records deque; enqueue and syncFiles trim it from the head after every
     * insertion.
     */
    public int capacity;
    public int maxRecords;
    /**
     * Runs each DispatchTask that enqueue creates.
     */
    public Executor executor;
    /**
     * Checked on every enqueue; when it returns false the trace is added to memory but no task is
     * dispatched.
     */
    public Function0 isEnabled;
    /**
     * Supplies the process id used both as the token in append and as the input to the owner
     * digest; a null result or a throw makes append drop the trace and makes ensureOwner
     * invalidate.
     */
    public Function0 getProcessId;
    public Function1 matchesTag;
    /**
     * Its value serves as the upper cutoff for record end times in loadFile and, plus 1000, as the
     * latest run time when a flush is forced.
     */
    public Function0 getRetentionWindow;
    /**
     * Receives the run time and a DeferredTaskRunnable for each flush that scheduleNext schedules.
     */
    public SuspendFunction2 scheduler;
    /**
     * Reads the owner file's content; ensureOwner compares the result with the expected encoded
     * digest.
     */
    public Function1 readOwner;
    /**
     * syncFiles merges loaded records only if this still equals the generation it was given,
     * checked under the records monitor; enqueue passes its current value to each dispatched task.
     */
    public AtomicLong generation;
    public Function0 onLoad;
    public Function0 onFlush;
    public Function0 onError;
    public Function0 onClear;
    public Function0 onReset;
    /**
     * New traces go to the tail and loaded ones to the head; trimming to capacity always removes
     * from the head while holding this deque's monitor, so the size check and removals cannot
     * interleave with another add from this class.
     */
    public ConcurrentLinkedDeque records;
    public ArrayDeque pendingQueue;
    public Object stateLock;
    /**
     * Consulted only when the owner file is missing: if true, existing data files are treated as
     * not owned and wiped.
     */
    public boolean repairEnabled;
    /**
     * When set, append hands every token and trace to it instead of checking ownership and
     * enqueuing itself.
     */
    public SuspendFunction2 interceptor;
    /**
     * Notified instead of scheduling a runnable when the next flush time is Long.MAX_VALUE, which
     * happens when no records remain and no flush is forced.
     */
    public ExpiryListener listener;
    public long lastFlushTime;
    /**
     * Run time of the last schedule; scheduleFlush skips rescheduling when the new time equals it.
     */
    public long nextFlushTime;
    /**
     * Incremented on every scheduleNext call, including the Long.MAX_VALUE case, so each scheduled
     * runnable receives a distinct id.
     */
    public long scheduleCounter;
    /**
     * Number of records loaded from activeFile, or 0 when syncFiles finds that file missing.
     */
    public int loadedCount;
    public boolean hasPendingWrite;

    /**
     * Returns the end time plus 86,400,001, saturating at Long.MAX_VALUE instead of overflowing,
     * because the threshold equals Long.MAX_VALUE minus 86,400,001. An end time of 1,000 gives
     * 86,401,001; an end time of Long.MAX_VALUE - 10 gives Long.MAX_VALUE.
     */
    public static final long expiryTime(SessionTrace trace) {
        long endTimeMs = trace.endTimeMs;
        return endTimeMs > 9223372036768375806L ? Long.MAX_VALUE : endTimeMs + 86400001L;
    }

    /**
     * Reads one trace file line by line and returns the records worth keeping with a success flag.
     * A line is kept only if its normalized end time lies in [cutoffTime - 86,400,000, cutoffTime]
     * and its JSON plus newline fits in 4096 UTF-8 bytes; earlier kept records are dropped from
     * the front so the total stays within 4096. A missing file yields an empty list with flag
     * true. If anything was dropped, changed by normalization or unparsable, or the file exceeded
     * 4096 bytes, the file is rewritten through its repair file.
     */
    private final ListBooleanHolder loadFile(File file, long cutoffTime) {
        List items;
        boolean loaded;
        if (!file.exists()) {
            items = EmptyList.INSTANCE;
            loaded = true;
        } else {
            ArrayList retained = Helpers.newArrayList();
            long fileLength = file.length();
            // A file already larger than 4096 bytes is marked for rewrite before any line is read,
            // and is cleared if reading it fails.
            int sizeComparison = Long.compare(fileLength, 4096L);
            boolean shouldRepair = RuntimeHelpers.isPositive(sizeComparison);
            // With cutoffTime 100,000,000 the accepted end times run from 13,600,000 to
            // 100,000,000 inclusive.
            long expiryCutoff = cutoffTime - 86400000L;
            Charset charset = CharsetConstants.UTF_8;
            boolean succeeded;

            try {
                // Only the file's name is used to open it from the context's private files
                // directory, so the file must live in getFilesDir for the exists check above and
                // this open to refer to the same file.
                InputStream inputStream = context.openFileInput(file.getName());

                try {
                    Preconditions2.checkNotNull(inputStream);
                    BufferedReader reader =
                            new BufferedReader(new InputStreamReader(inputStream, charset), 8192);

                    try {
                        ReaderLines readerLines = new ReaderLines();
                        readerLines.reader = reader;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        Iterator iterator = new StringIterable(readerLines).iterator();
                        // Running UTF-8 byte total of the retained records, each counted with its
                        // newline; it never exceeds 4096.
                        int totalLength = 0;

                        // Each line is parsed on its own; an IllegalArgumentException skips only
                        // that line and marks the file for rewrite.
                        while (iterator.hasNext()) {
                            String line = Helpers.nextString(iterator);

                            try {
                                Preconditions2.checkParameter(line, 0);
                                JsonElement jsonElement = Json.Default.parseToJsonElement(line);
                                SessionTrace parsedTrace;

                                if (jsonElement instanceof JsonObject) {
                                    JsonObject json = (JsonObject) jsonElement;

                                    JsonElement userActionValue = (JsonElement) json.get("user_action");
                                    JsonObject actionJson = userActionValue instanceof JsonObject
                                            ? (JsonObject) userActionValue
                                            : null;

                                    JsonElement typeValue = actionJson != null
                                            ? (JsonElement) actionJson.get("type")
                                            : null;
                                    JsonPrimitive typePrimitive = typeValue instanceof JsonPrimitive
                                            ? (JsonPrimitive) typeValue
                                            : null;

                                    // A type name missing from EventType.BY_NAME becomes UNKNOWN,
                                    // while a missing or non-string type leaves this null so only
                                    // the wire id or the final default decides.
                                    EventType knownEventType = null;

                                    if (typePrimitive != null) {
                                        String typeName = NumberParser3.asString(typePrimitive);

                                        if (typeName != null) {
                                            knownEventType = (EventType) EventType.BY_NAME.get(typeName);

                                            if (knownEventType == null) {
                                                knownEventType = EventType.UNKNOWN;
                                            }
                                        }
                                    }

                                    JsonElement compactIdValue = actionJson != null
                                            ? (JsonElement) actionJson.get("compact_id")
                                            : null;
                                    JsonPrimitive compactIdPrimitive = compactIdValue instanceof JsonPrimitive
                                            ? (JsonPrimitive) compactIdValue
                                            : null;

                                    String compactId = compactIdPrimitive != null
                                            ? NumberParser3.asString(compactIdPrimitive)
                                            : null;

                                    JsonElement wireValue = actionJson != null
                                            ? (JsonElement) actionJson.get("wire_id")
                                            : null;
                                    JsonPrimitive wirePrimitive = wireValue instanceof JsonPrimitive
                                            ? (JsonPrimitive) wireValue
                                            : null;

                                    Integer wireId = wirePrimitive != null
                                            ? NumberParser3.asInt(wirePrimitive)
                                            : null;

                                    // A known wire id takes precedence over the type name.
                                    EventType eventType = null;
                                    if (wireId != null) {
                                        WireIdType wireIdType = (WireIdType) WireIdType.BY_ID.get(wireId);

                                        if (wireIdType == null) {
                                            wireIdType = WireIdType.UNKNOWN;
                                        }

                                        RxEnumPreloaderA preloader = RxEnumPreloaderA.$redex_init_class;
                                        // Only ordinal 2 can leave eventType null, when compact_id
                                        // starts with neither scroll prefix, and then the type
                                        // name is used; any ordinal without a case yields UNKNOWN
                                        // without consulting the name. For example ordinal 3 with
                                        // compact_id "start_app_cold" gives APP_START, and with
                                        // any other compact_id FOREGROUND.
                                        switch (wireIdType.ordinal()) {
                                            case 1:
                                                eventType = EventType.TAP;
                                                break;
                                            case 2:
                                                if (compactId != null) {
                                                    if (compactId.startsWith("scroll_vertically")) {
                                                        eventType = EventType.SCROLL_VERTICALLY;
                                                    } else if (compactId.startsWith("scroll_horizontally")) {
                                                        eventType = EventType.SCROLL_HORIZONTALLY;
                                                    }
                                                }
                                                break;
                                            case 3:
                                                if (compactId != null && compactId.startsWith("start_app")) {
                                                    eventType = EventType.APP_START;
                                                } else {
                                                    eventType = EventType.FOREGROUND;
                                                }
                                                break;
                                            case 4:
                                                eventType = EventType.BACKGROUND;
                                                break;
                                            case 5:
                                                eventType = EventType.BACK;
                                                break;
                                            case 7:
                                                eventType = EventType.LONG_PRESS;
                                                break;
                                            default:
                                                eventType = EventType.UNKNOWN;
                                                break;
                                        }
                                    }

                                    // Reached when wire_id is absent or ordinal 2 matched no
                                    // scroll prefix.
                                    if (eventType == null) {
                                        eventType = knownEventType != null ? knownEventType : EventType.UNKNOWN;
                                    }

                                    JsonElement startTimeValue = (JsonElement) json.get("start_time_ms");
                                    JsonPrimitive startTimePrimitive = startTimeValue instanceof JsonPrimitive
                                            ? (JsonPrimitive) startTimeValue
                                            : null;

                                    // A missing or non-numeric start time defaults to 0, which
                                    // then also becomes the end time when end_time_ms is absent.
                                    long startTimeMs = 0L;
                                    if (startTimePrimitive != null) {
                                        Number startTimeNumber = NumberParser3.asNumber(startTimePrimitive);

                                        if (startTimeNumber != null) {
                                            startTimeMs = startTimeNumber.longValue();
                                        }
                                    }

                                    JsonElement startModuleValue = (JsonElement) json.get("start_module");
                                    JsonPrimitive startModulePrimitive = startModuleValue instanceof JsonPrimitive
                                            ? (JsonPrimitive) startModuleValue
                                            : null;

                                    String startModule = startModulePrimitive != null
                                            ? NumberParser3.asString(startModulePrimitive)
                                            : null;

                                    if (startModule == null) {
                                        startModule = "";
                                    }

                                    // compact_id is read again and stored as the action's
                                    // compactId however the event type was chosen.
                                    JsonElement actionCompactValue = actionJson != null
                                            ? (JsonElement) actionJson.get("compact_id")
                                            : null;
                                    JsonPrimitive actionCompactPrimitive = actionCompactValue instanceof JsonPrimitive
                                            ? (JsonPrimitive) actionCompactValue
                                            : null;

                                    String timeSource = actionCompactPrimitive != null
                                            ? NumberParser3.asString(actionCompactPrimitive)
                                            : null;

                                    ActionInfo userAction = new ActionInfo();
                                    userAction.type = eventType;
                                    userAction.compactId = timeSource;
                                    userAction.startTimeMs = startTimeMs;
                                    userAction.startModule = startModule;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                    // Reactions that are not objects, or whose type resolves to
                                    // null, are skipped rather than failing the whole line.
                                    JsonElement reactionsValue = (JsonElement) json.get("app_reactions");
                                    JsonArray reactionsArray = reactionsValue instanceof JsonArray
                                            ? (JsonArray) reactionsValue
                                            : null;

                                    List appReactions;
                                    if (reactionsArray != null) {
                                        ArrayList parsedReactions = Helpers.newArrayList();
                                        Iterator reactionIterator = reactionsArray.iterator();

                                        while (reactionIterator.hasNext()) {
                                            JsonElement reactionElement = (JsonElement) reactionIterator.next();
                                            JsonObject reactionJson = reactionElement instanceof JsonObject
                                                    ? (JsonObject) reactionElement
                                                    : null;

                                            if (reactionJson == null) {
                                                continue;
                                            }

                                            JsonElement moduleValue = (JsonElement) reactionJson.get("module");
                                            JsonPrimitive modulePrimitive = moduleValue instanceof JsonPrimitive
                                                    ? (JsonPrimitive) moduleValue
                                                    : null;

                                            String reactionModule = modulePrimitive != null
                                                    ? NumberParser3.asString(modulePrimitive)
                                                    : null;

                                            if (reactionModule == null) {
                                                reactionModule = "";
                                            }

                                            JsonElement reactionTimeValue = (JsonElement) reactionJson.get("timestamp_ms");
                                            JsonPrimitive reactionTimePrimitive = reactionTimeValue instanceof JsonPrimitive
                                                    ? (JsonPrimitive) reactionTimeValue
                                                    : null;

                                            long reactionTimestamp = 0L;
                                            if (reactionTimePrimitive != null) {
                                                Number reactionTimeNumber =
                                                        NumberParser3.asNumber(reactionTimePrimitive);

                                                if (reactionTimeNumber != null) {
                                                    reactionTimestamp = reactionTimeNumber.longValue();
                                                }
                                            }

                                            JsonElement reactionTypeValue = (JsonElement) reactionJson.get("type");
                                            JsonPrimitive reactionTypePrimitive = reactionTypeValue instanceof JsonPrimitive
                                                    ? (JsonPrimitive) reactionTypeValue
                                                    : null;

                                            String reactionTypeName = reactionTypePrimitive != null
                                                    ? NumberParser3.asString(reactionTypePrimitive)
                                                    : null;

                                            // The reaction type comes from the name first; a wire
                                            // ordinal of 4 or 7 overrides it with NAVIGATION or
                                            // ACCOUNT_SWITCH, and other wire ordinals leave the
                                            // name-based type as it is.
                                            SessionReactionType reactionType =
                                                    reactionTypeName != null
                                                            ? (SessionReactionType) SessionReactionType.BY_NAME.get(reactionTypeName)
                                                            : null;

                                            JsonElement reactionWireValue =
                                                    (JsonElement) reactionJson.get("wire_id");
                                            JsonPrimitive reactionWirePrimitive =
                                                    reactionWireValue instanceof JsonPrimitive
                                                            ? (JsonPrimitive) reactionWireValue
                                                            : null;

                                            Integer reactionWireId = reactionWirePrimitive != null
                                                    ? NumberParser3.asInt(reactionWirePrimitive)
                                                    : null;

                                            if (reactionWireId != null) {
                                                ReactionWireId wireIdType =
                                                        (ReactionWireId) ReactionWireId.BY_ID.get(reactionWireId);

                                                if (wireIdType == null) {
                                                    wireIdType = ReactionWireId.UNKNOWN;
                                                }

                                                RxEnumPreloaderB preloaderB = RxEnumPreloaderB.$redex_init_class;
                                                int wireOrdinal = wireIdType.ordinal();
                                                if (wireOrdinal == 4) {
                                                    reactionType = SessionReactionType.NAVIGATION;
                                                } else if (wireOrdinal == 7) {
                                                    reactionType = SessionReactionType.ACCOUNT_SWITCH;
                                                }
                                            }

                                            if (reactionType == null) {
                                                continue;
                                            }

                                            RxEnumPreloaderA preloader = RxEnumPreloaderA.$redex_init_class;
                                            int reactionOrdinal = reactionType.ordinal();
                                            if (reactionOrdinal == -1) {
                                                continue;
                                            }

                                            SessionReaction sessionReaction;

                                            // Ordinal 0 builds a module switch from from_module
                                            // and to_module, either of which may be null; ordinal
                                            // 1 builds an account switch with is_logout defaulting
                                            // to false; any other ordinal throws from the helper.
                                            if (reactionOrdinal == 0) {
                                                JsonElement fromModuleValue =
                                                        (JsonElement) reactionJson.get("from_module");
                                                JsonPrimitive fromModulePrimitive =
                                                        fromModuleValue instanceof JsonPrimitive
                                                                ? (JsonPrimitive) fromModuleValue
                                                                : null;

                                                String fromModule = fromModulePrimitive != null
                                                        ? NumberParser3.asString(fromModulePrimitive)
                                                        : null;

                                                JsonElement toModuleValue =
                                                        (JsonElement) reactionJson.get("to_module");
                                                JsonPrimitive toModulePrimitive =
                                                        toModuleValue instanceof JsonPrimitive
                                                                ? (JsonPrimitive) toModuleValue
                                                                : null;

                                                String toModule = toModulePrimitive != null
                                                        ? NumberParser3.asString(toModulePrimitive)
                                                        : null;

                                                sessionReaction = new ModuleSwitchReaction(
                                                        fromModule,
                                                        toModule,
                                                        reactionTimestamp,
                                                        reactionModule
                                                );
                                            } else if (reactionOrdinal == 1) {
                                                JsonElement logoutValue =
                                                        (JsonElement) reactionJson.get("is_logout");
                                                JsonPrimitive logoutPrimitive =
                                                        logoutValue instanceof JsonPrimitive
                                                                ? (JsonPrimitive) logoutValue
                                                                : null;

                                                Boolean isLogout = logoutPrimitive != null
                                                        ? NumberParser3.asBoolean(logoutPrimitive)
                                                        : null;

                                                AccountSwitchReaction accountSwitchReaction =
                                                        new AccountSwitchReaction();
                                                accountSwitchReaction.isLogout =
                                                        isLogout != null ? isLogout.booleanValue() : false;
                                                accountSwitchReaction.timestampMs = reactionTimestamp;
                                                accountSwitchReaction.module = reactionModule;
                                                accountSwitchReaction.type = SessionReactionType.ACCOUNT_SWITCH;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                sessionReaction = accountSwitchReaction;
                                            } else {
                                                throw CoroutineUtils.noWhenBranchMatched();
                                            }

                                            parsedReactions.add(sessionReaction);
                                        }

                                        appReactions = parsedReactions;
                                    } else {
                                        appReactions = EmptyList.INSTANCE;
                                    }

                                    // end_module falls back to start_module and end_time_ms to
                                    // start_time_ms, so a record without an end is treated as
                                    // ending where and when it started.
                                    JsonElement endModuleValue = (JsonElement) json.get("end_module");
                                    JsonPrimitive endModulePrimitive = endModuleValue instanceof JsonPrimitive
                                            ? (JsonPrimitive) endModuleValue
                                            : null;

                                    String endModule = endModulePrimitive != null
                                            ? NumberParser3.asString(endModulePrimitive)
                                            : null;

                                    if (endModule == null) {
                                        endModule = startModule;
                                    }

                                    JsonElement endTimeValue = (JsonElement) json.get("end_time_ms");
                                    JsonPrimitive endTimePrimitive = endTimeValue instanceof JsonPrimitive
                                            ? (JsonPrimitive) endTimeValue
                                            : null;

                                    long endTimeMs = startTimeMs;
                                    if (endTimePrimitive != null) {
                                        Number endTimeNumber = NumberParser3.asNumber(endTimePrimitive);

                                        if (endTimeNumber != null) {
                                            endTimeMs = endTimeNumber.longValue();
                                        }
                                    }

                                    // Every metadata key is kept; values that are not primitives,
                                    // or whose string form is null, are stored as empty strings.
                                    JsonElement traceMetadataValue =
                                            (JsonElement) json.get("trace_metadata");
                                    JsonObject traceMetadataJson = traceMetadataValue instanceof JsonObject
                                            ? (JsonObject) traceMetadataValue
                                            : null;

                                    Map traceMetadata;
                                    if (traceMetadataJson != null) {
                                        LinkedHashMap parsedMetadata =
                                                MapFactory.newLinkedHashMap(traceMetadataJson.size());

                                        for (Iterator metadataIterator =
                                                        traceMetadataJson.entrySet().iterator();
                                             metadataIterator.hasNext();) {
                                            Map.Entry entry = CollectionHelpers.nextEntry(metadataIterator);
                                            Object key = entry.getKey();
                                            Object value = entry.getValue();

                                            JsonPrimitive valuePrimitive =
                                                    value instanceof JsonPrimitive
                                                            ? (JsonPrimitive) value
                                                            : null;

                                            String valueString = valuePrimitive != null
                                                    ? NumberParser3.asString(valuePrimitive)
                                                    : null;

                                            if (valueString == null) {
                                                valueString = "";
                                            }

                                            parsedMetadata.put(key, valueString);
                                        }

                                        traceMetadata = parsedMetadata;
                                    } else {
                                        traceMetadata = MapFactory2.emptyMap();
                                    }

                                    // A missing or non-object environment becomes an UNKNOWN
                                    // client info with empty strings and both flags false.
                                    JsonElement environmentStartValue =
                                            (JsonElement) json.get("environment_start");
                                    JsonObject environmentStartJson =
                                            environmentStartValue instanceof JsonObject
                                                    ? (JsonObject) environmentStartValue
                                                    : null;

                                    ClientInfo2 environmentStart =
                                            environmentStartJson != null
                                                    ? ClientInfo2.fromJson(environmentStartJson)
                                                    : new ClientInfo2(
                                                            EnvironmentKind.UNKNOWN,
                                                            "",
                                                            "",
                                                            "",
                                                            false,
                                                            false
                                                    );

                                    JsonElement environmentEndValue =
                                            (JsonElement) json.get("environment_end");
                                    JsonObject environmentEndJson =
                                            environmentEndValue instanceof JsonObject
                                                    ? (JsonObject) environmentEndValue
                                                    : null;

                                    ClientInfo2 environmentEnd =
                                            environmentEndJson != null
                                                    ? ClientInfo2.fromJson(environmentEndJson)
                                                    : new ClientInfo2(
                                                            EnvironmentKind.UNKNOWN,
                                                            "",
                                                            "",
                                                            "",
                                                            false,
                                                            false
                                                    );

                                    parsedTrace = new SessionTrace();
                                    parsedTrace.timeSource = userAction;
                                    parsedTrace.appReactions = appReactions;
                                    parsedTrace.startModule = startModule;
                                    parsedTrace.endModule = endModule;
                                    parsedTrace.endTimeMs = endTimeMs;
                                    parsedTrace.traceMetadata = traceMetadata;
                                    parsedTrace.environmentStart = environmentStart;
                                    parsedTrace.environmentEnd = environmentEnd;
                                } else {
                                    // A line that is not a JSON object becomes an empty trace.
                                    ActionInfo defaultAction = new ActionInfo();
                                    defaultAction.type = EventType.UNKNOWN;
                                    defaultAction.compactId = null;
                                    defaultAction.startTimeMs = 0L;
                                    defaultAction.startModule = "";
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    EmptyList noReactions = EmptyList.INSTANCE;
                                    Map noMetadata = MapFactory2.emptyMap();
                                    EnvironmentKind unknownKind = EnvironmentKind.UNKNOWN;
                                    ClientInfo2 environmentStart = new ClientInfo2(unknownKind, "", "", "", false, false);
                                    ClientInfo2 environmentEnd = new ClientInfo2(unknownKind, "", "", "", false, false);

                                    parsedTrace = new SessionTrace();
                                    parsedTrace.timeSource = defaultAction;
                                    parsedTrace.appReactions = noReactions;
                                    parsedTrace.startModule = "";
                                    parsedTrace.endModule = "";
                                    // An end time of 0 lies below the accepted window whenever
                                    // cutoffTime exceeds 86,400,000, so such a line is then
                                    // dropped and the file is marked for rewrite.
                                    parsedTrace.endTimeMs = 0L;
                                    parsedTrace.traceMetadata = noMetadata;
                                    parsedTrace.environmentStart = environmentStart;
                                    parsedTrace.environmentEnd = environmentEnd;
                                }

                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // Size is measured on the normalized record exactly as it would be
                                // written back: its JSON plus a newline, encoded in UTF-8.
                                SessionTrace normalizedTrace = TraceLevel.INSTANCE.normalize(parsedTrace);
                                String envelopedTraceString = normalizedTrace.toJsonObject().toString();
                                int traceSize = Strings2.concat(envelopedTraceString, "\n")
                                        .getBytes(charset).length;

                                // A record outside the window, or larger than 4096 bytes on its
                                // own, is discarded and forces a rewrite.
                                if (normalizedTrace.endTimeMs >= expiryCutoff
                                        && normalizedTrace.endTimeMs <= cutoffTime
                                        && traceSize <= 4096) {
                                    // Evicts the earliest retained records until the new one fits:
                                    // with three retained records of 1,000 bytes and a new
                                    // 1,500-byte record, 4,500 exceeds 4096, so one is removed and
                                    // 2,000 + 1,500 = 3,500 remains.
                                    while (!retained.isEmpty() && totalLength + traceSize > 4096) {
                                        SessionTrace removedTrace = (SessionTrace) retained.remove(0);
                                        String removedEnvelopedTrace = removedTrace.toJsonObject().toString();
                                        totalLength -= Strings2.concat(removedEnvelopedTrace, "\n")
                                                .getBytes(charset).length;
                                        shouldRepair = true;
                                    }

                                    retained.add(normalizedTrace);
                                    totalLength += traceSize;

                                    // A record that normalization changed is kept in normalized
                                    // form, and the file is rewritten to match it.
                                    if (!normalizedTrace.equals(parsedTrace)) {
                                        shouldRepair = true;
                                    }
                                } else {
                                    shouldRepair = true;
                                }
                            } catch (IllegalArgumentException e) {
                                Logger4.log(
                                        "MsgAwareStorage",
                                        Strings2.concatFourStrings(
                                                "Skipping corrupt MsgAware record in ",
                                                file.getName(),
                                                ": ",
                                                e.getMessage()
                                        )
                                );
                                shouldRepair = true;
                            }
                        }
                    } catch (Throwable throwable) {
                        // Closes the reader together with the pending throwable, then rethrows it
                        // so the outer handlers still see it.
                        CloseableHelper.closeAndSuppress(reader, throwable);
                        throw throwable;
                    }

                    reader.close();
                } catch (Throwable throwable) {
                    CloseableHelper.closeAndSuppress(inputStream, throwable);
                    throw throwable;
                }

                inputStream.close();
                succeeded = true;
            } catch (IOException e) {
                Strings2.logConcat(
                        "Fail to read MsgAware trace from disk storage: ",
                        e.getMessage(),
                        "MsgAwareStorage"
                );
                if (sizeComparison > 0) {
                    clearFile(file);
                }
                succeeded = false;
            }

            // Both the repair file and the original are cleared before writing, so until the
            // rename the retained records exist only in memory and in the repair file; reconcile
            // and syncFiles clear repair files before loading.
            if (succeeded && shouldRepair) {
                // The repair file sits in getFilesDir under the original name plus ".repair".
                File repairFile = Strings2.newFileInDir(file.getName(), ".repair", context.getFilesDir());
                boolean repairCleared = clearFile(repairFile);
                boolean originalCleared = clearFile(file);

                if (repairCleared && originalCleared) {
                    try {
                        FileOutputStream outputStream = new FileOutputStream(repairFile);
                        Writer writer = new BufferedWriter(new OutputStreamWriter(outputStream, charset), 8192);

                        try {
                            Iterator retainedIterator = retained.iterator();

                            while (retainedIterator.hasNext()) {
                                SessionTrace trace = (SessionTrace) retainedIterator.next();
                                String envelopedTrace = trace.toJsonObject().toString();
                                writer.append(envelopedTrace);
                                writer.append("\n");
                            }
                        } catch (Throwable throwable) {
                            CloseableHelper.closeAndSuppress(writer, throwable);
                            throw throwable;
                        }

                        writer.close();
                        // The rename happens only for a regular repair file of at most 4096 bytes,
                        // so a replaced file keeps the same bound the reader enforces.
                        if (repairFile.isFile() && repairFile.length() <= 4096L) {
                            // If the repair file still exists after this rename, the target is
                            // cleared and File.renameTo is tried as a second attempt.
                            Os.rename(repairFile.getCanonicalPath(), file.getCanonicalPath());
                            boolean moved = true;

                            if (repairFile.exists()) {
                                clearFile(file);

                                if (file.exists() || !repairFile.renameTo(file)) {
                                    Strings2.logConcat(
                                            "Fail to move repaired MsgAware file ",
                                            file.getName(),
                                            "MsgAwareStorage"
                                    );
                                    boolean originalStillCleared = clearFile(file);
                                    boolean repairStillCleared = clearFile(repairFile);
                                    // Each failure path clears both files and reports success only
                                    // if both are gone or empty; in that case the caller still
                                    // receives the retained records even though the file is now
                                    // empty.
                                    succeeded = originalStillCleared && repairStillCleared;
                                    moved = false;
                                }
                            }

                            if (moved) {
                                // Success needs a regular original within 4096 bytes and no
                                // leftover repair content; an empty repair file is tolerated.
                                succeeded = file.isFile() && file.length() <= 4096L
                                        && (!repairFile.exists() || repairFile.isFile() && repairFile.length() == 0L);
                            }
                        } else {
                            Strings2.logConcat(
                                    "Fail to create bounded MsgAware repair file ",
                                    file.getName(),
                                    "MsgAwareStorage"
                            );
                            boolean originalStillCleared = clearFile(file);
                            boolean repairStillCleared = clearFile(repairFile);
                            succeeded = originalStillCleared && repairStillCleared;
                        }
                    } catch (IOException e) {
                        Logger4.log(
                                "MsgAwareStorage",
                                Strings2.concatFourStrings(
                                        "Fail to repair corrupt MsgAware file ",
                                        file.getName(),
                                        ": ",
                                        e.getMessage()
                                )
                        );
                        boolean originalStillCleared = clearFile(file);
                        boolean repairStillCleared = clearFile(repairFile);
                        succeeded = originalStillCleared && repairStillCleared;
                    } catch (ErrnoException e) {
                        Logger4.log(
                                "MsgAwareStorage",
                                Strings2.concatFourStrings(
                                        "Fail to replace corrupt MsgAware file ",
                                        file.getName(),
                                        ": ",
                                        e.getMessage()
                                )
                        );
                        boolean originalStillCleared = clearFile(file);
                        boolean repairStillCleared = clearFile(repairFile);
                        succeeded = originalStillCleared && repairStillCleared;
                    }
                } else {
                    // If the files could not be cleared beforehand, nothing is written and the
                    // load is reported as failed.
                    Strings2.logConcat(
                            "Fail to clear MsgAware files before repair: ",
                            file.getName(),
                            "MsgAwareStorage"
                    );
                    clearFile(repairFile);
                    succeeded = false;
                }
            }

            // Any failure returns an empty list, even when records were parsed successfully.
            if (succeeded) {
                items = retained;
                loaded = true;
            } else {
                items = EmptyList.INSTANCE;
                loaded = false;
            }
        }

        // A false flag makes reconcile and syncFiles force an early flush.
        ListBooleanHolder result = new ListBooleanHolder();
        result.items = items;
        result.flag = loaded;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Adds a trace only for a token that matches the current process id and tag check, normalizing
     * it first. The add and the trim to capacity happen under the deque's monitor and drop from
     * the head: with capacity 3 and records A, B, C, adding D leaves B, C, D.
     */
    public static final void enqueue(CaptureTokenResult token, SessionTrace trace, SessionState8 state) {
        if (matchesOwner(token, state)) {
            SessionTrace validTrace = TraceLevel.INSTANCE.normalize(trace);
            ConcurrentLinkedDeque recordsQueue = state.records;

            synchronized (recordsQueue) {
                recordsQueue.add(validTrace);

                while (state.records.size() > state.capacity) {
                    state.records.pollFirst();
                }
            }

            // The task is dispatched only after the record is in the deque, and it carries the
            // generation read at that point.
            if (RuntimeHelpers.invokeBoolean(state.isEnabled)) {
                long expectedGeneration = state.generation.get();

                state.executor.execute(
                        new DispatchTask(token, validTrace, state, expectedGeneration)
                );
            }
        }
    }

    /**
     * Marks storage invalid for every instance, then writes "invalid" to the ready marker and the
     * owner file. The static flag is set first, so the storage counts as invalid even if both
     * writes fail; write failures are only logged. The ready marker, unlike the static flag,
     * remains on disk, so later ensureOwner calls keep skipping the owner check until
     * validateFiles removes it.
     */
    public static final void invalidate(SessionState8 state) {
        invalidated = true;

        try {
            // Lets the IOException thrown by the Kotlin helper be caught.
            if (false) {
                throw (IOException) null;
            }
            FileUtils3.writeText(state.readyMarker, "invalid", CharsetConstants.UTF_8);
        } catch (IOException e) {
            Strings2.logConcat(
                    "Fail to persist MsgAware storage invalidation: ",
                    e.getMessage(),
                    "MsgAwareStorage"
            );
        }

        try {
            if (false) {
                throw (IOException) null;
            }
            FileUtils3.writeText(state.ownerFile, "invalid", CharsetConstants.UTF_8);
        } catch (IOException e) {
            Strings2.logConcat(
                    "Fail to invalidate MsgAware storage owner: ",
                    e.getMessage(),
                    "MsgAwareStorage"
            );
        }
    }

    /**
     * Reloads and, where needed, rewrites both files and reschedules the flush, without touching
     * the in-memory records. It stops if ensureOwner reports the storage is not owned; otherwise
     * stale repair files are cleared first so loadFile starts clean. The flush is forced early
     * when a repair file could not be cleared or either load failed.
     */
    public static final void reconcile(SessionState8 state) {
        if (!state.ensureOwner()) {
            return;
        }

        boolean primaryRepairCleared = state.clearFile(state.primaryRepairFile);
        boolean secondaryRepairCleared = state.clearFile(state.secondaryRepairFile);

        // 1 only when both repair files were cleared; 0 forces an early flush below.
        int repairState = primaryRepairCleared ? (secondaryRepairCleared ? 1 : 0) : 0;

        long cutoffTime = FunctionHelpers.invokeAsLong(state.getRetentionWindow);
        File primaryFile = state.primaryFile;

        ListBooleanHolder primaryLoaded = state.loadFile(primaryFile, cutoffTime);

        ListBooleanHolder secondaryLoaded = state.loadFile(state.secondaryFile, cutoffTime);

        List primaryItems = primaryLoaded.items;
        List secondaryItems = secondaryLoaded.items;

        state.loadedCount = Preconditions2.areEqual(state.activeFile, primaryFile)
                ? primaryItems.size()
                : secondaryItems.size();

        // Both files feed the earliest-expiry calculation; order does not matter there because
        // scheduleFlush takes a minimum.
        List combinedRecords = ListUtils2.plus(secondaryItems, primaryItems);

        scheduleFlush(
                state,
                combinedRecords,
                repairState == 0 || !primaryLoaded.flag || !secondaryLoaded.flag
        );
    }

    /**
     * Stores runAtMs as the next flush time and gives the schedule a fresh id. Long.MAX_VALUE
     * means nothing will expire, so the listener, if any, is told instead of scheduling a
     * runnable; because nextFlushTime still becomes Long.MAX_VALUE, a later unforced scheduleFlush
     * with no records does not notify again.
     */
    public static final void scheduleNext(SessionState8 state, long runAtMs) {
        state.nextFlushTime = runAtMs;
        long nextScheduleId = state.scheduleCounter += 1L;

        if (runAtMs == Long.MAX_VALUE) {
            ExpiryListener expiryListener = state.listener;

            if (expiryListener != null) {
                expiryListener.onExpired();
            }

            return;
        }

        state.scheduler.invoke(
                runAtMs,
                new DeferredTaskRunnable(state, nextScheduleId, 1)
        );
    }

    /**
     * Finds the earliest expiryTime among records, Long.MAX_VALUE when there are none, and when
     * forced caps it at the retention value plus 1000. For end times 5,000 and 2,000 the earliest
     * expiry is 86,402,001; if forced and the retention supplier returns 10,000, the run time
     * becomes 11,000. Nothing is rescheduled when the result equals the current nextFlushTime.
     */
    public static final void scheduleFlush(SessionState8 state, List records, boolean scheduleImmediately) {
        Iterator recordIterator = records.iterator();
        long nextExpiryTime;
        if (!recordIterator.hasNext()) {
            nextExpiryTime = Long.MAX_VALUE;
        } else {
            long earliestExpiry = expiryTime((SessionTrace) recordIterator.next());
            while (recordIterator.hasNext()) {
                long candidateExpiry = expiryTime((SessionTrace) recordIterator.next());
                if (earliestExpiry > candidateExpiry) {
                    earliestExpiry = candidateExpiry;
                }
            }
            nextExpiryTime = earliestExpiry;
        }

        if (scheduleImmediately) {
            long retentionDeadline = FunctionHelpers.invokeAsLong(state.getRetentionWindow) + 1000L;
            nextExpiryTime = Math.min(nextExpiryTime, retentionDeadline);
        }

        if (nextExpiryTime != state.nextFlushTime) {
            scheduleNext(state, nextExpiryTime);
        }
    }

    /**
     * Returns true only when this process may use the files: the owner file holds the encoded
     * SHA-256 of the process id, or there is no owner file and either no data file exists or
     * repairEnabled is false. A null or throwing process id, a mismatch, or data files without an
     * owner file lead to invalidate and a full wipe. A failed owner read returns false without
     * wiping. Whenever it returns false it reschedules from an empty record list.
     */
    private final boolean ensureOwner() {
        boolean validated;
        // An earlier invalidation, in this process or recorded by the ready marker, goes straight
        // to wiping the files.
        if (!invalidated && !readyMarker.exists()) {
            owned:
            {
                String processId;
                try {
                    processId = (String) getProcessId.invoke();
                    if (processId == null) {
                        break owned;
                    }
                } catch (Throwable e) {
                    break owned;
                }

                byte[] digest;
                try {
                    // SHA-256 must be available on every Java platform, so the
                    // NoSuchAlgorithmException branch is not expected to run; sneakyThrow rethrows
                    // it unchecked if it does.
                    digest = MessageDigest.getInstance("SHA-256")
                            .digest(processId.getBytes(CharsetConstants.UTF_8));
                } catch (NoSuchAlgorithmException e) {
                    throw sneakyThrow(e);
                }
                Preconditions2.checkReturnValue(digest);

                // The digest is encoded by the helper into the expected owner string, which
                // readOwner must return for the owner file to match.
                String expectedOwnerId = SetFactory2.encodeWith(new MultiCaseLambda(27), digest);

                File ownerFile = this.ownerFile;
                if (!ownerFile.exists()) {
                    // Without an owner file, the storage is accepted only when it holds no data
                    // files or repair is disabled; existing data with repair enabled is treated as
                    // not owned and wiped.
                    if ((!primaryFile.exists() && !secondaryFile.exists()) || !repairEnabled) {
                        return true;
                    }
                } else {
                    Object actualOwnerId;

                    try {
                        // Lets the IOException thrown by the Kotlin reader be caught.
                        if (false) {
                            throw (IOException) null;
                        }
                        actualOwnerId = readOwner.invoke(ownerFile);
                    } catch (IOException e) {
                        Logger4.log(
                                "MsgAwareStorage",
                                Strings2.concat(
                                        "Fail to read MsgAware storage owner: ",
                                        e.getMessage()
                                )
                        );
                        scheduleFlush(this, EmptyList.INSTANCE, true);
                        return false;
                    }

                    if (Preconditions2.areEqual(actualOwnerId, expectedOwnerId)) {
                        return true;
                    }
                }
            }

            // If the process stops during the wipe, the ready marker written here makes the next
            // ensureOwner retry the wipe.
            invalidate(this);
            validated = validateFiles(this);
        } else {
            validated = validateFiles(this);
        }

        // A failed wipe forces a flush at the retention value plus 1000; a complete wipe leaves no
        // records, so the schedule becomes Long.MAX_VALUE.
        scheduleFlush(this, EmptyList.INSTANCE, !validated);

        return false;
    }

    /**
     * True only when the token equals the current process id and the token passes the tag check
     * against matchesTag. Exceptions from either call are swallowed and count as a mismatch, so a
     * failing supplier drops traces silently instead of reaching the caller.
     */
    public static final boolean matchesOwner(CaptureTokenResult token, SessionState8 state) {
        String tokenValue = token.token;
        String processId = null;

        try {
            processId = (String) state.getProcessId.invoke();
        } catch (Throwable e) {
        }

        if (Preconditions2.areEqual(processId, tokenValue)) {
            try {
                if (AppointmentEventHelper.matchesTag(token, state.matchesTag)) {
                    return true;
                }
            } catch (Throwable e) {
            }
        }

        return false;
    }

    /**
     * Deletes or truncates every file, and every attempt runs even after an earlier one fails. The
     * ready marker is removed last and only if all others were cleared, so a partial wipe keeps
     * the storage marked invalid; clearing it also resets the static invalidated flag. Returns
     * whether the marker was cleared.
     */
    public static final boolean validateFiles(SessionState8 state) {
        boolean primaryCleared = state.clearFile(state.primaryFile);
        boolean secondaryCleared = state.clearFile(state.secondaryFile);
        boolean primaryRepairCleared = state.clearFile(state.primaryRepairFile);
        boolean secondaryRepairCleared = state.clearFile(state.secondaryRepairFile);

        int repairState = primaryRepairCleared ? (secondaryRepairCleared ? 1 : 0) : 0;

        boolean ownerCleared = state.clearFile(state.ownerFile);

        if (primaryCleared && secondaryCleared && repairState != 0 && ownerCleared) {
            boolean readyCleared = state.clearFile(state.readyMarker);
            if (readyCleared) {
                invalidated = false;
            }

            return readyCleared;
        }

        return false;
    }

    /**
     * Loads both files into memory for the given generation and reschedules the flush. Returns
     * true when the work is done or ownership failed, and false only when the generation changed
     * before the merge, in which case nothing is added and no flush is scheduled. The file whose
     * first record has the later timestamp becomes activeFile, and its records follow the other
     * file's in the merged list.
     */
    public static final boolean syncFiles(SessionState8 state, long generation) {
        if (!state.ensureOwner()) {
            return true;
        }

        boolean primaryRepairCleared = state.clearFile(state.primaryRepairFile);
        boolean secondaryRepairCleared = state.clearFile(state.secondaryRepairFile);

        int repairState = primaryRepairCleared ? (secondaryRepairCleared ? 1 : 0) : 0;

        long cutoffTime = FunctionHelpers.invokeAsLong(state.getRetentionWindow);
        File primaryFile = state.primaryFile;
        ListBooleanHolder primaryLoaded = state.loadFile(primaryFile, cutoffTime);

        File secondaryFile = state.secondaryFile;
        ListBooleanHolder secondaryLoaded = state.loadFile(secondaryFile, cutoffTime);

        List primaryItems = primaryLoaded.items;
        List secondaryItems = secondaryLoaded.items;
        // onLoad runs after both loads, including any rewrites, and before the records are merged.
        state.onLoad.invoke();

        SessionTrace firstPrimary = (SessionTrace) ListUtils2.firstOrNull(primaryItems);
        // An empty file counts as Long.MAX_VALUE, so it sorts last and becomes active; when both
        // are empty or the timestamps tie, the secondary file is active. With first timestamps 500
        // in primary and 900 in secondary, primary records come first and secondary becomes
        // active.
        long primaryFirstTimestamp = firstPrimary != null
                ? firstPrimary.timeSource.timestampMs()
                : Long.MAX_VALUE;

        SessionTrace firstSecondary = (SessionTrace) ListUtils2.firstOrNull(secondaryItems);
        long secondaryFirstTimestamp = firstSecondary != null
                ? firstSecondary.timeSource.timestampMs()
                : Long.MAX_VALUE;

        ArrayList combinedRecords = Helpers.newArrayList();

        if (primaryFirstTimestamp > secondaryFirstTimestamp) {
            combinedRecords.addAll(secondaryItems);
            combinedRecords.addAll(primaryItems);
            state.activeFile = primaryFile;
            // loadedCount is 0 when the active file does not exist, even though loadFile returned
            // true for it.
            state.loadedCount = primaryFile.exists() ? primaryItems.size() : 0;
        } else {
            combinedRecords.addAll(primaryItems);
            combinedRecords.addAll(secondaryItems);
            state.activeFile = secondaryFile;
            state.loadedCount = secondaryFile.exists() ? secondaryItems.size() : 0;
        }

        ConcurrentLinkedDeque recordsQueue = state.records;

        synchronized (recordsQueue) {
            // The generation is checked while holding the records monitor, immediately before the
            // merge.
            if (generation != state.generation.get()) {
                return false;
            }

            Iterator recordIterator = new IterableWrapper<>(combinedRecords).iterator();
            while (recordIterator.hasNext()) {
                SessionTrace trace = (SessionTrace) recordIterator.next();
                // Loaded records are pushed onto the head, so the capacity trim below removes them
                // before any record already in memory.
                recordsQueue.addFirst(trace);
            }

            while (state.records.size() > state.capacity) {
                state.records.pollFirst();
            }
        }

        scheduleFlush(
                state,
                combinedRecords,
                repairState == 0 || !primaryLoaded.flag || !secondaryLoaded.flag
        );

        primaryItems.size();
        secondaryItems.size();

        return true;
    }

    /**
     * Returns true when the file is absent, deleted, or left as an empty regular file. If deletion
     * fails the file is truncated by opening it for writing; an open failure is logged and returns
     * false, as does a leftover that is not a regular file or still has content.
     */
    private final boolean clearFile(File file) {
        if (!file.exists()) {
            return true;
        }

        if (file.delete()) {
            return true;
        }

        // Falls back to truncating a file that cannot be deleted.
        try {
            new FileOutputStream(file).close();
        } catch (IOException e) {
            Logger4.log(
                    "MsgAwareStorage",
                    Strings2.concatFourStrings(
                            "Fail to delete or truncate MsgAware trace file ",
                            file.getName(),
                            ": ",
                            e.getMessage()
                    )
            );
            return false;
        }

        if (file.exists()) {
            if (!file.isFile() || file.length() != 0L) {
                return false;
            }
        }

        return true;
    }

    /**
     * Entry point for a new trace: tags it with the current process id and either passes it to the
     * interceptor with a SignalSetupTask or, when there is none, enqueues it if the token matches.
     * A null or throwing process id drops the trace silently; enqueue repeats the matchesOwner
     * check itself.
     */
    public final void append(SessionTrace trace) {
        String processId;
        try {
            processId = (String) getProcessId.invoke();

            if (processId == null) {
                return;
            }
        } catch (Throwable e) {
            return;
        }

        CaptureTokenResult token = new CaptureTokenResult();
        token.token = processId;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        SuspendFunction2 interceptor = this.interceptor;
        // The interceptor path skips the matchesOwner check done below.
        if (interceptor != null) {
            interceptor.invoke(
                    token,
                    new SignalSetupTask(0, token, trace, this)
            );

            return;
        }

        if (matchesOwner(token, this)) {
            enqueue(token, trace, this);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown unchanged
        // and the declared return type only lets callers write throw at the call site.
        throw (T) thrown;
    }

    static {
        lock = CommonHelpers.newObject();

        ARITY = LazyFactory.create(new LazyInitializer(0));

        FILE_NAMES = Arrays.asList(new String[] {
                "uxdata1",
                "uxdata2",
                "uxdata1.repair",
                "uxdata2.repair"
        });
    }
}
