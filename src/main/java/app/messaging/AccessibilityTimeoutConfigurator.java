/*
 * Fills a StateUpdater with a title and a message from string resources, a TimeoutConfig and a
 * CallNoticeAction listener. The timeout starts at 6000 ms. Where the platform allows, it is
 * replaced by the AccessibilityManager's recommended value for that default.
 */
package app.messaging;

import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class AccessibilityTimeoutConfigurator extends LambdaBase implements Function1 {
  public final String $callId;
  public final Context $context;
  public final TitleProvider $foaUserSession;

  public AccessibilityTimeoutConfigurator(Context context, TitleProvider titleProvider, String str) {
    super(1);
    this.$context = context;
    this.$foaUserSession = titleProvider;
    this.$callId = str;
  }

  @Override // kotlin.jvm.functions.Function1
  public Object invoke(Object o) {
    StateUpdater stateUpdater = (StateUpdater) o;
    Preconditions2.checkNotNull(stateUpdater);
    Context context = this.$context;
    stateUpdater.title = context.getString(2132029361);
    stateUpdater.message = context.getString(2132029360);
    int timeoutMillis;
    Object systemService;
    // The recommended accessibility timeout is only available from API 29 on.
    if (Build.VERSION.SDK_INT >= 29
        && (systemService = context.getSystemService("accessibility")) instanceof AccessibilityManager) {
      timeoutMillis = ((AccessibilityManager) systemService).getRecommendedTimeoutMillis(6000, 6);
    } else {
      // Also reached on API 29 and up when getSystemService returns null or another type, because
      // instanceof is then false.
      timeoutMillis = 6000;
    }
    TimeoutConfig config = new TimeoutConfig();
    config.timeoutMillis = timeoutMillis;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    stateUpdater.timeoutConfig = config;
    // The listener is built from the same context, session and call id this function was
    // constructed with.
    stateUpdater.listener = new CallNoticeAction(this.$context, this.$foaUserSession, this.$callId, 0);
    return Unit.INSTANCE;
  }
}
