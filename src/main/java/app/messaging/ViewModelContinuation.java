/*
 * Resumes one of twelve suspend calls on target: caseIndex 0 to 10 pick a named method, and any
 * other value goes to NetworkDetailsLogger.logDetails. storeResult runs before the switch,
 * recording the resumed value and setting the sign bit of label so the called method knows it is
 * being resumed. Each branch passes only the receiver and this continuation.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.debug.plog.sync.graphql.PLogGraphQLFetcher;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapCaptionDiceController;
import com.meta.mdcore.contact.persistence.ContactAuthoritativeStoreImpl;
import com.meta.metaai.imagine.canvas.repository.ImagineCanvasDataRepository;
import com.meta.metaai.imagine.canvas.viewmodel.CanvasCreationViewModel;
import com.meta.metaai.imagine.canvas.viewmodel.CanvasIcebreakersViewModel;
import com.meta.metaai.imagine.canvas.viewmodel.InspirationViewModel;
import com.meta.metaai.task.core.viewmodel.TaskViewModel;
import kotlin.coroutines.Continuation;

public final class ViewModelContinuation extends ContinuationImpl {
  public final int caseIndex;
  public final Object target;

  public int label; public Object result;

  public ViewModelContinuation(Object target, Continuation completion, int caseIndex) {
    super(completion);
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    storeResult(o, this);
    switch (caseIndex) {
      case 0:
        return ((PLogGraphQLFetcher) target).fetchGraph(this);
      case 1:
        // Cases 1 and 2 share MsgrQuicksnapCaptionDiceController, cases 3 and 4 share
        // ContactAuthoritativeStoreImpl, and cases 6 and 7 share CanvasCreationViewModel. Each
        // pair differs only in the method called, so caseIndex alone decides which one runs.
        return MsgrQuicksnapCaptionDiceController.loadCaptions((MsgrQuicksnapCaptionDiceController) target, this);
      case 2:
        return ((MsgrQuicksnapCaptionDiceController) target).nextCaption(this);
      case 3:
        return ((ContactAuthoritativeStoreImpl) target).loadContacts(this);
      case 4:
        return ContactAuthoritativeStoreImpl.refreshContacts((ContactAuthoritativeStoreImpl) target, this);
      case 5:
        return ((ImagineCanvasDataRepository) target).fetchCanvas(this);
      case 6:
        return CanvasCreationViewModel.observeCanvasState((CanvasCreationViewModel) target, this);
      case 7:
        return CanvasCreationViewModel.observeMediaState((CanvasCreationViewModel) target, this);
      case 8:
        return CanvasIcebreakersViewModel.observeIcebreakers((CanvasIcebreakersViewModel) target, this);
      case 9:
        return InspirationViewModel.loadInspiration((InspirationViewModel) target, this);
      case 10:
        return TaskViewModel.streamResponse((TaskViewModel) target, this);
      default:
        return ((NetworkDetailsLogger) target).logDetails(this);
    }
  }

  /**
   * Unlike the restoreResult helpers, this returns nothing because each branch reads target
   * directly. For example, label 5 becomes 0x80000005.
   */
  public static void storeResult(Object result, ViewModelContinuation instance) {
    instance.result = result;
    instance.label |= Integer.MIN_VALUE;
  }
}
