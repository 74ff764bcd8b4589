/*
 * Runs one of seven coroutine bodies, chosen by variant. They download an artifact into a file
 * with a cleaned-up name and hand it to a handler, emit Muse availability to a flow sink, report
 * whether any item of a list result is true, run two concurrent image requests and collect their
 * results, or schedule or update the task selected in a TaskViewModel. Each constructor stores its
 * arguments in the shared untyped fields (subject, owner, payload, extra, callback, holder), and
 * create copies them into a fresh instance that invoke then starts through invokeSuspend. Every
 * body is a state machine over label. Before each suspending call it copies the locals it needs
 * later into saved, savedExtra, holder and intArg, sets label, and returns COROUTINE_SUSPENDED if
 * the callee suspends. On resumption the matching label branch reloads those fields.
 */
package app.messaging

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED;
import android.net.Uri
import com.facebook.auth.usersession.FbUserSession
import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository
import com.meta.metaai.task.core.data.TaskRepository
import com.meta.metaai.task.core.viewmodel.TaskViewModel
import java.io.File
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by several call sites; [variant] selects which body runs
 * and [label] holds the point to resume at after a suspension.
 */
@Suppress("UNCHECKED_CAST")
class ArtifactDownloader : BaseSuspendLambda, TwoArgFunction {
    /**
     * Resume point of the running body: 0 on first entry, and a value that a body has no branch
     * for makes it throw resumeBeforeInvoke.
     */
    var label = 0
    /**
     * Spill slot for a value needed after a suspension: the file name in variant 0, the FlowSink
     * in variant 1, the first async result in variants 3 and 4, and the selected task in variants
     * 5 and 6.
     */
    var saved: Any? = null
    /**
     * Second spill slot: the downloaded File in variant 0 and the MuseController in variant 1.
     */
    var savedExtra: Any? = null
    /**
     * Fixed at construction; it selects both how create copies the fields and which body
     * invokeSuspend runs.
     */
    val variant: Int
    /**
     * The ArtifactFileManager in variant 0, the image repository in variants 3 and 4, and the
     * TaskViewModel in variants 5 and 6; releaseArtifact reads it to clear the manager's
     * isDownloading flag.
     */
    var subject: Any? = null
    /**
     * Receiver of the final result or context: the FourArgFunction given the finished file, the
     * FbUserSession, the ImagineCallback, the scope handle, or onDone in the task variants.
     */
    val owner: Any?
    var payload: Any? = null
    /**
     * Holds the source Uri in variant 0 and the controller factory in variant 1, and the success
     * callback once a task variant suspends.
     */
    var extra: Any? = null
    /**
     * Holds onFailure in variant 0, the status provider in variant 1, the scope passed to create
     * in variants 3 and 4, and the TaskViewModel once a task variant suspends.
     */
    var callback: Any? = null
    /**
     * Holds the ObjectHolder wrapping the created file in variant 0, the MuseAvailability in
     * variant 1, the second Deferred in variants 3 and 4, and onDone in the task variants.
     */
    var holder: Any? = null
    /**
     * In variant 0 it carries the keepFile flag across suspensions, and in the shown code that
     * flag is only ever 0. In variants 3 and 4 it is the value handed to ImagineLambda.
     */
    var intArg = 0

    /**
     * Builds the download body: subject is the manager, payload the artifact, extra the source
     * Uri, callback onFailure, and owner the handler that receives the finished file.
     */
    constructor(
        uri: Uri,
        manager: ArtifactFileManager,
        artifact: Artifact,
        continuation: CoroutineContinuation,
        onFailure: Function1<Any?, Any?>,
        handler: FourArgFunction,
    ) : super(2, continuation) {
        variant = 0
        payload = artifact
        subject = manager
        extra = uri
        callback = onFailure
        owner = handler
    }

    /**
     * Builds the Muse status body; the FlowSink it emits to is not a constructor argument but
     * comes in as the first argument of create.
     */
    constructor(
        session: FbUserSession,
        availability: MuseAvailability?,
        continuation: CoroutineContinuation,
        statusProvider: Function0<Any?>,
        controllerFactory: Function1<Any?, Any?>,
        source: FlowSource,
    ) : super(2, continuation) {
        variant = 1
        holder = availability
        owner = session
        callback = statusProvider
        extra = controllerFactory
        payload = source
    }

    /**
     * Builds an image-generation body; create copies it only for variants 3 and 4, and
     * invokeSuspend picks generateImages' kind numbers from the variant.
     */
    constructor(
        repository: ImagineGenerationImageRepository,
        request: ImagineRequest,
        continuation: CoroutineContinuation,
        imagineCallback: ImagineCallback,
        value: Int,
        variant: Int,
    ) : super(2, continuation) {
        this.variant = variant
        owner = imagineCallback
        payload = request
        subject = repository
        intArg = value
    }

