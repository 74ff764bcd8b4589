/*
 * Immutable holder pairing a mailbox item mutator with a thread folder, a tag and success and
 * error callbacks.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ActionBinding {
   public final ThreadFolder primary;
   public final MailboxItemMutator host;
   public final Function1 onSuccess;
   public final String tag;
   /**
    * Only the box is final; its element can still change, and every holder of this same ObjectRef
    * sees the change.
    */
   public final ObjectRef strategy;
   public final Function1 onError;

   public ActionBinding(MailboxItemMutator host, ThreadFolder primary, String tag, Function1 onSuccess, Function1 onError, ObjectRef strategy) {
      this.primary = primary;
      this.host = host;
      this.onSuccess = onSuccess;
      this.tag = tag;
      this.strategy = strategy;
      this.onError = onError;
   }
}
