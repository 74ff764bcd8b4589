/*
 * Classifies a photo by media id, serving a cached classification when one exists and otherwise
 * running the scene classifier and caching its result. classifyPhoto is a suspending state machine
 * whose only suspension point is the classify call; on resumption it restores the repository and
 * media id from the continuation, because locals do not survive a suspension. Failures after the
 * cache lookup are returned as a wrapped error value rather than thrown, while a cache hit is
 * returned directly.
 */
package com.facebook.messaging.photobucket.repository;

import app.messaging.Preconditions2;
import app.messaging.ClassificationCacheStore;
import app.messaging.ClassifierHolder;
import app.messaging.ClassifyContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.MessageStats;
import app.messaging.ProviderFactory;
import app.messaging.ResultHelpers;
import app.messaging.ResultUnwrapper;
import app.messaging.ServiceLocator;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.photobucket.scenex.PhotoBucketSceneXClassifier;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PhotoBucketClassificationRepositoryImpl {
    public ServiceLocator classificationCache;
    public ServiceLocator classifierProvider;
    public FbUserSession userSession;

    public Object classifyPhoto(String mediaId, String photoUri, Continuation vr) {
        ClassifyContinuation repositoryContinuation;
        // Reuses a ClassifyContinuation for method 2 only when the sign bit of its label marks a
        // re-entry; otherwise the caller's continuation is wrapped in a new one.
        if (vr instanceof ClassifyContinuation && ((ClassifyContinuation) vr).methodId == 2) {
            repositoryContinuation = (ClassifyContinuation) vr;
            int i = repositoryContinuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                repositoryContinuation.label = i - Integer.MIN_VALUE;
            } else {
                repositoryContinuation = new ClassifyContinuation(this, vr, 2);
            }
        } else {
            repositoryContinuation = new ClassifyContinuation(this, vr, 2);
        }
        Object obj = repositoryContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = repositoryContinuation.label;
        PhotoBucketClassificationRepositoryImpl repositoryImpl;
        if (i2 != 0) {
            if (i2 != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            repositoryImpl = (PhotoBucketClassificationRepositoryImpl) repositoryContinuation.owner;
            mediaId = (String) repositoryContinuation.bucketKey;
            try {
                ResultUnwrapper.throwOnFailure(obj);
            } catch (Throwable th) {
                // A failed classification resumes here and is returned wrapped, not thrown.
                return ResultHelpers.wrapError(th);
            }
        } else {
            ResultUnwrapper.throwOnFailure(obj);
            ClassificationCacheStore classificationCacheStore = (ClassificationCacheStore) ServiceLocator.resolveProvider(classificationCache);
            Preconditions2.checkValue(mediaId, 0);
            // Serve a cached classification before running the classifier.
            ReentrantReadWriteLock.ReadLock readLock = classificationCacheStore.lock.readLock();
            // Only the lookup runs under the read lock, and the lock is released before
            // classifying, so two misses for the same media id can both run the classifier.
            readLock.lock();
            MessageStats messageStats;
            try {
                messageStats = (MessageStats) classificationCacheStore.entries.get(mediaId);
            } finally {
                readLock.unlock();
            }
            if (messageStats != null) {
                return messageStats;
            }
            try {
                ClassifierHolder classifierHolder = (ClassifierHolder) ServiceLocator.resolveProvider(classifierProvider);
                // mediaId and this are saved so that the caching step after resumption writes
                // under the right key.
                repositoryContinuation.bucketKey = mediaId;
                repositoryContinuation.scratch = null;
                repositoryContinuation.owner = this;
                repositoryContinuation.label = 1;
                FbUserSession fbUserSession = classifierHolder.userSession;
                // The classifier's integer argument comes from a session-scoped flag lookup on the
                // classifier holder's session.
                int i3 = CoroutineUtils.getLongFlag(ProviderFactory.getSessionValue(fbUserSession, 0), 72624267730290662L);
                Object classify = ((PhotoBucketSceneXClassifier) ServiceLocator.resolveProvider(classifierHolder.classifierProvider)).classify(fbUserSession, ResultHelpers.boxInt(i3), photoUri, repositoryContinuation);
                if (classify == coroutineSingletons) {
                    return coroutineSingletons;
                }
                obj = classify;
                repositoryImpl = this;
            } catch (Throwable th2) {
                return ResultHelpers.wrapError(th2);
            }
        }
        try {
            MessageStats messageStats2 = (MessageStats) obj;
            ((ClassificationCacheStore) ServiceLocator.resolveProvider(repositoryImpl.classificationCache)).putEntry(messageStats2, mediaId);
            return messageStats2;
        } catch (Throwable th3) {
            return ResultHelpers.wrapError(th3);
        }
    }
}
