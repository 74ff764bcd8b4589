/*
 * Starts a one-to-one call when a call action on an admin message in a thread is tapped.
 * bindViewHolder logs the tap to two loggers, works out the skipCall flag, resolves a Context, and
 * passes a CallRequest to the call starter obtained for the session. With a null thread key it
 * logs an error event instead, and no call starts.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class OneToOneCallTapHandler implements ViewHolderBinder {
  public final FbUserSession session;
  public final CallLauncher callLauncher;
  public final CallPermissionChecker permissionChecker;
  public final ThreadKey threadKey;
  public final ConfigSnapshot threadParams;
  public final RtcActionHandler paramsHolder;
  public final BubbleWrapper contextSource;
  /**
   * Chooses which ConfigSnapshot field is parsed as the numeric id sent with the call: label when
   * true, subtitle when false.
   */
  public final boolean useAlternateId;
  public final String label;

  public OneToOneCallTapHandler(FbUserSession session, BubbleWrapper contextSource, CallLauncher callLauncher, CallPermissionChecker permissionChecker, ThreadKey threadKey, ConfigSnapshot threadParams, RtcActionHandler paramsHolder, String label, boolean useAlternateId) {
    this.session = session;
    this.callLauncher = callLauncher;
    this.permissionChecker = permissionChecker;
    this.threadKey = threadKey;
    this.threadParams = threadParams;
    this.paramsHolder = paramsHolder;
    this.contextSource = contextSource;
    this.useAlternateId = useAlternateId;
    this.label = label;
  }

  @Override
  public final void bindViewHolder(View view, RenderContext renderContext, AckListener ackListener, ClickEvent event) {
    ClickLogger clickLogger = (ClickLogger) ServiceLocator7.resolve(LoggerKeys.CLICK_LOGGER);
    FbUserSession session = this.session;
    clickLogger.logTap(session, "tap_one_to_one_call_in_thread_view");
    ((ClickPointLogger) ServiceLocator7.resolve(LoggerKeys.POINT_LOGGER)).logPoint(StringTable11.getString(258), "tap_one_to_one_call_in_thread_view");
    boolean skipCall;
    // skipCall is true only when the thread is locked and either the config flag is on or the
    // permission check fails; for example, flag off, allowed and locked gives false, while flag on
    // and locked gives true.
    if (CoroutineUtils.getBoolean(MobileConfigProvider.get(), 36312449545737484L) || !permissionChecker.isAllowed(session, threadKey)) {
      boolean locked = threadParams.isLocked;
      skipCall = true;
      if (!locked) {
        skipCall = false;
      }
    } else {
      skipCall = false;
    }
    RtcActionHandler holder = paramsHolder;
    Context context = DrawableFactory.getContext(contextSource);
    boolean useAlt = useAlternateId;
    String labelValue = label;
    ThreadKey key = threadKey;
    // A null context is rejected before the service is opened and before any call work.
    Preconditions2.checkNotNullArgument(context, 0);
    ServiceLocator7.ensureOpen(holder.serviceKey);
    // Without a thread key no call is started; an error event with the location and an invalid-key
    // marker is logged instead.
    if (key == null) {
      ServiceLocator5.load(115761);
      ErrorEventBuilder eventBuilder = ErrorEventFactory.create(ErrorCategory.get(), StringTable4.getString(6));
      eventBuilder.put("location", "DefaultRtcAdminMsgActionHandler");
      eventBuilder.put("thread_key_invalid", "null");
      eventBuilder.log();
      return;
    }
    String threadId = useAlt ? threadParams.label : threadParams.subtitle;
    SessionChecker2 sessionChecker = CallbackNotificationFallback.getCallStarter(session);
    // The chosen field must hold a decimal long; a null or non-numeric value makes Long.parseLong
    // throw before the call starts.
    long parseLong = Long.parseLong(threadId);
    // Each tap gets a new request id, so repeated taps produce separate requests.
    String requestId = ProviderFactory.newRequestId();
    sessionChecker.startCall(context, session, new CallRequest(key, null, requestId, labelValue, null, "admin_message", null, null, parseLong, skipCall, true, false, false));
  }
}
