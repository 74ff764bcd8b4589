/*
 * Builds a bug report in two phases that share the BugReportParams singleton and this writer's
 * extraDataBuilder. setupReportBuilder stores the request in the params, creates the report and
 * attachments directories, saves screenshots and copies the screencast and videos, records the
 * viewer context, and calls prepareDataForWriting on the registered file providers.
 * bugReportExtraFileProviders then runs with that viewer context pushed. It gathers extra data,
 * runs the file-map providers, file providers and fixed attachment tasks on an executor under
 * config-driven timeouts, and sorts the resulting files into sync and async maps. It also writes
 * attachment_metadata.txt and fills misc data such as network, timing and shake state.
 * setupReportBuilder must run first, because the second phase reads the directories and context it
 * stored.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.bugreporter.core.model.BugReportExtraData;
import com.facebook.bugreporter.core.model.BugReportExtraDataInternal;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.io.Closeables;
import com.meta.flytrap.attachment.model.AttachmentCounter;
import com.meta.flytrap.attachment.model.BugReportAttachment;
import com.meta.flytrap.attachment.model.BugReportAttachment$Companion;
import com.meta.flytrap.attachment.model.BugReportAttachmentMediaSource;
import com.meta.flytrap.attachment.model.BugReportAttachmentMediaType;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Failed;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Skipped;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Success;
import com.meta.flytrap.attachment.model.BugReportUploadPriority;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.ref.Reference;
import java.net.URISyntaxException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Holds lazy handles to collaborators, each resolved on first use, plus the provider sets both
 * phases merge. Instances keep state between calls in extraDataBuilder and in the two non-DI
 * provider sets.
 */
public final class BugReportWriter {
    /**
     * Null until collectExtraData assigns it. bugReportExtraFileProviders calls collectExtraData
     * only while this is null, so once it is set the same builder is reused by later calls on this
     * instance.
     */
    public ImmutableMap.Builder extraDataBuilder;
    /**
     * Resolves to the AttachmentFiles helper that creates the per-report base and attachments
     * directories; read through getReportDirProvider.
     */
    public final LazyProvider4 reportDirProvider = ServiceLocator8.lazy(181021);
    public final LazyProvider4 flytrapLazy = ServiceLocator8.lazy(230933);
    public final LazyProvider4 secondaryFlytrapExtrasLazy = ServiceLocator8.lazy(181005);
    public final LazyProvider4 injectedLazy131988 = ServiceLocator8.lazy(131988);
    /**
     * Injected file-map providers. Both phases merge these with nonDiMapProviders, the map
     * providers passed with the request, and, in the second phase, further session-scoped and
     * global sets.
     */
    public final java.util.Set extraFileMapProviders = ServiceLocator8.set(315);
    /**
     * Injected file providers, merged in both phases with nonDiFileProviders, the request's
     * providers and a session-scoped and a global set.
     */
    public final java.util.Set extraFileProviders = ServiceLocator8.set(316);
    /**
     * Injected extra-data providers that collectExtraData runs, alongside one more global set.
     */
    public final java.util.Set extraDataProviders = ServiceLocator8.set(46);
    public final LazyProvider4 miscDataLazy = ServiceLocator8.lazy(181002);
    public final LazyProvider4 injectedLazy132509 = ServiceLocator8.lazy(132509);
    public final LazyProvider4 injectedLazy132761 = ServiceLocator8.lazy(132761);
    /**
     * Executor that every provider callable and attachment task in this class is submitted to.
     */
    public final LazyProvider4 executorLazy = ServiceLocator8.lazy(16843);
    /**
     * Used to push the rebuilt viewer context for the second phase and to obtain the user session
     * that providers receive.
     */
    public final ViewerContextManager viewerContextManager = (ViewerContextManager) AppComponents.get(114948);
    public final LazyProvider4 screenshotEncoderLazy = ServiceLocator8.lazy(83184);
    public final LazyProvider4 buildInfoLazy = ServiceLocator8.lazy(131141);
    public final LazyProvider4 flytrapExtrasLazy = ServiceLocator8.lazy(181004);
    public final LazyProvider4 injectedLazy131331 = ServiceLocator8.lazy(131331);
    /**
     * Clock whose current millisecond value is taken as the traceId passed to every
     * logProviderResult call in a batch.
     */
    public final LazyProvider4 clockLazy = LazyFactories.clock();
    /**
     * Performance logger used for named marker points keyed by bug report id, and for per-provider
     * result logging.
     */
    public final LazyProvider4 markerLazy = ServiceLocator8.lazy(180999);
    /**
     * Upload queue that receives flow step events such as AddExtraFiles, and every provider
     * failure reason.
     */
    public final LazyProvider4 uploadQueueLazy = ServiceLocator8.lazy(148539);
    public final LazyProvider4 providerTimerFactoryLazy = ServiceLocator8.lazy(180992);
    public final LazyProvider4 providerPrepareLoggerLazy = ServiceLocator8.lazy(180993);
    public final LazyProvider4 eventLoggerLazy = ServiceLocator8.lazy(180936);
    /**
     * Memory info source. Its lowMemory flag decides whether memory-intensive providers and tasks
     * are skipped.
     */
    public final LazyProvider4 memoryInfoLazy = ServiceLocator8.lazy(65650);
    /**
     * Map providers registered at runtime through addNonDiSystemBugReportExtraFileMapProvider;
     * they are read in both phases.
     */
    public final java.util.Set nonDiMapProviders = CoroutineUtils.newSet();
    /**
     * File providers registered at runtime through addNonDiSystemBugReportExtraFileProvider; they
     * are read in both phases.
     */
    public final java.util.Set nonDiFileProviders = CoroutineUtils.newSet();

    public static final long totalAttachmentSize(Map map) {
        Iterator pathIterator = CollectionFactory.mapEntryIterator(map);
        long totalSize = 0L;
        while (pathIterator.hasNext()) {
            String path = Uri.parse((String) RuntimeHelpers.nextValue(pathIterator)).getPath();
            if (path != null) {
                CacheFileBuilder cacheFileBuilder = RenderUtils.newFileBuilder();
                cacheFileBuilder.setPath(path);
                totalSize += cacheFileBuilder.build().length();
            }
        }
        return totalSize;
    }

    /**
     * Resolves the lazy AttachmentFiles handle on each call; static so callers can pass the writer
     * explicitly.
     */
    @NeverInline
    public static final AttachmentFiles getReportDirProvider(BugReportWriter writer) {
        return (AttachmentFiles) LazyProvider4.get(writer.reportDirProvider);
    }

    /**
     * Copies an attachment into destinationDir under fileName and returns a new attachment for the
     * copy, or returns null after logging when the copy fails. Callers treat null as "leave this
     * one out". The new attachment keeps the original media source and description but is always
     * typed VIDEO with LOW priority, the screencast included.
     */
    private final BugReportAttachment moveAttachmentToDirectory(BugReportAttachment attachment, File destinationDir, String fileName) {
        // Default message, used for a plain IOException; the FileNotFound and URI syntax branches
        // replace it.
        String errorMessage = "IO Exception";
        Exception error;
        try {
            File existingFile = CollectionFactory.newFile(attachment.A04);
            // If the file already sits in the destination directory, the original attachment is
            // returned untouched and no copy is made. File.equals compares abstract paths, so a
            // relative and an absolute path to the same directory do not match, and a copy is
            // made.
            if (destinationDir.equals(existingFile.getParentFile())) {
                return attachment;
            }
            AttachmentFile attachmentFile = AttachmentFile.copyToDirectory(this, destinationDir, existingFile, fileName);
            CacheFile copiedFile = RenderUtils.buildFile(RenderUtils.newFileBuilder(), attachmentFile.uri.toString());
            String description = attachment.A03;
            BugReportAttachmentMediaType mediaType = BugReportAttachmentMediaType.VIDEO;
            BugReportAttachmentMediaSource existingMediaSource = attachment.A00;
            BugReportUploadPriority priority = BugReportUploadPriority.LOW;
            return new BugReportAttachment(existingMediaSource, mediaType, priority, copiedFile, description);
        } catch (FileNotFoundException e) {
            error = e;
            errorMessage = "File Not Found Exception";
        } catch (IOException e2) {
            error = e2;
        } catch (URISyntaxException e3) {
            error = e3;
            errorMessage = "URI Syntax Exception";
        }
        Logger4.logException("BugReportWriter", error, errorMessage);
        return null;
    }

    /**
     * Turns a provider failure into a short reason string and returns it for the caller's log
     * message. A TimeoutException becomes "timeout" and is not raised as a soft error. Any other
     * error uses its message, or the literal "null" when it has none, and is also reported as a
     * soft error under the given category. Every failure is recorded on the upload queue under the
     * provider name.
     */
    private final String reportExtraFailure(String providerName, String category, String message, Throwable error) {
        boolean isTimeout = error instanceof TimeoutException;
        String reason;
        if (isTimeout) {
            reason = "timeout";
        } else {
            reason = error.getMessage();
            if (reason == null) {
                reason = "null";
            }
        }
        ((UploadQueue) LazyProvider4.get(uploadQueueLazy)).logProviderFailure(providerName, reason);
        if (!isTimeout) {
            AppHelpers.reportSoftError(category, message, error);
        }
        return reason;
    }

    // Drops unusable entries from the given map and describes every entry in the returned JSON.
    public static final JSONObject buildAttachmentMetadataJson(Map map) {
        // Entries are checked in a fixed order: null path, then existence, regular file,
        // readability and non-zero length. The first failed check becomes the entry's error. For
        // example, an existing empty file yields {"error":"File is empty"} and its key is removed
        // from the map.
        JSONObject json = CollectionFactory.newJsonObject();
        // The loop walks this copy so that keys can be removed from the caller's map while
        // iterating without a ConcurrentModificationException.
        LinkedHashMap copy = new LinkedHashMap<>(map);
        try {
            Iterator entryIterator = CollectionFactory.entryIterator(copy);
            while (entryIterator.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                String key = CollectionFactory.entryKeyString(entry);
                String path = Uri.parse(CollectionFactory.entryValueString(entry)).getPath();
                JSONObject fileJson = CollectionFactory.newJsonObject();
                if (path == null) {
                    map.remove(key);
                    fileJson.put("error", "File path is null");
                } else {
                    CacheFileBuilder cacheFileBuilder = RenderUtils.newFileBuilder();
                    cacheFileBuilder.setPath(path);
                    File file = cacheFileBuilder.build();
                    if (!file.exists()) {
                        map.remove(key);
                        fileJson.put("error", "File does not exist");
                    } else if (!file.isFile()) {
                        map.remove(key);
                        fileJson.put("error", "File is not a file");
                    } else if (!file.canRead()) {
                        map.remove(key);
                        fileJson.put("error", "File is not readable");
                    } else {
                        long length = file.length();
                        if (length == 0L) {
                            map.remove(key);
                            fileJson.put("error", "File is empty");
                        } else {
                            fileJson.put("file_size", length);
                        }
                    }
                }
                json.put(key, fileJson);
            }
            return json;
        } catch (JSONException e) {
            Logger4.logErrorWithCause("BugReportWriter", "Failed to create attachment json", e);
            return null;
        }
    }