    /**
     * Builds the variant 2 body with only the scope kept in owner.
     */
    constructor(continuation: CoroutineContinuation, scope: CoroutineScopeHandle) : super(2, continuation) {
        variant = 2
        subject = null
        owner = scope
    }

    /**
     * Generic constructor used for variants 5 and 6: subject is the TaskViewModel, payload the
     * success callback and owner onDone.
     */
    constructor(subject: Any?, owner: Any?, payload: Any?, continuation: CoroutineContinuation, variant: Int) :
        super(2, continuation) {
        this.variant = variant
        this.subject = subject
        this.payload = payload
        this.owner = owner
    }

    /**
     * Makes a fresh instance for one invocation by passing the stored fields back through the
     * matching constructor. Variants 1, 2, 3 and 4 also keep the first argument o, as the sink,
     * the payload or the scope respectively.
     */
    override fun create(o: Any?, vr: CoroutineContinuation): CoroutineContinuation {
        when (variant) {
            0 -> return ArtifactDownloader(
                extra as Uri,
                subject as ArtifactFileManager,
                payload as Artifact,
                vr,
                callback as Function1<Any?, Any?>,
                owner as FourArgFunction,
            )
            1 -> {
                val copy = ArtifactDownloader(
                    owner as FbUserSession,
                    holder as MuseAvailability?,
                    vr,
                    callback as Function0<Any?>,
                    extra as Function1<Any?, Any?>,
                    payload as FlowSource,
                )
                copy.saved = o
                return copy
            }
            2 -> {
                val copy = ArtifactDownloader(vr, owner as CoroutineScopeHandle)
                copy.payload = o
                return copy
            }
            3, 4 -> {
                val copy = ArtifactDownloader(
                    subject as ImagineGenerationImageRepository,
                    payload as ImagineRequest,
                    vr,
                    owner as ImagineCallback,
                    intArg,
                    variant,
                )
                copy.callback = o
                return copy
            }
            // Variants 5 and 6 share the generic constructor, and any variant above 5 is copied as
            // 6, matching the else branch of invokeSuspend.
            5 -> return ArtifactDownloader(subject, owner, payload, vr, 5)
            else -> return ArtifactDownloader(subject, owner, payload, vr, 6)
        }
    }

    /**
     * Two-argument entry point: Lambdas.createFor receives the arguments in reversed order
     * together with this, and the instance it returns is started with Unit as its first result.
     */
    override fun invoke(o: Any?, o1: Any?): Any? =
        (Lambdas.createFor(o1, o, this) as ArtifactDownloader).invokeSuspend(Unit)

    /**
     * Dispatches to the body for variant; variants 3 and 4 share generateImages and differ only in
     * the kind numbers it forwards to the lambdas and collectors it builds.
     */
    override fun invokeSuspend(o: Any?): Any? = when (variant) {
        0 -> downloadArtifact(o)
        1 -> emitMuseState(o)
        2 -> checkPoints(o)
        3 -> generateImages(o, 28, 0, 5, 43, 14)
        4 -> generateImages(o, 29, 3, 6, 44, 15)
        5 -> scheduleTask(o)
        else -> updateTask(o)
    }

