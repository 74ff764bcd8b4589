/*
 * Resumes one of eleven suspend functions, chosen by kind, on a stored receiver. invokeSuspend
 * calls storeResult once for every kind, which puts the resumed value in savedArg8 and sets the
 * sign bit of resultFlags. It then casts receiver and calls the chosen function again with this
 * continuation and null for every other argument. resetState clears savedArg3 to savedArg7 and
 * replaces resultFlags with the given flags.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.business.common.calltoaction.CallToActionInvoker;
import com.facebook.messaging.homebase.nux.gate.HomebaseNonCoordinatorNuxGate;
import com.facebook.messaging.montage.composer.inspiration.appswitch.MontageInspirationAppSwitchLauncherImpl;
import com.facebook.messaging.montage.composer.magicmod.viewmodel.MagicModBackdropFragmentViewModel;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver$SaveRun;
import com.facebook.quickpromotion.ondemand.PushOnDemandControllerManager;
import com.facebook.xapp.applaunch.strategy.externalbrowser.ExternalBrowserStrategy;
import com.facebook.xapp.messaging.feature.music.xma.datasource.MusicSongDetailsDataSourceImpl;
import com.meta.metaai.imagine.video.data.ImagineVideoRepository;
import com.meta.metaai.shared.feedback.data.FeedbackRepository;
import com.meta.metaai.shared.feedback.data.MetaAIFeedbackNetworkService;

/** Continuation shared by several suspend calls; {@code kind} selects the call to resume. */
public final class MixedSuspendContinuation extends ContinuationImpl {
  public final int kind;
  public final Object receiver;

  /**
   * Acts as the state label; its sign bit is set on each resume.
   */
  public int resultFlags;
  public Object savedArg1;
  public Object savedArg2;
  public Object savedArg3;
  public Object savedArg4;
  public Object savedArg5;
  public Object savedArg6;
  public Object savedArg7;
  /**
   * Receives the resumed value, since this class has no separate result field. resetState leaves
   * this slot, savedArg1 and savedArg2 unchanged.
   */
  public Object savedArg8;

  public MixedSuspendContinuation(Object receiver, Continuation continuation, int kind) {
    super(continuation);
    this.kind = kind;
    this.receiver = receiver;
  }

  /** Stores the resumed result and sets the sign bit of the label. */
  public static void storeResult(Object result, MixedSuspendContinuation store) {
    store.savedArg8 = result;
    store.resultFlags |= Integer.MIN_VALUE;
  }

  public static void resetState(MixedSuspendContinuation store, int labelFlags) {
    store.savedArg3 = null;
    store.savedArg4 = null;
    store.savedArg5 = null;
    store.savedArg6 = null;
    store.savedArg7 = null;
    // Assigning the flags replaces the sign bit too, so it stays set only if labelFlags already
    // has it.
    store.resultFlags = labelFlags;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    int label = this.kind;

    // Storing once before the switch means every kind sees the new result, and no case can skip or
    // reorder the store.
    storeResult(result, this);

    switch (label) {
      // The receiver and this continuation appear at a different position in each call, so each
      // line has to match its callee's parameter order.
      case 0: return CallToActionInvoker.invokeCallToAction(null, null, (CallToActionInvoker) receiver, null, null, this);
      case 1: return HomebaseNonCoordinatorNuxGate.evaluateNux(null, null, (HomebaseNonCoordinatorNuxGate) receiver, null, null, null, this, null);
      case 2: return MontageInspirationAppSwitchLauncherImpl.launchAppSwitch(null, null, null, null, (MontageInspirationAppSwitchLauncherImpl) receiver, null, null, null, this);
      case 3: return MagicModBackdropFragmentViewModel.loadBackdrop(null, null, (MagicModBackdropFragmentViewModel) receiver, null, this);
      case 4: return MsgrQuicksnapListSaver$SaveRun.saveList(null, (MsgrQuicksnapListSaver$SaveRun) receiver, this);
      case 5: return ((PushOnDemandControllerManager) receiver).fetchOnDemandResult(null, null, null, null, this, null);
      case 6: return ((ExternalBrowserStrategy) receiver).launch(null, null, null, this);
      case 7: return ((MusicSongDetailsDataSourceImpl) receiver).fetchSongDetails(null, null, null, null, null, this);
      case 8: return ((ImagineVideoRepository) receiver).uploadVideo(null, this);
      case 9: return FeedbackRepository.submitFeedback((FeedbackRepository) receiver, null, null, null, null, null, null, this);
      // Every kind above 9 or below 0 resumes sendFeedback.
      default: return ((MetaAIFeedbackNetworkService) receiver).sendFeedback(null, null, null, null, null, null, this);
    }
  }
}
