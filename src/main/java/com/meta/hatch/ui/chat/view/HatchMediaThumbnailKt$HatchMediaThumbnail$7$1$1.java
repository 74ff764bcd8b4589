/*
 * Computes a thumbnail bitmap for one chat attachment and stores it in loaded.element, as a
 * resumable suspend lambda whose label field records where to continue and whose saved fields
 * carry locals across each suspension. Paths accepted by the prefix checks are first turned into a
 * local File on the chat client's dispatcher (label 3), then rendered as a first video frame or a
 * first PDF page, and any other file type yields null. All other paths fetch a server thumbnail
 * with up to four requests (label 1) separated by delays (label 2). When no bitmap results,
 * failedDelegate is set for non-images and rawFallbackDelegate for images.
 */
package com.meta.hatch.ui.chat.view;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ChatDispatcherHolder;
import X.CloseHelper;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import X.ElementRef;
import X.FileNameUtils;
import app.messaging.HatchChatSuspendLambda2;
import app.messaging.HttpError;
import X.HttpRequest3;
import X.HttpResponse2;
import app.messaging.LayoutHelpers;
import app.messaging.MapFactory;
import X.MapTrimmer;
import app.messaging.Preconditions2;
import X.ProvidedValueLocal;
import X.RequestPaths;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringUtils;
import X.SubstringHelper;
import kotlin.coroutines.Continuation;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.pdf.PdfRenderer;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import androidx.compose.runtime.MutableState;
import app.messaging.MutableStates;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchMediaStore;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class HatchMediaThumbnailKt$HatchMediaThumbnail$7$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Slots that keep locals alive across suspensions. savedRef1 to savedRef7, savedBool0 and
     * savedInt1 are written before each network or delay suspension and read back under labels 1
     * and 2, while label 3 reads only savedRef1 and savedRef3.
     */
    public int savedInt0;
    public int savedInt1;
    public Object savedRef0;
    public Object savedRef1;
    public Object savedRef2;
    public Object savedRef3;
    public Object savedRef4;
    public Object savedRef5;
    public Object savedRef6;
    public Object savedRef7;
    public boolean savedBool0;
    /**
     * Resume point: 0 starts the work, 1 follows the thumbnail request, 2 follows a retry delay
     * and 3 follows the local file fetch; any other value fails with illegalResumeState.
     */
    public int label;
    /**
     * Output slot shared with the caller; every normal completion writes the bitmap, or null, into
     * its element.
     */
    public final ElementRef loaded;
    public final HatchAttachmentFile file;
    public final HatchChatViewModel model;
    public final boolean isImage;
    public final Context context;
    /**
     * Compose state set to true when a non-image attachment gets no remote thumbnail.
     */
    public final MutableState failedDelegate;
    /**
     * Compose state set to true when an image attachment still has no bitmap once the retries end.
     */
    public final MutableState rawFallbackDelegate;

    public HatchMediaThumbnailKt$HatchMediaThumbnail$7$1$1(Context context, MutableState failed, MutableState rawFallback, HatchAttachmentFile file, HatchChatViewModel model, Continuation completion, ElementRef loaded, boolean isImage) {
        super(2, completion);
        this.loaded = loaded;
        this.file = file;
        this.model = model;
        this.isImage = isImage;
        this.context = context;
        this.failedDelegate = failed;
        this.rawFallbackDelegate = rawFallback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ElementRef holder = this.loaded;
        HatchAttachmentFile file = this.file;
        HatchChatViewModel model = this.model;
        boolean isImage = this.isImage;
        Context ctx = this.context;
        MutableState failed = this.failedDelegate;
        MutableState rawFallback = this.rawFallbackDelegate;
        HatchMediaThumbnailKt$HatchMediaThumbnail$7$1$1 continuation = new HatchMediaThumbnailKt$HatchMediaThumbnail$7$1$1(ctx, failed, rawFallback, file, model, completion, holder, isImage);
        continuation.savedRef0 = value;
        return continuation;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Creates the instance bound to this scope and completion and runs it from label 0 with a
        // Unit result.
        return ((HatchMediaThumbnailKt$HatchMediaThumbnail$7$1$1) CoroutineUtils.createLambda(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object outcome = result;
            // A returned value identical to this marker means the callee suspended, so this method
            // returns it and waits to be resumed.
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object bitmap = null;
            ElementRef holder;
            HatchAttachmentFile file;
            downloaded: {
                HatchChatViewModel model;
                MutableState failed;
                MutableState rawFallback;
                boolean isImage;
                String thumbKey;
                int attempt;
                int step;
                HttpError httpError = null;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    holder = this.loaded;
                    file = this.file;
                    model = this.model;
                    isImage = this.isImage;
                    Context context = this.context;
                    failed = this.failedDelegate;
                    rawFallback = this.rawFallbackDelegate;
                    // Paths accepted by these prefix checks are copied to a local File instead of
                    // being fetched as a thumbnail; the code after the downloaded block then picks
                    // video, PDF or nothing.
                    if (LayoutHelpers.startsWithPrefix(file.path, "content://") || LayoutHelpers.startsWithPrefix(file.path, "file://") || LayoutHelpers.startsWithHttps(file.path)) {
                        String str = file.path;
                        this.savedRef0 = null;
                        this.savedRef1 = file;
                        this.savedRef2 = null;
                        this.savedRef3 = holder;
                        this.savedInt0 = 0;
                        this.label = 3;
                        HatchChatClient client = model.client;
                        HatchMediaStore ms = model.mediaStore;
                        // Runs on the dispatcher tied to the chat client; the value it produces is
                        // later used as a File.
                        outcome = CoroutineLauncher2.withContext(this, ChatDispatcherHolder.dispatcherOf(client), new HatchChatSuspendLambda2(context, client, ms, str, null, 6));
                        if (outcome == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break downloaded;
                    }
                    // Key for the thumbnail endpoint, derived from the path's file name through
                    // helper calls. attempt counts requests from 0, and step 0 means a request is
                    // sent next.
                    thumbKey = MapTrimmer.buildPathKey("/", SubstringHelper.substringFrom(FileNameUtils.fileNameOf(file.path), 1), 41);
                    attempt = 0;
                    step = 0;
                } else if (this.label == 1) {
                    attempt = this.savedInt1;
                    isImage = this.savedBool0;
                    holder = (ElementRef) this.savedRef7;
                    thumbKey = (String) this.savedRef6;
                    bitmap = this.savedRef5;
                    rawFallback = (MutableState) this.savedRef3;
                    failed = (MutableState) this.savedRef2;
                    model = (HatchChatViewModel) this.savedRef1;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                        step = 1;
                    } catch (Throwable e) {
                        // Cancellation and non-HTTP errors end the coroutine; an HttpError goes to
                        // step 2, which decides between retrying and aborting.
                        if (e instanceof CancellationException || !(e instanceof HttpError)) {
                            throw e;
                        }
                        httpError = (HttpError) e;
                        step = 2;
                    }
                } else if (this.label == 2) {
                    attempt = this.savedInt1;
                    isImage = this.savedBool0;
                    holder = (ElementRef) this.savedRef7;
                    thumbKey = (String) this.savedRef6;
                    bitmap = this.savedRef5;
                    rawFallback = (MutableState) this.savedRef3;
                    failed = (MutableState) this.savedRef2;
                    model = (HatchChatViewModel) this.savedRef1;
                    ResultUnwrapper2.throwOnFailure(result);
                    step = 3;
                } else if (this.label == 3) {
                    holder = (ElementRef) this.savedRef3;
                    file = (HatchAttachmentFile) this.savedRef1;
                    ResultUnwrapper2.throwOnFailure(result);
                    break downloaded;
                } else {
                    throw CoroutineUtils.illegalResumeState();
                }
                // Remote thumbnail: up to four attempts with a growing delay between them.
                while (true) {
                    finished: {
                        // Step 0 sends a request, 1 decodes the response, 2 inspects an HTTP
                        // error, and 3 (default) advances the attempt counter.
                        switch (step) {
                            case 0:
                                // Attempts count up from 0; the retry check below ends the loop
                                // after attempt 3.
                                if (attempt < 4) {
                                    try {
                                        HatchNetworkClient net = model.client.networkClient;
                                        String requestPath = StringUtils.concatStrings("fs/thumbnail/", thumbKey);
                                        RequestPaths.validate(requestPath);
                                        Map query = MapFactory.singletonMap("p", "sm");
                                        // Request to fs/thumbnail/<key> with the query p=sm.
                                        HttpRequest3 request = new HttpRequest3(null, null, requestPath, null, query, null, 4026, 0L, 8388608L, 0L, false, false);
                                        // Every live local is saved before suspending, because
                                        // resuming at label 1 restores them from these fields.
                                        this.savedRef0 = null;
                                        this.savedRef1 = model;
                                        this.savedRef2 = failed;
                                        this.savedRef3 = rawFallback;
                                        this.savedRef4 = null;
                                        this.savedRef5 = bitmap;
                                        this.savedRef6 = thumbKey;
                                        this.savedRef7 = holder;
                                        this.savedBool0 = isImage;
                                        this.savedInt0 = 0;
                                        this.savedInt1 = attempt;
                                        this.label = 1;
                                        outcome = net.execute(request, this);
                                        if (outcome == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                        step = 1;
                                    } catch (Throwable e) {
                                        if (e instanceof CancellationException || !(e instanceof HttpError)) {
                                            throw e;
                                        }
                                        httpError = (HttpError) e;
                                        step = 2;
                                    }
                                    continue;
                                }
                                break finished;
                            case 1:
                                try {
                                    HttpResponse2 resp = (HttpResponse2) outcome;
                                    resp.ensureLoaded();
                                    // A 202 status leaves bitmap null, so the response counts as a
                                    // failed attempt and is retried after the delay. Any other
                                    // status has its body decoded, and a body BitmapFactory cannot
                                    // decode also yields null.
                                    if (resp.statusCode != 202) {
                                        byte[] body = resp.body;
                                        bitmap = BitmapFactory.decodeByteArray(body, 0, body.length);
                                    }
                                } catch (Throwable e) {
                                    if (e instanceof CancellationException || !(e instanceof HttpError)) {
                                        throw e;
                                    }
                                    httpError = (HttpError) e;
                                    step = 2;
                                    continue;
                                }
                                break;
                            case 2: {
                                Number statusCode = httpError.statusCode;
                                // A 404 is rethrown and ends the coroutine with no further
                                // attempts and no flags set. Any other HTTP error, including one
                                // with no status, falls through to the retry logic with bitmap
                                // unchanged.
                                if (statusCode != null && statusCode.intValue() == 404) {
                                    throw httpError;
                                }
                                break;
                            }
                            default:
                                // Reached as step 3 after a delay: counts the attempt and sends
                                // the next request.
                                attempt++;
                                step = 0;
                                continue;
                        }
                        // Set on every failed attempt of a non-image, before any retry, so this
                        // flag can turn true while retries are still pending.
                        if (bitmap == null && !isImage) {
                            MutableStates.A0T(failed, true);
                        }
                        // Delays are indexed by attempt: 0 waits 2000 ms, 1 waits 5000 ms and 2
                        // waits 10000 ms. Attempt 3 skips this block, which keeps the index inside
                        // the three-entry list and gives four requests with at most 17 seconds of
                        // waiting.
                        if (bitmap == null && attempt != 3) {
                            long backoffMs = CollectionFactory.unboxLong(Arrays.asList(new Long[] { LayoutHelpers.boxLong(2000L), LayoutHelpers.boxLong(5000L), LayoutHelpers.boxLong(10000L) }).get(attempt));
                            this.savedRef0 = null;
                            this.savedRef1 = model;
                            this.savedRef2 = failed;
                            this.savedRef3 = rawFallback;
                            this.savedRef4 = null;
                            this.savedRef5 = bitmap;
                            this.savedRef6 = thumbKey;
                            this.savedRef7 = holder;
                            this.savedBool0 = isImage;
                            this.savedInt0 = 0;
                            this.savedInt1 = attempt;
                            this.label = 2;
                            if (DelayHelper.delay(this, backoffMs) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            step = 3;
                            continue;
                        }
                    }
                    // Reached when a bitmap was decoded or the last attempt failed; only images
                    // get rawFallbackDelegate set here.
                    if (bitmap == null && isImage) {
                        MutableStates.A0T(rawFallback, true);
                    }
                    // Publishes the result, possibly null, to the caller's holder.
                    holder.element = bitmap;
                    return Unit.INSTANCE;
                }
            }
            File localFile = (File) outcome;
            // Videos use the frame at the sync point nearest time 0, scaled to fit within 640 by
            // 640. release runs in finally, so the retriever is freed even if reading fails.
            if (ProvidedValueLocal.isVideoFile(file)) {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(localFile.getAbsolutePath());
                    // 2 = OPTION_CLOSEST_SYNC
                    bitmap = mmr.getScaledFrameAtTime(0L, 2, 640, 640);
                } finally {
                    mmr.release();
                }
                holder.element = bitmap;
                return Unit.INSTANCE;
            }
            // A file counts as a PDF if its mime is application/pdf or its path ends with .pdf in
            // any letter case; regionMatches returns false for paths shorter than four characters.
            if (!"application/pdf".equals(file.mimeType)) {
                String str3 = file.path;
                Preconditions2.checkNotNullParameter(str3, 0);
                int suffixLength = ".pdf".length();
                if (!str3.regionMatches(true, str3.length() - suffixLength, ".pdf", 0, suffixLength)) {
                    // Neither a video nor a PDF, so the bitmap stored here is still null.
                    holder.element = bitmap;
                    return Unit.INSTANCE;
                }
            }
            // 268435456 = MODE_READ_ONLY
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(localFile, 268435456);
            PdfRenderer renderer = new PdfRenderer(pfd);
            Bitmap pageBitmap;
            try {
                // A document with no pages yields a null bitmap.
                if (renderer.getPageCount() == 0) {
                    pageBitmap = null;
                } else {
                    PdfRenderer.Page page = renderer.openPage(0);
                    try {
                        // Width is fixed at 640 and height keeps the page's aspect ratio,
                        // truncated and clamped to 1..1280. A 595 by 842 page gives 640 * 842 /
                        // 595 = 905.7, so 905; a page ten times taller than wide would give 6400
                        // and is capped at 1280.
                        int height = (int) (640.0F * page.getHeight() / page.getWidth());
                        if (height < 1) {
                            height = 1;
                        } else if (height > 1280) {
                            height = 1280;
                        }
                        pageBitmap = Bitmap.createBitmap(640, height, Bitmap.Config.ARGB_8888);
                        // Fills the bitmap with opaque white first, so areas the page leaves
                        // unpainted show as white rather than transparent.
                        pageBitmap.eraseColor(-1);
                        // 1 = RENDER_MODE_FOR_DISPLAY
                        page.render(pageBitmap, null, null, 1);
                    } catch (Throwable e) {
                        // On failure the page, and then the renderer at the outer catch, are
                        // closed with the error attached before it is rethrown; on success each is
                        // closed explicitly after use.
                        CloseHelper.closeFinally(page, e);
                        throw e;
                    }
                    page.close();
                }
            } catch (Throwable e) {
                CloseHelper.closeFinally(renderer, e);
                throw e;
            }
            renderer.close();
            bitmap = pageBitmap;
            holder.element = bitmap;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, including checked exceptions from the file and PDF
            // calls, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is; the declared
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
