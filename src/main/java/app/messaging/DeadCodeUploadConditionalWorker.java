/*
 * Collects class-load and function-execution traces and hands them to one DeadCodeUploader for a
 * single upload. Three sources feed it: ids and thread names from ClassTracingLogger held in
 * memory; zlib-compressed trace files left in the trace directory, which are read, grouped by
 * file-name prefix and deleted once consumed; and executed function ids from IRPGO. Each non-empty
 * source becomes a TraceUploadTask queued on the uploader, and upload is called once at the end.
 * matches returns true when there is nothing to send or the upload succeeds, and false when the
 * upload throws.
 */
package app.messaging;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.dextricks.classtracing.logger.ClassTracingLogger;
import com.facebook.common.irpgo.IRPGO;
import com.facebook.common.util.TriState;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.InflaterInputStream;

import redex.$StoreFenceHelper;

public final class DeadCodeUploadConditionalWorker implements Matcher, CallerContextable {
    /**
     * Created once per instance and resolved only when executed function ids exist; the store it
     * yields is the repository for the function upload task, while class traces go to the
     * consumption repository.
     */
    public final ServiceProvider functionTraceProvider;

    public DeadCodeUploadConditionalWorker() {
        this.functionTraceProvider = ProviderFactory.create(132238);
    }

