/*
 * Receives render and suppress callbacks for notifications and writes each one to a bug-report log
 * before acting on it. A render callback becomes an MsysNotification passed to the session's
 * MsysPushNotificationHandler. For source 3 it is also tracked in the notification engine and a
 * RENDER delivery is logged first. A suppress callback repeats that tracking for source 3 and
 * records the suppression with the engine. For source 4 it marks and annotates the matching flow
 * in the MSGNotifLabyrinthLogger and logs a SUPPRESS event. Any other source is only logged.
 */
package com.facebook.messaging.msys.advancedcrypto.notification.sessionless

import app.messaging.AppContext2
import app.messaging.BugReportLoggerFactory
import app.messaging.CollectionFactory
import app.messaging.CoroutineUtils
import app.messaging.LazyMode
import app.messaging.MessageTracer
import app.messaging.MessagingHelpers2
import app.messaging.MobileConfigProvider
import app.messaging.MsysNotification
import app.messaging.MsysPushNotificationHandler
import app.messaging.NotifReporter
import app.messaging.NotificationDeliveryLogger
import app.messaging.NotificationEngineProvider
import app.messaging.ServiceDelegates
import app.messaging.ServiceLocator6
import app.messaging.SessionServices
import app.messaging.StringTable11
import app.messaging.StringTable13
import app.messaging.Strings2
import com.facebook.messaging.notify.analytics.qpl.msgnotiflabyrinth.api.MSGNotifLabyrinthLogger
import com.facebook.msys.mci.AccountSession

class ACTNotificationFlowAppLayerRenderPluginSessionless : Sessionless(0) {

  private val msgNotifLabyrinthLogger: MSGNotifLabyrinthLogger by ServiceDelegates.lazyService(196657)

  /**
   * Built once per instance from the factory; logRenderPluginEvent is its only user.
   */
  val pushBugReportLogger: NotifReporter =
      (ServiceLocator6.get(114857) as BugReportLoggerFactory).create(
              StringTable11.getStringByIndex(2480))

  private fun logRenderPluginEvent(
      msg: String,
      correlationId: String,
      notifSource: Int,
      extra: String = "",
  ) {
    // Codes outside 0 to 4 keep their number in the name, so 7 becomes UNKNOWN(7).
    val sourceName =
        if (notifSource == 0) "CLIENT_NOTIFICATIONS"
        else if (notifSource == 1) "NOTIFICATION_ENGINE"
        else if (notifSource == 2) "DIRECT_RENDERING"
        else if (notifSource == 3) "MODULAR_SYNC"
        else if (notifSource == 4) "LABYRINTH_PUSH"
        else Strings2.concatStringIntString("UNKNOWN(", ")", notifSource)
    // extra goes between the source and the otid, so a suppress from source 4 with reason 2 logs
    // "ACT app layer render plugin: suppressed notification, source=LABYRINTH_PUSH, reason=2,
    // otid=" followed by the id.
    this.pushBugReportLogger.log(
            "notif_processing",
            Strings2.concatSevenStrings(
                "ACT app layer render plugin: ",
                msg,
                ", source=",
                sourceName,
                extra,
                ", otid=",
                correlationId,
            ),
        )
  }

