/*
 * A one-argument function whose behavior is selected by caseIndex, with primary and payload
 * holding the values each case needs. The cases remove a posted callback from a view, forward a
 * thread key change to the activity, match fragments against a thread key, and log offline-send
 * failures to a PerfLogger. Any other index resolves a sticker for a URI. The session-only
 * constructor fixes the case to failure logging.
 */
package app.messaging;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.fragment.MsysThreadViewActivity;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.stickers.model.Sticker;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MultiActionFunction5 extends LambdaBase implements Function1 {
   public final int caseIndex;
   public final Object primary;
   public final Object payload;

   @NeverInline
   public MultiActionFunction5(Object primary, Object payload, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.primary = primary;
      this.payload = payload;
   }

   /**
    * Builds the case 4 failure logger with payload as the session. Because primary, the logger, is
    * null, both logging blocks in case 4 are skipped by their null checks.
    */
   public MultiActionFunction5(FbUserSession sessionIn) {
      super(1);
      this.caseIndex = 4;
      this.primary = null;
      this.payload = sessionIn;
   }

   @Override
   public Object invoke(Object input) {
      switch (this.caseIndex) {
         case 0:
            ((View)primary).removeCallbacks((Runnable)payload);
            return Unit.INSTANCE;
         case 1: {
            ThreadKey newKey = (ThreadKey)input;
            MsysThreadViewActivity activity = (MsysThreadViewActivity)primary;
            ThreadKey currentKey = (ThreadKey)payload;
            // The new key must be non-null. The key captured at construction is passed first, then
            // the new key.
            Preconditions2.checkNotNullValue(newKey);
            MsysThreadViewActivity.handleThreadKeyChange(currentKey, newKey, activity);
            return Unit.INSTANCE;
         }
         case 2: {
            Fragment f = (Fragment)input;
            Preconditions2.checkNotNull(f);
            // Returns whether the fragment's params value equals the thread key of the
            // ThreadViewParams in payload, boxed through DrawableFactory.ofBoolean.
            Object paramsKey = ((ThreadViewParams)payload).threadKey;
            Object fragmentKey = FragmentHelper.getParams(f);
            return DrawableFactory.ofBoolean(Preconditions2.areEqual(paramsKey, fragmentKey));
         }
         case 3: {
            Fragment f = (Fragment)input;
            Preconditions2.checkNotNull(f);
            Object fragmentKey = FragmentHelper.getParams(f);
            // Here payload is the key itself. The result is true only when the fragment's params
            // value differs from it and the fragment is hidden.
            boolean isDiff = !Preconditions2.areEqual(payload, fragmentKey);
            if (isDiff && f.isHidden()) {
                return true;
            }
            return false;
         }
         case 4: {
            Throwable e = (Throwable)input;
            Preconditions2.checkNotNull(e);
            // Logs a failure_reason marker for OfflineSendException; OfflineFailureException also
            // gets a failure_code marker. There is no early return, so a throwable of both types
            // passes through both blocks.
            if (e instanceof OfflineSendException) {
                PerfLogger logger = (PerfLogger)primary;
                if (logger != null) {
                    FbUserSession fbUserSession = (FbUserSession)payload;
                    String offlineThreadingId = ((OfflineSendException)e).offlineThreadingId;
                    // The threading id drives both the thread id and the instance key; with no id
                    // the thread id is null and the key is 0. For the id "12" the key is
                    // "12".hashCode(), which is 49 * 31 + 50 = 1569.
                    Long threadId = offlineThreadingId != null ? ProviderFactory.parseLong(offlineThreadingId) : null;
                    int instanceKey = offlineThreadingId != null ? offlineThreadingId.hashCode() : 0;
                    String message = e.getMessage();
                    // A throwable without a message logs an empty reason rather than null.
                    if (message == null) {
                        message = "";
                    }

                    logger.markFailure(fbUserSession, threadId, "failure_reason", message, instanceKey);
                }
            }

            if (e instanceof OfflineFailureException) {
                PerfLogger logger = (PerfLogger)primary;
                if (logger != null) {
                    FbUserSession fbUserSession = (FbUserSession)this.payload;
                    OfflineFailureException failure = (OfflineFailureException)e;
                    String offlineThreadingId = failure.offlineThreadingId;
                    Long threadId = offlineThreadingId != null ? ProviderFactory.parseLong(offlineThreadingId) : null;
                    int instanceKey = offlineThreadingId != null ? offlineThreadingId.hashCode() : 0;
                    String message = e.getMessage();
                    if (message == null) {
                        message = "";
                    }

                    logger.markFailure(fbUserSession, threadId, "failure_reason", message, instanceKey);
                    // The threading id is read again for the code marker, giving the same thread
                    // id and key as the reason marker above.
                    String codeThreadingId = failure.offlineThreadingId;
                    Long codeThreadId = null;
                    int codeKey;
                    String errorCode;
                    if (codeThreadingId != null) {
                        codeThreadId = ProviderFactory.parseLong(codeThreadingId);
                        codeKey = codeThreadingId.hashCode();
                        errorCode = String.valueOf(failure.errorCode);
                    } else {
                        codeKey = 0;
                        errorCode = String.valueOf(failure.errorCode);
                    }

                    logger.markFailure(fbUserSession, codeThreadId, "failure_code", errorCode, codeKey);
                }
            }

            return Unit.INSTANCE;
         }
         case 5: {
            Throwable e = (Throwable)input;
            Preconditions2.checkNotNull(e);
            // Logs reason, code and estimated video size for OfflineSendException, then returns
            // whether or not a logger exists, so the OfflineFailureException block runs only for
            // other throwables.
            if (e instanceof OfflineSendException) {
                PerfLogger logger = (PerfLogger)primary;
                if (logger != null) {
                    FbUserSession fbUserSession = (FbUserSession)payload;
                    OfflineSendException sendException = (OfflineSendException)e;
                    String reasonThreadingId = sendException.offlineThreadingId;
                    Long reasonThreadId = null;
                    int reasonKey;
                    if (reasonThreadingId != null) {
                        reasonThreadId = ProviderFactory.parseLong(reasonThreadingId);
                        reasonKey = reasonThreadingId.hashCode();
                    } else {
                        reasonKey = 0;
                    }

                    String message = e.getMessage();
                    if (message == null) {
                        message = "";
                    }

                    logger.markFailure(fbUserSession, reasonThreadId, "failure_reason", message, reasonKey);
                    String codeThreadingId = sendException.offlineThreadingId;
                    Long codeThreadId = null;
                    int codeKey;
                    if (codeThreadingId != null) {
                        codeThreadId = ProviderFactory.parseLong(codeThreadingId);
                        codeKey = codeThreadingId.hashCode();
                    } else {
                        codeKey = 0;
                    }

                    logger.markFailure(fbUserSession, codeThreadId, "failure_code", String.valueOf(sendException.errorCode), codeKey);
                    String sizeThreadingId = sendException.offlineThreadingId;
                    int sizeKey = 0;
                    Long sizeThreadId = null;
                    if (sizeThreadingId != null) {
                        sizeThreadId = ProviderFactory.parseLong(sizeThreadingId);
                        sizeKey = sizeThreadingId.hashCode();
                    }

                    // The estimate is logged as its decimal string under estimate_video_size, with
                    // the same thread id and key as the other two markers.
                    logger.markFailure(fbUserSession, sizeThreadId, "estimate_video_size", String.valueOf(sendException.videoEstimateBytes), sizeKey);
                }
                return Unit.INSTANCE;
            }

            // For OfflineFailureException only the reason and code markers are logged, the same
            // way as in case 4.
            if (e instanceof OfflineFailureException) {
                PerfLogger logger = (PerfLogger)primary;
                if (logger != null) {
                    FbUserSession fbUserSession = (FbUserSession)payload;
                    OfflineFailureException failure = (OfflineFailureException)e;
                    String reasonThreadingId = failure.offlineThreadingId;
                    Long threadId = null;
                    int instanceKey;
                    if (reasonThreadingId != null) {
                        threadId = ProviderFactory.parseLong(reasonThreadingId);
                        instanceKey = reasonThreadingId.hashCode();
                    } else {
                        instanceKey = 0;
                    }

                    String rawMessage = e.getMessage();
                    String message = rawMessage != null ? rawMessage : "";

                    logger.markFailure(fbUserSession, threadId, "failure_reason", message, instanceKey);
                    String codeThreadingId = failure.offlineThreadingId;
                    Long codeThreadId = null;
                    int codeKey;
                    String errorCode;
                    if (codeThreadingId != null) {
                        codeThreadId = ProviderFactory.parseLong(codeThreadingId);
                        codeKey = codeThreadingId.hashCode();
                        errorCode = String.valueOf(failure.errorCode);
                    } else {
                        codeKey = 0;
                        errorCode = String.valueOf(failure.errorCode);
                    }

                    logger.markFailure(fbUserSession, codeThreadId, "failure_code", errorCode, codeKey);
                }
            }

            return Unit.INSTANCE;
         }
      }

      // Any caseIndex outside 0 to 5 resolves a sticker: input is a Uri that may be null, and
      // payload is the Sticker.
      Uri u = (Uri)input;
      Sticker s = (Sticker)payload;

      // With no URI, the result carries only the sticker's id.
      if (u == null) {
         return new StickerIdOnly(s.id);
      }
      // A URI equal to the sticker's own uri keeps the sticker as it is, paired with its id. Any
      // other URI builds a new sticker through CustomStickerUrlResolver and wraps it in
      // StickerFetched.
      if (u.equals(s.uri)) {
         Preconditions2.checkNotNull(s);
         StickerWithId swi = new StickerWithId();
         swi.sticker = s;
         swi.stickerId = s.id;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return swi;
      }

      Sticker sw = CustomStickerUrlResolver.buildStickerWithUrl(u, s);
      return new StickerFetched(sw);
   }

}
