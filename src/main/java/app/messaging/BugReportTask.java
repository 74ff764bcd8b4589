/*
 * Runs one of eleven numbered jobs, or a default job, chosen by an integer code, and all of them
 * share this one Callable. The jobs collect a metadata map, write stack trace, dumpsys, PLog and
 * mobile config attachments for a bug report, render an annotation doodle to a PNG file, resolve a
 * URI, issue camera2 capture and precapture requests, schedule focus resets, and read a preference
 * string. Each job casts the untyped fields input, owner and extra to its own types, so the
 * constructor arguments must match the chosen code or call fails with a ClassCastException.
 * Attachment jobs record each written file's URI in the Map passed as extra, keyed by the file
 * name. Any throwable that escapes a job is rethrown unchanged.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;

import com.facebook.acra.anr.StackTraceDumper;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.bugreporter.imageannotation.BugReportImageAnnotationFragment;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableMap;
import com.google.common.io.Closeables;
import com.meta.flytrap.attachment.model.BugReportAttachment;
import com.meta.flytrap.attachment.model.BugReportAttachmentMediaSource;
import com.meta.flytrap.attachment.model.BugReportAttachmentMediaType;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Failed;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Skipped;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Success;
import com.meta.flytrap.attachment.model.BugReportUploadPriority;

import dalvik.annotation.optimization.NeverInline;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Callable that runs one of several bug report and camera tasks, selected by {@code taskType}.
 */
public final class BugReportTask implements Callable {
    /**
     * The main argument of the job. Its type depends on taskType: a MetadataSource for 0, an
     * output directory File for 1, 3 and 4, a DumpSource for 2, a lazy temp-file provider for 5, a
     * CaptureRequest.Builder for 7, a FocusCallback for 8 to 10, and a preferences provider for
     * the default.
     */
    public final Object input;
    /**
     * The object the job works on or returns through: a BugReportWriter for 0, 1, 2 and 4,
     * BugReportData for 3, the annotation fragment for 5, the capture callback for 7, the request
     * builder for 8 to 10, and the key factory for the default.
     */
    public final Object owner;
    /**
     * For the attachment jobs (1 to 4) this is the Map that collects file URIs by name. Otherwise
     * it is the user session (0 and 6), the encoder lazy (5), the camera controller (7 and 8) or
     * the focus controller (9 and 10).
     */
    public final Object extra;
    /**
     * Picks the switch branch in call. Any value outside 0 to 10 runs the preference lookup.
     */
    public final int taskType;

