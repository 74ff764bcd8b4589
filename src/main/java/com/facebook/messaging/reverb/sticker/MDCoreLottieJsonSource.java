/*
 * Resolves a sticker URI string to Lottie JSON bytes as a suspending call driven by a
 * FetchBytesContinuation state machine. On first entry it parses the URI and takes the sticker id
 * from the second path segment. It then looks the id up in the sticker registry under the
 * session's user key to find a download URL. When no URL is found, it resolves one from the URI
 * with a 15-second limit (state 1). It then fetches the bytes on a background dispatcher through
 * FetchFromUrlBlock (state 2). It returns null when the URI does not parse, the id is missing or
 * the URL comes out empty.
 */
package com.facebook.messaging.reverb.sticker;

import app.messaging.DelayHelper2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CommonHelpers;
import X.ContextSwitcher;
import kotlin.coroutines.Continuation;
import app.messaging.DispatcherKind;
import app.messaging.DispatcherProvider;
import X.FetchBytesContinuation;
import X.FetchFromUrlBlock;
import X.FetchUriSuspend;
import X.LottieJsonSource;
import app.messaging.ResultUtils;
import app.messaging.ServiceLocator;
import X.StickerEntry;
import X.StickerMetadata;
import X.StickerRegistry;
import app.messaging.TaskDispatcher;
import app.messaging.UriParser;
import app.messaging.UserSessionHolder;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

import java.util.List;

public final class MDCoreLottieJsonSource implements LottieJsonSource {
    /**
     * Used on each first entry to reach the session's user key for the registry lookup.
     */
    public final FbUserSession fbUserSession;

    public MDCoreLottieJsonSource(FbUserSession fbUserSession) {
        this.fbUserSession = fbUserSession;
    }

    @Override
    public Object fetchBytes(String str, Continuation continuation) {
        boolean reusable;
        if (continuation instanceof FetchBytesContinuation) {
            // Only a FetchBytesContinuation whose variant is 3 can be reused, and any other
            // continuation is the caller's and gets wrapped.
            reusable = ((FetchBytesContinuation) continuation).variant == 3;
        } else {
            reusable = false;
        }
        FetchBytesContinuation fetchBytesContinuation;
        reuse: {
            // A continuation with the resume bit set is being resumed and is reused.
            if (reusable) {
                fetchBytesContinuation = (FetchBytesContinuation) continuation;
                int tag = fetchBytesContinuation.tag;
                if ((tag & Integer.MIN_VALUE) != 0) {
                    // Clearing the high bit restores the plain state label, so a tag of
                    // Integer.MIN_VALUE plus 1 resumes as state 1.
                    fetchBytesContinuation.tag = tag - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // A fresh continuation starts in state 0 and wraps the caller's continuation so that
            // the final value can be delivered to it.
            fetchBytesContinuation = new FetchBytesContinuation(this, continuation, 3);
        }
        Object obj = fetchBytesContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = fetchBytesContinuation.tag;
        String url;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    // Only states 0, 1 and 2 exist, so any other tag means the continuation was
                    // resumed wrongly.
                    throw CommonHelpers.illegalResumeState();
                }
                ResultUtils.throwOnFailure(obj);
                // In state 2 the resumed value is the fetched byte result and is passed straight
                // back.
                return obj;
            }
            ResultUtils.throwOnFailure(obj);
            // In state 1 the resumed value is the resolved URL, and it may be null, which the
            // emptiness check below turns into a null return.
            url = (String) obj;
        } else {
            ResultUtils.throwOnFailure(obj);
            Uri uri = null;
            try {
                // Parse failures that throw SecurityException or UnsupportedOperationException are
                // swallowed and leave uri null, so the method returns null instead of throwing.
                uri = UriParser.parse(str);
            } catch (SecurityException | UnsupportedOperationException unused) {
            }
            if (uri == null) {
                return null;
            }
            List<String> pathSegments = uri.getPathSegments();
            String stickerId = null;
            // The id is the second path segment, so a path of /stickers/123 gives "123", and a
            // path with fewer than two segments leaves the id null.
            if (pathSegments.size() >= 2) {
                stickerId = CommonHelpers.getAsString(pathSegments, 1);
            }
            if (stickerId == null || stickerId.length() == 0) {
                return null;
            }
            StickerEntry stickerEntry = StickerRegistry.find(
                    ((FbUserSessionImpl) ((UserSessionHolder) ServiceLocator.getForSession(this.fbUserSession, 196742)).userSession).userKey,
                    stickerId);
            StickerMetadata stickerMetadata;
            // A URL exists only when both the registry entry and its metadata are present.
            if (stickerEntry != null && (stickerMetadata = stickerEntry.metadata) != null) {
                url = stickerMetadata.url;
            } else {
                url = null;
            }
            if (url == null) {
                // The spill slots are cleared so the suspended continuation keeps no stale
                // references.
                fetchBytesContinuation.L$0 = null;
                fetchBytesContinuation.L$1 = null;
                fetchBytesContinuation.L$2 = null;
                fetchBytesContinuation.L$3 = null;
                // The state is set before the call so a resume enters the state-1 branch with the
                // resolved URL.
                fetchBytesContinuation.tag = 1;
                obj = DelayHelper2.withTimeoutOrNull(fetchBytesContinuation, new FetchUriSuspend(uri, null, 1), 15000L);
                // On suspension the marker goes up to the caller, and the URL arrives later
                // through a resume.
                if (obj == suspended) {
                    return suspended;
                }
                url = (String) obj;
            }
        }
        if (url == null || url.length() == 0) {
            return null;
        }
        // The download runs on the background dispatcher, and state 2 is recorded first so a
        // suspended fetch resumes into the branch that returns its bytes.
        TaskDispatcher dispatcher = DispatcherProvider.forKind(DispatcherKind.BACKGROUND);
        FetchFromUrlBlock fetchFromUrlBlock = new FetchFromUrlBlock(this, url, null, 8);
        fetchBytesContinuation.L$0 = null;
        fetchBytesContinuation.L$1 = null;
        fetchBytesContinuation.L$2 = null;
        fetchBytesContinuation.L$3 = null;
        fetchBytesContinuation.L$4 = null;
        fetchBytesContinuation.tag = 2;
        Object value = ContextSwitcher.withContext(fetchBytesContinuation, dispatcher, fetchFromUrlBlock);
        if (value != suspended) {
            return value;
        }
        return suspended;
    }
}
