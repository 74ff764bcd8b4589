/*
 * Turns an AvatarPowerUpEntry into a copy whose two URIs point at local files, caching downloads
 * in a directory supplied by cacheDirHolder. downloadAvatars builds a primary and a secondary
 * AvatarPowerUpRequest from the same entry and passes each to resolveUri in turn. Across
 * suspensions it keeps the entry, the pending second request and the first result in its
 * continuation. resolveUri answers from the cache or starts a download on a background dispatcher.
 * If either resolved URI is null, the result is null.
 */
package com.facebook.xapp.messaging.powerups.avatars.repository.datasource;

import app.messaging.DispatcherProvider;
import shared.AvatarPowerUpEntry;
import shared.AvatarPowerUpRequest;
import app.messaging.CacheDirProvider;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import shared.DownloadAvatarsContinuation;
import shared.DownloadTask;
import app.messaging.FileNameFilter;
import shared.ImageFormat2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MediaUrlResolver2;
import app.messaging.PowerupType;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

import java.io.File;

public final class AvatarPowerUpDownloader {
    public LazyValue4 cacheDirHolder;
    public ServiceLocator7 ioDispatcher;
    public ServiceLocator7 mainDispatcher;
    public FbUserSession userSession;

    // Returns the cached file when present; otherwise removes stale files with the same prefix and downloads.
    private final Object resolveUri(AvatarPowerUpRequest avatarPowerUpRequest, Continuation continuation) {
        CacheDirProvider cacheDirProvider = (CacheDirProvider) this.cacheDirHolder.getValue();
        String str = avatarPowerUpRequest.fileName;
        Preconditions2.checkNotNull(str);
        File cachedFile = CollectionFactory.childFile((File) cacheDirProvider.cacheDir.getValue(), str);
        if (!cachedFile.exists()) {
            cachedFile = null;
        }
        // A cached file counts as a hit only if it exists and is longer than one byte. A file of 0
        // or 1 bytes is treated as missing and leads to a fresh download.
        if (cachedFile != null && cachedFile.length() > 1L) {
            return Uri.fromFile(cachedFile);
        }
        CacheDirProvider cacheDirProvider2 = (CacheDirProvider) this.cacheDirHolder.getValue();
        String str2 = avatarPowerUpRequest.fileNamePrefix;
        Preconditions2.checkNotNullParameter(str2, 0);
        File[] listFiles = ((File) cacheDirProvider2.cacheDir.getValue()).listFiles(new FileNameFilter(str2, 3));
        // File.listFiles returns null when the directory is missing or cannot be read, so an empty
        // array makes the loop run zero times.
        if (listFiles == null) {
            listFiles = new File[0];
        }
        for (File file : listFiles) {
            // Failed deletions are ignored. Both a false return from delete and a
            // SecurityException leave the file in place, and the download still goes ahead.
            try {
                file.delete();
            } catch (SecurityException unused) {
            }
        }
        FbUserSession fbUserSession = this.userSession;
        // The stale-file cleanup above runs on the caller's thread, and only the download task
        // moves to the background dispatcher. The task's result, or COROUTINE_SUSPENDED, is
        // returned as is.
        return CoroutineLauncher2.withContext(continuation, DispatcherProvider.background(), new DownloadTask(avatarPowerUpRequest, this, fbUserSession, null, 14));
    }