    /**
     * Cleans up the artifact's file name, creates the file, downloads into it, then hands the file
     * to owner or reports failure. Label 1 resumes after downloadToFile, 2 after onFailure for an
     * unsuccessful download, 3 after the handler, and 4 after onFailure for an exception. Every
     * path ends in releaseArtifact, which clears isDownloading and deletes the file unless the
     * handler accepted it.
     */
    private fun downloadArtifact(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val tag = StringPool.get(981)
        when (label) {
            0 -> {
                ResultUnwrapper.throwOnFailure(result)
                // fileRef is created before the try so every catch can delete whatever file was
                // made, even when the failure comes during downloadToFile.
                val fileRef = RefFactory.objectRef()
                // keepFile stays 0, so each error path below passes deleteFile = true.
                val keepFile = 0
                val fileName: String
                val file: File
                val downloaded: Any?
                try {
                    val artifact = payload as Artifact
                    val manager = subject as ArtifactFileManager
                    val originalName = artifact.fileName
                    val extension = ArtifactTypes.extensionOf(artifact.type)
                    // Only the text after the last '/' and then after the last '\\' is kept, so
                    // "dir/sub\\report.pdf" reduces to "report.pdf".
                    val afterSlash = StringHelpers.substringAfterLastSlash(originalName, originalName)
                    val baseName = StringHelpers.substringAfterLast(afterSlash, afterSlash, '\\')
                    val length = baseName.length
                    val chars = Helpers.newArrayList(length)
                    for (index in 0 until length) {
                        var ch = baseName[index]
                        // Anything but letters, digits and " ._-()" is replaced by '_'
                        if (!Character.isLetterOrDigit(ch) && !StringHelpers.containsChar(" ._-()", ch)) {
                            ch = '_'
                        }
                        chars.add(ch)
                    }
                    // Dots are trimmed from the ends of the joined name, so "..notes." becomes
                    // "notes".
                    var safeName = StringHelpers.trimChar(
                        ConversionHelpers.asString(ListUtils.joinToString("", "", "", chars)),
                        '.',
                    )
                    // A name that is blank after trimming, e.g. one made only of dots, falls back
                    // to "artifact".
                    val blank = StringHelpers.isBlank(safeName)
                    val fallbackName = "artifact"
                    if (blank) {
                        safeName = "artifact"
                    }
                    val extensionLength = extension.length
                    // With no extension the name is only cut to its first 120 characters.
                    if (extensionLength == 0) {
                        fileName = StringSlicing.take(safeName, 120)
                    } else {
                        val dotExtension = StringConcat.concat(".", extension)
                        val nameLength = safeName.length
                        val dotLength = dotExtension.length
                        val suffix: String
                        // If the name already ends with "." plus the extension, ignoring case,
                        // that ending is split off and reused as the suffix, so "Photo.PNG" with
                        // extension "png" stays "Photo.PNG" rather than "Photo.PNG.png". A name
                        // shorter than the suffix gives a negative offset, which regionMatches
                        // treats as no match.
                        if (safeName.regionMatches(nameLength - dotLength, dotExtension, 0, dotLength, ignoreCase = true)) {
                            suffix = StringSlicing.takeLast(safeName, extensionLength + 1)
                            safeName = StringSlicing.dropLast(safeName, suffix.length)
                        } else {
                            suffix = StringConcat.concat(".", extension)
                        }
                        // The stem is cut so that stem plus suffix fit in 120 characters, then
                        // trimmed. For example, a 200-character stem with ".pdf" keeps 116
                        // characters, and a stem left blank is replaced by "artifact".
                        val stem = StringHelpers.trim(StringSlicing.take(safeName, 120 - suffix.length)).toString()
                        fileName = Helpers.appendAndBuild(
                            suffix,
                            Builders.newStringBuilder(if (!StringHelpers.isBlank(stem)) stem else fallbackName),
                        )
                    }
                    file = manager.createFile.invoke(fileName, artifact.type) as ArtifactFile
                    fileRef.value = file
                    val downloadToFile = manager.downloadToFile
                    val uri = extra as Uri
                    // Everything needed after downloadToFile is copied into fields before label
                    // becomes 1, because on resumption this method is re-entered with only the
                    // result.
                    holder = fileRef
                    saved = fileName
                    savedExtra = file
                    intArg = 0
                    label = 1
                    downloaded = downloadToFile.invoke(uri, file, this)
                } catch (e: CancellationException) {
                    // Cancellation and non-Exception throwables release the file and rethrow,
                    // while ordinary exceptions are logged and turned into an onFailure call.
                    releaseArtifact(fileRef, keepFile == 0)
                    throw e
                } catch (e: Exception) {
                    return reportArtifactError(tag, e, fileRef, keepFile)
                } catch (e: Throwable) {
                    releaseArtifact(fileRef, keepFile == 0)
                    throw e
                }
                if (downloaded === suspended) {
                    return suspended
                }
                // When the download did not suspend, its result is checked here directly, with
                // keepFile 0.
                return checkDownloadedArtifact(downloaded, file, fileName, fileRef, 0, tag)
            }
            // Resumed after downloadToFile; its result is checked the same way as in the direct
            // path.
            1 -> {
                val keepFile = intArg
                val file = savedExtra as File
                val fileName = saved
                val fileRef = holder as ObjectHolder
                try {
                    ResultUnwrapper.throwOnFailure(result)
                } catch (e: CancellationException) {
                    releaseArtifact(fileRef, keepFile == 0)
                    throw e
                } catch (e: Exception) {
                    return reportArtifactError(tag, e, fileRef, keepFile)
                } catch (e: Throwable) {
                    releaseArtifact(fileRef, keepFile == 0)
                    throw e
                }
                return checkDownloadedArtifact(result, file, fileName, fileRef, keepFile, tag)
            }
            // Resumed after onFailure for an unsuccessful download; the file is deleted and the
            // flag cleared.
            2 -> {
                val keepFile = intArg
                val fileRef = holder as ObjectHolder
                try {
                    ResultUnwrapper.throwOnFailure(result)
                } catch (e: CancellationException) {
                    releaseArtifact(fileRef, keepFile == 0)
                    throw e
                } catch (e: Exception) {
                    return reportArtifactError(tag, e, fileRef, keepFile)
                } catch (e: Throwable) {
                    releaseArtifact(fileRef, keepFile == 0)
                    throw e
                }
                releaseArtifact(fileRef, keepFile == 0)
                return Unit
            }
            // Resumed after the handler; its result decides whether the file is kept.
            3 -> {
                val keepFile = intArg
                val fileRef = holder as ObjectHolder
                try {
                    ResultUnwrapper.throwOnFailure(result)
                } catch (e: CancellationException) {
                    releaseArtifact(fileRef, keepFile == 0)
                    throw e
                } catch (e: Exception) {
                    return reportArtifactError(tag, e, fileRef, keepFile)
                } catch (e: Throwable) {
                    releaseArtifact(fileRef, keepFile == 0)
                    throw e
                }
                return afterArtifactHandled(result, fileRef, keepFile, tag)
            }
            // Resumed after onFailure from reportArtifactError; a failure here is not reported
            // again, only released and rethrown.
            4 -> {
                val keepFile = intArg
                val fileRef = holder as ObjectHolder
                try {
                    ResultUnwrapper.throwOnFailure(result)
                } catch (e: Throwable) {
                    releaseArtifact(fileRef, keepFile == 0)
                    throw e
                }
                releaseArtifact(fileRef, keepFile == 0)
                return Unit
            }
            else -> throw ExceptionFactory.resumeBeforeInvoke()
        }
    }

