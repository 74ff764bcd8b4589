/*
 * Resumes one of four suspend calls with a single continuation class. caseIndex is fixed at
 * construction and picks which method invokeSuspend re-enters. target is that method's receiver.
 * Before re-entering, invokeSuspend stores the resumed value in result and sets the sign bit of
 * label, so the called method can tell a resume from a first call.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.payments.dcp.xapp.billingclient.impl.auto.AutoConnectionManager;
import com.facebook.payments.dcp.xapp.billingclient.impl.auto.DcpAutoBillingClient;
import com.meta.metaai.imagine.memu.impl.service.MEmuNetworkService;
import com.meta.metaai.imagine.presets.repo.ImaginePresetsIntentsRepository;
import kotlin.coroutines.Continuation;

public final class AutoConnectContinuation extends ContinuationImpl {
  public final int caseIndex;
  public final Object target;

  /**
   * invokeSuspend changes only label and result; spill0, spill1 and flag are never read in this
   * class.
   */
  public int label; public Object spill0; public Object spill1;
  public Object result; public boolean flag;

  public AutoConnectContinuation(Object target, Continuation completion, int caseIndex) {
    super(completion);
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    // OR keeps the existing state bits, so a label of 1 becomes 0x80000001.
    this.label |= Integer.MIN_VALUE;
    switch (caseIndex) {
      case 0:
        return AutoConnectionManager.connect(null, (AutoConnectionManager) target, this, false);
      case 1:
        return DcpAutoBillingClient.connectBilling((DcpAutoBillingClient) target, this, null, null, false);
      case 2:
        return ((MEmuNetworkService) target).createProfileFromPhoto(null, false, this);
      default:
        return ((ImaginePresetsIntentsRepository) target).loadPresets(null, false, this);
    }
  }
}
