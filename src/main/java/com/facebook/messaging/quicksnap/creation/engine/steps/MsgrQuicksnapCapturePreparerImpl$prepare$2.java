/*
 * Builds a preparation step for one captured send file and runs it through the preparer, as a
 * resumable coroutine body. For video it picks a source, either a copy of a raw capture file whose
 * length matches the recipe or a source file resolved under the app cache, then adds a caption
 * overlay and a swipe direction and wraps them in a video preparation. For photos it decodes a
 * square ARGB bitmap from the raw file, checking the header, the size and a CRC32, and pairs it
 * with caption render settings. With no step it returns null; otherwise it suspends in the
 * preparer's prepare and throws if that yields null.
 */
package com.facebook.messaging.quicksnap.creation.engine.steps;

import app.messaging.AppContextProvider;
import app.messaging.CloseableHelper;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.FileCallback;
import app.messaging.FileCopier;
import app.messaging.Functions;
import app.messaging.LambdaFactory;
import app.messaging.MediaProcessor;
import app.messaging.Preconditions2;
import app.messaging.PreparationStep;
import app.messaging.PreparedMedia;
import app.messaging.RenderConfig;
import app.messaging.ResultUtils;
import app.messaging.ServiceLocator7;
import app.messaging.SourceFileResolver;
import app.messaging.SpannedTextFactory;
import app.messaging.StringUtils;
import app.messaging.StringUtils2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.SuspendLambdas;
import app.messaging.SwipeDirection2;
import app.messaging.TextOverlay;
import app.messaging.TextOverlayConfig;
import app.messaging.TextSizeSpec;
import app.messaging.TextStyle2;
import app.messaging.TypefaceFallbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCaptureRecipe;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendFile;
import com.facebook.messaging.quicksnap.usecase.creation.media.MsgrQuicksnapVideoPreparation;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body whose label field records progress: 0 before the step is built, 1 once it has
 * suspended in the preparer's prepare.
 */
public final class MsgrQuicksnapCapturePreparerImpl$prepare$2 extends SuspendLambda implements Function1<Object, Object> {
    public int savedIndex;
    public Object savedValue0;
    public Object savedValue1;
    public int label;
    /**
     * Captured inputs; create passes all four to a fresh instance, so each run starts at label 0
     * with the same send file, preparer, recipe and directory.
     */
    public final MsgrQuicksnapSendFile $send;
    public final MsgrQuicksnapCapturePreparerImpl this$0;
    public final MsgrQuicksnapCaptureRecipe $recipe;
    public final File $directory;

    public MsgrQuicksnapCapturePreparerImpl$prepare$2(MsgrQuicksnapCaptureRecipe msgrQuicksnapCaptureRecipe, MsgrQuicksnapSendFile msgrQuicksnapSendFile, MsgrQuicksnapCapturePreparerImpl msgrQuicksnapCapturePreparerImpl, File file, Continuation continuation) {
        super(1, continuation);
        this.$send = msgrQuicksnapSendFile;
        this.this$0 = msgrQuicksnapCapturePreparerImpl;
        this.$recipe = msgrQuicksnapCaptureRecipe;
        this.$directory = file;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new MsgrQuicksnapCapturePreparerImpl$prepare$2(this.$recipe, this.$send, this.this$0, this.$directory, continuation);
    }