    // Suspending state machine: resolves both variants of the entry, one after the other.
    public final Object downloadAvatars(AvatarPowerUpEntry avatarPowerUpEntry, Continuation continuation) {
        DownloadAvatarsContinuation downloadAvatarsContinuation;
        int i;
        // typeTag 3 with the sign bit of label set marks a resumption of this call, so the bit is
        // cleared and the saved label picks the step. Otherwise a new state object wraps the
        // caller's continuation.
        if (continuation instanceof DownloadAvatarsContinuation && (downloadAvatarsContinuation = (DownloadAvatarsContinuation) continuation).typeTag == 3 && ((i = downloadAvatarsContinuation.label) & Integer.MIN_VALUE) != 0) {
            downloadAvatarsContinuation.label = i - Integer.MIN_VALUE;
        } else {
            downloadAvatarsContinuation = new DownloadAvatarsContinuation(this, continuation, 3);
        }
        Object obj = downloadAvatarsContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = downloadAvatarsContinuation.label;
        Uri uri;
        resumed:
        {
            AvatarPowerUpRequest secondRequest;
            if (i2 != 0) {
                if (i2 != 1) {
                    if (i2 != 2) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    // Label 2 means both requests are resolved. The first URI and the entry come
                    // back from the continuation, and obj holds the second URI.
                    uri = (Uri) downloadAvatarsContinuation.firstUri;
                    avatarPowerUpEntry = (AvatarPowerUpEntry) downloadAvatarsContinuation.spare;
                    ResultUnwrapper2.throwOnFailure(obj);
                    break resumed;
                }
                // Label 1 means the first request is resolved and obj holds its URI. The second
                // request and the entry are restored so the second step can run.
                secondRequest = (AvatarPowerUpRequest) downloadAvatarsContinuation.request;
                avatarPowerUpEntry = (AvatarPowerUpEntry) downloadAvatarsContinuation.spare;
                ResultUnwrapper2.throwOnFailure(obj);
            } else {
                ResultUnwrapper2.throwOnFailure(obj);
                Integer primary = LazyMode.PRIMARY;
                // Both resolvers come from the field named ioDispatcher, which acts here as the
                // locator for MediaUrlResolver2.
                MediaUrlResolver2 resolver = (MediaUrlResolver2) ServiceLocator7.getInstance(this.ioDispatcher);
                AvatarPowerUpRequest firstRequest = new AvatarPowerUpRequest(resolver, avatarPowerUpEntry, primary);
                Integer secondary = LazyMode.SECONDARY;
                MediaUrlResolver2 resolver2 = (MediaUrlResolver2) ServiceLocator7.getInstance(this.ioDispatcher);
                secondRequest = new AvatarPowerUpRequest(resolver2, avatarPowerUpEntry, secondary);
                // The entry and the second request are saved before the first resolve, because a
                // suspension ends this frame and only the continuation survives into the resumed
                // call.
                downloadAvatarsContinuation.spare = avatarPowerUpEntry;
                downloadAvatarsContinuation.L$1 = null;
                downloadAvatarsContinuation.request = secondRequest;
                downloadAvatarsContinuation.label = 1;
                obj = resolveUri(firstRequest, downloadAvatarsContinuation);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            uri = (Uri) obj;
            downloadAvatarsContinuation.spare = avatarPowerUpEntry;
            downloadAvatarsContinuation.L$1 = null;
            // The second request's slot is cleared because the request is held in a local for the
            // call below. The first URI is saved for the final step.
            downloadAvatarsContinuation.request = null;
            downloadAvatarsContinuation.firstUri = uri;
            downloadAvatarsContinuation.label = 2;
            obj = resolveUri(secondRequest, downloadAvatarsContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Uri secondUri = (Uri) obj;
        // Both variants must resolve, and if either URI is null the method returns null rather
        // than a partial entry.
        if (uri != null && secondUri != null) {
            int index = avatarPowerUpEntry.index;
            PowerupType type = avatarPowerUpEntry.type;
            Uri thumbnailUri = avatarPowerUpEntry.thumbnailUri;
            ImageFormat2 format = avatarPowerUpEntry.format;
            Long sizeBytes = avatarPowerUpEntry.sizeBytes;
            Uri fullUri = avatarPowerUpEntry.fullUri;
            ImageFormat2 thumbFormat = avatarPowerUpEntry.thumbFormat;
            Long thumbSizeBytes = avatarPowerUpEntry.thumbSizeBytes;
            String label = avatarPowerUpEntry.label;
            String altText = avatarPowerUpEntry.altText;
            int version = avatarPowerUpEntry.version;
            Preconditions2.checkNotNullParameter(type, 1);
            Preconditions2.checkFormat(format);
            Preconditions2.checkThumbFormat(thumbFormat);
            Preconditions2.checkLabel(label);
            Preconditions2.checkAltText(altText);
            // The first and second resolved URIs take the first and third constructor slots, and
            // every other value is copied unchanged from the input entry.
            return new AvatarPowerUpEntry(uri, thumbnailUri, secondUri, fullUri, format, thumbFormat, type, sizeBytes, thumbSizeBytes, label, altText, index, version);
        }
        return null;
    }
}