    /**
     * Runs logcat as a child process to dump its most recent lines into fileDir/fileName, blocks
     * until the process ends, and then registers the file's URI under fileName in result. The
     * process exit status is not checked. Any exception is logged, and result is then left
     * unchanged.
     */
    public static final void writeLogcatFile(ConfigContext config, File fileDir, String fileName, Map result, boolean warningsOnly) {
        try {
            File logFile = MontageUtils.buildChildFile(RenderUtils.newFileBuilder(), fileDir, fileName);
            String filterSpec;
            long lineCountConfig;
            // warningsOnly chooses both the filter argument and which config entry supplies the
            // line count passed to -t.
            if (warningsOnly) {
                filterSpec = "*:W";
                lineCountConfig = 36591935957434668L;
            } else {
                filterSpec = "*.V";
                lineCountConfig = 36591935957303595L;
            }
            // Arguments: -v with a format taken from the string table, -t to keep only the last N
            // lines, -f to write to the file instead of stdout, then the filter spec.
            String[] command = new String[8];
            command[0] = "logcat";
            command[1] = "-v";
            long lineCount = CoroutineUtils.getLong(config, lineCountConfig);
            command[2] = LocalStrings.get(619);
            command[3] = "-t";
            command[4] = String.valueOf(lineCount);
            command[5] = "-f";
            command[6] = logFile.getAbsolutePath();
            command[7] = filterSpec;
            Runtime.getRuntime().exec(command).waitFor();
            TripleFile.putFileEntry(Uri.fromFile(logFile), fileName, result);
        } catch (Exception e) {
            Logger4.logErrorWithCause("BugReportWriter", "Failed to get most recent logcat entries.", e);
        }
    }

    /**
     * Submits the callable and records its future as the map key, with resultKey as the value.
     * Keying by future lets the result loops pair each outcome with its provider or task name. The
     * same resultKey can appear under several futures.
     */
    public static void putCallableResult(BugReportExecutor executor, Object resultKey, AbstractMap futuresMap, Callable callable) {
        futuresMap.put(executor.submit(callable), resultKey);
    }

    /**
     * Decides whether a map-provider file may be copied into the async attachments directory. A
     * null fileName skips the name checks and goes straight to the final config flag. Otherwise
     * the name is rejected when it is in the fixed exclusion set or in the comma-separated list
     * read from config. For example, the list "a.txt,b.txt" rejects "b.txt". Names that pass still
     * need the config boolean to be on.
     */
    public static final boolean shouldIncludeFile(BugReportWriter writer, ConfigContext config, String fileName) {
        if (fileName != null) {
            LazyProvider4.ensureOpen(writer.flytrapLazy);
            java.util.Set excludedFiles = SetFactory.setOf(new String[]{"GARVORIA_MAA_LOGIN_FLOW.txt", "GARVORIA_fpm_monetization_tools.txt",
                    "blackbox_trace", "extra_data.txt", SharedStrings.get(1680), "view_hierarchy.txt"});
            String excludedFilesList = RuntimeHelpers.getString(config, 36873410934538321L);
            // A null or blank config value means no extra exclusions.
            java.util.Set configExcludedFiles = StringHelpers.isNullOrBlank(excludedFilesList) ? EmptySet.INSTANCE
                    : ListUtils2.toSet(StringSplitter2.split(excludedFilesList, ",", 0));
            if (excludedFiles.contains(fileName) || configExcludedFiles.contains(fileName)) {
                return false;
            }
        }
        return CoroutineUtils.getBooleanWithGroup(MobileConfigOptions.ENABLED, config, 36310460980986533L);
    }