  override fun ACTNotificationFlowAppLayerRenderProvider_ACTNotificationFlowAppLayerRenderNotification(
      accountSession: AccountSession,
      seqId: Int,
      otid: String,
      boolPayload: Boolean,
      threadKey: String,
      content: String?,
      timeStamp: Long,
      senderUri: String?,
      correlationId: String?,
      isReply: Boolean,
      modStage: Int,
      extraNumber: Number?,
      senderName: String?,
      extra1: String?,
      extra2: String?,
      imageUrl: String?,
      recipientTimestamp: Long,
      msgId: Long,
      msgSource: Number?,
      latencyTime: Long,
      boolPayload3: Boolean,
      boolPayload2: Boolean,
      threadName: String?,
      modSource: String,
      isGroupChat: Boolean,
      timeds: Long,
      notifSource: Int,
      correlationId2: String?,
      extraNumber2: Number?,
  ) {
    logRenderPluginEvent("received notification", otid, notifSource, "")
    // The session comes from AppContext2, not from the accountSession parameter; it is used both
    // for delivery logging and for looking up the handler.
    val fbUserSession = AppContext2.getSession()
    // The engine records the otid with seqId under the render plugin tag, then a RENDER-mode
    // delivery is logged for the same otid.
    if (notifSource == 3) {
      NotificationEngineProvider.get().trackNotification(otid, "mdcore_notif_render_plugin", seqId)
      NotificationDeliveryLogger.logDelivery(
          fbUserSession,
          ServiceLocator6.get(32842) as NotificationDeliveryLogger,
          null,
          LazyMode.RENDER,
          otid,
      )
    }
    val tracer = SessionServices.get(fbUserSession, 49349) as MsysPushNotificationHandler
    // The second correlation id is only used when the config flag is on
    val notificationKey =
        if (!CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72343660335019688L) ||
            correlationId2 == null)
            otid
        else correlationId2
    // These conversions run only for non-null values, so a null msgSource or extraNumber2 reaches
    // the notification as null.
    val msgSourceLong = if (msgSource != null) MessagingHelpers2.boxLong(msgSource) else null
    val notificationType = if (notifSource == 4) 230L else 37L
    val seqIdLong = seqId.toLong()
    val extraNumber2Long =
        if (extraNumber2 != null) MessagingHelpers2.boxLong(extraNumber2) else null
    // Arguments are matched to the MsysNotification constructor by position, so swapping two of
    // the same type would silently swap fields.
    tracer.handleLabNotification(
        MsysNotification(
            null,
            msgId,
            null,
            msgSourceLong,
            latencyTime,
            extraNumber2Long,
            notificationKey,
            otid,
            modSource,
            senderName,
            extra1,
            null,
            notifSource,
            recipientTimestamp,
            notificationType,
            seqIdLong,
            true,
            boolPayload2,
            boolPayload,
            boolPayload3,
            isGroupChat,
        ))
  }

  override fun ACTNotificationFlowAppLayerRenderProvider_ACTNotificationFlowAppLayerSuppressNotification(
      accountSession: AccountSession?,
      seqId: Int,
      correlationId: String,
      reason: Int,
      notifSource: Int,
  ) {
    logRenderPluginEvent(
        "suppressed notification",
        correlationId,
        notifSource,
        Strings2.concatStringInt(", reason=", reason),
    )
    // A suppression from source 3 is tracked like a render and then recorded with its reason.
    // Returning here keeps it out of the source 4 branch.
    if (notifSource == 3) {
      val fbUserSession = AppContext2.getSession()
      val engine = NotificationEngineProvider.get()
      engine.trackNotification(correlationId, "mdcore_notif_render_plugin", seqId)
      NotificationDeliveryLogger.logDelivery(
          fbUserSession,
          ServiceLocator6.get(32842) as NotificationDeliveryLogger,
          null,
          LazyMode.RENDER,
          correlationId,
      )
      engine.trackSuppression(correlationId, notifSource, reason)
      return
    }
    if (notifSource == 4) {
      // The logger from the service delegate is cast to MessageTracer, so a service of another
      // type fails here with ClassCastException.
      val msgNotifLabyrinthLogger = msgNotifLabyrinthLogger as MessageTracer
      val flowKey =
          CollectionFactory.getString(
              correlationId, msgNotifLabyrinthLogger.flowKeys)
      // A correlation id with no stored flow key, or a flow key with no instance id, ends the
      // method with no flow logging.
      if (flowKey == null) return
      val instanceId =
          CoroutineUtils.getNumber(
                  flowKey,
                  msgNotifLabyrinthLogger.instanceIds,
              )
              ?.toLong() ?: return
      MessageTracer.markPoint(msgNotifLabyrinthLogger, flowKey, StringTable13.getStringByIndex(118), instanceId)
      val userFlowLogger = MessageTracer.getUserFlowLogger(msgNotifLabyrinthLogger)
      // The reason is recorded twice under this name: once on the user flow by instance id and
      // once through MessageTracer by flow key.
      val annotationName = StringTable13.getStringByIndex(610)
      userFlowLogger.flowAnnotate(instanceId, annotationName, reason)
      MessageTracer.annotate(
          msgNotifLabyrinthLogger,
          reason,
          flowKey,
          annotationName,
      )
      // The event log receives the reason as decimal text.
      msgNotifLabyrinthLogger.logEvent(
          correlationId,
          LazyMode.SUPPRESS,
          reason.toString(),
      )
    }
  }

  companion object {
    private const val TAG: String = "ACTNotificationFlowAppLayerRenderPluginSessionless"
  }
}
