/*
 * Processes one shared media item during the cold-start pass, as a resumable suspend lambda whose
 * label records where to continue after each suspension. Items that are ephemeral, not photos or
 * sent by an ineligible sender only bump the shared $processed counter and report progress.
 * Otherwise the classification cache is checked first. An uncached photo is loaded, shrunk to
 * 256x256 and run through a pixel heuristic: a screenshot is written straight into the cache,
 * while any other photo, or one whose check failed, goes to the repository classifier under a
 * $semaphore permit. Each handled item then reports progress, and on every twentieth count or the
 * last one the orchestrator's lock is taken to regroup all media into moments, merge new titles
 * into the result cache and notify $onMomentsUpdated.
 */
package com.facebook.messaging.photobucket.presentation.mediagallery;

import kotlinx.coroutines.sync.Mutex;
import X._1B6;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import app.messaging.BitmapLoader;
import app.messaging.BitmapPreconditions;
import app.messaging.ChatHeadUtils;
import app.messaging.ClassificationCache;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorReporter9;
import app.messaging.LinkedMapHolder;
import app.messaging.ListUtils;
import app.messaging.Logger4;
import app.messaging.MapFactory;
import app.messaging.MapFactory2;
import app.messaging.MessageStats;
import app.messaging.MessagingHelpers2;
import app.messaging.MomentItem;
import app.messaging.PixelAnalyzer;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.RectFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.Strings2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.SuspendSemaphore;

import android.graphics.Bitmap;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.photobucket.repository.PhotoBucketClassificationRepositoryImpl;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.gson.Gson;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Runs as a two-argument suspend function. Each call to create makes a new instance, so one
 * instance serves one media item, and its saved-state fields belong to that run only.
 */
