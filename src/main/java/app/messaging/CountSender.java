/*
 * Wraps a count in a ProtoMessage keyed by Policies.policyZero, with tag and index both 4, and
 * hands it to the sink as a ValueLeaf.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class CountSender {
   public static void sendCount(Integer count, CountSink sink) {
      ProtoKey key = Policies.policyZero;
      Integer tag = 4;
      ProtoMessage message = new ProtoMessage();
      message.key = key;
      ((ProtoBase)message).tag = tag;
      message.index = tag;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // The count is stored boxed as given, so a null count stays null rather than being unboxed.
      message.value = count;
      sink.accept(ValueLeaf.leafOf(message));
   }
}
