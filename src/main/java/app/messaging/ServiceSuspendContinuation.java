/*
 * Resumes one of nineteen suspend functions on a stored receiver, picked by kind. For most kinds,
 * invokeSuspend calls storeResult, which saves the resumed value in storedResult and sets the sign
 * bit of resultFlags, and then calls the function again with this continuation. Kind 6 comes from
 * the one-argument constructor, has no receiver, and keeps its result in the receiver field
 * instead. Kind 9 wraps a finished result in ErrorExtractor but passes the suspension marker
 * through. resetState clears savedArg1 to savedArg5 and sets resultFlags from its argument.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.encryptedbackups.statemanager.otc.graphql.OneTapOtcGraphQLEventHandler;
import com.facebook.account.login.helper.credentialmanager.CredentialManagerSaveHelper;
import com.facebook.messaging.montage.composer.inspiration.appswitch.MontageInspirationAppSwitchLauncherImpl;
import com.facebook.messaging.msys.thread.schedulemessage.service.MessengerNotableEventsProvider;
import com.facebook.messaging.quicksnap.consumption.viewer.composer.sender.msys.MsysInstantsMediaReplyEligibility;
import com.facebook.payments.dcp.iap.internal.mutator.serverattributed.GraphQLIapTransactionTransport;
import com.facebook.payments.dcp.xapp.billingclient.impl.v9.QueryDcpProductDetailsV9Kt;
import com.facebook.payments.dcp.xapp.controller.purchase.ServerAttributedFulfillment;
import com.facebook.xapp.applaunch.core.launcher.BrireNexLauncher;
import com.facebook.xapp.messaging.composer.audio.voiceeffects.ServerVoiceEffectProcessor;
import com.meta.analytics.gnv.vista.core.CoreVistaManager;
import com.meta.metaai.imagine.memu.impl.service.MEmuNetworkService;
import com.meta.metaai.imagine.service.ImagineEditCanvasNetworkService;
import com.meta.metaai.imagine.service.ImagineNetworkService;
import com.meta.metaai.shared.socialentity.data.SocialEntityProfileRepository;
import com.meta.metaai.stopgeneration.data.StopGenerationRepository;
import com.meta.metaai.task.core.data.TaskRepository;
import com.meta.metaai.writewithai.creation.impl.data.WriteSuggestionsRepository;

/** Continuation shared by several suspend calls; {@code kind} selects the call to resume. */
public final class ServiceSuspendContinuation extends ContinuationImpl {
  public final int kind;

  /**
   * Not final, because kind 6 reuses it as the result slot.
   */
  public Object receiver;
  public int resultFlags;
  public Object savedArg1;
  public Object savedArg2;
  public Object savedArg3;
  public Object savedArg4;
  public Object savedArg5;
  /**
   * Result slot for every kind except 6, and resetState does not clear it.
   */
  public Object storedResult;

  public ServiceSuspendContinuation(Object receiver, Continuation continuation, int kind) {
    super(continuation);
    this.kind = kind;
    this.receiver = receiver;
  }

  /**
   * Used for kind 6, whose function is static. receiver stays null until the first resume stores
   * the result in it.
   */
  public ServiceSuspendContinuation(Continuation continuation) {
    super(continuation);
    this.kind = 6;
  }

  /** Stores the resumed result and sets the sign bit of the label. */
  public static void storeResult(Object result, ServiceSuspendContinuation store) {
    store.storedResult = result;
    store.resultFlags |= Integer.MIN_VALUE;
  }

  /**
   * Clears only the argument slots, so storedResult and receiver keep their last values across a
   * reset.
   */
  public static void resetState(ServiceSuspendContinuation store, int labelFlags) {
    store.savedArg1 = null;
    store.savedArg2 = null;
    store.savedArg3 = null;
    store.savedArg4 = null;
    store.savedArg5 = null;
    // Replacing resultFlags drops the resume flag unless labelFlags carries the sign bit.
    store.resultFlags = labelFlags;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Every case stores the result before its call, so the resumed function always finds the
    // current result.
    switch (kind) {
      case 0:
        storeResult(result, this);
        return ((OneTapOtcGraphQLEventHandler) receiver).handleEvent(null, null, this);
      case 1:
        storeResult(result, this);
        return CredentialManagerSaveHelper.saveCredential((CredentialManagerSaveHelper) receiver, null, null, null, this);
      case 2:
        storeResult(result, this);
        return ((MontageInspirationAppSwitchLauncherImpl) receiver).prepareLaunch(null, this);
      case 3:
        storeResult(result, this);
        return ((MessengerNotableEventsProvider) receiver).fetchNotableEvents(null, null, this);
      case 4:
        storeResult(result, this);
        return ((MsysInstantsMediaReplyEligibility) receiver).fetchEligibleMediaTypes(null, null, null, null, this);
      case 5:
        storeResult(result, this);
        return ((GraphQLIapTransactionTransport) receiver).sendTransaction(null, null, null, null, null, this);
      case 6:
        // This kind has no receiver; the field holds the result instead.
        this.receiver = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // queryProductDetails is called statically with nulls and this continuation, and nothing
        // is cast because there is no receiver.
        return QueryDcpProductDetailsV9Kt.queryProductDetails(null, null, this);
      case 7:
        storeResult(result, this);
        return ((ServerAttributedFulfillment) receiver).fulfillBatch(null, null, null, null, this);
      case 8:
        storeResult(result, this);
        return BrireNexLauncher.runInvocation(null, (BrireNexLauncher) receiver, null, null, null, this);
      case 9:
        storeResult(result, this);
        // The result is held in a local instead of being returned directly, so that it can be
        // checked and wrapped.
        Object processResult = ((ServerVoiceEffectProcessor) receiver).processVoiceEffect(null, null, null, null, this);
        // Identity check against COROUTINE_SUSPENDED. A suspended call must return the marker
        // unchanged, because wrapping it would hand the caller what looks like a finished value.
        if (processResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return processResult;
        }
        // Only a completed result reaches this line and is wrapped. For example, a value v
        // returned directly by processVoiceEffect comes back as new ErrorExtractor(v).
        return new ErrorExtractor(processResult);
      case 10:
        storeResult(result, this);
        // flushEvents takes this continuation before its last argument, which is null.
        return CoreVistaManager.flushEvents((CoreVistaManager) receiver, this, null);
      case 11:
        storeResult(result, this);
        return ((MEmuNetworkService) receiver).requestPreviewPhoto(null, null, null, this);
      case 12:
        storeResult(result, this);
        return ((ImagineEditCanvasNetworkService) receiver).fetchEditedImage(null, null, this);
      case 13:
        storeResult(result, this);
        return ((ImagineNetworkService) receiver).fetchImage(null, null, this);
      case 14:
        storeResult(result, this);
        return ((SocialEntityProfileRepository) receiver).fetchProfile(null, null, this);
      case 15:
        storeResult(result, this);
        return ((StopGenerationRepository) receiver).stopGeneration(null, null, null, null, this);
      case 16:
        storeResult(result, this);
        return ((TaskRepository) receiver).fetchThreadPrompt(null, null, null, null, null, this);
      case 17:
        storeResult(result, this);
        return ((WriteSuggestionsRepository) receiver).fetchSuggestions(null, null, null, this);
      // Kinds above 17 and below 0 all resume fetchRewrite, the same receiver type as kind 17.
      default:
        storeResult(result, this);
        return ((WriteSuggestionsRepository) receiver).fetchRewrite(null, null, null, this);
    }
  }
}
