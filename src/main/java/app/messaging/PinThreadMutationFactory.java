package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.inbox.data.MessagingPinThreadMutationData;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Captures the pin state and timestamp once; each call builds a fresh pin mutation for the given
 * thread key, with a new empty extras map.
 */
public final class PinThreadMutationFactory extends LambdaBase implements Function1 {
  public final boolean $isPinned;
  public final String $pinnedTimestampMs;

  public PinThreadMutationFactory(boolean isPinned, String pinnedTimestampMs) {
    super(1);
    $isPinned = isPinned;
    $pinnedTimestampMs = pinnedTimestampMs;
  }

  @Override
  public Object invoke(Object p1) {
    String threadKey = ResultWrapper.asString(p1);
    boolean isPinned = this.$isPinned;
    String pinnedTimestampMs = this.$pinnedTimestampMs;
    PropertyDescriptor[] properties = MessagingPinThreadMutationData.PROPERTIES;
    ExtrasMap extras = MapFactory2.newEmptyMap();
    MessagingPinThreadMutationData data = new MessagingPinThreadMutationData();
    data.threadKey = threadKey;
    data.isPinned = isPinned;
    data.pinnedTimestampMs = pinnedTimestampMs;
    data.extras = extras;
    // Every mutation built here carries the fixed type "pin_thread".
    data.mutationType = "pin_thread";
    // Volatile write acts as a store fence for the fields set above.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return data;
  }
}
