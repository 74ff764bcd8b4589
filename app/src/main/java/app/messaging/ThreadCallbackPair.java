/*
 * Takes a ThreadKey plus a no-argument success function and a one-argument error function;
 * implementers, not this interface, decide when to invoke each.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Callback pair for a thread operation. */
public interface ThreadCallbackPair {
  void onThreadResult(ThreadKey key, Function0 onSuccess, Function1 onError);
}