    @Override
    public boolean matches(ConditionalWorker conditionalWorker) {
        ConsumptionRepositoryProvider consumptionRepositoryProvider;
        boolean traceTaskEnqueued;
        TraceDataWithMethodInfo traceDataWithMethodInfo;
        DeadCodeUploader deadCodeUploader;
        FbUserSession userSession;

        Preconditions.checkNotNullArgument(conditionalWorker, 0);
        TraceStore classLoadTraceStore = (TraceStore) ServiceLocator.get(131545);

        userSession = conditionalWorker.getSession();
        // A session is required because the consumption repository provider is bound to it.
        Preconditions.checkNotNull(userSession);

        consumptionRepositoryProvider = new ConsumptionRepositoryProvider(
                userSession,
                132237
        );

        // One uploader collects every task below, so all sources are sent together by the single
        // upload call at the end.
        deadCodeUploader = new DeadCodeUploader(classLoadTraceStore);
        traceTaskEnqueued = false;
        long[] classLoadIds = ClassTracingLogger.A03();
        HashMap threadNameMap = ClassTracingLogger.A00();

        traceDataWithMethodInfo = new TraceDataWithMethodInfo();
        traceDataWithMethodInfo.ids = classLoadIds;
        traceDataWithMethodInfo.threadNames = threadNameMap;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        FeatureFlags flags = FeatureFlags.get();
        // The flag value becomes the text of the in-memory class and function uploads; traces read
        // from disk use their file-name prefix instead.
        String query = flags.value;

        // With no in-memory class loads nothing is queued here and traceTaskEnqueued stays false,
        // which later decides whether an empty run returns early.
        if (classLoadIds.length <= 0) {
            Logger.info(DeadCodeUploadConditionalWorker.class, "No class loads in main process, collection must not be active");
        } else {
            DeadCodeUploader deadCodeUploader0 = deadCodeUploader;
            ConsumptionRepository repository = (ConsumptionRepository) consumptionRepositoryProvider.get();
            TraceUploadMeta traceUploadMeta = new TraceUploadMeta();
            traceUploadMeta.text = query;
            traceUploadMeta.traceData = traceDataWithMethodInfo;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            TraceUploadTask traceUploadTask = new TraceUploadTask(TriState.UNSET, repository, traceUploadMeta, null, null);
            deadCodeUploader0.enqueue(traceUploadTask);
            traceTaskEnqueued = true;
        }

        Application application = AppContextProvider.get();
        // The disk scan is skipped entirely when the trace directory is not readable, is null, or
        // cannot be listed.
        if (TraceFileReader.isReadable(application)) {
            File traceDir = TraceFileReader.getTraceDirectory(application);
            if (traceDir != null) {
                File[] traceFiles = traceDir.listFiles();
                if (traceFiles != null) {
                    int fileCount = traceFiles.length;
                    if (fileCount == 0) {
                        traceDir.getAbsolutePath();
                    } else {
                        // Traces left on disk, grouped by the prefix of their file name
                        AbstractMap tracesByPrefix = CollectionFactory.newHashMap();
                        int fileIndex = 0;
                        while (fileIndex < fileCount) {
                            File traceFile = traceFiles[fileIndex];
                            String fileName = traceFile.getName();
                            // Only names with exactly one underscore are accepted: "abc_123" gives
                            // prefix "abc", while "a_b_c" splits into three parts and "abc_" into
                            // one, because split drops trailing empty strings, and both are logged
                            // as unexpected.
                            String[] parts = fileName.split("_");
                            if (parts.length == 2) {
                                String filePrefix = parts[0];
                                if (filePrefix != null) {
                                    // Reading happens here, before any task is built, so a fully
                                    // read file is already deleted even if the later upload fails.
                                    TraceDataWithMethodInfo data = readTraceFromFile(traceFile);
                                    List<TraceDataWithMethodInfo> list = (List<TraceDataWithMethodInfo>) tracesByPrefix.get(filePrefix);
                                    if (list == null) {
                                        list = CollectionFactory.newArrayList();
                                        tracesByPrefix.put(filePrefix, list);
                                    }
                                    list.add(data);
                                }
                            } else {
                                Object[] args = new Object[] {fileName};
                                Logger.warnFormat(
                                        TraceFileReader.class,
                                        "Unexpected file: %s",
                                        args
                                );
                            }
                            fileIndex++;
                        }

                        if (tracesByPrefix.size() > 0) {
                            Iterator iterator = CollectionFactory.iteratorOf(tracesByPrefix);
                            while (iterator.hasNext()) {
                                Map.Entry entry = CollectionFactory.nextEntry(iterator);
                                String tracePrefix = CollectionFactory.entryKey(entry);

                                Iterator inner = ((List<TraceDataWithMethodInfo>) entry.getValue()).iterator();
                                while (inner.hasNext()) {
                                    TraceDataWithMethodInfo traceData = (TraceDataWithMethodInfo) inner.next();
                                    DeadCodeUploader uploader2 = deadCodeUploader;
                                    // Unreadable trace files are stored as null
                                    if (traceData != null && traceData.ids.length > 0) {
                                        ConsumptionRepository repo = (ConsumptionRepository)
                                                consumptionRepositoryProvider.get();
                                        TraceUploadMeta uploadMeta = new TraceUploadMeta();
                                        // Every file gets its own task, so two files with prefix
                                        // "abc" produce two tasks sharing the text "abc"; files
                                        // with no ids are skipped.
                                        uploadMeta.text = tracePrefix;
                                        uploadMeta.traceData = traceData;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        TraceUploadTask uploadTask = new TraceUploadTask(
                                                TriState.UNSET,
                                                repo,
                                                uploadMeta,
                                                null,
                                                null
                                        );
                                        uploader2.enqueue(uploadTask);
                                        traceTaskEnqueued = true;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    traceDir.getAbsolutePath();
                }
            }
        }

        // Function ids are queued with null thread names and stored through the function trace
        // store instead of the consumption repository.
        long[] executedIds = IRPGO.getExecutedFunctionIds();
        if (executedIds.length > 0) {
            FunctionTraceStore functionTraceStore =
                    (FunctionTraceStore) ServiceProvider.get(functionTraceProvider);

            TraceDataWithMethodInfo functionTraceData = new TraceDataWithMethodInfo();
            functionTraceData.ids = executedIds;
            functionTraceData.threadNames = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            TraceUploadMeta uploadMeta2 = new TraceUploadMeta();
            uploadMeta2.text = query;
            uploadMeta2.traceData = functionTraceData;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            TraceUploadTask functionUploadTask = new TraceUploadTask(
                    TriState.UNSET,
                    functionTraceStore,
                    uploadMeta2,
                    null,
                    null
            );

            deadCodeUploader.enqueue(functionUploadTask);

        } else {
            Logger.info(DeadCodeUploadConditionalWorker.class, "No function calls loads in main process, collection must not be active");
            // Returns true without uploading only when no source produced a task; if class traces
            // were queued, control falls through to the upload.
            if (!traceTaskEnqueued) {
                return true;
            }
        }

        try {
            // The session is looked up again here rather than reusing userSession.
            FbUserSession session = conditionalWorker.getSession();
            CallerContext callerContext = CallerContext.fromClass(DeadCodeUploadConditionalWorker.class);
            // An exception from the upload is logged and turns into false, so the worker reports
            // the run as failed; a normal return reports true.
            deadCodeUploader.upload(
                    session,
                    callerContext,
                    null,
                    "dead_code_class_traces"
            );
            return true;
        } catch (Exception e) {
            Logger.error(
                    DeadCodeUploadConditionalWorker.class,
                    "Failed to upload class and function usage info",
                    e
            );
            return false;
        }
    }

    /**
     * Reads one zlib-compressed trace file laid out as an int thread count, that many pairs of
     * long thread id and UTF thread name, an int id count, then that many long ids. Returns the
     * parsed data, or null when a count exceeds its limit or reading fails; rejected files are
     * deleted, fully read ones are deleted too, and a failed deletion is only logged.
     */
    private TraceDataWithMethodInfo readTraceFromFile(File traceFile) {
        TraceDataWithMethodInfo traceData = null;
        try {
            FileInputStream fileIn = new FileInputStream(traceFile);
            InflaterInputStream inflaterStream = new InflaterInputStream(fileIn);
            DataInputStream dataStream = new DataInputStream(inflaterStream);
            try {
                int threadCount = dataStream.readInt();
                // More than 65535 mappings is treated as corruption: a count of 70000, for
                // example, leaves traceData null, so the file is deleted below.
                if (threadCount > 65535) {
                    Logger.warn(
                            TraceFileReader.class,
                            "Trace contains too many thread mappings, probably corrupt, skipping"
                    );
                } else {
                    AbstractMap threadNames = CollectionFactory.newHashMap();
                    for (int threadIndex = 0; threadIndex < threadCount; threadIndex++) {
                        long threadId = dataStream.readLong();
                        String threadName = dataStream.readUTF();
                        // Thread ids become boxed Long keys; a repeated id keeps the last name
                        // read.
                        threadNames.put(threadId, threadName);
                    }

                    int idCount = dataStream.readInt();
                    // Up to 100000 ids are accepted; a larger count is rejected as corrupt without
                    // reading the ids.
                    if (idCount <= 100000) {
                        long[] ids = new long[idCount];
                        int idIndex = 0;
                        while (idIndex < idCount) {
                            ids[idIndex] = dataStream.readLong();
                            ++idIndex;
                        }

                        // Deletion happens only after the whole trace was read, so a file is
                        // consumed once; a failed delete is logged at debug level and the data is
                        // still returned.
                        if (!traceFile.delete()) {
                            Object[] args = new Object[] {traceFile.getCanonicalPath()};
                            Logger.debugFormat(
                                    TraceFileReader.class,
                                    "Couldn't delete '%s'",
                                    args
                            );
                        }
                        traceData = new TraceDataWithMethodInfo();
                        traceData.ids = ids;
                        traceData.threadNames = threadNames;
                    } else {
                        Logger.warn(
                                TraceFileReader.class,
                                "Trace is too large, probably corrupt, skipping"
                        );
                    }
                }
                if (traceData == null) {
                    // Corrupt traces are dropped
                    traceFile.delete();
                }
            } catch (Throwable e) {
                // The stream is closed before rethrowing, and any close failure is attached to the
                // original error as suppressed.
                try {
                    dataStream.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                throw e;
            }
            if (traceData == null) {
                dataStream.close();
                return null;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dataStream.close();
            return traceData;
        } catch (IOException e) {
            try {
                String canonPath = traceFile.getCanonicalPath();
                Logger.error(
                        TraceFileReader.class,
                        "Couldn't read trace from '%s'",
                        e,
                        canonPath
                );
            } catch (IOException pathError) {
                // If even the canonical path cannot be resolved, the path error is logged instead
                // of the read error.
                Logger.error(
                        TraceFileReader.class,
                        "Couldn't read trace or file path",
                        pathError
                );
            }
        }
        return null;
    }
}
