/*
 * Runs one of two suspendable jobs, picked by variant. Variant 0 requests a speech preview for a
 * voice and text over HTTP, collects the base64 audio chunks from the event-stream reply, writes
 * them to a temp mp3 file in the controller's preview directory and returns that file. Variant 1
 * opens a file, either through an external view intent or through the repository, and shows a
 * toast if the open fails. label records where the next invokeSuspend call resumes, and fields
 * such as context and repository carry values across each suspension. create copies the
 * constructor arguments into a fresh instance, and invoke builds one through createLambda and
 * starts it with Unit.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class VoicePreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by the constructors: 0 selects the voice preview path and 1 selects the
     * file-opening path.
     */
    public final int variant;
    /**
     * In variant 1 this holds the Android Context. In variant 0 it holds the value passed to
     * create and is written back before each suspension.
     */
    public Object context;
    /**
     * Holds a HatchVoicePreviewController in variant 0 and a ConstantsHolderG in variant 1.
     */
    public final Object owner;
    public final String text;
    /**
     * In variant 1 this value is used as the toast message shown when opening fails.
     */
    public final String voiceId;
    /**
     * In variant 0, true selects the smaller response and audio size limits. In variant 1, true
     * skips the external-viewer path even for shared files.
     */
    public final boolean isSmall;
    /**
     * Resume point. 0 means not started, 1 means after the first suspension, and in variant 0, 2
     * means after the HTTP call.
     */
    public int label;
    /**
     * Holds the HatchFileActionRepository in variant 1. In variant 0 it parks the encoded request
     * body while waiting for the token.
     */
    public Object repository;
    /**
     * Holds the SpaceState in variant 1. Variant 0 clears it before the HTTP call.
     */
    public Object file;

    /**
     * Builds variant 0. The context field stays unset here and is filled by create.
     */
    public VoicePreviewCoroutine(HatchVoicePreviewController controller, String voiceId, String text, Continuation $completion, boolean isAvatar) {
        this.variant = 0;
        this.owner = controller;
        this.isSmall = isAvatar;
        this.voiceId = voiceId;
        this.text = text;
        super(2, $completion);
    }

    /**
     * Builds variant 1, with every value stored up front, so create ignores its value argument for
     * this variant.
     */
    public VoicePreviewCoroutine(Context context, ConstantsHolderG holder, HatchFileActionRepository repo, SpaceState file, String text, String voiceId, Continuation $completion, boolean isAvatar) {
        this.variant = 1;
        this.isSmall = isAvatar;
        this.file = file;
        this.text = text;
        this.context = context;
        this.repository = repo;
        this.owner = holder;
        this.voiceId = voiceId;
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        if (this.variant != 0) {
            boolean isSmall = this.isSmall;
            SpaceState file = (SpaceState) this.file;
            String text = this.text;
            Context context = (Context) this.context;
            HatchFileActionRepository repository = (HatchFileActionRepository) this.repository;
            ConstantsHolderG holder = (ConstantsHolderG) this.owner;
            String voiceId = this.voiceId;
            return new VoicePreviewCoroutine(context, holder, repository, file, text, voiceId, completion, isSmall);
        }
        HatchVoicePreviewController controller = (HatchVoicePreviewController) this.owner;
        boolean isSmall = this.isSmall;
        String voiceId = this.voiceId;
        String text = this.text;
        VoicePreviewCoroutine invoke = new VoicePreviewCoroutine(controller, voiceId, text, completion, isSmall);
        invoke.context = value;
        return invoke;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Passes the arguments to createLambda in reversed order, then runs the new instance from
        // its start by passing Unit.
        return ((VoicePreviewCoroutine) CoroutineUtils.createLambda(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            Object result = value;
            if (this.variant != 0) {
                // Opens a file: shared files go to an external viewer, others through the repository.
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Step 0 starts the open, and step 1 resumes after repository.openFile suspended.
                // Any other step is rejected.
                int step = this.label;
                done: {
                    if (step != 0) {
                        if (step != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        try {
                            // On resume, a failed openFile result is rethrown here and caught
                            // below, which leads to the toast. On success the job ends.
                            ResultUnwrapper2.throwOnFailure(value);
                            break done;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            // Falls through to the error toast.
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(value);
                        try {
                            // The external viewer is used only when isSmall is false and the file
                            // is SHARED. Every other case goes to repository.openFile.
                            if (!this.isSmall && ((SpaceState) this.file).visibility == SpaceVisibility.SHARED) {
                                String text = this.text;
                                Uri resultUri = null;
                                try {
                                    // A SecurityException or UnsupportedOperationException leaves
                                    // resultUri null, which then becomes the default error.
                                    resultUri = SharedFileUris.toUri(text);
                                } catch (SecurityException | UnsupportedOperationException e) {
                                    // An unresolvable file is reported below.
                                }
                                RuntimeException error;
                                if (resultUri != null) {
                                    ActivityLauncher launcher = BrowserHelpers.defaultLauncher();
                                    Intent intent = ThreadViewHelper.newViewIntentForUri(resultUri);
                                    // If launch returns false, an IllegalStateException is thrown
                                    // and caught below, so the user still sees the toast.
                                    if (launcher.launch((Context) this.context, intent)) {
                                        break done;
                                    }
                                    error = new IllegalStateException();
                                } else {
                                    error = ProviderFactory.nullRequiredValue();
                                }
                                throw error;
                            }
                            HatchFileActionRepository repository = (HatchFileActionRepository) this.repository;
                            String text = this.text;
                            Context arg0 = (Context) this.context;
                            // label is set before the call so that a suspended openFile resumes at
                            // step 1.
                            this.label = 1;
                            if (repository.openFile(arg0, text, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            break done;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            // Falls through to the error toast.
                        }
                    }
                    // Reached only after a non-cancellation exception in either step.
                    Context context = (Context) this.context;
                    String message = this.voiceId;
                    // The third argument is 1 when hasAccess returns true for the message,
                    // otherwise 0.
                    LayoutHelpers.showToast(context, message, RuntimeHelpers.hasAccess(context, message) ? 1 : 0);
                }
                // Returned after a successful open and also after the failure toast, so callers
                // never see the exception.
                return Unit.INSTANCE;
            }
            // savedContext is written back into context before each suspension, so a resumed call
            // sees the same value.
            Object savedContext = this.context;
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int step = this.label;
            request: {
                Object requestBody;
                if (step != 0) {
                    // Step 2 resumes after the HTTP call. It skips request building and goes
                    // straight to parsing, with value as the response.
                    if (step != 1) {
                        ResultUnwrapper2.throwOnFailure(value);
                        break request;
                    }
                    // Step 1 resumes with the token as value, and the request body comes back from
                    // where it was parked.
                    requestBody = this.repository;
                    ResultUnwrapper2.throwOnFailure(value);
                } else {
                    ResultUnwrapper2.throwOnFailure(value);
                    String voiceId = this.voiceId;
                    String text = this.text;
                    Attributes2 attributes = LayoutHelpers.newJsonBuilder();
                    AttributeOps.put("voice_id", voiceId, attributes);
                    AttributeOps.put("text", text, attributes);
                    // The body is a JSON object with voice_id, text and audio_format set to mp3,
                    // encoded to bytes.
                    requestBody = LayoutHelpers.toBytes(BrowserHelpers.buildJsonFromParams("audio_format", "mp3", attributes).toString());
                    TokenProvider provider = ((ChatDispatcherHolder) ((HatchVoicePreviewController) this.owner).chatClient.dispatcherHolder).provider;
                    // A missing token provider fails before any network work starts.
                    if (provider == null) {
                        throw CollectionFactory.missingValue();
                    }
                    this.context = savedContext;
                    this.repository = requestBody;
                    this.label = 1;
                    // Either returns the token now or suspends. On resume at step 1, the token
                    // arrives as value.
                    result = provider.provideValue(false, this);
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // The token is sent as a Bearer Authorization header, and the Accept header asks
                // for an event stream.
                String appJwt = (String) result;
                ChatHttpClient client = ((ChatDispatcherHolder) ((HatchVoicePreviewController) this.owner).chatClient.dispatcherHolder).httpClient;
                Pair2 acceptHeader = Pair2.of("Accept", "text/event-stream");
                Map _headers = AnimationUtils2.mapWith("Authorization", Strings2.concat("Bearer ", appJwt), acceptHeader);
                ChatDispatchLambda uploadProvider = ChatDispatchLambda.create(requestBody, 75);
                // Caps the reply at 196608 bytes (192 KiB) when small, otherwise 8388608 bytes (8
                // MiB). This leaves room for base64 text: 131072 audio bytes need about 174763
                // characters, before event framing is added.
                long maxResponseBytes = this.isSmall ? 196608L : 8388608L;
                HttpRequest2 request = new HttpRequest2("https://api.voice.example/proton/hatch/voice/tts/stream", "POST", "application/json", _headers,
                        uploadProvider, maxResponseBytes, 60000L, false, true, false);
                this.context = savedContext;
                // The request body and file are dropped before the long HTTP suspension, so the
                // instance does not keep them alive.
                this.repository = null;
                this.file = null;
                this.label = 2;
                result = client.provideSuspended(request, this);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            ByteSource body = (ByteSource) result;
            int code = body.code;
            // Any status outside 200 to 299, such as 404 or 500, fails before the body is read.
            if (200 > code || code >= 300) {
                throw CoroutineUtils.illegalStateError();
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            String responseText = BrowserHelpers.bodyAsString(body.body);
            boolean isSmall = this.isSmall;
            StringLineIterator lines = new StringLineIterator(responseText);
            // Collects the base64 audio chunks of the "tts.delta" server-sent events.
            while (lines.hasNext()) {
                // Lines are trimmed first, so a leading space before data: does not hide an event.
                String it = RequestGateKt.trim((String) lines.next());
                String type = null;
                if (LayoutHelpers.startsWith(it, "data:")) {
                    Object parsed;
                    try {
                        // A parse error and non-object JSON both end as null below, so a malformed
                        // event line is skipped instead of failing the whole preview.
                        JsonElement element = JsonConfig.json.parse(RequestGateKt.trim(StringUtils.removePrefix("data:", it)));
                        if (element instanceof JsonObject) {
                            parsed = (JsonObject) element;
                        } else {
                            parsed = null;
                        }
                    } catch (Throwable e) {
                        parsed = RequestGateKt.createFailure(e);
                    }
                    if (parsed instanceof ResultFailure) {
                        parsed = null;
                    }
                    JsonObject object = (JsonObject) parsed;
                    if (object != null) {
                        type = JsonFields.getString("type", object);
                    }
                    if ("tts.delta".equals(type)) {
                        // A tts.delta event without an audio string contributes nothing.
                        String audio = JsonFields.optStringValue("audio", object);
                        if (audio != null) {
                            // Flag 0 is Base64.DEFAULT.
                            byte[] bytes = Base64.decode(audio, 0);
                            // Checked before each write. For example, with isSmall true, 130000
                            // bytes already collected plus a 2000-byte chunk gives 132000, which
                            // is over 131072 (128 KiB), so it throws. Without isSmall the cap is
                            // 5242880 (5 MiB).
                            if (output.size() + bytes.length > (isSmall ? 131072L : 5242880L)) {
                                throw CollectionFactory.sizeLimitExceeded();
                            }
                            output.write(bytes);
                        }
                    }
                }
            }
            // A stream with no audio chunks fails instead of producing an empty file.
            if (output.size() <= 0) {
                throw CoroutineUtils.illegalStateError();
            }
            HatchVoicePreviewController controller = (HatchVoicePreviewController) this.owner;
            // The released check, file creation and registration in disposables all run while
            // holding controller.lock, so they act as one step for any other code that locks on
            // it.
            synchronized (controller.lock) {
                IllegalStateException error;
                if (!controller.closed) {
                    File dir = controller.previewDir;
                    // mkdirs returns false when the directory already exists, so isDirectory is
                    // what accepts that case.
                    if (dir.mkdirs() || dir.isDirectory()) {
                        File tempFile = File.createTempFile("preview", ".mp3", dir);
                        Set disposables = controller.disposables;
                        // The file is registered before its bytes are written, so it stays tracked
                        // even if writeBytes throws.
                        disposables.add(tempFile);
                        byte[] bytes = output.toByteArray();
                        FileUtils3.writeBytes(tempFile, bytes);
                        return tempFile;
                    }
                    error = CoroutineUtils.illegalStateError();
                } else {
                    error = CoroutineUtils.illegalStateError();
                }
                throw error;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked generic cast lets checked exceptions be thrown without being declared. Its
     * return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