    /**
     * Counts the download as successful only when downloadToFile returned true and the path is a
     * regular file longer than zero bytes. A true result with a 0-byte file still takes the
     * failure branch.
     */
    private fun checkDownloadedArtifact(
        outcome: Any?,
        file: File,
        fileName: Any?,
        fileRef: ObjectHolder,
        keepFile: Int,
        tag: String,
    ): Any? {
        val suspended = COROUTINE_SUSPENDED
        val downloaded: Boolean
        var handled: Any? = null
        try {
            downloaded = Helpers.isTrue(outcome) && file.isFile && file.length() > 0L
            if (downloaded) {
                val handler = owner as FourArgFunction
                // On success the handler gets the file, the cleaned-up name and the MIME type
                // derived from the artifact type, and resumes at label 3.
                val mimeType = ArtifactTypes.mimeTypeOf((payload as Artifact).type)
                holder = fileRef
                saved = null
                savedExtra = null
                intArg = keepFile
                label = 3
                handled = handler.invoke(file, fileName, mimeType, this)
                if (handled === suspended) {
                    return suspended
                }
            } else {
                // On failure a warning is logged and onFailure is called, resuming at label 2.
                Logger.warn(tag, "Artifact file download failed")
                val onFailure = callback as Function1<Any?, Any?>
                holder = fileRef
                saved = null
                savedExtra = null
                intArg = keepFile
                label = 2
                if (onFailure.invoke(this) === suspended) {
                    return suspended
                }
            }
        } catch (e: CancellationException) {
            releaseArtifact(fileRef, keepFile == 0)
            throw e
        } catch (e: Exception) {
            return reportArtifactError(tag, e, fileRef, keepFile)
        } catch (e: Throwable) {
            releaseArtifact(fileRef, keepFile == 0)
            throw e
        }
        // Reached only when neither call suspended; processing continues with the same value the
        // resumed branch would receive.
        if (downloaded) {
            return afterArtifactHandled(handled, fileRef, keepFile, tag)
        }
        releaseArtifact(fileRef, keepFile == 0)
        return Unit
    }

    /**
     * Ends the success path: the handler's result counts as acceptance only when Helpers.isTrue
     * holds for it, and an exception from that check goes through reportArtifactError.
     */
    private fun afterArtifactHandled(handled: Any?, fileRef: ObjectHolder, keepFile: Int, tag: String): Any? {
        val keep: Boolean
        try {
            keep = Helpers.isTrue(handled)
        } catch (e: CancellationException) {
            releaseArtifact(fileRef, keepFile == 0)
            throw e
        } catch (e: Exception) {
            return reportArtifactError(tag, e, fileRef, keepFile)
        } catch (e: Throwable) {
            releaseArtifact(fileRef, keepFile == 0)
            throw e
        }
        // The file stays only when the handler took it over
        releaseArtifact(fileRef, !keep)
        return Unit
    }

    /**
     * Logs the exception message, then calls onFailure at label 4 so a suspension resumes in the
     * branch that only releases. If onFailure throws, the file is released before the rethrow.
     */
    private fun reportArtifactError(tag: String, error: Exception, fileRef: ObjectHolder, keepFile: Int): Any? {
        try {
            Logger.warnFormat(tag, "Artifact file action failed (%s)", Helpers.messageOf(error))
            val onFailure = callback as Function1<Any?, Any?>
            holder = fileRef
            saved = null
            savedExtra = null
            intArg = keepFile
            label = 4
            val failed = onFailure.invoke(this)
            if (failed === COROUTINE_SUSPENDED) {
                return failed
            }
        } catch (e: Throwable) {
            releaseArtifact(fileRef, keepFile == 0)
            throw e
        }
        releaseArtifact(fileRef, keepFile == 0)
        return Unit
    }