    /**
     * Stores the arguments unchecked. The parameter order (taskType, owner, extra, input) differs
     * from the field order, so callers must pass the arguments in exactly this order.
     */
    @NeverInline
    public BugReportTask(int taskType, Object owner, Object extra, Object input) {
        this.taskType = taskType;
        this.input = input;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * call declares no checked exceptions, so the IOExceptions and other checked failures raised
     * below can only leave through sneakyThrow.
     */
    @Override
    public Object call() {
        // The outer try catches every Throwable from any branch and rethrows it untouched, so
        // callers see the original exception type.
        try {
            switch (this.taskType) {
                // Collects one source's metadata map and returns it, bracketed by markStarted and
                // markFinished on the upload queue. If collect throws, markFinished is skipped and
                // the exception propagates.
                case 0: {
                    BugReportWriter bugReportWriter = (BugReportWriter) this.owner;
                    // The queue is fetched lazily here and fetched again from the same lazy after
                    // collecting, so both calls go through one provider.
                    UploadQueue uploadQueue = (UploadQueue) LazyProvider4.getValue(bugReportWriter.uploadQueueLazy);
                    MetadataSource metadataSource = (MetadataSource) this.input;
                    // The name is read once so that the start and finish marks use the same key.
                    String name = metadataSource.getName();
                    uploadQueue.markStarted(name);
                    ImmutableMap map = metadataSource.collect((FbUserSession) this.extra);
                    ((UploadQueue) LazyProvider4.getValue(bugReportWriter.uploadQueueLazy)).markFinished(name);
                    return map;
                }
                // Writes a thread stack dump to stacktrace-dump.txt in the given directory and
                // records its URI. Any failure is logged, and the job returns Unit without adding
                // an entry.
                case 1: {
                    BugReportWriter bugReportWriter = (BugReportWriter) this.owner;
                    Uri uri;
                    File file = (File) this.input;
                    try {
                        // The directory is prepared before the file is created inside it. A
                        // failure here falls into the catch below and no file is written.
                        BugReportWriter.prepareDir(bugReportWriter);
                        AttachmentOutput output = AttachmentFiles.create(file, "stacktrace-dump.txt");
                        try {
                            StackTraceDumper.dumpStackTraces(output.stream);
                            uri = output.uri;
                        } finally {
                            // With swallowIOException false, a failed close throws. The catch
                            // below then logs it and returns early, so a dump whose close failed
                            // is never added to the map even though uri was already set.
                            Closeables.close(output.stream, false);
                        }
                    } catch (Exception exception) {
                        AppHelpers.logError(StringUtils2.concatStrings("BugReporter.", "saveStackTraceDump"),
                                "failed to save stack trace dump", exception);
                        return Unit.INSTANCE;
                    }
                    // uri is only checked here. A null URI from the attachment helper leaves the
                    // map unchanged.
                    if (uri != null) {
                        Map map = (Map) this.extra;
                        Preconditions2.checkNotNull(map);
                        CollectionHelpers.putUriEntry(uri, "stacktrace-dump.txt", map);
                    }
                    return Unit.INSTANCE;
                }
                // Writes a dumpsys-style dump from the DumpSource into a tracked temp file named
                // dumpsys.txt. Its URI is then added to the map.
                case 2: {
                    BugReportWriter bugReportWriter = (BugReportWriter) this.owner;
                    DumpSource dumpSource = (DumpSource) this.input;
                    PrintWriter writer = null;
                    // The tracker may return null. In that case only a warning is logged and the
                    // map gets no dumpsys entry.
                    File file = ((SizeTracker) LazyProvider4.getValue(bugReportWriter.loggerLazy))
                            .createTempFileForKey(SizeTracker.DEFAULT_KEY, LazyMode.DEFAULT_INTEGER, "dumpsys.txt", null);
                    if (file == null) {
                        Logger4.logWarning("BugReportWriter", "Failed to create temp output file for sysdump");
                    } else {
                        try {
                            FileOutputStream stream = ProviderHelpers.openFileOutput(file);
                            BufferedOutputStream bufferedStream = new BufferedOutputStream(stream);
                            // The dump receives both the raw file descriptor and a buffered writer
                            // over the same file, with an empty prefix and no arguments.
                            FileDescriptor fileDescriptor = stream.getFD();
                            writer = new PrintWriter(bufferedStream);
                            dumpSource.dump("", fileDescriptor, writer, new String[0]);
                        } catch (IOException exception) {
                            AppHelpers.logError(StringUtils2.concatStrings("BugReporter.", "DumpSys.Save"),
                                    "failed to save DumpSys attachment", exception);
                        } finally {
                            // Closing the writer flushes the buffer and closes the wrapped file
                            // stream. writer stays null if opening the file failed.
                            if (writer != null) {
                                writer.close();
                            }
                        }
                        // The file is attached even when writing the dump failed
                        Uri uri = Uri.fromFile(file);
                        // The map entry for the dump is keyed by the fixed name dumpsys.txt.
                        if (uri != null) {
                            Map map = (Map) this.extra;
                            Preconditions2.checkNotNull(map);
                            CollectionHelpers.putUriEntry(uri, "dumpsys.txt", map);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Turns every PLog logger that has a file name into a Success, Skipped or Failed
                // attachment result, writing log contents into the directory. It then merges the
                // results into the BugReportData lists and the URI map.
                case 3: {
                    File directory = (File) this.input;
                    Preconditions2.checkElement(directory, 0);
                    List results;
                    try {
                        // The loggers are the current values of PLogConfig.logMap. An empty map
                        // gives an empty result list and nothing is merged.
                        List loggers = CollectionUtils.toList(MessagingHelpers2.valuesOf(PLogConfig.logMap));
                        if (loggers.isEmpty()) {
                            results = EmptyLists.EMPTY;
                        } else {
                            ArrayList namedLoggers = CollectionFactory.newArrayList();
                            for (Object candidate : loggers) {
                                String fileName = ((Logger6) candidate).getFileName();
                                // Loggers whose file name is null or empty are dropped entirely.
                                // They produce no result of any kind, not even a Skipped one.
                                if (fileName != null && fileName.length() != 0) {
                                    namedLoggers.add(candidate);
                                }
                            }
                            if (namedLoggers.isEmpty()) {
                                results = EmptyLists.EMPTY;
                            } else {
                                namedLoggers.size();
                                // results refers to the same list as attachmentResults, so the
                                // filtering loops and the merge step below see every result added
                                // in this loop.
                                ArrayList attachmentResults = ListBuilders.withCapacityOf(namedLoggers);
                                results = attachmentResults;
                                for (Object item : namedLoggers) {
                                    Logger6 logger = (Logger6) item;
                                    String fileName = logger.getFileName();
                                    // The file name is read a second time. If it has become null
                                    // since filtering, the IllegalStateException reaches the outer
                                    // catch, and the whole result list is replaced by one Failed
                                    // entry.
                                    if (fileName == null) {
                                        throw CollectionFactory.newIllegalState("bugReportFilename should not be null at this point");
                                    }
                                    String displayName = logger.getDisplayName();
                                    // Every result for this logger is named "PLogBugReportWriter:"
                                    // followed by the display name.
                                    String attachmentName = StringUtils2.concatStrings("PLogBugReportWriter:", displayName);
                                    boolean enabled = logger.isEnabled();
                                    int minLevel = logger.getMinLevel();
                                    AttachmentResult result;
                                    // A disabled logger, or one whose minimum level is 0, is
                                    // reported as Skipped with a reason and no file is written.
                                    // For example, an enabled PLogConfig with level 4 gives the
                                    // reason "PLog X is empty. The config is currently active and
                                    // has a minimum log level of INFO."
                                    if (!enabled || minLevel == 0) {
                                        StringBuilder builder;
                                        String ending;
                                        // A disabled config takes priority in the reason text. The
                                        // level detail is only given for enabled PLogConfig
                                        // instances that have a level config.
                                        if (!logger.isEnabled()) {
                                            builder = CollectionFactory.newStringBuilder("PLog ", displayName);
                                            ending = " is empty. The config is currently disabled.";
                                        } else if (logger instanceof PLogConfig) {
                                            PLogLevelConfig levelConfig = ((PLogConfig) logger).loggerConfig;
                                            if (levelConfig != null) {
                                                int level = levelConfig.getLevel();
                                                // Maps the android.util.Log priorities 2 to 6 to
                                                // VERBOSE, DEBUG, INFO, WARN and ERROR. Any other
                                                // value is wrapped as UNKNOWN with the number.
                                                String levelName = level != 2
                                                        ? level != 3
                                                        ? level != 4
                                                        ? level != 5
                                                        ? level != 6 ? StringUtils2.concatStringIntString("UNKNOWN(", ")", level)
                                                        : "ERROR" : "WARN" : "INFO" : "DEBUG"
                                                        : "VERBOSE";
                                                builder = CollectionFactory.newStringBuilder("PLog ", displayName);
                                                builder.append(" is empty. The config is currently active and has a minimum log level of ");
                                                builder.append(levelName);
                                                ending = ".";
                                            } else {
                                                builder = CollectionFactory.newStringBuilder("PLog ", displayName);
                                                ending = " is empty. The config is currently active.";
                                            }
                                        } else {
                                            builder = CollectionFactory.newStringBuilder("PLog ", displayName);
                                            ending = " is empty. The config is currently active.";
                                        }
                                        // Appends the chosen ending to the builder, finishing the
                                        // reason sentence.
                                        String reason = CollectionFactory.appendAndToString(ending, builder);
                                        result = new BugReportAttachmentResult$Skipped(BugReportAttachmentMediaSource.NON_MEDIA,
                                                BugReportAttachmentMediaType.NON_MEDIA, fileName, attachmentName, reason);
                                    } else {
                                        try {
                                            // The log is written to a child of the directory named
                                            // after the logger's file name, so two loggers with
                                            // the same file name write to the same file.
                                            File attachmentFile = CollectionFactory.newChildFile(directory, fileName);
                                            OutputStream stream = ProviderHelpers.openFileOutput(attachmentFile);
                                            try {
                                                logger.writeTo(stream);
                                                stream.flush();
                                            } catch (Throwable throwable) {
                                                // On a write or flush failure the stream is closed
                                                // with the close error suppressed into the original,
                                                // which is then rethrown to the catch below and
                                                // becomes a Failed result.
                                                CloseableHelper.closeAndSuppress(stream, throwable);
                                                throw throwable;
                                            }
                                            // The stream is closed only after a successful write
                                            // and flush. A failing close also becomes a Failed
                                            // result.
                                            stream.close();
                                            // Successfully written PLog files are attached as
                                            // non-media at LOW upload priority.
                                            BugReportAttachment bugReportAttachment = new BugReportAttachment(
                                                    BugReportAttachmentMediaSource.NON_MEDIA, BugReportAttachmentMediaType.NON_MEDIA,
                                                    BugReportUploadPriority.LOW, attachmentFile, attachmentName);
                                            BugReportAttachmentResult$Success success = new BugReportAttachmentResult$Success();
                                            success.attachment = bugReportAttachment;
                                            result = success;
                                        } catch (Exception exception) {
                                            Logger4.logFormattedError("PLogBugReportWriter",
                                                    "Failed to save PLog attachment for %s", displayName, exception);
                                            // The failure reason joins the display name, the
                                            // exception's class name and its message with ": ".
                                            // When the message is null, the exception object
                                            // itself takes its place.
                                            String exceptionName = KClassRef.of(exception.getClass());
                                            Object message = exception.getMessage();
                                            if (message == null) {
                                                message = exception;
                                            }
                                            String reason = StringFormatter3.joinWithSeparator(message, ": ",
                                                    CollectionFactory.newStringBuilder("Exception saving PLog ", displayName)
                                                            .append(": ").append(exceptionName));
                                            result = new BugReportAttachmentResult$Failed(BugReportAttachmentMediaSource.NON_MEDIA,
                                                    BugReportAttachmentMediaType.NON_MEDIA, fileName, attachmentName, reason);
                                        }
                                    }
                                    attachmentResults.add(result);
                                }
                                ArrayList successes = CollectionFactory.newArrayList();
                                for (Object item : results) {
                                    if (item instanceof BugReportAttachmentResult$Success) {
                                        successes.add(item);
                                    }
                                }
                                ArrayList skipped = CollectionFactory.newArrayList();
                                for (Object item : results) {
                                    if (item instanceof BugReportAttachmentResult$Skipped) {
                                        skipped.add(item);
                                    }
                                }
                                ArrayList failed = CollectionFactory.newArrayList();
                                for (Object item : results) {
                                    if (item instanceof BugReportAttachmentResult$Failed) {
                                        failed.add(item);
                                    }
                                }
                                successes.size();
                                skipped.size();
                                failed.size();
                            }
                        }
                    } catch (Exception exception) {
                        // Any exception while listing or processing loggers replaces all results
                        // with a single Failed entry. That entry has a null file name and the name
                        // PLogBugReportWriter.
                        Logger4.logError("PLogBugReportWriter",
                                "Failed to process PLog instances for bug report attachments", exception);
                        String exceptionName = KClassRef.of(exception.getClass());
                        Object message = exception.getMessage();
                        String reason = StringFormatter3.joinWithSeparator(message == null ? exception : message, ": ",
                                CollectionFactory.newStringBuilder("Exception processing PLog attachments: ", exceptionName));
                        results = Collections.singletonList(new BugReportAttachmentResult$Failed(
                                BugReportAttachmentMediaSource.NON_MEDIA, BugReportAttachmentMediaType.NON_MEDIA, null,
                                "PLogBugReportWriter", reason));
                    }
                    // Merge step: each Success adds a file URI to the map and joins
                    // bugReportData.successes, while Skipped and Failed results join their own
                    // lists.
                    BugReportData bugReportData = (BugReportData) this.owner;
                    Map map = (Map) this.extra;
                    for (Object item : results) {
                        AttachmentResult result = (AttachmentResult) item;
                        if (result instanceof BugReportAttachmentResult$Success) {
                            BugReportAttachmentResult$Success success = (BugReportAttachmentResult$Success) result;
                            BugReportAttachment bugReportAttachment = success.attachment;
                            // The map key is the file's base name, so for a file at /dir/app.log
                            // the key is app.log.
                            String name = CollectionFactory.newFile(bugReportAttachment.filePath).getName();
                            Preconditions2.checkNotNull(map);
                            CollectionHelpers.putUriEntry(
                                    ResultWrapper.toUri(CollectionFactory.newFile(bugReportAttachment.filePath)), name, map);
                            // The successes list is created on first use, so it stays null when no
                            // attachment succeeded.
                            List successes = bugReportData.successes;
                            if (successes == null) {
                                successes = CollectionFactory.newArrayList();
                                bugReportData.successes = successes;
                            }
                            successes.add(success);
                            continue;
                        }
                        AttachmentResult entry;
                        List target;
                        if (result instanceof BugReportAttachmentResult$Skipped) {
                            BugReportAttachmentResult$Skipped skipped = (BugReportAttachmentResult$Skipped) result;
                            entry = skipped;
                            Preconditions2.checkElement(entry, 0);
                            target = bugReportData.skipped;
                            if (target == null) {
                                // The first Skipped result starts a new list. Later ones are
                                // appended at the shared add below.
                                bugReportData.skipped = IterationGuard.asList(new BugReportAttachmentResult$Skipped[]{skipped});
                                continue;
                            }
                        } else {
                            if (!(result instanceof BugReportAttachmentResult$Failed)) {
                                // Results can only be Success, Skipped or Failed, so reaching this
                                // line means an unexpected subtype.
                                throw CoroutineUtils.unreachable();
                            }
                            BugReportAttachmentResult$Failed failed = (BugReportAttachmentResult$Failed) result;
                            entry = failed;
                            Preconditions2.checkElement(entry, 0);
                            target = bugReportData.failed;
                            if (target == null) {
                                bugReportData.failed = IterationGuard.asList(new BugReportAttachmentResult$Failed[]{failed});
                                continue;
                            }
                        }
                        target.add(entry);
                    }
                    return Unit.INSTANCE;
                }
                // Serializes the configs of two MobileConfigSource services, first then second,
                // into mobileconfigs.txt and records its URI. An IOException is logged and the job
                // ends with no entry.
                case 4: {
                    BugReportWriter bugReportWriter = (BugReportWriter) this.owner;
                    File file = (File) this.input;
                    BufferedWriter writer = null;
                    Uri uri = null;
                    AttachmentOutput output = null;
                    LogExtras extras = null;
                    boolean saveFailed = false;
                    try {
                        try {
                            // Both sources and the serializer are looked up by numeric service id.
                            // Their lists are concatenated in this order before serializing.
                            MobileConfigSource firstSource = (MobileConfigSource) ServiceLocator6.getService(132161);
                            MobileConfigSource secondSource = (MobileConfigSource) ServiceLocator6.getService(132162);
                            ArrayList configs = CollectionFactory.newArrayList();
                            List firstConfigs = firstSource.configs;
                            Preconditions2.checkNotNullList(firstConfigs);
                            configs.addAll(firstConfigs);
                            List secondConfigs = secondSource.configs;
                            Preconditions2.checkNotNullList(secondConfigs);
                            configs.addAll(secondConfigs);
                            MobileConfigInfo configInfo = (MobileConfigInfo) ServiceLocator5.getService(131878);
                            BugReportWriter.prepareDir(bugReportWriter);
                            output = AttachmentFiles.create(file, "mobileconfigs.txt");
                            writer = new BufferedWriter(new PrintWriter(output.stream));
                            writer.write(configInfo.serialize(configs));
                            writer.newLine();
                            uri = output.uri;
                        } catch (IOException exception) {
                            saveFailed = true;
                            String tag = StringUtils2.concatStrings("BugReporter.", "MobileConfig.Save");
                            extras = MapFactory2.newHashMap();
                            ErrorLogger2.log(tag, "failed to save MobileConfig attachment", exception, extras);
                        }
                    } catch (Throwable throwable) {
                        if (writer != null) {
                            try {
                                writer.close();
                            } catch (IOException exception) {
                                AppHelpers.logError(StringUtils2.concatStrings("BugReporter.", "MobileConfig.Close"),
                                        "failed to close MobileConfig writer", exception);
                            }
                        }
                        if (output != null) {
                            try {
                                output.stream.close();
                            } catch (IOException exception) {
                                AppHelpers.logError(StringUtils2.concatStrings("BugReporter.", "MobileConfig.Close"),
                                        "failed to close MobileConfig attachment", exception);
                            }
                        }
                        throw throwable;
                    }
                    // On a failed save, whatever was opened is closed and the job returns without
                    // touching the map.
                    if (saveFailed) {
                        if (writer != null) {
                            try {
                                writer.close();
                            } catch (IOException exception) {
                                ErrorLogger2.log(StringUtils2.concatStrings("BugReporter.", "MobileConfig.Close"),
                                        "failed to close MobileConfig writer", exception, extras);
                            }
                        }
                        if (output != null) {
                            try {
                                output.stream.close();
                            } catch (IOException exception) {
                                AppHelpers.logError(StringUtils2.concatStrings("BugReporter.", "MobileConfig.Close"),
                                        "failed to close MobileConfig attachment", exception);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // On success, writer and output are both non-null. Closing the writer flushes
                    // the serialized text before the stream itself is closed.
                    try {
                        writer.close();
                    } catch (IOException exception) {
                        AppHelpers.logError(StringUtils2.concatStrings("BugReporter.", "MobileConfig.Close"),
                                "failed to close MobileConfig writer", exception);
                    }
                    try {
                        output.stream.close();
                    } catch (IOException exception) {
                        AppHelpers.logError(StringUtils2.concatStrings("BugReporter.", "MobileConfig.Close"),
                                "failed to close MobileConfig attachment", exception);
                    }
                    // The map entry is keyed by the fixed name mobileconfigs.txt.
                    if (uri != null) {
                        Map map = (Map) this.extra;
                        Preconditions2.checkNotNull(map);
                        CollectionHelpers.putUriEntry(uri, "mobileconfigs.txt", map);
                    }
                    return Unit.INSTANCE;
                }
                // Renders the annotation view into an ARGB bitmap the size of the view and encodes
                // it into a new temp .png file. It returns the file's URI, or null when the temp
                // file could not be created.
                case 5: {
                    LazyProvider4 tempFilesLazy = (LazyProvider4) this.input;
                    File file = ((SizeTracker) LazyProvider4.getValue(tempFilesLazy)).createTempFile("bugreporter-doodle-", ".png");
                    Uri uri;
                    if (file != null) {
                        uri = Uri.fromFile(file);
                    } else {
                        uri = null;
                    }
                    if (uri != null) {
                        BugReportImageAnnotationFragment fragment = (BugReportImageAnnotationFragment) this.owner;
                        LazyProvider4 encoderLazy = (LazyProvider4) this.extra;
                        AnnotationView annotationView = fragment.annotationView;
                        // If the fragment has no annotation view, nothing is drawn, but the URI of
                        // the empty temp file is still returned.
                        if (annotationView != null) {
                            Bitmap bitmap = MontageUtils.createArgbBitmap(annotationView.getWidth(), annotationView.getHeight());
                            AnnotationView.drawTo(ViewHelpers4.createCanvas(bitmap), annotationView, LazyMode.ONE);
                            String path = uri.getPath();
                            // The file is opened again through the URI's path and not through the
                            // File object.
                            OutputStream stream = new FileOutputStream(path);
                            try {
                                ((BitmapEncoder) LazyProvider4.getValue(encoderLazy)).encode(bitmap, stream);
                            } finally {
                                // The stream is closed even when encoding throws. The encoding
                                // error still propagates through call.
                                stream.close();
                            }
                        }
                    }
                    return uri;
                }
                case 6: {
                    // Delegates URI resolution to UriProvider with the session, provider and key,
                    // and returns its result unchanged.
                    UriProvider uriProvider = (UriProvider) this.owner;
                    UriKey uriKey = (UriKey) this.input;
                    return UriProvider.resolve((FbUserSession) this.extra, uriProvider, uriKey);
                }
                // Builds the capture request and submits it once with the photo callback, then
                // returns that callback. A preview or session closed before this runs raises a
                // CameraException.
                case 7: {
                    CameraPreview preview = ((CameraController) this.extra).preview;
                    if (preview == null) {
                        throw new CameraException("Preview closed while capturing photo.");
                    }
                    CameraSession captureSession = preview.captureSession;
                    if (captureSession == null) {
                        throw new CameraException("Session closed while capturing photo.");
                    }
                    CaptureRequest request = ((CaptureRequest.Builder) this.input).build();
                    PhotoCaptureCallback callback = (PhotoCaptureCallback) this.owner;
                    captureSession.capture(request, callback);
                    return callback;
                }
                // Runs an auto-exposure precapture sequence: a capture with the trigger idle (0),
                // a capture with it started (1), then a repeating request with it idle again. The
                // FocusCallback is returned in every case.
                case 8: {
                    CameraController controller = (CameraController) this.extra;
                    CameraPreview preview = controller.preview;
                    // If the preview is missing or not ready, or has no session, no request is
                    // sent and the callback is returned as is.
                    if (preview != null && preview.isReady) {
                        CameraSession captureSession = controller.preview.captureSession;
                        if (captureSession != null) {
                            CaptureRequest.Builder builder = (CaptureRequest.Builder) this.owner;
                            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                            Integer triggerValue = ProviderFactory.getIntegerZero();
                            builder.set(key, triggerValue);
                            CaptureRequest request = builder.build();
                            FocusCallback callback = (FocusCallback) this.input;
                            captureSession.capture(request, callback);
                            MontageUtils.setRequestValue(builder, key, 1);
                            captureSession.capture(builder.build(), callback);
                            // The trigger is reset to idle before the repeating request so that
                            // the start value is not resent with every frame.
                            builder.set(key, triggerValue);
                            captureSession.setRepeatingRequest(builder.build(), callback);
                            return callback;
                        }
                    }
                    return this.input;
                }
                // Resets focus only when the camera is connected and the controller is prepared
                // and not released. The callback's hooks are cleared before resetFocus runs.
                case 9: {
                    FocusController focusController = (FocusController) this.extra;
                    focusController.tracer.error("Cannot schedule reset focus task, not prepared");
                    if (focusController.cameraHolder.connection.isConnected()
                            && !focusController.released && focusController.prepared) {
                        focusController.pending = false;
                        focusController.resetInternal();
                        focusController.setState(LazyMode.ONE, null);
                        FocusCallback callback = (FocusCallback) this.input;
                        // The callback may be null here. Its pending and main hooks are nulled so
                        // that earlier focus callbacks no longer fire.
                        if (callback != null) {
                            callback.pendingCallback = null;
                            callback.callback = null;
                        }
                        try {
                            CaptureRequest.Builder builder = (CaptureRequest.Builder) this.owner;
                            focusController.tracer.warn("Can only reset focus on the Optic thread.");
                            // Any exception from the reset is swallowed, so this job always
                            // returns null.
                            FocusController.resetFocus(builder, focusController, callback, true);
                        } catch (Exception exception) {
                            // a failed focus reset is ignored
                        }
                    }
                    return null;
                }
                // When the camera is connected and the controller is not released, installs a
                // FocusAction on the callback that holds the builder, the callback and this task.
                // Otherwise it does nothing.
                case 10: {
                    FocusController focusController = (FocusController) this.extra;
                    focusController.tracer.error("Cannot schedule reset focus task, not prepared");
                    if (focusController.cameraHolder.connection.isConnected() && !focusController.released) {
                        FocusCallback callback = (FocusCallback) this.input;
                        CaptureRequest.Builder builder = (CaptureRequest.Builder) this.owner;
                        callback.callback = new FocusAction(builder, callback, this);
                    }
                    return null;
                }
                // Reads the stored run id string for the UIQR key from shared preferences, with an
                // empty string as the default.
                default: {
                    return ((FbSharedPreferences) ((Provider4) this.input).get())
                            .getString(((PrefKeyFactory) this.owner).key("UIQR_SEMI_AUTOMATION_TEST_CASE_RUN_ID"), "");
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler that this
            // branch ends.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked at runtime, so the original throwable is
        // thrown as is, checked or not.
        throw (T) thrown;
    }
}
