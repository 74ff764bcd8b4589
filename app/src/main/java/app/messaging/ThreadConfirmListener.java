/*
 * Receives a ThreadKey, a title, a message and two Kotlin Function0 actions; the implementer is
 * responsible for invoking onConfirm or onCancel, because the interface itself runs neither.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function0;

/** Thread callback with two strings and two actions. */
public interface ThreadConfirmListener {
  void onConfirm(
      ThreadKey key,
      String title,
      String message,
      Function0 onConfirm,
      Function0 onCancel);
}
