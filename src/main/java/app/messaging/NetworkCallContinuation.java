/*
 * Resumes one of four suspend calls on target, chosen by caseIndex. The calls are FKp on a Room
 * ConnectionPoolImpl, an archive load for MsgrQuicksnapArchiveGridFragment, a credential fetch on
 * HatchCredentialsRepository, or ImagineNetworkService.fetchService. Only the credential fetch
 * wraps its finished value in ErrorExtractor.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.coroutines.ConnectionPoolImpl;

import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridFragment;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;
import com.meta.metaai.imagine.service.ImagineNetworkService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NetworkCallContinuation extends ContinuationImpl {
  public int label;
  public Object spill0;
  public Object spill1;
  public Object spill2;
  public Object spill3;
  public Object spill4;
  public Object spill5;
  public Object result;
  /**
   * label and result change on every resume; the spill fields and flag are not read in this class.
   */
  public boolean flag;
  public final int caseIndex;
  public final Object target;

  public NetworkCallContinuation(Object target, Continuation completion, int caseIndex) {
    super(completion);
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    switch (caseIndex) {
      case 0:
        return ((ConnectionPoolImpl) this.target).FKp(this, null, false);
      case 1:
        return MsgrQuicksnapArchiveGridFragment.loadArchive((MsgrQuicksnapArchiveGridFragment) this.target, null, null, this, false);
      case 2: {
        Object r = ((HatchCredentialsRepository) this.target).fetchCredentials(null, null, null, null, null, null, this, false);
        // The suspension marker passes back unwrapped so the suspension reaches the caller.
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return r;
        }
        return new ErrorExtractor(r);
      }
    }
    // The switch has no default label, so caseIndex 3, or any value it does not match, falls out
    // of the switch and reaches this call.
    return ((ImagineNetworkService) target).fetchService(null, null, this, false);
  }
}
