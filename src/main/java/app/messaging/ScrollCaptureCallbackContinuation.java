/*
 * Single-purpose continuation for a ComposeScrollCaptureCallback: each resume stores the result,
 * sets the label's sign bit and re-enters the static A03 with the callback and this object.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import kotlin.coroutines.Continuation;

public final class ScrollCaptureCallbackContinuation extends ContinuationImpl {
   public int I$0;
   public int I$1;
   public Object L$0;
   public Object L$1;
   public int label;
   public Object result;
   public final ComposeScrollCaptureCallback this$0;

   public ScrollCaptureCallbackContinuation(ComposeScrollCaptureCallback callback, Continuation completion) {
      super(completion);
      this.this$0 = callback;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE is bit 31 alone, so the low bits of the label survive: 2 becomes
      // 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return ComposeScrollCaptureCallback.A03(null, this.this$0, null, this);
   }
}
