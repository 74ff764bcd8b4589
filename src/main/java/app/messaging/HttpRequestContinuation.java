/*
 * Resumes either a HatchHttpApi request or an MEmuDataRepository media request on target.
 * caseIndex 0 picks the first and any other value picks the second. Only the first wraps its
 * completed value in ErrorExtractor.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.meta.hatch.common.session.HatchHttpApi;
import com.meta.metaai.imagine.memu.impl.data.MEmuDataRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HttpRequestContinuation extends ContinuationImpl {
  public final int caseIndex;
  public final Object target;

  /**
   * flagA and flagB are never read in this class; label and result are written on every resume.
   */
  public int label; public Object result; public boolean flagA;
  public boolean flagB;

  public HttpRequestContinuation(Object target, Continuation completion, int caseIndex) {
    super(completion);
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    this.label |= Integer.MIN_VALUE;
    switch (caseIndex) {
      case 0: {
        Object r = ((HatchHttpApi) target).sendRequest(null, null, null, this, null, null, false, false);
        // The suspension marker goes back unwrapped so the caller suspends as well.
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return r;
        }
        return new ErrorExtractor(r);
      }
      default:
        return ((MEmuDataRepository) target).requestMedia(null, null, null, null, null, null, this, false, false);
    }
  }
}