    /**
     * Cleanup shared by every exit. It deletes the created file when deleteFile is set and a file
     * exists, and in every case resets the manager's isDownloading flag to false.
     */
    private fun releaseArtifact(fileRef: ObjectHolder, deleteFile: Boolean) {
        if (deleteFile) {
            val element = fileRef.value as File?
            element?.delete()
        }
        (subject as ArtifactFileManager).isDownloading.set(false)
    }

    /**
     * Emits to the FlowSink whether Muse is usable. The value is false when the availability is
     * null or not available for the session; otherwise there may be an early readiness value,
     * followed by the controller's status stream. Label 2 resumes after that early emit, 3 after
     * the controller factory, and 5 after fetchStatus. Labels 1, 4 and 6 follow final emits that
     * end the body.
     */
    private fun emitMuseState(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val fetchController: Boolean
        when (label) {
            0 -> {
                val sink = saved as FlowSink
                ResultUnwrapper.throwOnFailure(result)
                val availability = holder as MuseAvailability?
                if (availability != null && availability.isAvailableFor(owner as FbUserSession)) {
                    val status = RuntimeHelpers.invokeFunction(callback) as MuseVmStatus?
                    if (status != null && status != MuseVmStatus.HAS_MUSE_VM) {
                        // An early value is emitted only for a non-null status other than
                        // HAS_MUSE_VM: true when it maps to MUSE_READY, false otherwise. The
                        // controller is fetched afterwards in either case.
                        val ready = Helpers.isEqual(MuseStatusMapping.toState(status), IntEnums.MUSE_READY)
                        saved = sink
                        savedExtra = null
                        intArg = 0
                        label = 2
                        if (sink.emit(ready, this) === suspended) {
                            return suspended
                        }
                    }
                    fetchController = true
                } else {
                    // Without availability the sink gets a single false and the body ends at label
                    // 1.
                    saved = null
                    label = 1
                    val emitted = sink.emit(false, this)
                    return if (emitted === suspended) suspended else Unit
                }
            }
            2 -> {
                ResultUnwrapper.throwOnFailure(result)
                fetchController = true
            }
            3 -> {
                ResultUnwrapper.throwOnFailure(result)
                fetchController = false
            }
            5 -> {
                val controller = savedExtra as MuseController
                ResultUnwrapper.throwOnFailure(result)
                return emitStatusUpdates(controller, result)
            }
            else -> {
                ResultUnwrapper.throwOnFailure(result)
                return Unit
            }
        }
        val sink = saved as FlowSink
        var outcome = result
        // fetchController is false only when resuming at label 3, where result already holds the
        // factory's controller.
        if (fetchController) {
            val controllerFactory = extra as Function1<Any?, Any?>
            saved = sink
            savedExtra = null
            label = 3
            outcome = controllerFactory.invoke(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val controller = outcome as MuseController?
        if (controller == null) {
            saved = null
            savedExtra = null
            label = 4
            val emitted = sink.emit(false, this)
            return if (emitted === suspended) suspended else Unit
        }
        saved = sink
        savedExtra = controller
        label = 5
        // The status fetched here seeds the combined stream built in emitStatusUpdates; a null
        // StatusResult gives a null seed.
        outcome = controller.fetchStatus(false, this)
        if (outcome === suspended) {
            return suspended
        }
        return emitStatusUpdates(controller, outcome)
    }

    /**
     * Builds the stream that is forwarded to the sink. The controller's statusStream is mapped and
     * filtered, combined with a StatusLambda holding the fetched status, wrapped, and transformed
     * with a TransformLambda over payload. emitAll then forwards the result to the sink and
     * resumes at label 6.
     */
    private fun emitStatusUpdates(controller: MuseController, outcome: Any?): Any? {
        val sink = saved as FlowSink
        val statusResult = outcome as StatusResult?
        val status = statusResult?.status
        val stream = controller.statusStream()
        val mapped = MappedFlow(stream, 3)
        val filtered = FilteredFlow(mapped, 2)
        val statusLambda = StatusLambda(null, status, 55)
        val source = FlowWrappers.wrap(CombinedFlow(filtered, statusLambda, 2))
        val transformed = FlowTransforms.transform(TransformLambda(payload, null, 5), source)
        // Clearing these fields drops this instance's references to the sink, controller and
        // subject while emitAll runs.
        saved = null
        savedExtra = null
        subject = null
        label = 6
        val emitted = FlowEmitters.emitAll(this, transformed, sink)
        return if (emitted === COROUTINE_SUSPENDED) emitted else Unit
    }

    /**
     * Returns the BooleanHolder's value. At label 1 it first sets that value to whether any
     * element of the list result passes Helpers.isTrue. A throwable in either branch becomes a
     * failure value that is logged under the "VistaViewTarget" tag instead of propagating.
     */
    private fun checkPoints(result: Any?): Any? {
        val state = label
        var found = false
        val flag: BooleanHolder
        val outcome: Any?
        if (state != 0) {
            if (state != 1) {
                throw ExceptionFactory.resumeBeforeInvoke()
            }
            flag = callback as BooleanHolder
            outcome = try {
                ResultUnwrapper.throwOnFailure(result)
                val list = result as List<*>
                // An empty collection skips the scan and leaves found false.
                if (list !is Collection<*> || !list.isEmpty()) {
                    for (item in list) {
                        if (Helpers.isTrue(item)) {
                            found = true
                            break
                        }
                    }
                }
                flag.element = found
                if (!found) Unit else throw Helpers.uninitializedProperty("points\$delegate")
            } catch (e: Throwable) {
                ConversionHelpers.createFailure(e)
            }
        } else {
            ResultUnwrapper.throwOnFailure(result)
            flag = RuntimeHelpers.newBooleanRef()
            outcome = try {
                throw Helpers.uninitializedProperty("points\$delegate")
            } catch (e: Throwable) {
                ConversionHelpers.createFailure(e)
            }
        }
        val error = ResultValues.exceptionOrNull(outcome)
        if (error != null) {
            Logger.error("VistaViewTarget", MessagePool.get(206), error)
        }
        return flag.element
    }

    /**
     * Starts two async jobs in the scope held in callback, one from RepositoryLambda and one from
     * ImagineLambda. It awaits the first, then the second, and collects the second's FlowSource
     * together with the first's result. The five kind numbers pass unchanged to the lambdas,
     * ResultHandler, ResultCollector and CombiningCollector. Labels 1, 2 and 3 resume after the
     * first await, the second await and the collection.
     */
    private fun generateImages(
        result: Any?,
        repositoryKind: Int,
        imagineKind: Int,
        handlerKind: Int,
        collectorKind: Int,
        combineKind: Int,
    ): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome = result
        val second: DeferredValue
        when (label) {
            0 -> {
                val scope = callback as CoroutineScopeHandle
                ResultUnwrapper.throwOnFailure(result)
                val repositoryLambda = RepositoryLambda.create(payload, subject, null, repositoryKind)
                val context = DefaultContext.INSTANCE
                val first = AsyncLauncher.async(context, repositoryLambda, scope)
                // Both jobs are launched before either await, so they run concurrently; the second
                // Deferred is kept in holder across the first await.
                second = AsyncLauncher.async(context, ImagineLambda(payload, subject, null, intArg, imagineKind), scope)
                callback = null
                extra = null
                holder = second
                label = 1
                outcome = first.await(this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                second = holder as DeferredValue
                ResultUnwrapper.throwOnFailure(result)
            }
            2 -> {
                val firstResult = saved
                ResultUnwrapper.throwOnFailure(result)
                // At label 2 the result is the second job's value and saved holds the first job's
                // value.
                return collectImages(result, firstResult, handlerKind, collectorKind, combineKind)
            }
            3 -> {
                ResultUnwrapper.throwOnFailure(result)
                return Unit
            }
            else -> throw ExceptionFactory.resumeBeforeInvoke()
        }
        val firstResult = outcome
        callback = null
        extra = null
        holder = null
        // The first result is kept in saved so collectImages can still reach it once the second
        // await resumes.
        saved = outcome
        label = 2
        outcome = second.await(this)
        if (outcome === suspended) {
            return suspended
        }
        return collectImages(outcome, firstResult, handlerKind, collectorKind, combineKind)
    }

    /**
     * Collects the FlowSource through a CombiningCollector that joins each item with the first
     * result and feeds a ResultCollector. That collector is built from the request and a
     * ResultHandler wrapping the ImagineCallback. Label 3 ends the body when collection completes.
     */
    private fun collectImages(outcome: Any?, firstResult: Any?, handlerKind: Int, collectorKind: Int, combineKind: Int): Any? {
        val source = outcome as FlowSource
        val request = payload
        val imagineCallback = owner
        val handler = ResultHandler(imagineCallback, handlerKind)
        callback = null
        extra = null
        holder = null
        saved = null
        savedExtra = null
        label = 3
        val collector = ResultCollector(request, handler, collectorKind)
        val collected = source.collect(CombiningCollector(collector, firstResult, combineKind), this)
        return if (collected === COROUTINE_SUSPENDED) collected else Unit
    }

    /**
     * Schedules the task selected in the view model's UI state, and returns at once when none is
     * selected. A task whose time has passed posts SCHEDULE_EXPIRED. Otherwise a progress event is
     * posted and the repository call runs, resuming at label 1. A non-null id updates the list,
     * posts a TaskScheduledEvent and calls onScheduled, while a null id posts SCHEDULE_FAILED and
     * calls onDone.
     */
    private fun scheduleTask(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        // sharedWithAll is a constant false, so the flag passed to onScheduled equals whether the
        // audience is ALL_CHAT_MEMBERS.
        val sharedWithAll = false
        val task: ScheduledTask
        val onDone: Function0<Any?>
        val onScheduled: FourArgFunction
        val model: TaskViewModel
        val outcome: Any?
        if (state != 0) {
            if (state != 1) {
                throw ExceptionFactory.resumeBeforeInvoke()
            }
            task = saved as ScheduledTask
            onDone = holder as Function0<Any?>
            onScheduled = extra as FourArgFunction
            model = callback as TaskViewModel
            ResultUnwrapper.throwOnFailure(result)
            outcome = result
        } else {
            ResultUnwrapper.throwOnFailure(result)
            task = TaskScreenState.selectedTask((subject as TaskViewModel).uiState) ?: return Unit
            model = subject as TaskViewModel
            onScheduled = payload as FourArgFunction
            onDone = owner as Function0<Any?>
            val instance = Calendar.getInstance()
            // Milliseconds are compared with a strict less-than, so a time equal to now is not
            // treated as expired.
            if (task.scheduledAt.time < instance.time.time) {
                val events = model.events
                var value: Any?
                do {
                    // tryPost is retried with the latest events value until it succeeds.
                    value = events.value
                } while (!TaskError.tryPost(IntEnums.SCHEDULE_EXPIRED, value, RetryLambda.create(onScheduled, 78), onDone, events))
                return Unit
            }
            val events = model.events
            var value: Any?
            var progress: ProgressEvent
            do {
                value = events.value
                // A new ProgressEvent is built on each retry because compareAndSet fails when
                // another update lands first.
                progress = ProgressEvent(0)
                progress.messageRes = 2132029571
            } while (!EventUpdates.compareAndSet(value, progress, events))
            val repository: TaskRepository = model.taskRepository
            val toAllMembers = Helpers.isEqual(task.audience, TaskAudience.ALL_CHAT_MEMBERS)
            // The group thread id is used only when the chat is a group and the task targets all
            // members; otherwise the chat's threadId() is used.
            val threadId = if (model.isGroupChat() && toAllMembers) model.chatContext.groupThreadId else model.chatContext.threadId()
            // The view model and callbacks are copied into fields so label 1 can restore them
            // after the repository call resumes.
            callback = model
            extra = onScheduled
            holder = onDone
            saved = task
            savedExtra = null
            intArg = 0
            label = 1
            outcome = repository.scheduleTask(task, threadId, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val taskId = outcome as String?
        if (taskId != null) {
            val uiState = model.uiState
            val isActive = (uiState.value as TaskScreenState).managementState is ActiveTaskState
            val managementState = (uiState.value as TaskScreenState).managementState
            // An active list gets the new task, rebuilt with the returned id, combined with the
            // existing tasks through prependTo. An empty state becomes a one-element list, and any
            // other state leaves the list untouched.
            if (isActive) {
                val items = (managementState as ActiveTaskState).items
                val tasks = Helpers.newArrayList()
                // Only TaskEntry items contribute tasks to the rebuilt list; other item kinds are
                // dropped.
                for (item in items as List<TaskItem>) {
                    if (item is TaskEntry) {
                        tasks.add(item.task)
                    }
                }
                val title = task.title
                val scheduledAt = task.scheduledAt
                val recurrence = task.recurrence
                val interval = task.interval
                val list = CollectionHelpers.prependTo(
                    ScheduledTask.create(recurrence, task.audience, taskId, title, scheduledAt, interval),
                    tasks,
                )
                TaskViewModel.updateTasks(model, list)
            } else if (managementState is EmptyTaskState) {
                val title = task.title
                val scheduledAt = task.scheduledAt
                val recurrence = task.recurrence
                val interval = task.interval
                val list = Collections.singletonList(
                    ScheduledTask.create(recurrence, task.audience, taskId, title, scheduledAt, interval),
                )
                TaskViewModel.updateTasks(model, list)
            }
            // The UI state is then replaced with a copyOf built from the current state, retrying
            // until compareAndSet accepts it.
            while (!uiState.compareAndSet(
                    uiState.value,
                    TaskScreenState.copyOf(null, null, null, null, null, StateAccess.current(uiState), null, null, 1019, false),
                )
            ) {
            }
            val events = model.events
            var value: Any?
            var scheduled: TaskScheduledEvent
            do {
                value = events.value
                scheduled = TaskScheduledEvent()
                scheduled.taskId = taskId
            } while (!EventUpdates.compareAndSet(value, scheduled, events))
            // onScheduled gets the id, the all-members flag, the recurrence text and the title.
            onScheduled.invoke(
                taskId,
                if (task.audience == TaskAudience.ALL_CHAT_MEMBERS) true else sharedWithAll,
                task.recurrence.toString(),
                task.title,
            )
            return Unit
        }
        // Failure path: SCHEDULE_FAILED is posted with a retry lambda around onScheduled, then
        // onDone runs.
        val events = model.events
        var value: Any?
        do {
            value = events.value
        } while (!TaskError.tryPost(IntEnums.SCHEDULE_FAILED, value, RetryLambda.create(onScheduled, 79), onDone, events))
        onDone.invoke()
        return Unit
    }

    /**
     * Updates the selected task, following the same steps as scheduleTask. A past time posts
     * UPDATE_EXPIRED; otherwise a progress event is posted and the repository update runs,
     * resuming at label 1. On success the matching TaskEntry is replaced and events is reset
     * before onUpdated gets the all-members flag. On failure a TaskErrorEvent carrying the
     * response's message is posted and onDone runs.
     */
    private fun updateTask(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val sharedWithAll = false
        val task: ScheduledTask
        val onDone: Function0<Any?>
        val onUpdated: Function1<Any?, Any?>
        val model: TaskViewModel
        val outcome: Any?
        if (state != 0) {
            if (state != 1) {
                throw ExceptionFactory.resumeBeforeInvoke()
            }
            task = saved as ScheduledTask
            onDone = holder as Function0<Any?>
            onUpdated = extra as Function1<Any?, Any?>
            model = callback as TaskViewModel
            ResultUnwrapper.throwOnFailure(result)
            outcome = result
        } else {
            ResultUnwrapper.throwOnFailure(result)
            task = TaskScreenState.selectedTask((subject as TaskViewModel).uiState) ?: return Unit
            model = subject as TaskViewModel
            onUpdated = payload as Function1<Any?, Any?>
            onDone = owner as Function0<Any?>
            val instance = Calendar.getInstance()
            val time = task.scheduledAt.time
            val now = instance.time.time
            val events = model.events
            if (time < now) {
                var value: Any?
                do {
                    value = events.value
                } while (!TaskError.tryPost(IntEnums.UPDATE_EXPIRED, value, RetryLambda.create(onUpdated, 80), onDone, events))
                return Unit
            }
            var value: Any?
            var progress: ProgressEvent
            do {
                value = events.value
                progress = ProgressEvent(0)
                progress.messageRes = 2132029615
            } while (!EventUpdates.compareAndSet(value, progress, events))
            val repository: TaskRepository = model.taskRepository
            callback = model
            extra = onUpdated
            holder = onDone
            saved = task
            savedExtra = null
            intArg = 0
            label = 1
            outcome = repository.updateTask(task, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // The response's first value is the success flag, and its second, read only on failure, is
        // the error message.
        val response = outcome as OperationResult
        if (Helpers.isTrue(response.first)) {
            val uiState = model.uiState
            // The list is rebuilt only when a management state exists; entries match by task id
            // and keep their index and selection.
            if ((uiState.value as TaskScreenState).managementState != null) {
                val items = ActiveTaskState.itemsOf(uiState)
                val updated = ListBuilders.withCapacityOf(items)
                for (element in items as List<TaskItem>) {
                    var item = element
                    if (item is TaskEntry) {
                        if (item.task.id == task.id) {
                            val index = item.index
                            val isSelected = item.isSelected
                            item = TaskEntry(task, index, isSelected)
                        }
                    }
                    updated.add(item)
                }
                var value: Any?
                var current: TaskScreenState
                do {
                    value = uiState.value
                    current = StateAccess.current(uiState)
                } while (!uiState.compareAndSet(value, TaskScreenState.withManagementState(ActiveTaskState(updated), current, 1018)))
            }
            val events = model.events
            // tryReset is retried until it succeeds.
            while (!StateAccess.tryReset(events)) {
            }
            Callbacks.invokeWith(if (task.audience == TaskAudience.ALL_CHAT_MEMBERS) true else sharedWithAll, onUpdated)
            return Unit
        }
        val events = model.events
        var value: Any?
        var errorEvent: TaskErrorEvent
        // A TaskErrorEvent is rebuilt on every retry because compareAndSet fails when events
        // changed in between.
        do {
            value = events.value
            val kind = IntEnums.UPDATE_FAILED
            val message = response.second as String
            val retry = RetryLambda.create(onUpdated, 81)
            val error = TaskError(kind, message, retry, onDone)
            errorEvent = TaskErrorEvent()
            errorEvent.error = error
        } while (!events.compareAndSet(value, errorEvent))
        onDone.invoke()
        return Unit
    }
}
