package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.modularsync.mutation.deletethread.data.MessagingDeleteThreadMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.extras.sdk.SdkMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.markunread.data.MessagingMarkUnreadMutationData;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * $t 0 builds a delete-thread mutation, and any other value builds a mark-unread mutation. Both
 * wrap sdkExtras in a single-entry map under the key "sdkMutationExtras".
 */
public final class ThreadMarkUnreadOrDeleteFactory extends LambdaBase implements Function1 {
  public final int $t;
  public final String sdkExtras;

  public ThreadMarkUnreadOrDeleteFactory(String sdkExtras, int t) {
    super(1);
    $t = t;
    this.sdkExtras = sdkExtras;
  }

  @Override
  public Object invoke(Object p1) {
    int type = this.$t;
    String threadKey = ResultWrapper.asString(p1);
    DataClassSuper result;
    // The two data classes name their fields differently: threadId, params and clientMutationId
    // here, against threadKey, variables and sourceId for delete.
    if (type != 0) {
      PropertyDescriptor[] properties = MessagingMarkUnreadMutationData.PROPERTIES;
      Class<SdkMutationExtras> extrasClass = SdkMutationExtras.class;
      String extras = sdkExtras;
      Map params = AppHelpers2.serializeToMap(extrasClass, new SdkMutationExtras(extras), "sdkMutationExtras", Json.Default);
      MessagingHelpers2.requireNonNullMap(params);
      MessagingMarkUnreadMutationData data = new MessagingMarkUnreadMutationData();
      result = data;
      data.threadId = threadKey;
      data.params = params;
      data.clientMutationId = "mark_unread";
    } else {
      PropertyDescriptor[] properties = MessagingDeleteThreadMutationData.PROPERTIES;
      Class<SdkMutationExtras> extrasClass = SdkMutationExtras.class;
      String extras = sdkExtras;
      Map variables = AppHelpers2.serializeToMap(extrasClass, new SdkMutationExtras(extras), "sdkMutationExtras", Json.Default);
      MessagingHelpers2.requireNonNullMap(variables);
      MessagingDeleteThreadMutationData data = new MessagingDeleteThreadMutationData();
      result = data;
      data.threadKey = threadKey;
      data.variables = variables;
      data.sourceId = "delete_thread";
    }
    // Volatile write acts as a store fence for the fields set above.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return result;
  }
}