public final class PhotoBucketColdStartOrchestrator$classifyAndGenerate$2$1$1 extends SuspendLambda
        implements SuspendFunction2 {
    /**
     * L$0 to L$6 keep object locals alive across a suspension: uri and classificationKey, then the
     * semaphore or mutex, the orchestrator, and the values needed for regrouping. Slots are set to
     * null once they are no longer needed, so the suspended frame does not hold them.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    /**
     * Z$0 keeps alreadyClassified. I$0 keeps the screenshot flag, or the completed count before
     * the lock. I$1 keeps the permit marker.
     */
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public int I$2;
    /**
     * Resume point: 0 is a fresh start, 1 is after the bitmap load, 2 is after acquiring the
     * semaphore, 3 is after classifyPhoto, and 4 is after locking the orchestrator mutex. Any
     * other value is rejected as an illegal state.
     */
    public int label;
    /**
     * These values are captured from the enclosing call and shared by all items of one pass.
     * $processed is the shared counter behind the progress fraction, and $total is its
     * denominator.
     */
    public final PhotoBucketColdStartOrchestrator this$0;
    public final SuspendSemaphore $semaphore;
    public final AtomicInteger $processed;
    public final SharedMedia $media;
    public final List $mediaToClassify;
    public final Set $ineligibleSenders;
    public final Function1 $onProgress;
    public final Function1 $onMomentsUpdated;
    public final int $total;

    public PhotoBucketColdStartOrchestrator$classifyAndGenerate$2$1$1(PhotoBucketColdStartOrchestrator orchestrator,
            SharedMedia media, List mediaToClassify, Set ineligibleSenders,
            AtomicInteger processed, Continuation continuation,
            Function1 onProgress, Function1 onMomentsUpdated, SuspendSemaphore semaphore, int total) {
        super(2, continuation);
        this.this$0 = orchestrator;
        this.$media = media;
        this.$mediaToClassify = mediaToClassify;
        this.$ineligibleSenders = ineligibleSenders;
        this.$processed = processed;
        this.$onProgress = onProgress;
        this.$total = total;
        this.$semaphore = semaphore;
        this.$onMomentsUpdated = onMomentsUpdated;
    }

    /**
     * Builds a fresh copy that carries the same captured values and the given continuation. The
     * latch argument is not stored.
     */
    @Override
    public final Continuation create(Object latch, Continuation continuation) {
        return new PhotoBucketColdStartOrchestrator$classifyAndGenerate$2$1$1(this.this$0,
                this.$media, this.$mediaToClassify, this.$ineligibleSenders,
                this.$processed, continuation, this.$onProgress, this.$onMomentsUpdated,
                this.$semaphore, this.$total);
    }

    /**
     * Wraps obj and latch into a continuation through create, then starts the state machine at
     * label 0 by passing Unit as the previous result.
     */
    @Override
    public Object invoke(Object latch, Object obj) {
        return ((PhotoBucketColdStartOrchestrator$classifyAndGenerate$2$1$1) CoroutineUtils.createContinuation(obj,
                latch, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each return of COROUTINE_SUSPENDED hands control back to the caller. The next call arrives
     * with the awaited value in result, and the labelled blocks below let a resumed run jump
     * straight to the step that follows its suspension point.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object outcome = result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            // Stays 1 when the image was detected as a screenshot, so the full classifier is skipped.
            int screenshotFlag = 1;
            Function1 onMomentsUpdated;
            Set ineligibleSenders;
            List mediaToClassify;
            PhotoBucketColdStartOrchestrator orchestrator;
            Mutex mutex;
            publishMoments: {
                boolean alreadyClassified;
                reportProgress: {
                    SuspendSemaphore semaphore;
                    releasePermit: {
                        int permitMarker;
                        PhotoBucketColdStartOrchestrator permitOrchestrator;
                        String classificationKey;
                        Object uri;
                        Throwable failure;
                        classify: {
                            detectionDone: {
                                Exception detectionError;
                                detectionFailed: {
                                    // The nested label checks route a resumed run. They restore
                                    // the locals saved before that suspension, rethrow a failed
                                    // result, and then break into the matching block.
                                    if (label != 0) {
                                        if (label != 1) {
                                            if (label != 2) {
                                                if (label != 3) {
                                                    if (label != 4) {
                                                        throw CoroutineUtils.illegalState();
                                                    }
                                                    onMomentsUpdated = (Function1) L$6;
                                                    ineligibleSenders = (Set) L$5;
                                                    mediaToClassify = (List) L$4;
                                                    orchestrator = (PhotoBucketColdStartOrchestrator) L$3;
                                                    mutex = (Mutex) L$2;
                                                    // Resuming after the mutex lock: control goes
                                                    // straight to the regrouping step, which unlocks the
                                                    // mutex in its finally block.
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break publishMoments;
                                                }
                                                alreadyClassified = Z$0;
                                                semaphore = (SuspendSemaphore) L$2;
                                                try {
                                                    // Resuming after classifyPhoto. On success the
                                                    // permit is released at releasePermit. On failure it
                                                    // is released here before the error is rethrown, so
                                                    // a failed classification never keeps its permit.
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break releasePermit;
                                                } catch (Throwable resumeError) {
                                                    failure = resumeError;
                                                    semaphore.release();
                                                    throw failure;
                                                }
                                            }
                                            // Resuming after the permit was acquired: the saved
                                            // key and uri feed the classifier call.
                                            permitMarker = I$1;
                                            screenshotFlag = I$0;
                                            alreadyClassified = Z$0;
                                            permitOrchestrator = (PhotoBucketColdStartOrchestrator) L$3;
                                            semaphore = (SuspendSemaphore) L$2;
                                            classificationKey = (String) L$1;
                                            uri = L$0;
                                            ResultUnwrapper2.throwOnFailure(result);
                                            break classify;
                                        }
                                        alreadyClassified = Z$0;
                                        classificationKey = (String) L$1;
                                        uri = L$0;
                                        try {
                                            // A failed bitmap load is routed to detectionFailed,
                                            // so the photo is logged and still sent to the full
                                            // classifier instead of aborting.
                                            ResultUnwrapper2.throwOnFailure(result);
                                        } catch (Exception resumeError) {
                                            detectionError = resumeError;
                                            break detectionFailed;
                                        }
                                    } else {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        SharedMedia media = $media;
                                        Message message = media.message;
                                        // Skipped media only counts toward progress.
                                        if (message != null && message.isEphemeral || !media.isPhoto()
                                                || ListUtils.containsAny($ineligibleSenders, media.participantIds)) {
                                            // The fraction uses the shared counter. For example,
                                            // the 5th completed item of 40 reports 0.125.
                                            int completed = $processed.incrementAndGet();
                                            Function1 onProgress = $onProgress;
                                            float fraction = (float) completed / $total;
                                            onProgress.invoke(new Float(fraction));
                                            Object unit = Unit.INSTANCE;
                                            return unit;
                                        }
                                        SharedMedia sharedMedia = $media;
                                        MediaResource resource = sharedMedia.mediaResource;
                                        // filePath is preferred as the image location, and
                                        // fallbackPath is used when it is null. The cache key
                                        // falls back from getClassificationKey to fallbackKey in
                                        // the same way.
                                        uri = resource.filePath;
                                        if (uri == null) {
                                            uri = resource.fallbackPath;
                                        }
                                        classificationKey = sharedMedia.getClassificationKey();
                                        if (classificationKey == null) {
                                            classificationKey = sharedMedia.fallbackKey;
                                        }
                                        ClassificationCache cache = (ClassificationCache) ServiceLocator7.resolve(
                                                ((PhotoBucketClassificationRepositoryImpl) this$0.firstCounter.getValue()).classificationCache);
                                        // The cache membership test runs under the cache's read
                                        // lock, and the finally block releases the lock even if
                                        // the lookup throws.
                                        ReentrantReadWriteLock.ReadLock lock = cache.rwLock.readLock();
                                        lock.lock();
                                        try {
                                            alreadyClassified = cache.entries.containsKey(classificationKey);
                                        } finally {
                                            lock.unlock();
                                        }
                                        // Cached items skip both detection and classification but
                                        // still count toward progress and may trigger regrouping.
                                        if (alreadyClassified) {
                                            break reportProgress;
                                        }
                                        try {
                                            // loadBitmap may suspend, so uri, the key and the flag
                                            // are saved first, with label 1 as the resume point.
                                            BitmapLoader loader = this$0.sceneXSource;
                                            String keyString = CoroutineUtils.toKeyString(uri);
                                            L$0 = uri;
                                            L$1 = classificationKey;
                                            Z$0 = alreadyClassified;
                                            this.label = 1;
                                            outcome = BitmapLoader.loadBitmap(loader, keyString, this, 256);
                                            if (outcome == suspended) {
                                                return suspended;
                                            }
                                        } catch (Exception loadError) {
                                            detectionError = loadError;
                                            break detectionFailed;
                                        }
                                    }
                                    Bitmap bitmap;
                                    Throwable bitmapError;
                                    recycleOnError: {
                                        int isScreenshot;
                                        Bitmap scaledBitmap;
                                        try {
                                            bitmap = (Bitmap) outcome;
                                            try {
                                                // isScreenshot starts at 1 and is cleared below
                                                // unless the pixel test passes.
                                                Preconditions2.checkValid(bitmap, 0);
                                                isScreenshot = 1;
                                                BitmapPreconditions.prepareBitmap(bitmap);
                                                // The photo is scaled to 256x256 with filtering so
                                                // that the pixel statistics always come from the
                                                // same grid size. Android returns the source bitmap
                                                // itself when it already has that size, which is why
                                                // the recycling below compares the scaled bitmap
                                                // with the original.
                                                scaledBitmap = Bitmap.createScaledBitmap(bitmap, 256, 256, true);
                                                Preconditions2.checkNotRecycled(scaledBitmap);
                                            } catch (Throwable scaleError) {
                                                bitmapError = scaleError;
                                                break recycleOnError;
                                            }
                                        } catch (Exception castError) {
                                            detectionError = castError;
                                            break detectionFailed;
                                        }
                                        float fillRatio;
                                        float edgeRatio;
                                        try {
                                            // A failure while analysing frees the scaled copy, if
                                            // it is a separate bitmap, and then passes the error
                                            // on so that the original is recycled too.
                                            int[][] pixelGrid = PixelAnalyzer.toPixelGrid(scaledBitmap);
                                            fillRatio = PixelAnalyzer.computeFillRatio(pixelGrid);
                                            edgeRatio = PixelAnalyzer.computeEdgeRatio(pixelGrid);
                                        } catch (Throwable analysisError) {
                                            if (scaledBitmap != bitmap) {
                                                try {
                                                    scaledBitmap.recycle();
                                                } catch (Throwable recycleError) {
                                                    bitmapError = recycleError;
                                                    break recycleOnError;
                                                }
                                            }
                                            try {
                                                throw analysisError;
                                            } catch (Throwable rethrown) {
                                                bitmapError = rethrown;
                                                break recycleOnError;
                                            }
                                        }
                                        screenshotStored: {
                                            try {
                                                // A photo counts as a screenshot only when fillRatio
                                                // is at least 0.8 and edgeRatio is at most 0.8. For
                                                // example, fill 0.9 with edge 0.5 qualifies, while
                                                // fill 0.9 with edge 0.85, or fill 0.7 with any
                                                // edge, does not.
                                                if (!(fillRatio >= 0.8F) || !(edgeRatio <= 0.8F)) {
                                                    isScreenshot = 0;
                                                }
                                                if (scaledBitmap != bitmap) {
                                                    scaledBitmap.recycle();
                                                }
                                                // A screenshot gets a synthetic result instead of a
                                                // model run: every score map is empty, both
                                                // confidences are 0, the only label is "screenshot",
                                                // and the entry is stamped with the current time.
                                                // Storing it under classificationKey means a later
                                                // pass finds the item already classified.
                                                if (isScreenshot != 0) {
                                                    PhotoBucketClassificationRepositoryImpl repo = (PhotoBucketClassificationRepositoryImpl) this$0.firstCounter.getValue();
                                                    Gson gson = MessageStats.GSON;
                                                    _1B6 emptyMap = MapFactory2.createEmptyMap();
                                                    Map labelsMap = MapFactory.mapOf("screenshot", ProviderFactory.defaultFloat());
                                                    EmptyList emptyList = EmptyList.INSTANCE;
                                                    long currentTimeMillis = ChatHeadUtils.getCurrentTimeMillis();
                                                    Preconditions2.checkNotNull(labelsMap);
                                                    MessageStats stats = new MessageStats();
                                                    stats.sceneScores = emptyMap;
                                                    stats.qualityScores = emptyMap;
                                                    stats.attributeScores = emptyMap;
                                                    stats.conceptScores = emptyMap;
                                                    stats.objectScores = emptyMap;
                                                    stats.primaryConfidence = 0.0F;
                                                    stats.secondaryConfidence = 0.0F;
                                                    stats.labels = labelsMap;
                                                    stats.detections = emptyList;
                                                    stats.timestampMs = currentTimeMillis;
                                                    stats.sourceType = 9;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    Preconditions2.checkValid(classificationKey, 0);
                                                    ((ClassificationCache) ServiceLocator7.resolve(repo.classificationCache))
                                                            .storeEntry(stats, classificationKey);
                                                    break screenshotStored;
                                                }
                                            } catch (Throwable storeError) {
                                                bitmapError = storeError;
                                                break recycleOnError;
                                            }
                                            try {
                                                // Reached only for non-screenshots. Clearing the
                                                // flag sends the item on to the classifier after the
                                                // original bitmap is recycled.
                                                screenshotFlag = 0;
                                            } catch (Exception flagError) {
                                                detectionError = flagError;
                                                break detectionFailed;
                                            }
                                        }
                                        try {
                                            // The original bitmap is recycled on the success path
                                            // here. On the error path it is recycled just below,
                                            // before bitmapError is rethrown.
                                            bitmap.recycle();
                                            break detectionDone;
                                        } catch (Exception recycleError) {
                                            detectionError = recycleError;
                                            break detectionFailed;
                                        }
                                    }
                                    try {
                                        // The rethrown bitmap error is caught as an Exception and
                                        // reported below like any other detection failure. A
                                        // non-Exception Throwable instead escapes the method.
                                        bitmap.recycle();
                                        throw bitmapError;
                                    } catch (Exception recycleError) {
                                        detectionError = recycleError;
                                    }
                                }
                                // Detection failures are logged and soft-reported with the
                                // classification key. Clearing the flag then makes the item fall
                                // back to full classification.
                                Logger4.logError("PBColdStartOrch", "Pixel screenshot detection failed", detectionError);
                                ((ErrorReporter9) ServiceLocator7.getCrashReporter(this$0.classifierLazy)).softReport(
                                        "PhotoBucketColdStart",
                                        Strings2.concatStrings("Pixel screenshot detection failed: classificationKey=", classificationKey),
                                        detectionError);
                                screenshotFlag = 0;
                            }
                            // A flag still at 1 here means the screenshot result was stored, so
                            // the item skips the classifier and goes straight to progress
                            // reporting.
                            if (screenshotFlag != 0) {
                                break reportProgress;
                            }
                            // The permit limits how many items run classifyPhoto at once. The
                            // state is saved before acquire because acquire may suspend, with
                            // label 2 as the resume point.
                            semaphore = $semaphore;
                            permitOrchestrator = this$0;
                            L$0 = uri;
                            L$1 = classificationKey;
                            L$2 = semaphore;
                            L$3 = permitOrchestrator;
                            Z$0 = alreadyClassified;
                            I$0 = screenshotFlag;
                            I$1 = 0;
                            this.label = 2;
                            if (semaphore.acquire(this) == suspended) {
                                return suspended;
                            }
                            permitMarker = 0;
                        }
                        try {
                            PhotoBucketClassificationRepositoryImpl photoBucketClassificationRepositoryImpl =
                                    (PhotoBucketClassificationRepositoryImpl) permitOrchestrator.firstCounter.getValue();
                            String keyString = CoroutineUtils.toKeyString(uri);
                            // The uri, key and orchestrator slots are cleared because nothing
                            // after classifyPhoto reads them. Only the semaphore is kept, so it
                            // can be released on resume.
                            L$0 = null;
                            L$1 = null;
                            L$2 = semaphore;
                            L$3 = null;
                            Z$0 = alreadyClassified;
                            I$0 = screenshotFlag;
                            I$1 = permitMarker;
                            I$2 = 0;
                            this.label = 3;
                            // classifyPhoto receives the cache key and the image key string. Its
                            // result is not read here; only a failure matters, and a failure
                            // reaches the catch below.
                            if (photoBucketClassificationRepositoryImpl.classifyPhoto(classificationKey, keyString, this) == suspended) {
                                return suspended;
                            }
                            break releasePermit;
                        } catch (Throwable classifyError) {
                            failure = classifyError;
                        }
                        // Releasing before rethrowing keeps the permit count balanced when
                        // classifyPhoto throws without suspending.
                        semaphore.release();
                        throw failure;
                    }
                    semaphore.release();
                }
                // Every item that reached this point, whether cached, a screenshot or classified,
                // advances the shared counter.
                int completed = $processed.incrementAndGet();
                Function1 onProgress = $onProgress;
                float fraction = (float) completed / $total;
                onProgress.invoke(new Float(fraction));
                // Moments are regenerated every 20 processed items and once at the end.
                if (completed % 20 != 0 && completed != $total) {
                    Object unit = Unit.INSTANCE;
                    return unit;
                }
                // Regrouping needs the orchestrator mutex, so passes that finish at the same time
                // merge into the result cache one at a time. The state is saved with label 4 as
                // the resume point.
                orchestrator = this$0;
                mutex = orchestrator.coroutineLock;
                mediaToClassify = $mediaToClassify;
                ineligibleSenders = $ineligibleSenders;
                onMomentsUpdated = $onMomentsUpdated;
                L$0 = null;
                L$1 = null;
                L$2 = mutex;
                L$3 = orchestrator;
                L$4 = mediaToClassify;
                L$5 = ineligibleSenders;
                L$6 = onMomentsUpdated;
                Z$0 = alreadyClassified;
                I$0 = completed;
                I$1 = 0;
                this.label = 4;
                if (mutex.lock(null, this) == suspended) {
                    return suspended;
                }
            }
            try {
                LinkedMapHolder linkedMapHolder = orchestrator.resultCache;
                // All of $mediaToClassify is regrouped each time, not just the new item, so each
                // round sees every classification completed so far.
                List sections = PhotoBucketColdStartOrchestrator.groupMediaIntoSections(orchestrator,
                        mediaToClassify, ineligibleSenders);
                AbstractCollection addedTitles = CoroutineUtils.newMutableCollection();
                // Moments are keyed by title, or by the concept's name when the title is null. A
                // title already in the result cache keeps its first moment, and only unseen titles
                // are inserted and recorded.
                for (MomentItem moment : (List<MomentItem>) sections) {
                    String title = moment.title;
                    if (title == null) {
                        title = moment.concept.name();
                    }
                    AbstractMap momentMap = linkedMapHolder.map;
                    if (!momentMap.containsKey(title)) {
                        momentMap.put(title, moment);
                        addedTitles.add(title);
                    }
                }
                // The callback receives every moment in the result cache, but it fires only when
                // this round added at least one new title.
                List momentList = ListUtils.toList(MessagingHelpers2.valuesOf(linkedMapHolder.map));
                Preconditions2.checkValid(momentList, 0);
                if (RectFactory.isNotEmpty(addedTitles)) {
                    onMomentsUpdated.invoke(momentList);
                }
            } finally {
                // The mutex is unlocked in finally, so a failure while grouping or inside the
                // callback cannot leave later rounds waiting forever.
                mutex.unlock(null);
            }
            suspended = Unit.INSTANCE;
            return suspended;
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged through the generic
            // helper below.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to the type parameter T lets a checked Throwable be thrown without a throws clause.
     * The declared RuntimeException return type only allows callers to write throw in front of the
     * call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