    @Override
    public Object invoke(Object obj) {
        // Binds a fresh copy to the given completion and starts it with Unit, since the body takes
        // no argument of its own.
        return ((MsgrQuicksnapCapturePreparerImpl$prepare$2) SuspendLambdas.create(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2 = obj;
            CoroutineSingletons obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            // Any label other than 0 or 1 is a resume that cannot occur, so it fails; label 1
            // means the preparer finished and obj holds its result, or a failure that
            // throwOnFailure rethrows.
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.illegalStateException();
                }
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                MsgrQuicksnapSendFile sendFile = this.$send;
                boolean isVideo = sendFile.isVideo;
                MsgrQuicksnapCapturePreparerImpl impl = this.this$0;
                MsgrQuicksnapCaptureRecipe recipe = this.$recipe;
                File directory = this.$directory;
                PreparationStep preparationStep;
                // Every path that yields no step leaves preparationStep null, either by breaking
                // out or by falling through, so the check after this block returns null.
                prepared: {
                    if (isVideo) {
                        Context applicationContext = AppContextProvider.get();
                        Preconditions2.checkDirectory(directory);
                        MsgrQuicksnapCaptureRecipe sendRecipe = sendFile.recipe;
                        File rawFile;
                        if (sendRecipe != null) {
                            // A raw file is used only when the recipe records a positive length
                            // and the file under sends, named by the mutation id with .raw, has
                            // exactly that length; any other length falls back to the resolved
                            // source file below.
                            long rawFileLength = sendRecipe.A07;
                            if (rawFileLength > 0L) {
                                File sendsDirectory = CollectionFactory.newFile(directory, "sends");
                                rawFile = StringUtils2.resolveFile(sendFile.mutationId, ".raw", sendsDirectory);
                                if (rawFile.length() != rawFileLength) {
                                    rawFile = null;
                                }
                            } else {
                                rawFile = null;
                            }
                        } else {
                            rawFile = null;
                        }
                        preparationStep = null;
                        Uri uri;
                        Function0 onRelease;
                        if (rawFile != null) {
                            // The copy target comes from the media processor, and the URI handed
                            // on points at this copy rather than at the file under sends.
                            File copy = (File) ((MediaProcessor) ServiceLocator7.get(impl.mediaProcessorLocator)).execute(LambdaFactory.create(impl, 11));
                            try {
                                FileCopier.copy(rawFile, copy, true);
                            } catch (Exception e) {
                                // Only an IOException deletes the partial copy; in every case the
                                // exception propagates and no step is built.
                                if (e instanceof IOException) {
                                    copy.delete();
                                }
                                throw e;
                            }
                            uri = Uri.fromFile(copy);
                            Preconditions2.checkNotNull(uri);
                            onRelease = new FileCallback(copy, 74);
                        } else {
                            File cacheDir = applicationContext.getCacheDir();
                            Preconditions2.checkNotNull(cacheDir);
                            File resolve = SourceFileResolver.resolve(sendFile, cacheDir);
                            // With no resolvable source file there is nothing to prepare, so the
                            // step stays null.
                            if (resolve == null) {
                                break prepared;
                            }
                            uri = Uri.fromFile(resolve);
                            Preconditions2.checkNotNull(uri);
                            onRelease = Functions.createSupplier(109);
                        }
                        PreparedMedia preparedMedia = new PreparedMedia(uri, onRelease);
                        Typeface typeface = TextSizeSpec.forStyle(TextStyle2.BODY_1_EMPHASIZED).getTypeface(AppContextProvider.get());
                        String caption = sendFile.caption.text;
                        TextOverlay textOverlay;
                        // Empty caption text gives no overlay; otherwise the overlay takes the
                        // recipe's scale, text colour and maximum size.
                        if (!StringUtils.isEmpty(caption)) {
                            textOverlay = new TextOverlay(typeface, caption, recipe.A00, recipe.textColor, recipe.maxSize);
                        } else {
                            textOverlay = null;
                        }
                        int orientation = recipe.A04;
                        boolean hasTextBackground = recipe.hasTextBackground;
                        boolean hasTextShadow = recipe.hasTextShadow;
                        // The fallback lookup may return null, in which case the base typeface is
                        // kept.
                        Typeface fallbackTypeface = TypefaceFallbacks.resolve(typeface);
                        if (fallbackTypeface == null) {
                            fallbackTypeface = typeface;
                        }
                        boolean muted = recipe.muted;
                        SwipeDirection2 matchingDirection = null;
                        // Matches the recipe's direction by enum name; a name no entry has, or a
                        // null name, matches nothing and falls back to DEFAULT.
                        Iterator iterator = SwipeDirection2.ALL.iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (((SwipeDirection2) candidate).name().equals(recipe.swipeDirectionName)) {
                                matchingDirection = (SwipeDirection2) candidate;
                                break;
                            }
                        }
                        SwipeDirection2 swipeDirection = matchingDirection == null ? SwipeDirection2.DEFAULT : matchingDirection;
                        TextOverlayConfig textOverlayConfig = new TextOverlayConfig(fallbackTypeface, swipeDirection, textOverlay, orientation, hasTextBackground, hasTextShadow, muted);
                        MediaProcessor mediaProcessor = (MediaProcessor) ServiceLocator7.get(impl.mediaProcessorLocator);
                        ExecutorService executorService = (ExecutorService) ServiceLocator7.get(impl.executorServiceLocator);
                        String id = sendFile.mutationId;
                        preparationStep = new MsgrQuicksnapVideoPreparation(mediaProcessor, textOverlayConfig, preparedMedia, id, executorService);
                    } else {
                        Preconditions2.checkDirectory(directory);
                        MsgrQuicksnapCaptureRecipe sendRecipe = sendFile.recipe;
                        if (sendRecipe != null) {
                            // maxSize bounds the side length of the decoded square below.
                            int maxSize = sendRecipe.maxSize;
                            File sendsDirectory = CollectionFactory.newFile(directory, "sends");
                            String id = sendFile.mutationId;
                            File rawFile = StringUtils2.resolveFile(id, ".raw", sendsDirectory);
                            long timestamp = sendFile.timestamp;
                            // The id must be non-empty before it is compared with the id stored in
                            // the file.
                            Preconditions2.checkNotEmpty(id);
                            Bitmap bitmap = null;
                            try {
                                CRC32 crc32 = new CRC32();
                                // Bytes pass through the CRC32 as the DataInputStream reads them,
                                // so the checksum grows with every field consumed.
                                DataInputStream dataInputStream = new DataInputStream(new CheckedInputStream(new BufferedInputStream(new FileInputStream(rawFile)), crc32));
                                try {
                                    long length = rawFile.length();
                                    // The header must hold the expected first int, a second int
                                    // equal to 1, this send's timestamp and the same mutation id,
                                    // checked in that order; any mismatch leaves bitmap null
                                    // without an exception.
                                    if (dataInputStream.readInt() == 1364415063 && dataInputStream.readInt() == 1
                                            && dataInputStream.readLong() == timestamp && id.equals(dataInputStream.readUTF())) {
                                        int size = dataInputStream.readInt();
                                        // The fixed 22 bytes are the two ints, the long, the
                                        // two-byte length prefix of the UTF string and the size
                                        // int; the id adds its own bytes.
                                        int headerLength = id.length() + 22;
                                        long sizeLong = size;
                                        // The size is widened to long so that size*size*4 cannot
                                        // overflow; for example a 10-character id and size 100
                                        // need 32 + 40000 + 4 = 40036 bytes, the last 4 being the
                                        // checksum.
                                        if (1 <= size && size <= maxSize && length == headerLength + sizeLong * sizeLong * 4L + 4L) {
                                            Bitmap decoded = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                                            Preconditions2.checkNotNull(decoded);
                                            int[] iArr = new int[size];
                                            byte[] bArr = new byte[size * 4];
                                            // Each row is size big-endian ARGB ints read as one
                                            // block and written as one bitmap row.
                                            for (int row = 0; row < size; row++) {
                                                dataInputStream.readFully(bArr);
                                                ByteBuffer.wrap(bArr).asIntBuffer().get(iArr);
                                                decoded.setPixels(iArr, 0, size, 0, row, size, 1);
                                            }
                                            // The checksum covers everything read before the trailing value.
                                            int checksum = (int) crc32.getValue();
                                            // On a checksum mismatch the bitmap is recycled and
                                            // never used, so bitmap stays null.
                                            if (dataInputStream.readInt() == checksum) {
                                                bitmap = decoded;
                                            } else {
                                                decoded.recycle();
                                            }
                                        }
                                    }
                                } catch (Throwable th) {
                                    // The stream is closed before th is rethrown.
                                    CloseableHelper.closeAndSuppress(dataInputStream, th);
                                    throw th;
                                }
                                dataInputStream.close();
                            } catch (IOException e2) {
                                // An unreadable raw file leaves nothing to prepare.
                            }
                            if (bitmap != null) {
                                Typeface typeface = TextSizeSpec.forStyle(TextStyle2.BODY_1_EMPHASIZED).getTypeface(AppContextProvider.get());
                                int textMaxSize = recipe.maxSize;
                                String caption = sendFile.caption.text;
                                Typeface fallbackTypeface = TypefaceFallbacks.resolve(typeface);
                                Typeface overlayTypeface = fallbackTypeface == null ? typeface : fallbackTypeface;
                                float textScale = recipe.A00;
                                int textColor = recipe.textColor;
                                int backgroundColor = recipe.A01;
                                int textAlignment = recipe.textAlignment;
                                boolean hasTextBackground = recipe.hasTextBackground;
                                boolean hasTextShadow = recipe.hasTextShadow;
                                int textGravity = recipe.textGravity;
                                // Both the base typeface and its fallback are passed; the third
                                // slot stays null.
                                RenderConfig renderConfig = new RenderConfig(typeface, overlayTypeface, null, caption, textScale, textMaxSize, textColor, backgroundColor, textAlignment, textGravity, hasTextBackground, hasTextShadow);
                                preparationStep = SpannedTextFactory.create(bitmap, (MediaProcessor) ServiceLocator7.get(impl.mediaProcessorLocator), renderConfig, false);
                                break prepared;
                            }
                        }
                        preparationStep = null;
                    }
                }
                // No step means no media: the body returns null rather than throwing.
                if (preparationStep == null) {
                    return null;
                }
                MsgrQuicksnapCapturePreparerImpl preparer = this.this$0;
                // label is set to 1 before the call, so a suspended prepare resumes into the
                // label-1 branch with its result.
                this.savedValue0 = null;
                this.savedValue1 = null;
                this.savedIndex = 0;
                this.label = 1;
                obj2 = preparer.prepare(preparationStep, this);
                if (obj2 == obj3) {
                    return obj3;
                }
            }
            // A step that ran but produced no file is an error, unlike the missing step above,
            // which returns null.
            if (obj2 == null) {
                throw CollectionFactory.newException("The preparation made no media");
            }
            return obj2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any throwable, checked or not, unchanged; the generic cast is erased, so no throws
     * clause is needed and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
