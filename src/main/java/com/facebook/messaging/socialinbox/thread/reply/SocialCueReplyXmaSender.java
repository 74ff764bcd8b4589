/*
 * Builds the card for a reply to a social cue in a thread. buildSocialCueReply returns a plain
 * fallback for threads that are not encrypted one-to-one or not eligible. Otherwise, when the
 * input has an image URL, it suspends in fetchReplyImage, which runs the fetch under a timeout and
 * turns a timeout or other failure into a null result. The image URL, id and bitmap size are then
 * copied with the input's text fields into a SocialCueReplyXma. buildXma separately assembles a
 * nested JSON attachment whose config holds an enabled flag. Both suspending methods are resumable
 * state machines driven by their continuations.
 */
package com.facebook.messaging.socialinbox.thread.reply;

import app.messaging.AttachmentHandle;
import app.messaging.CardBuilder;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.ContentTemplate;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper2;
import app.messaging.EventLogger12;
import app.messaging.FetchReplyImageContinuation;
import app.messaging.IconType;
import app.messaging.Logger4;
import app.messaging.MessagingHelpers2;
import app.messaging.MultiFeatureSuspendTask;
import app.messaging.NoteBuilder;
import app.messaging.Preconditions2;
import app.messaging.ReplyEligibility;
import app.messaging.ReplyImageResult;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResumableContinuation;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.SingleContentTemplate;
import app.messaging.SocialCueReplyInput;
import app.messaging.SocialCueReplyXma;
import app.messaging.StringTable;
import app.messaging.StringTable12;
import app.messaging.StringTable4;
import app.messaging.StringTable5;
import app.messaging.SyncCancellationException;