    /**
     * First phase. It fills the BugReportParams singleton from the arguments, creates the report
     * and attachments directories, and builds the BugReportBuilder. It then saves the screenshots
     * and copies the screencast and videos, stores the viewer identity, and calls
     * prepareDataForWriting on every map and file provider. It throws IllegalStateException when
     * either directory cannot be created. Per-item save, copy and prepare failures are reported as
     * soft errors and do not stop the method.
     */
    public final BugReportBuilder setupReportBuilder(Context context, Bundle savedState, BugReportType bugReportType, ImmutableMap extraData,
            ImmutableSet fileMapProviders, ImmutableSet fileProviders, ImmutableSet additionalScreenshotExtraData,
            BugReportAttachment screencast, String uid, String authToken, String pageId, String bugReportTags, String latestNavigations,
            List screenshots, List videos, Map listenerMiscData, long bugReportId) {
        BugReportPerfLogger markerHelper = (BugReportPerfLogger) LazyProvider4.get(markerLazy);
        // The performance marker instance is the bug id modulo one million, so id 1234567890 uses
        // instance 567890. The same instance is rechecked before each later group of marker
        // points.
        int markerInstance = (int) (bugReportId % 1000000L);
        boolean isMarkerOn = LazyProvider4.getQuickPerformanceLogger(markerHelper.qplLazy).isMarkerOn(30545646, markerInstance);
        if (isMarkerOn) {
            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId, "setupReportBuilder_start");
        }
        BugReportParams bugReportParams = BugReportParams.getInstance();
        AttachmentFiles attachmentFiles = getReportDirProvider(this);
        FbUserSession fbUserSession = BooleanUtils3.currentSession();
        // The report directory is a subdirectory named after the decimal bug id under the
        // session's base directory; id 42 gives "<base>/42".
        CacheFile validatedDir = AttachmentFiles.createSubdirectory(fbUserSession,
                AttachmentFiles.getBaseDirectory(fbUserSession, attachmentFiles), String.valueOf(bugReportId));
        if (validatedDir == null) {
            throw CollectionFactory.illegalState("Could not create directory");
        }
        // Stored on the singleton; the builder setup below and the whole second phase read the
        // directories from here, not from local variables.
        bugReportParams.reportDirectory = validatedDir;
        CacheFile reportDir = getReportDirProvider(this).getAttachmentsDirectory(bugReportId);
        if (reportDir == null) {
            throw CollectionFactory.illegalState("Could not create directory");
        }
        bugReportParams.attachmentsDirectory = reportDir;
        bugReportParams.screenshots = screenshots;
        bugReportParams.savedState = savedState;
        // The context is held weakly, so later reads may return null; each reader checks for that.
        bugReportParams.contextReference = CoroutineUtils.weakReferenceOf(context);
        bugReportParams.extraData = extraData;
        // Copies the listeners' two-level misc data into immutable maps, dropping any outer entry
        // whose key or value is null and any inner pair with a null key or value. For example,
        // {"l1":{"a":"1","b":null}} becomes {"l1":{"a":"1"}}. Every outer value must be a Map, or
        // the cast fails.
        java.util.Set entries = listenerMiscData.entrySet();
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        Iterator entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
            Object key = entry.getKey();
            Map value = (Map) entry.getValue();
            if (key != null && value != null) {
                java.util.Set innerEntries = value.entrySet();
                ImmutableMap.Builder innerBuilder = ImmutableMap.builderWithExpectedSize(4);
                Iterator innerEntryIterator = innerEntries.iterator();
                while (innerEntryIterator.hasNext()) {
                    Map.Entry innerEntry = CollectionFactory.nextEntry(innerEntryIterator);
                    Object innerKey = innerEntry.getKey();
                    Object innerValue = innerEntry.getValue();
                    if (innerKey != null && innerValue != null) {
                        innerBuilder.put(innerKey, innerValue);
                    }
                }
                builder.put(key, innerBuilder.build());
            }
        }
        bugReportParams.listenerMiscData = ThreadViewHelper.buildImmutableMap(builder);
        bugReportParams.extraFileMapProviders = fileMapProviders;
        bugReportParams.extraFileProviders = fileProviders;
        bugReportParams.additionalScreenshotExtraData = additionalScreenshotExtraData;
        bugReportParams.uid = uid;
        bugReportParams.bugReportType = bugReportType;
        bugReportParams.authToken = authToken;
        bugReportParams.screencast = screencast;
        bugReportParams.videos = videos;
        bugReportParams.bugReportId = bugReportId;
        bugReportParams.bugReportTags = bugReportTags;
        bugReportParams.pageId = pageId;
        bugReportParams.latestNavigations = latestNavigations;
        if (isMarkerOn) {
            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId, "setupReportBuilder_end");
        }
        boolean isPartOneMarkerOn = LazyProvider4.getQuickPerformanceLogger(((BugReportPerfLogger) LazyProvider4.get(markerLazy)).qplLazy)
                .isMarkerOn(30545646, markerInstance);
        if (isPartOneMarkerOn) {
            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId, "reportBuilderPartOne_init_builder_start");
        }
        BugReportParams params = BugReportParams.getInstance();
        BugReportBuilder reportBuilder = new BugReportBuilder();
        File reportDirectory = params.reportDirectory;
        if (reportDirectory == null) {
            throw CollectionFactory.nullPointer();
        }
        reportBuilder.reportDirectoryUri = AlphaMath.fileUri(reportDirectory);
        reportBuilder.bugReportId = params.bugReportId;
        reportBuilder.bugReportTags = params.bugReportTags;
        reportBuilder.uid = params.uid;
        reportBuilder.bugReportType = params.bugReportType;
        reportBuilder.authToken = params.authToken;
        reportBuilder.pageId = params.pageId;
        // Build info comes from the lazily resolved build info holder.
        reportBuilder.buildInfo = LazyProvider4.getBuildInfo(buildInfoLazy).value;
        Reference contextRef = params.contextReference;
        Object contextValue = contextRef != null ? contextRef.get() : null;
        String navigations = params.latestNavigations;
        UploadQueue uploadQueue = (UploadQueue) LazyProvider4.get(uploadQueueLazy);
        // Records the AddFlyTrapExtras step on the upload queue under the current flow id.
        uploadQueue.logEvent(AtomicFlags.flowId(uploadQueue.flowState), "AddFlyTrapExtras", null);
        ImmutableMap.Builder flytrapExtras;
        // Extras from the two sources are gathered only while the caller's context is still
        // reachable. A failure in either source is reported as a soft error, and any entries
        // already added are kept.
        if (contextValue != null) {
            flytrapExtras = ImmutableMap.builderWithExpectedSize(4);
            try {
                flytrapExtras.putAll(((FlytrapExtrasSource) LazyProvider4.get(flytrapExtrasLazy)).getExtras());
                flytrapExtras.putAll(((SecondaryFlytrapExtrasSource) LazyProvider4.get(secondaryFlytrapExtrasLazy)).getExtras());
            } catch (Exception e) {
                AppHelpers.reportSoftError(StringConcat.concat("BugReporter.", "getFlytrapExtrasFromWorkerThread"),
                        "failed to get flytrap extras", e);
            }
        } else {
            flytrapExtras = ImmutableMap.builderWithExpectedSize(4);
        }
        if (navigations != null) {
            flytrapExtras.put("latest_navigations", navigations);
        }
        // buildKeepingLast resolves duplicate keys in favour of the last put. The secondary source
        // therefore overrides the first, and latest_navigations overrides both.
        reportBuilder.flytrapExtras = flytrapExtras.buildKeepingLast();
        if (isPartOneMarkerOn) {
            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId, "reportBuilderPartOne_init_builder_end");
        }
        LoomTracer loomTracer;
        String[] traceIds;
        if (LoomConfig.enabled && (loomTracer = LoomTracer.instance) != null) {
            traceIds = loomTracer.getActiveTraceIds();
        } else {
            traceIds = null;
        }
        if (isPartOneMarkerOn) {
            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId, "reportBuilderPartOne_loom_start");
        }
        String joinedTraceIds;
        if (traceIds == null) {
            joinedTraceIds = "<none>";
        } else {
            // The capacity estimate assumes every id has the first id's length. For example, three
            // ids of 8 characters reserve 8*3+2 = 26 characters, exactly the length of the joined
            // "id1,id2,id3" form.
            int idLength = traceIds[0].length();
            int count = traceIds.length;
            StringBuilder traceBuilder = CollectionFactory.newStringBuilder(idLength * count + count - 1);
            for (int index = 0; index < count; index++) {
                String traceId = traceIds[index];
                if (traceBuilder.length() > 0) {
                    traceBuilder.append(",");
                }
                traceBuilder.append(traceId);
            }
            joinedTraceIds = traceBuilder.toString();
        }
        reportBuilder.loomTraceIds = joinedTraceIds;
        if (isPartOneMarkerOn) {
            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId, "reportBuilderPartOne_loom_end");
            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId, "reportBuilderPartOne_saveScreenShots_start");
        }
        List screenshotBitmaps = params.screenshots;
        File screenshotDir = params.attachmentsDirectory;
        boolean allScreenshotsSaved;
        // Without an attachments directory no screenshot is written and the builder's screenshot
        // list is left as it was; the failure is reported as a soft error and marked in the
        // performance log.
        if (screenshotDir == null) {
            AppHelpers.reportSoftError(StringConcat.concat("BugReporter.", "saveScreenShots"), "bug report directory is null",
                    new Throwable("Bug report directory is null"));
            Logger4.logError("BugReportWriter", "Bug report directory is null, cannot save screenshots.");
            allScreenshotsSaved = false;
        } else {
            AbstractCollection savedScreenshots = CollectionFactory.newArrayList();
            int size = screenshotBitmaps.size();
            allScreenshotsSaved = true;
            for (int index = 0; index < size; index++) {
                BugReportAttachmentMediaSource source = BugReportAttachmentMediaSource.BUG_REPORTER;
                // The screenshot counter records a BUG_REPORTER source before the save is
                // attempted, so it counts attempts, failed ones included.
                reportBuilder.screenshotCounter.A00.add(source);
                Bitmap bitmap = (Bitmap) screenshotBitmaps.get(index);
                BugReportAttachment screenshot;
                try {
                    // File names use the bitmap's index in the input list. Failed saves are
                    // dropped without renumbering, so if bitmap 1 fails, the directory holds
                    // screenshot-0.png and screenshot-2.png.
                    String fileName = StringFormatUtil.formatStrLocaleSafe("screenshot-%d.png", Integer.valueOf(index));
                    getReportDirProvider(this);
                    AttachmentFile output = AttachmentFiles.createOutput(screenshotDir, fileName);
                    OutputStream stream;
                    try {
                        ScreenshotEncoder encoder = (ScreenshotEncoder) LazyProvider4.get(screenshotEncoderLazy);
                        stream = output.stream;
                        // A false return from the encoder is turned into an exception, so it takes
                        // the same failure path as an I/O error.
                        if (!encoder.compressToPng(bitmap, stream)) {
                            throw CollectionFactory.illegalState("Failed to compress to PNG");
                        }
                        stream.flush();
                        screenshot = BugReportAttachment$Companion.A00(output.uri, source,
                                BugReportAttachmentMediaType.SCREENSHOT, BugReportUploadPriority.LOW, "BugReportWriter");
                    } catch (Throwable e) {
                        Closeables.close(output.stream, false);
                        throw e;
                    }
                    // Closeables.close with false lets an IOException from closing propagate. The
                    // outer catch then nulls screenshot, so a failed close counts as a failed save
                    // even though the PNG was written.
                    Closeables.close(stream, false);
                } catch (Exception e) {
                    String category = StringConcat.concat("BugReporter.", "saveScreenShot");
                    screenshot = null;
                    AppHelpers.reportSoftError(category, "failed to save screenshot", e);
                }
                // A failed save clears allScreenshotsSaved, which only decides whether the failure
                // marker point is emitted.
                if (screenshot == null) {
                    allScreenshotsSaved = false;
                    continue;
                }
                savedScreenshots.add(screenshot);
            }
            reportBuilder.screenshots = CollectionFactory.toList(ImmutableList.copyOf(savedScreenshots));
        }
        if (isPartOneMarkerOn) {
            if (!allScreenshotsSaved) {
                ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId, "reportBuilderPartOne_saveScreenShots_failure");
            }
            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId, "reportBuilderPartOne_saveScreenShots_end");
            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId, "reportBuilderPartOne_saveScreenCast_start");
        }
        BugReportAttachment screencastAttachment = params.screencast;
        File attachmentsDirectory = params.attachmentsDirectory;
        // The screencast is copied only when both it and the attachments directory exist. The copy
        // is named screencast.mp4, and when copying fails the builder has no screencast.
        if (screencastAttachment != null && attachmentsDirectory != null) {
            BugReportAttachment copiedScreencast = moveAttachmentToDirectory(screencastAttachment, attachmentsDirectory, "screencast.mp4");
            if (copiedScreencast != null) {
                BugReportAttachment previousScreencast = reportBuilder.screencast;
                // If the builder already held a screencast, its media source is added to the
                // replaced-screencast counter before the new one takes its place.
                if (previousScreencast != null) {
                    AttachmentCounter counter = reportBuilder.replacedScreencastCounter;
                    BugReportAttachmentMediaSource source = previousScreencast.A00;
                    counter.A00.add(source);
                }
                reportBuilder.screencast = copiedScreencast;
                // The screencast is counted in the video counter as well.
                AttachmentCounter counter = reportBuilder.videoCounter;
                BugReportAttachmentMediaSource source = copiedScreencast.A00;
                counter.A00.add(source);
            }
        }
        if (isPartOneMarkerOn) {
            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId, "reportBuilderPartOne_saveScreenCast_end");
            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId, "reportBuilderPartOne_saveVideos_start");
        }
        // Unlike the screencast branch, a missing attachments directory here is reported as a soft
        // error and logged.
        if (attachmentsDirectory != null) {
            List videoAttachments = params.videos;
            if (videoAttachments != null && !videoAttachments.isEmpty()) {
                AbstractCollection savedVideos = CollectionFactory.newArrayList();
                int size = videoAttachments.size();
                for (int index = 0; index < size; index++) {
                    BugReportAttachmentMediaSource source = ((BugReportAttachment) videoAttachments.get(index)).A00;
                    // Each input video is counted before its copy is attempted; failed copies are
                    // left out of the list without notice here, since moveAttachmentToDirectory
                    // has already logged them.
                    reportBuilder.videoCounter.A00.add(source);
                    String fileName = StringFormatUtil.formatStrLocaleSafe("video-%d.mp4", Integer.valueOf(index));
                    BugReportAttachment video = (BugReportAttachment) videoAttachments.get(index);
                    BugReportAttachment copiedVideo = moveAttachmentToDirectory(video, attachmentsDirectory, fileName);
                    if (copiedVideo != null) {
                        savedVideos.add(copiedVideo);
                    }
                }
                // The builder's video list is replaced only when at least one video was passed; an
                // empty or null input leaves it unchanged.
                reportBuilder.videos = CollectionFactory.toList(savedVideos);
            }
        } else {
            AppHelpers.reportSoftError(StringConcat.concat("BugReporter.", "saveVideos"), "attachments directory is null",
                    new Throwable("Attachments directory is null"));
            Logger4.logError("BugReportWriter", "Attachments directory is null, skipping video saving.");
        }
        if (isPartOneMarkerOn) {
            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId, "reportBuilderPartOne_saveVideos_end");
        }
        // The viewer identity is read now and stored on the builder so the second phase can
        // rebuild the same ViewerContext. A null user id is stored as "", which later leads to no
        // context being pushed.
        ViewerContext viewerContext = ((ViewerContextProvider) ServiceLocator6.get(114947)).getViewerContext(SessionScope.current());
        String userId = viewerContext.mUserId;
        reportBuilder.viewerUserId = userId == null ? "" : userId;
        reportBuilder.viewerAuthToken = viewerContext.mAuthToken;
        reportBuilder.viewerIsPageContext = viewerContext.mIsPageContext;
        if (isPartOneMarkerOn) {
            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId,
                    "reportBuilderPartOne_prepareBugReportFileProviderData_start");
        }
        boolean isProviderMarkerOn = LazyProvider4.getQuickPerformanceLogger(((BugReportPerfLogger) LazyProvider4.get(markerLazy)).qplLazy)
                .isMarkerOn(30545646, markerInstance);
        // The map providers to prepare are the injected set, the runtime-registered set and the
        // non-null providers passed with the request.
        ImmutableSetBuilder providersBuilder = new ImmutableSetBuilder();
        for (Object provider : extraFileMapProviders) {
            providersBuilder.add(provider);
        }
        for (Object provider : nonDiMapProviders) {
            providersBuilder.add(provider);
        }
        Iterator paramProviderIterator = CollectionHelpers.iteratorOf(params.extraFileMapProviders);
        while (paramProviderIterator.hasNext()) {
            Object provider = paramProviderIterator.next();
            if (provider != null) {
                providersBuilder.add(provider);
            }
        }
        ImmutableSet mapProviders = providersBuilder.build();
        FbUserSession session = UserSessionProvider2.getSession(viewerContextManager);
        Iterator mapProviderIterator = CollectionHelpers.iteratorOf(mapProviders);
        // Each provider's prepareDataForWriting runs synchronously on the calling thread. Any
        // throwable is reported as a soft error named after the provider, and the loop moves on to
        // the next provider. Marker points are named like "reportBuilderPartOne_Foo_start" for a
        // provider named Foo, and the _end point is skipped when preparation throws.
        while (mapProviderIterator.hasNext()) {
            ExtraFileMapProvider provider = (ExtraFileMapProvider) mapProviderIterator.next();
            ProviderPrepareLogger prepareLogger = (ProviderPrepareLogger) LazyProvider4.get(providerPrepareLoggerLazy);
            String name = provider.getName();
            LazyProvider4.get(prepareLogger.dependencyLazy);
            try {
                if (isProviderMarkerOn) {
                    ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId,
                            StringConcat.concatThree("reportBuilderPartOne_", name, "_start"));
                }
                provider.prepareDataForWriting(session);
                if (isProviderMarkerOn) {
                    ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId,
                            StringConcat.concatThree("reportBuilderPartOne_", name, "_end"));
                }
            } catch (Throwable e) {
                AppHelpers.reportSoftError(StringConcat.concatThree("BugReporter.", "prepareDataForWriting.", name),
                        "failed to prepare data for provider", e);
            }
        }
        BugReportParams currentParams = BugReportParams.getInstance();
        // File providers are gathered from the same five sources the second phase runs them from,
        // so each one is prepared before its data is written.
        AbstractCollection fileProviderSet = CoroutineUtils.newSet();
        fileProviderSet.addAll(extraFileProviders);
        fileProviderSet.addAll(nonDiFileProviders);
        fileProviderSet.addAll(currentParams.extraFileProviders);
        fileProviderSet.addAll(ServiceLocator4.setFor(session, 337));
        fileProviderSet.addAll(ServiceLocator8.set(320));
        for (ExtraFileProvider provider : (AbstractCollection<ExtraFileProvider>) fileProviderSet) {
            ProviderPrepareLogger prepareLogger = (ProviderPrepareLogger) LazyProvider4.get(providerPrepareLoggerLazy);
            String tag = provider.getTag();
            LazyProvider4.get(prepareLogger.dependencyLazy);
            try {
                if (isProviderMarkerOn) {
                    ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId,
                            StringConcat.concatThree("reportBuilderPartOne_", tag, "_start"));
                }
                provider.prepareDataForWriting(session);
                if (isProviderMarkerOn) {
                    ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId,
                            StringConcat.concatThree("reportBuilderPartOne_", tag, "_end"));
                }
            } catch (Throwable e) {
                AppHelpers.reportSoftError(StringConcat.concatThree("BugReporter.", "prepareDataForWriting.", tag),
                        "failed to prepare data for provider", e);
            }
        }
        if (isPartOneMarkerOn) {
            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).markPoint(bugReportId,
                    "reportBuilderPartOne_prepareBugReportFileProviderData_end");
            return reportBuilder;
        }
        return reportBuilder;
    }

    /**
     * Second phase. With the viewer context rebuilt from the builder, it fills the builder's
     * attachments and misc data. Only a TimeoutException from a batch wait is caught and logged;
     * the batch then continues, and unfinished futures are reported as timeouts and cancelled. Any
     * other throwable propagates unchecked through sneakyThrow, after the pushed context scope has
     * been closed.
     */
    public final void bugReportExtraFileProviders(BugReportBuilder reportBuilder) {
        try {
            // Wall-clock milliseconds; later reported in whole seconds, so 5,432 ms becomes "5".
            reportBuilder.tapSendTime = System.currentTimeMillis();
            String userId = reportBuilder.viewerUserId;
            String authToken = reportBuilder.viewerAuthToken;
            boolean isPageContext = reportBuilder.viewerIsPageContext;
            ViewerContext viewerContext;
            // A context is rebuilt only when both the stored user id and token are non-empty;
            // otherwise null is pushed.
            if (!TextTrimmer.isEmpty(userId) && !TextTrimmer.isEmpty(authToken)) {
                viewerContext = userId != null && userId.length() != 0
                        ? new ViewerContext(null, authToken, null, null, null, null, userId, null, false, false, isPageContext, false, false)
                        : ViewerContext.EMPTY;
            } else {
                viewerContext = null;
            }
            ViewerContextManager contextManager = viewerContextManager;
            // The scope is closed at the end, and on any throw through closeFinally, so the pushed
            // context never outlives this call.
            ViewerContextScope scope = contextManager.pushViewerContext(viewerContext);
            try {
                FbUserSession fbUserSession = UserSessionProvider2.getSession(contextManager);
                BugReportParams bugReportParams = BugReportParams.getInstance();
                if (extraDataBuilder == null) {
                    collectExtraData(reportBuilder);
                }
                ImmutableMap.Builder builder = extraDataBuilder;
                // collectExtraData assigns the builder on every normal return, so this only guards
                // a null left by some other path.
                if (builder == null) {
                    throw CollectionFactory.illegalArgument("Required value was null.");
                }
                ImmutableMap immutableData = ThreadViewHelper.buildImmutableMap(builder);
                try {
                    // Values are parsed in order, and a NumberFormatException skips everything
                    // after the failing key. For example, if "Feed_Pool_Count" is "abc",
                    // feedUiCount is set but the pool and DB counts, all three summaries and the
                    // story fields stay unset.
                    String feedUiCount = MapLookup.getString(immutableData, "Feed_UI_Count");
                    reportBuilder.feedUiCount = feedUiCount != null ? Integer.parseInt(feedUiCount) : 0;
                    String feedPoolCount = MapLookup.getString(immutableData, "Feed_Pool_Count");
                    reportBuilder.feedPoolCount = feedPoolCount != null ? Integer.parseInt(feedPoolCount) : 0;
                    String feedDbCount = MapLookup.getString(immutableData, "Feed_DB_Count");
                    reportBuilder.feedDbCount = feedDbCount != null ? Integer.parseInt(feedDbCount) : 0;
                    String feedUiSummary = MapLookup.getString(immutableData, "Feed_UI_Summary");
                    reportBuilder.feedUiSummary = feedUiSummary == null ? "" : feedUiSummary;
                    String feedPoolSummary = MapLookup.getString(immutableData, "Feed_Pool_Summary");
                    reportBuilder.feedPoolSummary = feedPoolSummary == null ? "" : feedPoolSummary;
                    String feedDbSummary = MapLookup.getString(immutableData, "Feed_DB_Summary");
                    reportBuilder.feedDbSummary = feedDbSummary == null ? "" : feedDbSummary;
                    reportBuilder.storyCardIsFromServer = MapLookup.getString(immutableData, "story_card_is_from_server");
                    reportBuilder.storyCardPhotoUrl = MapLookup.getString(immutableData, "story_card_photo_url");
                    String viewportWidth = MapLookup.getString(immutableData, "story_viewer_viewport_width");
                    reportBuilder.storyViewerViewportWidth = viewportWidth == null ? "" : viewportWidth;
                    String viewportHeight = MapLookup.getString(immutableData, "story_viewer_viewport_height");
                    reportBuilder.storyViewerViewportHeight = viewportHeight != null ? viewportHeight : "";
                } catch (NumberFormatException e) {
                    Logger4.logException("BugReportWriter", e, "Number Format Exception");
                }
                File attachmentsDir = bugReportParams.attachmentsDirectory;
                if (attachmentsDir == null) {
                    throw CollectionFactory.illegalState("Attachments directory is null, cannot proceed with runFutures.");
                }
                Reference contextRef = bugReportParams.contextReference;
                Context context = contextRef != null ? (Context) contextRef.get() : null;
                File reportDir = bugReportParams.reportDirectory;
                if (reportDir == null) {
                    throw CollectionFactory.illegalArgument("Required value was null.");
                }
                ImmutableSet fileMapProviders = bugReportParams.extraFileMapProviders;
                ImmutableSet fileProviders = bugReportParams.extraFileProviders;
                Bundle savedState = bugReportParams.savedState;
                // File collection requires consent to be explicitly TRUE; a null consent counts as
                // no. collectExtraData, by contrast, treats null as yes.
                boolean collectFiles = Boolean.TRUE.equals(reportBuilder.dataCollectionConsent.getValue());
                SafeStaticGetter memoryInfoGetter = memoryInfoLazy.getter;
                // This low-memory reading is taken before any work starts and decides the fixed
                // mobileconfig and debug-log tasks. The file providers use a fresh reading taken
                // later.
                boolean isLowMemory = ((MemoryInfoProvider) memoryInfoGetter.get()).getMemorySnapshot().memoryInfo.lowMemory;
                if (collectFiles) {
                    // The synced file URI is computed on the executor, and this thread blocks on
                    // it with no timeout.
                    reportBuilder.syncedFileUri = (Uri) GraphQlUtil.submit(ExecutorLookup.getExecutor(executorLazy),
                            new BugReportWriterCallable(reportDir, this, 5)).get();
                }
                // Synchronized because the tasks running on executor threads write attachment
                // names into these maps concurrently. Sync entries are sent with the report; async
                // entries are uploaded separately.
                Map syncAttachments = Collections.synchronizedMap(CollectionFactory.newHashMap());
                Map asyncAttachments = Collections.synchronizedMap(CollectionFactory.newHashMap());
                if (collectFiles) {
                    UploadQueue uploadQueue = (UploadQueue) LazyProvider4.get(uploadQueueLazy);
                    uploadQueue.logEvent(AtomicFlags.flowId(uploadQueue.flowState), "AddExtraFiles", null);
                    Boolean consent = reportBuilder.dataCollectionConsent.getValue();
                    if (consent != null ? !consent.booleanValue() : false) {
                        UploadQueue skipQueue = (UploadQueue) LazyProvider4.get(uploadQueueLazy);
                        skipQueue.logEvent(AtomicFlags.flowId(skipQueue.flowState), "SkipExtraFiles", null);
                    } else {
                        ((MemoryInfoProvider) memoryInfoGetter.get()).getMemorySnapshot();
                        // The map providers that run are the injected set, the runtime set, a
                        // session-scoped set, a global set and the request's providers.
                        AbstractCollection serviceProviders = CoroutineUtils.newSet();
                        serviceProviders.addAll(ServiceLocator4.setFor(fbUserSession, 419));
                        serviceProviders.addAll(ServiceLocator8.set(326));
                        ImmutableSetBuilder providersBuilder = new ImmutableSetBuilder();
                        providersBuilder.addAll(extraFileMapProviders);
                        providersBuilder.addAll(nonDiMapProviders);
                        providersBuilder.addAll(serviceProviders);
                        providersBuilder.addAll(fileMapProviders);
                        ImmutableSet immutableProviders = providersBuilder.build();
                        AbstractMap futuresMap = CoroutineUtils.newLinkedHashMap();
                        AbstractMap timersMap = CoroutineUtils.newLinkedHashMap();
                        ConfigContext config = MobileConfigProvider.get();
                        long traceId = LazyProvider4.nowMillis(clockLazy);
                        Iterator providerIterator = CollectionHelpers.iteratorOf(immutableProviders);
                        while (providerIterator.hasNext()) {
                            ExtraFileMapProvider provider = (ExtraFileMapProvider) providerIterator.next();
                            BugReportExtraData reportExtraData = reportBuilder.extraData;
                            String providerName = provider.getName();
                            // This provider is gated. With the extra-data flag A02 not TRUE and
                            // the config flag off, it is skipped. With the config flag on, it is
                            // also skipped when the report has no screenshots, videos or
                            // screencast. With A02 TRUE and the config flag off, it runs even
                            // without media.
                            if ("SerializedFeedStoriesBugReporter".equals(providerName)) {
                                BugReportExtraDataInternal internal;
                                Boolean serializeStories;
                                if ((reportExtraData == null || (internal = reportExtraData.A00) == null
                                        || (serializeStories = internal.A02) == null || !serializeStories.equals(Boolean.TRUE))
                                        && !CoroutineUtils.getBoolean(config, 36313549055728404L)) {
                                    continue;
                                }
                                if (reportBuilder.getScreenshotList().isEmpty()) {
                                    List videos = reportBuilder.videos;
                                    if ((videos != null ? ImmutableList.copyOf(videos) : ImmutableList.of()).isEmpty()
                                            && reportBuilder.screencast == null
                                            && CoroutineUtils.getBoolean(config, 36313549055728404L)) {
                                        continue;
                                    }
                                }
                            }
                            ProviderTimerFactory timerFactory = (ProviderTimerFactory) LazyProvider4.get(providerTimerFactoryLazy);
                            QuickPerformanceLogger qpl = LazyProvider4.getQuickPerformanceLogger(timerFactory.qplLazy);
                            // Each provider gets its own timer, kept in timersMap by provider, and
                            // its callable runs on the executor.
                            ProviderTimer timer = new ProviderTimer();
                            timer.logger = qpl;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            timersMap.put(provider, timer);
                            putCallableResult(ExecutorLookup.getExecutor(executorLazy), provider, futuresMap,
                                    new BugReportFileCallable(0, timer, provider, fbUserSession, uploadQueue, attachmentsDir, reportDir));
                        }
                        // The wait is in seconds and uses the same config key as the file-provider
                        // wait further on.
                        long mapTimeout = CoroutineUtils.getLong(config, 36591935957631279L);
                        try {
                            ImmutableList futureResults = ImmutableList.copyOf((Iterable) futuresMap.keySet());
                            // Only TimeoutException is caught here. After a timeout the results
                            // are still read; any future not yet done then fails its zero-wait get
                            // with a TimeoutException and is reported with the reason "timeout".
                            new AllSuccessFuture(futureResults, ExtraFileMapsDoneCallable.INSTANCE, DirectExecutor.INSTANCE, false)
                                    .get(mapTimeout, TimeUnit.SECONDS);
                        } catch (TimeoutException e) {
                            Logger4.logErrorFormat("BugReportWriter", "Timeout adding extra files from worker thread after %d seconds",
                                    mapTimeout);
                        }
                        Iterator futureIterator = CollectionFactory.entryIterator(futuresMap);
                        while (futureIterator.hasNext()) {
                            Map.Entry entry = CollectionFactory.nextEntry(futureIterator);
                            Future future = (Future) entry.getKey();
                            ExtraFileMapProvider currentProvider = (ExtraFileMapProvider) entry.getValue();
                            Throwable failure;
                            try {
                                // A zero wait reads each future as it stands now and does not
                                // block again.
                                ExtraFileResult fileResult = (ExtraFileResult) future.get(0L, TimeUnit.NANOSECONDS);
                                Map fileMap = fileResult.files;
                                if (fileMap != null && !fileMap.isEmpty()) {
                                    Iterator fileIterator = CollectionFactory.mapEntryIterator(fileMap);
                                    while (fileIterator.hasNext()) {
                                        Map.Entry fileEntry = CollectionFactory.nextEntry(fileIterator);
                                        String attachmentName = CollectionFactory.entryKeyString(fileEntry);
                                        String path = CollectionFactory.entryValueString(fileEntry);
                                        // The first provider to claim an attachment name keeps it.
                                        // A later provider with the same name adds nothing and
                                        // logs a BUG_REPORT_ATTACHMENT_DUPLICATE_FILENAME event
                                        // with the provider, the name and the bug id.
                                        if (!asyncAttachments.containsKey(attachmentName) && !syncAttachments.containsKey(attachmentName)) {
                                            // Files kept as async are copied into the attachments directory first; on failure they stay sync.
                                            String asyncPath = null;
                                            // When the provider asks to skip copying, its path
                                            // goes straight into the async map. Names refused by
                                            // shouldIncludeFile, such as extra_data.txt, stay sync
                                            // with their original path.
                                            if (!fileResult.skipCopy) {
                                                if (shouldIncludeFile(this, config, attachmentName)) {
                                                    String name = currentProvider.getName();
                                                    asyncPath = path;
                                                    try {
                                                        File sourceFile = RenderUtils.buildFile(RenderUtils.newFileBuilder(), path);
                                                        // A file already in the attachments directory is
                                                        // used in place; anything else is copied in under
                                                        // its attachment name.
                                                        if (!Objects.equals(sourceFile.getParentFile(), attachmentsDir)) {
                                                            asyncPath = AttachmentFile.copyToDirectory(this, attachmentsDir, sourceFile, attachmentName).uri
                                                                    .toString();
                                                        }
                                                    } catch (Exception e) {
                                                        AppHelpers.reportSoftError(StringConcat.concatThree("BugReporter.", "copyMapAttachment.", name),
                                                                "Failed to copy map-provider attachment into the async directory", e);
                                                        asyncPath = null;
                                                    }
                                                }
                                            } else {
                                                asyncPath = path;
                                            }
                                            if (asyncPath != null) {
                                                asyncAttachments.put(attachmentName, asyncPath);
                                                continue;
                                            }
                                            syncAttachments.put(attachmentName, path);
                                            continue;
                                        }
                                        AbstractMap eventExtras = CoroutineUtils.newLinkedHashMap();
                                        eventExtras.put("provider", currentProvider.getName());
                                        eventExtras.put("attachment_name", attachmentName);
                                        AlphaMath.putAsString("bug_id", eventExtras, reportBuilder.bugReportId);
                                        BugReportEventLogger.log((BugReportEventLogger) LazyProvider4.get(eventLoggerLazy),
                                                "BUG_REPORT_ATTACHMENT_DUPLICATE_FILENAME", eventExtras);
                                    }
                                }
                                failure = null;
                            } catch (Throwable e) {
                                failure = e;
                                Object[] logArgs = new Object[2];
                                String name = currentProvider.getName();
                                logArgs[0] = name;
                                String category = StringConcat.concatThree("BugReporter.", "addExtraFileFromWorkerThread.", name);
                                timersMap.get(currentProvider);
                                logArgs[1] = reportExtraFailure(name, category,
                                        "Failed to serialize bug report extra file attachment from provider", e);
                                Logger4.logErrorFormat("BugReportWriter",
                                        "Failure getting or adding extra file from worker thread from provider: %s error: %s", logArgs);
                            }
                            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).logProviderResult(currentProvider.getName(), "data", failure,
                                    traceId);
                        }
                        // Cancelling with interruption stops providers that are still running
                        // after the wait; futures that have already finished are unaffected.
                        Iterator cancelIterator = AtomicFlags.keyIterator(futuresMap);
                        while (cancelIterator.hasNext()) {
                            ((Future) cancelIterator.next()).cancel(true);
                        }
                    }
                    // A fresh memory reading taken after the map providers have run;
                    // memory-intensive file providers are skipped while it reports low memory.
                    boolean isLowMemoryNow = ((MemoryInfoProvider) memoryInfoGetter.get()).getMemorySnapshot().memoryInfo.lowMemory;
                    ConfigContext config = MobileConfigProvider.get();
                    long traceId = LazyProvider4.nowMillis(clockLazy);
                    AbstractMap futuresMap = CoroutineUtils.newLinkedHashMap();
                    AbstractMap timersMap = CoroutineUtils.newLinkedHashMap();
                    ArrayList noProviders = CollectionFactory.newArrayListWithCapacity(0);
                    AbstractCollection allFileProviders = CoroutineUtils.newSet();
                    allFileProviders.addAll(extraFileProviders);
                    allFileProviders.addAll(nonDiFileProviders);
                    allFileProviders.addAll(fileProviders);
                    allFileProviders.addAll(noProviders);
                    allFileProviders.addAll(ServiceLocator4.setFor(fbUserSession, 337));
                    allFileProviders.addAll(ServiceLocator8.set(320));
                    for (ExtraFileProvider provider : (AbstractCollection<ExtraFileProvider>) allFileProviders) {
                        String tag;
                        String skipReason;
                        // Two kinds of provider are skipped without being run: memory-intensive
                        // ones on a low-memory device, and user-identifiable ones when the builder
                        // excludes such data. Each skip is logged as a provider result and
                        // recorded on the upload queue as a failure with reason "low_memory_skip"
                        // or "user_identifiable_skip".
                        if (isLowMemoryNow && provider.isMemoryIntensive()) {
                            BugReportPerfLogger perfLogger = (BugReportPerfLogger) LazyProvider4.get(markerLazy);
                            tag = provider.getTag();
                            Throwable cause = new Throwable("skipping because device low on memory");
                            skipReason = "low_memory_skip";
                            perfLogger.logProviderResult(tag, "low_memory_skip", cause, 0L);
                        } else {
                            if (!reportBuilder.excludeUserIdentifiable || !provider.isUserIdentifiable()) {
                                ProviderTimerFactory timerFactory = (ProviderTimerFactory) LazyProvider4.get(providerTimerFactoryLazy);
                                QuickPerformanceLogger qpl = LazyProvider4.getQuickPerformanceLogger(timerFactory.qplLazy);
                                ProviderTimer timer = new ProviderTimer();
                                timer.logger = qpl;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                timersMap.put(provider, timer);
                                putCallableResult(ExecutorLookup.getExecutor(executorLazy), provider, futuresMap,
                                        new BugReportDumpCallable(0, fbUserSession, this, provider, timer, config, attachmentsDir, reportDir));
                                continue;
                            }
                            BugReportPerfLogger perfLogger = (BugReportPerfLogger) LazyProvider4.get(markerLazy);
                            tag = provider.getTag();
                            skipReason = "user_identifiable_skip";
                            perfLogger.logProviderResult(tag, "user_identifiable_skip", null, 0L);
                        }
                        ((UploadQueue) LazyProvider4.get(uploadQueueLazy)).logProviderFailure(tag, skipReason);
                    }
                    long fileTimeout = CoroutineUtils.getLong(config, 36591935957631279L);
                    try {
                        // Waits for the file-provider futures, up to the same config timeout as
                        // the map providers. A timeout is logged, and unfinished futures then fail
                        // their zero-wait get below.
                        FutureCallbacks.whenAllComplete(futuresMap.keySet()).call(ExtraFilesDoneCallable.INSTANCE, DirectExecutor.INSTANCE)
                                .get(fileTimeout, TimeUnit.SECONDS);
                    } catch (TimeoutException e) {
                        Logger4.logErrorFormat("BugReportWriter",
                                "Timeout adding extra files from BugReportExtraFileProviders after %d seconds", fileTimeout, e);
                    }
                    AbstractMap syncResults = CoroutineUtils.newLinkedHashMap();
                    AbstractMap asyncResults = CoroutineUtils.newLinkedHashMap();
                    AbstractCollection skippedList = CollectionFactory.newArrayList();
                    AbstractCollection failedList = CollectionFactory.newArrayList();
                    AbstractCollection successList = CollectionFactory.newArrayList();
                    Iterator resultIterator = CollectionFactory.entryIterator(futuresMap);
                    while (resultIterator.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(resultIterator);
                        Future future = (Future) entry.getKey();
                        ExtraFileProvider provider = (ExtraFileProvider) entry.getValue();
                        Throwable failure = null;
                        try {
                            AttachmentResult result = (AttachmentResult) future.get(0L, TimeUnit.NANOSECONDS);
                            // An added attachment goes to the async or sync results by its isAsync
                            // flag, and a Success entry is recorded only when an attachment object
                            // can be built from its URI. The map entry is added either way. A
                            // later result with the same name overwrites an earlier one in the
                            // same map.
                            if (result instanceof AttachmentAdded) {
                                AttachmentAdded added = (AttachmentAdded) result;
                                AbstractMap target = syncResults;
                                if (added.isAsync) {
                                    target = asyncResults;
                                }
                                String addedUri = added.uri;
                                target.put(added.name, addedUri);
                                Uri parsedUri = Uri.parse(addedUri);
                                String source = added.source;
                                BugReportAttachmentMediaType mediaType = BugReportAttachmentMediaType.NON_MEDIA;
                                BugReportAttachment attachment = BugReportAttachment$Companion.A00(parsedUri,
                                        BugReportAttachmentMediaSource.NON_MEDIA, mediaType, BugReportUploadPriority.LOW, source);
                                if (attachment != null) {
                                    BugReportAttachmentResult$Success success = new BugReportAttachmentResult$Success();
                                    success.A00 = attachment;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    successList.add(success);
                                }
                            } else if (result instanceof AttachmentSkipped) {
                                AttachmentSkipped skipped = (AttachmentSkipped) result;
                                BugReportAttachmentMediaType mediaType = BugReportAttachmentMediaType.NON_MEDIA;
                                BugReportAttachmentMediaSource mediaSource = BugReportAttachmentMediaSource.NON_MEDIA;
                                skippedList.add(new BugReportAttachmentResult$Skipped(mediaSource, mediaType, skipped.filename,
                                        skipped.reason, skipped.source));
                            } else if (result instanceof AttachmentFailed) {
                                AttachmentFailed failed = (AttachmentFailed) result;
                                BugReportAttachmentMediaType mediaType = BugReportAttachmentMediaType.NON_MEDIA;
                                BugReportAttachmentMediaSource mediaSource = BugReportAttachmentMediaSource.NON_MEDIA;
                                failedList.add(new BugReportAttachmentResult$Failed(mediaSource, mediaType, failed.filename,
                                        failed.reason, failed.source));
                            } else {
                                // An unexpected result subtype throws here and is handled like any
                                // other provider failure.
                                throw CoroutineUtils.noWhenBranchMatched();
                            }
                        } catch (Throwable e) {
                            failure = e;
                        }
                        if (failure == null) {
                            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).logProviderResult(provider.getTag(), "attachment", null, traceId);
                            continue;
                        }
                        String tag;
                        // If logging the failure throws, the provider result is still recorded
                        // before the error is rethrown.
                        try {
                            Object[] logArgs = new Object[2];
                            tag = provider.getTag();
                            logArgs[0] = tag;
                            String category = StringConcat.concatThree("BugReporter.", "addExtraFileFromBugReportExtraFileProviders.", tag);
                            timersMap.get(provider);
                            logArgs[1] = reportExtraFailure(tag, category, "Failed to process BugReportExtraFileProvider", failure);
                            Logger4.logErrorFormat("BugReportWriter",
                                    "Failure getting or adding extra file from BugReportExtraFileProvider: %s error: %s", logArgs);
                        } catch (Throwable e) {
                            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).logProviderResult(provider.getTag(), "attachment", failure,
                                    traceId);
                            throw e;
                        }
                        ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).logProviderResult(tag, "attachment", failure, traceId);
                    }
                    Iterator cancelIterator = AtomicFlags.keyIterator(futuresMap);
                    while (cancelIterator.hasNext()) {
                        ((Future) cancelIterator.next()).cancel(true);
                    }
                    // File-provider entries are merged after the map-provider entries, so a name
                    // present in both keeps the file provider's path. For example, map "x.txt"
                    // pointing to /a and file "x.txt" pointing to /b leave /b, while a sync and an
                    // async entry with the same name both remain.
                    syncAttachments.putAll(syncResults);
                    asyncAttachments.putAll(asyncResults);
                    // The builder's skipped and failed lists are created with their first element
                    // and then appended to.
                    for (BugReportAttachmentResult$Skipped skippedResult : (AbstractCollection<BugReportAttachmentResult$Skipped>) skippedList) {
                        List currentList = reportBuilder.skippedAttachments;
                        if (currentList != null) {
                            currentList.add(skippedResult);
                            continue;
                        }
                        reportBuilder.skippedAttachments = ArrayUtils.mutableListOf(new BugReportAttachmentResult$Skipped[]{skippedResult});
                    }
                    for (BugReportAttachmentResult$Failed failedResult : (AbstractCollection<BugReportAttachmentResult$Failed>) failedList) {
                        List currentList = reportBuilder.failedAttachments;
                        if (currentList != null) {
                            currentList.add(failedResult);
                            continue;
                        }
                        reportBuilder.failedAttachments = ArrayUtils.mutableListOf(new BugReportAttachmentResult$Failed[]{failedResult});
                    }
                    // The success list is created empty on first use and then appended to.
                    for (BugReportAttachmentResult$Success successResult : (AbstractCollection<BugReportAttachmentResult$Success>) successList) {
                        List currentList = reportBuilder.successfulAttachments;
                        if (currentList == null) {
                            currentList = CollectionFactory.newArrayList();
                            reportBuilder.successfulAttachments = currentList;
                        }
                        currentList.add(successResult);
                    }
                }
                AbstractMap attachmentFutures = CoroutineUtils.newLinkedHashMap();
                long traceId = LazyProvider4.nowMillis(clockLazy);
                // The screenshot, screencast and video tasks always run, even without consent.
                // Each is wrapped in a TrackedCallable under a fixed name and may write into
                // asyncAttachments.
                BugReportWriterCallable screenshotsTask = new BugReportWriterCallable(asyncAttachments, reportBuilder, 2);
                SafeStaticGetter executorGetter = executorLazy.getter;
                putCallableResult((BugReportExecutor) executorGetter.get(), "screenshots", attachmentFutures,
                        new TrackedCallable(screenshotsTask, this, "screenshots", 0));
                BugReportWriterCallable screencastTask = new BugReportWriterCallable(asyncAttachments, reportBuilder, 3);
                putCallableResult((BugReportExecutor) executorGetter.get(), "screencast", attachmentFutures,
                        new TrackedCallable(screencastTask, this, "screencast", 0));
                BugReportWriterCallable videosTask = new BugReportWriterCallable(asyncAttachments, reportBuilder, 4);
                putCallableResult((BugReportExecutor) executorGetter.get(), "videos", attachmentFutures,
                        new TrackedCallable(videosTask, this, "videos", 0));
                ConfigContext config = MobileConfigProvider.get();
                if (collectFiles) {
                    boolean skipMemoryIntensive = false;
                    // On a device that was low on memory at the start, the mobileconfig dump and
                    // the debug log task are skipped and logged as "low_memory_skip"; all other
                    // consent-only tasks still run.
                    if (isLowMemory) {
                        skipMemoryIntensive = isLowMemory;
                        ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).logProviderResult("mobileconfigs.txt", "low_memory_skip",
                                new Throwable("skipping because device low on memory"), 0L);
                    } else {
                        BugReportAttachmentCallable configTask = new BugReportAttachmentCallable(4, this, asyncAttachments, attachmentsDir);
                        String futureName = GlobalStrings.get(222);
                        putCallableResult((BugReportExecutor) executorGetter.get(), futureName, attachmentFutures,
                                new TrackedCallable(configTask, this, futureName, 0));
                    }
                    ConfigInfoCallable additionalInfoTask = new ConfigInfoCallable(1, attachmentsDir, this, asyncAttachments);
                    putCallableResult((BugReportExecutor) executorGetter.get(), "mobileconfig_additional_info", attachmentFutures,
                            new TrackedCallable(additionalInfoTask, this, "mobileconfig_additional_info", 0));
                    if (skipMemoryIntensive) {
                        ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).logProviderResult("debuglog-latest.txt", "low_memory_skip",
                                new Throwable("skipping because device low on memory"), 0L);
                    } else {
                        BugReportDumpCallable debugLogsTask = new BugReportDumpCallable(fbUserSession, this, config, attachmentsDir, reportDir,
                                asyncAttachments, syncAttachments, 3);
                        putCallableResult((BugReportExecutor) executorGetter.get(), "debug_logs", attachmentFutures,
                                new TrackedCallable(debugLogsTask, this, "debug_logs", 0));
                    }
                    BugReportAttachmentCallable stackTraceTask = new BugReportAttachmentCallable(1, this, asyncAttachments, attachmentsDir);
                    putCallableResult((BugReportExecutor) executorGetter.get(), "stack_trace_dump", attachmentFutures,
                            new TrackedCallable(stackTraceTask, this, "stack_trace_dump", 0));
                    // A sysdump task is queued only when a source can be found for the context,
                    // which may be null here.
                    SysdumpSource sysdumpSource = SysdumpSupport.find(context);
                    if (sysdumpSource != null) {
                        BugReportAttachmentCallable sysdumpTask = new BugReportAttachmentCallable(2, this, asyncAttachments, sysdumpSource);
                        putCallableResult((BugReportExecutor) executorGetter.get(), "sysdump", attachmentFutures,
                                new TrackedCallable(sysdumpTask, this, "sysdump", 0));
                    }
                    BugReportDumpCallable debugInfoTask = new BugReportDumpCallable(1, reportDir, this, config, syncAttachments, immutableData,
                            asyncAttachments, attachmentsDir);
                    putCallableResult((BugReportExecutor) executorGetter.get(), "debug_info", attachmentFutures,
                            new TrackedCallable(debugInfoTask, this, "debug_info", 0));
                    // The view hierarchy task is queued only when the request carried saved state.
                    if (savedState != null) {
                        BugReportFileCallable viewHierarchyTask = new BugReportFileCallable(1, savedState, this, config, attachmentsDir,
                                asyncAttachments, syncAttachments);
                        putCallableResult((BugReportExecutor) executorGetter.get(), "view_hierarchy", attachmentFutures,
                                new TrackedCallable(viewHierarchyTask, this, "view_hierarchy", 0));
                    }
                    ConfigInfoCallable configInfoTask = new ConfigInfoCallable(0, attachmentsDir, this, asyncAttachments);
                    String configFutureName = GlobalStrings.get(433);
                    putCallableResult((BugReportExecutor) executorGetter.get(), configFutureName, attachmentFutures,
                            new TrackedCallable(configInfoTask, this, configFutureName, 0));
                    BugReportDumpCallable attributionTask = new BugReportDumpCallable(fbUserSession, this, config, attachmentsDir, reportDir,
                            asyncAttachments, syncAttachments, 2);
                    putCallableResult((BugReportExecutor) executorGetter.get(), "attribution_id_debug", attachmentFutures,
                            new TrackedCallable(attributionTask, this, "attribution_id_debug", 0));
                    BugReportAttachmentCallable plogTask = new BugReportAttachmentCallable(3, reportBuilder, asyncAttachments, attachmentsDir);
                    putCallableResult((BugReportExecutor) executorGetter.get(), "plog_attachments", attachmentFutures,
                            new TrackedCallable(plogTask, this, "plog_attachments", 0));
                    // When enabled by config, the diagnostics file's name is added to the async
                    // map before its task runs. The task is fired with execute and is not in
                    // attachmentFutures, so it is neither awaited nor cancelled. The metadata step
                    // checks the file as it exists at that moment.
                    if (CoroutineUtils.getBoolean(config, 36310460977185432L)) {
                        File diagnosticsFile = MontageUtils.buildChildFile(RenderUtils.newFileBuilder(), attachmentsDir,
                                "network_diagnostics.txt");
                        TripleFile.putFileEntry(diagnosticsFile.toURI(), "network_diagnostics.txt", asyncAttachments);
                        ((BugReportExecutor) executorGetter.get()).execute(new NetworkDiagnosticsTask(this, attachmentsDir));
                    }
                }
                // Attachment tasks have their own timeout config, separate from the provider
                // batches.
                long attachmentTimeout = CoroutineUtils.getLong(config, 36591935957565742L);
                try {
                    FutureCallbacks.whenAllComplete(attachmentFutures.keySet()).call(AttachmentsDoneCallable.INSTANCE, DirectExecutor.INSTANCE)
                            .get(attachmentTimeout, TimeUnit.SECONDS);
                } catch (TimeoutException e) {
                    Logger4.logErrorFormat("BugReportWriter", "Timeout getting attachment extra data after %d seconds", attachmentTimeout);
                }
                AbstractCollection timedOutAttachments = CollectionFactory.newArrayList();
                Iterator attachmentIterator = CollectionFactory.entryIterator(attachmentFutures);
                while (attachmentIterator.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(attachmentIterator);
                    Future future = (Future) entry.getKey();
                    String attachmentKey = (String) entry.getValue();
                    Throwable failure;
                    try {
                        future.get(0L, TimeUnit.NANOSECONDS);
                        failure = null;
                    } catch (Throwable e) {
                        try {
                            // The names of tasks that timed out are collected and later joined for
                            // the builder, as in "debug_logs, sysdump", or "none" when there are
                            // none.
                            if (e instanceof TimeoutException) {
                                timedOutAttachments.add(attachmentKey);
                            }
                            Logger4.logErrorFormat("BugReportWriter",
                                    "Failure getting or adding attachment extra data from future: %s error: %s", attachmentKey,
                                    reportExtraFailure(attachmentKey,
                                            StringConcat.concatThree("BugReporter.", "bugReportAttachmentFuture.", attachmentKey),
                                            "Bug report attachment future failed", e));
                        } catch (Throwable e2) {
                            ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).logProviderResult(attachmentKey, "attachment", e, traceId);
                            throw e2;
                        }
                        failure = e;
                    }
                    ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).logProviderResult(attachmentKey, "attachment", failure, traceId);
                }
                // Tasks still running after the wait are cancelled with interruption before the
                // maps are read.
                Iterator cancelIterator = AtomicFlags.keyIterator(attachmentFutures);
                while (cancelIterator.hasNext()) {
                    ((Future) cancelIterator.next()).cancel(true);
                }
                String joinedTimeouts = timedOutAttachments.isEmpty() ? "none" : IteratorUtil.join(", ", timedOutAttachments);
                // Snapshots of both maps. The metadata step prunes unusable files from these
                // copies, so only files that passed its checks reach the builder, while their
                // errors are still written to the metadata file.
                LinkedHashMap syncCopy = new LinkedHashMap<>(syncAttachments);
                LinkedHashMap asyncCopy = new LinkedHashMap<>(asyncAttachments);
                // The metadata file lives in the report directory, not the attachments directory.
                CacheFile metadataFile = MontageUtils.buildChildFile(RenderUtils.newFileBuilder(), reportDir, "attachment_metadata.txt");
                JSONObject attachmentsMetadata = CollectionFactory.newJsonObject();
                Uri metadataUri = null;
                try {
                    attachmentsMetadata.put("sync", buildAttachmentMetadataJson(syncCopy));
                    attachmentsMetadata.put("async", buildAttachmentMetadataJson(asyncCopy));
                    // Opening the PrintWriter throws FileNotFoundException when the file cannot be
                    // created; it is caught below, and metadataUri then stays null.
                    Writer writer = new PrintWriter(metadataFile);
                    try {
                        writer.write(attachmentsMetadata.toString());
                    } catch (Throwable e) {
                        CloseHelpers.closeFinally(writer, e);
                        throw e;
                    }
                    writer.close();
                    metadataUri = Uri.fromFile(metadataFile);
                } catch (JSONException e) {
                    Logger4.logErrorWithCause("BugReportWriter", "Failed to create attachment metadata json", e);
                } catch (FileNotFoundException e) {
                    Logger4.logErrorWithCause("BugReportWriter", "Attachment metadata file not found", e);
                }
                // Sizes are summed after pruning, so only included files count; files of 100 and
                // 250 bytes give "350". The metadata file is added afterwards, so its own size is
                // not counted.
                Pair2 syncSize = Pair2.of("attachments_size_sync", String.valueOf(totalAttachmentSize(syncCopy)));
                reportBuilder.addMiscData(MapFactory2.mapOf(BooleanUtils2.pairsOf("attachments_size_async",
                        String.valueOf(totalAttachmentSize(asyncCopy)), syncSize)));
                // The metadata file is attached as a sync attachment only with consent and only
                // when it was written.
                if (collectFiles && metadataUri != null) {
                    CollectionHelpers.putUriEntry(metadataUri, "attachment_metadata.txt", syncCopy);
                }
                reportBuilder.reportDirectoryUri = AlphaMath.fileUri(reportDir);
                reportBuilder.timedOutAttachments = joinedTimeouts;
                ImmutableMap.Builder syncAttachmentsBuilder = ImmutableMap.builderWithExpectedSize(4);
                syncAttachmentsBuilder.putAll(syncCopy);
                reportBuilder.syncAttachments = syncAttachmentsBuilder.build();
                ImmutableMap.Builder asyncAttachmentsBuilder = ImmutableMap.builderWithExpectedSize(4);
                asyncAttachmentsBuilder.putAll(asyncCopy);
                reportBuilder.asyncAttachments = asyncAttachmentsBuilder.build();
                // This report time is replaced again at the end of the method.
                reportBuilder.reportTime = Calendar.getInstance().getTime().toString();
                ImmutableSet additionalExtras = bugReportParams.additionalScreenshotExtraData;
                LinkedHashMap additionalData = CoroutineUtils.newLinkedHashMap();
                Iterator additionalIterator = CollectionHelpers.iteratorOf(additionalExtras);
                while (additionalIterator.hasNext()) {
                    additionalIterator.next();
                }
                reportBuilder.addMiscData(additionalData);
                Reference currentContextRef = BugReportParams.getInstance().contextReference;
                Context currentContext;
                if (currentContextRef != null) {
                    currentContext = (Context) currentContextRef.get();
                } else {
                    currentContext = null;
                }
                // Without a context, or with no active network, both the type and the subtype are
                // reported as "NONE". A null subtype from an active network leaves the builder's
                // subtype unchanged.
                String subtypeName = "NONE";
                if (currentContext != null) {
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) CoroutineUtils.requireNonNull(SystemServices.get(currentContext, 109)))
                            .getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        reportBuilder.networkType = activeNetworkInfo.getTypeName();
                        subtypeName = activeNetworkInfo.getSubtypeName();
                        if (subtypeName != null) {
                            reportBuilder.networkSubtype = subtypeName;
                        }
                    } else {
                        reportBuilder.networkType = "NONE";
                        reportBuilder.networkSubtype = subtypeName;
                    }
                } else {
                    reportBuilder.networkType = "NONE";
                    reportBuilder.networkSubtype = subtypeName;
                }
                // The flow start and tap-send times are reported in whole seconds. System uptime
                // is milliseconds since boot, and process uptime is the CPU time the process has
                // used, in milliseconds.
                Pair2 flowStart = Pair2.of("flow_start_time", String.valueOf(reportBuilder.flowStartTime / 1000L));
                Map reportingTimes = MapFactory2.mapOf(BooleanUtils2.pairsOf("tap_send_time",
                        String.valueOf(reportBuilder.tapSendTime / 1000L), flowStart));
                JSONObject reportingTimesJson = new JSONObject(reportingTimes);
                Pair2 reportingTimesPair = Pair2.of("bug_reporting_times", reportingTimesJson.toString());
                Pair2 systemUptime = Pair2.of("system_uptime", String.valueOf(SystemClock.elapsedRealtime()));
                Map uptimes = MapFactory2.mapOf(BooleanUtils2.pairsOf("process_uptime",
                        String.valueOf(android.os.Process.getElapsedCpuTime()), reportingTimesPair, systemUptime));
                // The reporting times JSON is added as its own entry, and the same value is also
                // part of the uptimes map.
                reportBuilder.addMiscData(SingletonMaps.of("bug_reporting_times", reportingTimesJson.toString()));
                reportBuilder.addMiscData(uptimes);
                RageshakeDetector detector = (RageshakeDetector) AppComponents.get(180270);
                ShakeSensorManager sensorManager = detector.sensorManager;
                Boolean noState = null;
                ShakeManager shakeManager;
                if (sensorManager != null) {
                    shakeManager = sensorManager.shakeManager;
                } else {
                    shakeManager = null;
                }
                FbSharedPreferences preferences = RuntimeHelpers.getSharedPreferences();
                PrefKey settingKey = RageshakePrefs.SETTING_KEY;
                // The stored tri-state setting maps ordinal 1 and ordinal 0 to two string-table
                // values and any other ordinal to "default".
                int ordinal = preferences.getTriState(settingKey).ordinal();
                Pair2 prefValue = Pair2.of("pref_key_value",
                        ordinal != 1 ? ordinal != 0 ? "default" : SharedStrings.get(2526) : SharedStrings.get(2525));
                Pair2 detectorState = Pair2.of("detector_state", String.valueOf(detector.state));
                // The sensor and shake-manager states are null when no sensor manager exists.
                Pair2 sensorState = Pair2.of("sensor_registration_state",
                        sensorManager != null ? Boolean.valueOf(sensorManager.isRegistered) : null);
                Map rageshakeStatus = MapFactory2.mapOf(PairHelpers.pairsWith("shake_manager_state",
                        shakeManager != null ? Boolean.valueOf(shakeManager.isEnabled) : noState, prefValue, detectorState, sensorState));
                reportBuilder.addMiscData(SingletonMaps.of("rageshake_status", new JSONObject(rageshakeStatus).toString()));
                try {
                    MiscDataCollector collector = (MiscDataCollector) LazyProvider4.get(miscDataLazy);
                    ImmutableMap listenerData = bugReportParams.listenerMiscData;
                    if (listenerData == null) {
                        listenerData = ImmutableMap.of();
                    }
                    // Extra misc data is merged only with explicit consent. Listener data is
                    // merged first, then each provider's data. The keys already in the builder's
                    // misc data are passed to every merge, so conflicts with them are detected and
                    // logged per source.
                    if (Boolean.TRUE.equals(reportBuilder.dataCollectionConsent.getValue())) {
                        Map existingMiscData = reportBuilder.getMiscData();
                        java.util.Set existingKeys = (existingMiscData == null ? MapFactory2.emptyMap() : existingMiscData).keySet();
                        java.util.Set listenerEntries = ((Map) listenerData).entrySet();
                        Map emptyMap = MapFactory2.emptyMap();
                        MiscDataState state = new MiscDataState(0);
                        state.data = emptyMap;
                        state.baseline = emptyMap;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        Iterator listenerIterator = listenerEntries.iterator();
                        while (listenerIterator.hasNext()) {
                            Map.Entry entry = CollectionFactory.nextEntry(listenerIterator);
                            String listenerName = CollectionFactory.entryKeyString(entry);
                            Map value = (Map) entry.getValue();
                            MiscDataSourceType listenerType = MiscDataSourceType.LISTENER;
                            MiscDataMergeResult merged = MiscDataCollector.merge(state, listenerType, value, existingKeys);
                            MiscDataCollector.logConflicts(merged, listenerType, listenerName);
                            state = merged.state;
                        }
                        for (MiscDataProvider provider : (java.util.Set<MiscDataProvider>) collector.providers) {
                            Map providerData;
                            // A failing provider is reported as a soft error with its description
                            // and contributes an empty map, so the merge goes on with the
                            // remaining providers.
                            try {
                                ImmutableMap.Builder providerBuilder = ImmutableMap.builderWithExpectedSize(4);
                                providerBuilder.putAll(MiscDataProvider.collect(fbUserSession, provider));
                                String value = ((SessionValueSource) LazyProvider4.get(provider.valueSourceLazy)).getValue(fbUserSession);
                                // The session value is added only when it is non-blank and not the
                                // literal "error".
                                if (!StringHelpers.isNullOrBlank(value) && !value.equals("error")) {
                                    providerBuilder.put(SharedStrings.get(304), value);
                                }
                                providerData = ThreadViewHelper.buildImmutableMap(providerBuilder);
                            } catch (Exception e) {
                                SoftErrorReporter.report("BugReporter.extraMiscData.providerFailure",
                                        "failed to add extra misc info from provider", e,
                                        MapFactory2.mapOf(BooleanUtils2.pairsOf("source_type", "provider",
                                                Pair2.of("source", CollectionFactory.describe(provider)))));
                                providerData = emptyMap;
                            }
                            MiscDataSourceType providerType = MiscDataSourceType.PROVIDER;
                            MiscDataMergeResult merged = MiscDataCollector.merge(state, providerType, providerData, existingKeys);
                            MiscDataCollector.logConflicts(merged, providerType, CollectionFactory.describe(provider));
                            state = merged.state;
                        }
                        reportBuilder.addMiscData(state.data);
                    }
                } catch (Exception e) {
                    AppHelpers.reportSoftError(StringConcat.concat("BugReporter.", "extraMiscData.collectionFailure"),
                            "failed to collect extra misc info", e);
                }
                reportBuilder.reportTime = Calendar.getInstance().getTime().toString();
            } catch (Throwable e) {
                // closeFinally closes the scope while keeping e as the primary failure.
                CloseHelpers.closeFinally(scope, e);
                throw e;
            }
            scope.close();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Gathers extra key-value data into extraDataBuilder, starting from the request's extraData.
     * Collection runs unless consent is explicitly FALSE; with FALSE, an empty builder is still
     * assigned, so bugReportExtraFileProviders will not call this again. Providers run on the
     * executor, and each result map is added with putAll. A provider that fails or times out is
     * logged and contributes nothing.
     */
    public final void collectExtraData(BugReportBuilder reportBuilder) {
        ImmutableMap.Builder sessionBuilder = ProviderFactory.newMapBuilder();
        Boolean consent = reportBuilder.dataCollectionConsent.getValue();
        if (consent == null || consent) {
            ImmutableMap immutableMap = BugReportParams.getInstance().extraData;
            sessionBuilder.putAll(immutableMap == null ? ImmutableMap.of() : immutableMap);
            FbUserSession fbUserSession = SessionAccess.currentSession();
            UploadQueue uploadQueue = (UploadQueue) LazyProvider4.get(uploadQueueLazy);
            uploadQueue.logEvent(AtomicFlags.flowId(uploadQueue.flowState), "AddExtraData", null);
            ((MemoryInfoProvider) LazyProvider4.get(memoryInfoLazy)).getMemorySnapshot();
            // The providers are the injected set plus one global set.
            java.util.Set serviceProviders = ServiceLocator8.set(332);
            ImmutableSetBuilder providersBuilder = new ImmutableSetBuilder();
            providersBuilder.addAll(extraDataProviders);
            providersBuilder.addAll(serviceProviders);
            ImmutableSet immutableProviders = providersBuilder.build();
            AbstractMap extraDataFutures = CoroutineUtils.newLinkedHashMap();
            long traceId = LazyProvider4.nowMillis(clockLazy);
            Iterator providerIterator = CollectionHelpers.iteratorOf(immutableProviders);
            while (providerIterator.hasNext()) {
                Object provider = providerIterator.next();
                putCallableResult(ExecutorLookup.getExecutor(executorLazy), provider, extraDataFutures,
                        new BugReportAttachmentCallable(0, this, fbUserSession, provider));
            }
            long extraDataTimeout = CoroutineUtils.getLong(MobileConfigProvider.get(), 36591935957500205L);
            // After a timeout the results are still read; unfinished futures then fail their
            // zero-wait get as timeouts. Any other exception from waiting is rethrown unchecked
            // and aborts the collection.
            try {
                FutureCallbacks.whenAllComplete(extraDataFutures.keySet()).call(ExtraDataDoneCallable.INSTANCE, DirectExecutor.INSTANCE)
                        .get(extraDataTimeout, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                Logger4.logErrorFormat("BugReportWriter", "Timeout adding extra data from worker thread after %d seconds",
                        ProviderFactory.boxLong(extraDataTimeout));
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
            Iterator futureIterator = CollectionFactory.entryIterator(extraDataFutures);
            while (futureIterator.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(futureIterator);
                Future future = (Future) entry.getKey();
                ExtraDataProvider provider = (ExtraDataProvider) entry.getValue();
                try {
                    Map extraDataMap = (Map) future.get(0L, TimeUnit.NANOSECONDS);
                    // A provider may return null, which adds nothing.
                    if (extraDataMap != null) {
                        sessionBuilder.putAll(extraDataMap);
                    }
                } catch (Throwable e) {
                    String name;
                    try {
                        Object[] logArgs = new Object[2];
                        name = provider.getName();
                        logArgs[0] = name;
                        logArgs[1] = reportExtraFailure(name, StringConcat.concatThree("BugReporter.", "addExtraDataFromWorkerThread.", name),
                                "failed to add extra data from worker thread from provider", e);
                        Logger4.logErrorFormat("BugReportWriter",
                                "Failure getting or adding extra data from worker thread from provider: %s error: %s", logArgs);
                    } catch (Throwable e2) {
                        ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).logProviderResult(provider.getName(), "data", e, traceId);
                        throw e2;
                    }
                    ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).logProviderResult(name, "data", e, traceId);
                    continue;
                }
                ((BugReportPerfLogger) LazyProvider4.get(markerLazy)).logProviderResult(provider.getName(), "data", null, traceId);
            }
            // Futures still running after the wait are cancelled with interruption.
            Iterator cancelIterator = AtomicFlags.keyIterator(extraDataFutures);
            while (cancelIterator.hasNext()) {
                ((Future) cancelIterator.next()).cancel(true);
            }
        }
        extraDataBuilder = sessionBuilder;
    }

    /**
     * Adds to the runtime map-provider set. A provider added after setupReportBuilder still runs
     * in the second phase but has not been through prepareDataForWriting.
     */
    public final void addNonDiSystemBugReportExtraFileMapProvider(ExtraFileMapProvider provider) {
        nonDiMapProviders.add(provider);
    }

    /**
     * Adds to the runtime file-provider set; the same timing rule applies as for map providers.
     */
    public final void addNonDiSystemBugReportExtraFileProvider(ExtraFileProvider provider) {
        nonDiFileProviders.add(provider);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)", so the compiler treats the call as ending the path.
        throw (T) thrown;
    }
}
