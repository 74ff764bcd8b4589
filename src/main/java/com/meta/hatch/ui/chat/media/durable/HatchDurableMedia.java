/*
 * Turns an https media URL into a local file Uri by downloading it into the host's cache
 * directory. downloadAgentMedia validates the URL and builds a cache key from its path plus an
 * allowed extension. It then runs HatchDurableMedia$download$2 on the host's dispatcher with a
 * MediaDownloadWriter as the write step. The static mutexes map holds the per-file locks that the
 * download lambda creates and removes. Invalid input returns null without logging; exceptions from
 * the download or the Uri conversion, other than cancellation, are logged and also give null.
 */
package com.meta.hatch.ui.chat.media.durable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AvatarShareHandler;
import app.messaging.ChatDispatcherHolder;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.DownloadFrame;
import app.messaging.DrawableFactory;
import app.messaging.FileNames;
import app.messaging.Logger4;
import app.messaging.MediaDownloadWriter;
import app.messaging.ObjectFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringTable3;
import app.messaging.StringUtils;
import app.messaging.StringUtils2;
import app.messaging.SuspendContinuation;
import app.messaging.UriParser;

import android.net.Uri;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

public final class HatchDurableMedia {
    /**
     * Shared instance; both constructors do nothing.
     */
    public static final HatchDurableMedia INSTANCE = new HatchDurableMedia(0);
    private static final String TAG = "HatchDurableMedia";
    private static final String AGENT_KEY_PREFIX = "agent:";
    /**
     * Maps a cached file path to its LockHandle; the map is accessed only while synchronized on
     * the map itself, as the download lambda does.
     */
    public static final HashMap mutexes = CollectionFactory.newHashMap();

    public HatchDurableMedia() {
    }

    /**
     * Returns a file Uri, null, or COROUTINE_SUSPENDED. The frame's label is 0 on the first call
     * and 1 when resumed after the download.
     */
    public static final Object downloadAgentMedia(AvatarShareHandler avatarShareHandler, HatchDurableMedia media, String str, SuspendContinuation continuation, long timeout) {
        // Resume the caller's frame when it belongs to this method, otherwise start a new one
        DownloadFrame frame;
        if (continuation instanceof DownloadFrame && ((DownloadFrame) continuation).kind == 3) {
            frame = (DownloadFrame) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new DownloadFrame(media, continuation, 3);
            }
        } else {
            frame = new DownloadFrame(media, continuation, 3);
        }
        Object objWithContext = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = frame.label;
        kotlin.jvm.internal.Ref.ObjectRef objectRef;
        if (i == 0) {
            ResultUnwrapper2.throwOnFailure(objWithContext);
            ChatDispatcherHolder holder = (ChatDispatcherHolder) avatarShareHandler;
            File file = (File) holder.cacheDirProvider.invoke();
            // Without a cache directory from the host there is nowhere to store the file.
            if (file == null) {
                return null;
            }
            Uri uriParse = null;
            try {
                uriParse = UriParser.parse(str);
            } catch (SecurityException | UnsupportedOperationException e) {
            }
            if (uriParse == null) {
                return null;
            }
            String encodedPath = uriParse.getEncodedPath();
            if (encodedPath == null || StringUtils.isBlank(encodedPath)) {
                encodedPath = null;
            }
            String scheme = uriParse.getScheme();
            // The scheme is lower-cased before comparing, so HTTPS and https both pass; any other
            // scheme, or none, returns null.
            if (!"https".equals(scheme != null ? StringUtils2.toLowerRoot(scheme) : null)) {
                return null;
            }
            String authority = uriParse.getAuthority();
            if (authority == null || StringUtils.isBlank(authority) || encodedPath == null) {
                return null;
            }
            // The candidate extension is kept only when it matches the pattern; otherwise the file
            // is stored with no suffix.
            String candidateExtension = StringUtils.normalize(StringUtils.extractExtension(encodedPath, encodedPath), "");
            boolean accepted = ObjectFactory.newRegex(StringTable3.lookupString(293)).matches(candidateExtension);
            String extension = null;
            if (accepted) {
                extension = candidateExtension;
            }
            objectRef = DrawableFactory.newRef();
            try {
                String str2 = FileNames.concat(AGENT_KEY_PREFIX, encodedPath);
                // objectRef is shared with the writer, and its element is printed as the status in
                // each failure log.
                MediaDownloadWriter writer = new MediaDownloadWriter(avatarShareHandler, str, null, objectRef, timeout);
                frame.savedFirst = null;
                frame.savedSecond = null;
                frame.savedThird = null;
                frame.savedFourth = null;
                // Only objectRef and timeout are kept in the frame, and label 1 marks the resume
                // point.
                frame.savedFifth = objectRef;
                frame.savedLong = timeout;
                frame.label = 1;
                objWithContext = CoroutineLauncher2.runWithContext(frame, holder.dispatcher, new HatchDurableMedia$download$2(avatarShareHandler, file, str2, extension, null, writer));
                if (objWithContext == suspended) {
                    return suspended;
                }
            } catch (CancellationException e2) {
                throw e2;
            } catch (Exception e3) {
                Logger4.errorFormat(TAG, "Failed to download agent media: %s status=%s", CollectionFactory.throwableMessage(e3), objectRef.element);
                return null;
            }
        } else {
            if (i != 1) {
                throw CoroutineUtils.illegalState();
            }
            // Resumed after the download: restore objectRef for logging, then raise any failure
            // carried in the result.
            objectRef = (kotlin.jvm.internal.Ref.ObjectRef) frame.savedFifth;
            try {
                ResultUnwrapper2.throwOnFailure(objWithContext);
            } catch (CancellationException e4) {
                throw e4;
            } catch (Exception e5) {
                Logger4.errorFormat(TAG, "Failed to download agent media: %s status=%s", CollectionFactory.throwableMessage(e5), objectRef.element);
                return null;
            }
        }
        try {
            return Uri.fromFile((File) objWithContext);
        } catch (CancellationException e6) {
            throw e6;
        } catch (Exception e7) {
            Logger4.errorFormat(TAG, "Failed to download agent media: %s status=%s", CollectionFactory.throwableMessage(e7), objectRef.element);
            return null;
        }
    }

    public HatchDurableMedia(int i) {
    }
}