import android.graphics.Bitmap;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class SocialCueReplyXmaSender {
    /**
     * The image service is looked up through this session, so it must be set before
     * buildSocialCueReply reaches an eligible thread with an image URL.
     */
    public FbUserSession userSession;

    /**
     * Returns COROUTINE_SUSPENDED while the timed fetch is pending, otherwise the
     * ReplyImageResult, or null when the fetch timed out or failed. SyncCancellationException is
     * caught before CancellationException, so the timeout case is logged and swallowed while other
     * cancellations propagate to the caller.
     */
    public static final Object fetchReplyImage(SocialCueReplyXmaSender sender, EventLogger12 logger, String imageUrl, Continuation continuation) {
        FetchReplyImageContinuation cont;
        int label;
        // The continuation is reused only when it belongs to this method (caseId 11) and its label
        // carries the sign bit that marks a resume; clearing the bit restores the real state, and
        // any other continuation is wrapped in a new one.
        if (continuation instanceof FetchReplyImageContinuation && (cont = (FetchReplyImageContinuation) continuation).caseId == 11 && ((label = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new FetchReplyImageContinuation(sender, continuation, 11);
        }
        Object savedResult = cont.resultValue;
        Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        // One tag is passed to every warning logged below.
        String tag = StringTable4.getString(329);
        // State 1 means the timed fetch suspended and has now resumed with its outcome in
        // savedResult; any other nonzero state cannot occur.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unreachable();
            }
            try {
                // Rethrows a failure delivered on resume, so a timeout or fetch error from the
                // suspended call lands in the catches below and becomes null.
                ResultUnwrapper2.throwOnFailure(savedResult);
            } catch (SyncCancellationException e) {
                Logger4.logWarning(tag, e,
                    "Social cue reply image fetch timed out; sending the text-only card");
                return null;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                Logger4.logWarning(tag, e,
                    "Social cue reply image fetch failed; sending the text-only card");
                return null;
            }
        } else {
            // This check sits outside the try, so a failure already present on first entry
            // propagates instead of becoming a null result.
            ResultUnwrapper2.throwOnFailure(savedResult);
            try {
                // The image fetch is given at most 30 seconds before the text-only card is sent
                MultiFeatureSuspendTask suspendTimeout = new MultiFeatureSuspendTask(
                    logger, sender, imageUrl, null, 4);
                // State 1 is recorded before the call, so a suspension resumes in the branch
                // above.
                FetchReplyImageContinuation.setLabel(cont, 1);
                savedResult = DelayHelper2.withTimeout(cont, suspendTimeout, 30000L);
                // A suspension is passed straight up; the outcome arrives later through the
                // continuation.
                if (savedResult == suspendMarker) {
                    return suspendMarker;
                }
            } catch (SyncCancellationException e) {
                Logger4.logWarning(tag, e,
                    "Social cue reply image fetch timed out; sending the text-only card");
                return null;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                Logger4.logWarning(tag, e,
                    "Social cue reply image fetch failed; sending the text-only card");
                return null;
            }
        }
        // Both paths reach here with the fetch outcome in savedResult; a null outcome casts to
        // null and means the card gets no image.
        try {
            return (ReplyImageResult) savedResult;
        } catch (SyncCancellationException e) {
            Logger4.logWarning(tag, e,
                "Social cue reply image fetch timed out; sending the text-only card");
            return null;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Logger4.logWarning(tag, e,
                "Social cue reply image fetch failed; sending the text-only card");
            return null;
        }
    }

    /**
     * Builds the JSON from the inside out: a config object holding the enabled flag, a card body
     * with an icon and a "Facebook" label, and a type name go into the single-content object,
     * which becomes "content" of the root template.
     */
    public static final AttachmentHandle buildXma(boolean enabled) {
        NoteBuilder contentTemplate = new ContentTemplate();
        NoteBuilder singleContentTemplate = new SingleContentTemplate();
        JSONObject json = CollectionFactory.newJsonObject();
        String enabledStr = StringTable.lookupString(47);
        try {
            // Each put has its own try with an empty catch, so a failed put leaves only that key
            // out and the rest of the structure is still built.
            json.put(enabledStr, enabled);
        } catch (JSONException e) {
        }

        try {
            singleContentTemplate.json.put("config", json);
        } catch (JSONException e) {
        }

        NoteBuilder cardBuilder = new CardBuilder();
        cardBuilder.setIcon(
            IconType.FACEBOOK_ICON,
            StringTable12.lookupString(312)
        );

        String fbLabel = StringTable12.lookupString(76);
        cardBuilder.put(fbLabel, "Facebook");

        JSONObject cardJson = cardBuilder.json;
        try {
            singleContentTemplate.json.put("body", cardJson);
        } catch (JSONException e) {
        }

        String typename = StringTable5.lookupString(3);
        try {
            singleContentTemplate.json.put("__typename", typename);
        } catch (JSONException e) {
        }

        JSONObject singleJson = singleContentTemplate.json;
        try {
            contentTemplate.json.put("content", singleJson);
        } catch (JSONException e) {
        }

        JSONObject rootJson = contentTemplate.json;
        // The handle wraps the root JSON object, which holds the inner objects put above.
        return new AttachmentHandle(rootJson);
    }

    /**
     * Returns COROUTINE_SUSPENDED while the image fetch is pending; otherwise a SocialCueReplyXma,
     * either the fallback built from the input or one filled from the input and any fetched image.
     */
    public final Object buildSocialCueReply(ThreadKey threadKey, SocialCueReplyInput replyInput, Continuation callback) {
        SocialCueReplyXma result;
        Object temp;
        ResumableContinuation outerCont;
        int index;

        // Same resume check as fetchReplyImage, keyed on caseId 36 and the sign bit of
        // resumeState.
        if (callback instanceof ResumableContinuation && (outerCont = (ResumableContinuation) callback).caseId == 36 && ((index = outerCont.resumeState) & Integer.MIN_VALUE) != 0) {
            outerCont.resumeState = index - Integer.MIN_VALUE;
        } else {
            outerCont = ResumableContinuation.create(this, callback, 36);
        }
        // savedArg4 holds the value delivered on resume, here the image fetch result.
        temp = outerCont.savedArg4;
        Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = outerCont.resumeState;

        ReplyImageResult imageResult;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unreachable();
            }
            // Locals do not survive suspension, so replyInput is restored from the slot it was
            // saved to before the fetch; threadKey is not needed after the eligibility check and
            // is not saved.
            replyInput = (SocialCueReplyInput) outerCont.savedArg1;
            ResultUnwrapper2.throwOnFailure(temp);
            imageResult = (ReplyImageResult) temp;
        } else {
            ResultUnwrapper2.throwOnFailure(temp);

            // Threads that don't qualify get the plain reply without an image card
            if (!ThreadKey.isEncryptedOneToOneKey(threadKey) || !ReplyEligibility.INSTANCE.isEligible(threadKey)) {
                // The fallback is built from the input alone, with no image lookup or fetch.
                return SocialCueReplyXma.fallback(replyInput);
            }

            ServiceLocator7 imageLoader = ServiceLocator4.get(userSession, 65573);
            String imageUrl = replyInput.imageUrl;
            // Without an image URL nothing is fetched and every image field of the card stays
            // null.
            if (imageUrl == null) {
                imageResult = null;
            } else {
                EventLogger12 serviceLocator = (EventLogger12) ServiceLocator7.getValue(imageLoader);
                // Before the call that may suspend, the other slots are cleared, replyInput is
                // saved for the resume and the state is set to 1.
                outerCont.savedArg0 = null;
                outerCont.savedArg1 = replyInput;
                outerCont.savedArg2 = null;
                outerCont.savedArg3 = null;
                outerCont.savedIndex = 0;
                outerCont.resumeState = 1;

                Object fetchResult = fetchReplyImage(
                    this,
                    serviceLocator,
                    imageUrl,
                    outerCont
                );
                if (fetchResult == suspendMarker) {
                    return suspendMarker;
                }
                // A fetch that finishes without suspending is used directly, just like a resumed
                // one.
                imageResult = (ReplyImageResult) fetchResult;
            }
        }

        String cueId = replyInput.cueId;
        String title = replyInput.title;
        String subtitle = replyInput.subtitle;
        String footer = replyInput.footer;
        // Image fields stay null unless a fetch result exists, and a result without a bitmap
        // supplies its URL and id but no size; for example a 1080 by 720 bitmap gives imageHeight
        // 720 and imageWidth 1080.
        String imageUrl = null;
        String imageId = null;
        Integer imageHeight = null;
        Integer imageWidth = null;

        if (imageResult != null) {
            imageUrl = imageResult.imageUrl;
            imageId = imageResult.imageId;
            Bitmap bitmap = imageResult.bitmap;
            if (bitmap != null) {
                imageHeight = MessagingHelpers2.boxInt(bitmap.getHeight());
            }

            if (imageResult != null) {
                bitmap = imageResult.bitmap;
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    imageWidth = MessagingHelpers2.boxInt(width);
                }
            }
        }

        Integer cueType = replyInput.cueType;
        String actionUrl = replyInput.actionUrl;

        // Only cueId is checked before the card is created; the other copied fields may be null
        // and are stored as they are.
        Preconditions2.checkNotNull(cueId);
        result = new SocialCueReplyXma();
        result.cueId = cueId;
        result.title = title;
        result.subtitle = subtitle;
        result.footer = footer;
        result.imageUrl = imageUrl;
        result.imageId = imageId;
        result.imageHeight = imageHeight;
        result.imageWidth = imageWidth;
        result.cueType = cueType;
        result.actionUrl = actionUrl;
        // Store fence publishing the fields written above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
