/*
 * Turns the end of a component into the outcome of a send-to-sent flow. It asks SentLoggerFactory
 * for a logger for the stored session and flow id, maps the component code to an error string, and
 * reports success, cancellation, timeout or failure depending on the code; when the factory
 * returns no logger, nothing is reported.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.messagingclient.componentslogger.MCIComponentAttributionLoggerAndroidBridge$Companion$EndCallback;
import com.meta.foa.facebook.performancelogging.s2s.FBFOAMediaMessagingSendToSentLogger;

public final class ComponentEndCallback implements MCIComponentAttributionLoggerAndroidBridge$Companion$EndCallback {
   public final int flowId;
   public final FbUserSession userSession;

   public ComponentEndCallback(FbUserSession userSession, int flowId) {
      this.flowId = flowId;
      this.userSession = userSession;
   }

   @Override
   public void onComponentEnd(long startTs, long endTs, boolean flag, int componentCai) {
      Integer flowId_ = flowId;
      FBFOAMediaMessagingSendToSentLogger logger = SentLoggerFactory.create(userSession, flowId_);
      if (logger != null) {
         String errorCode = ErrorCodeMapper.toErrorString(componentCai);
         // Only the low 16 bits select the outcome
         switch ((short) componentCai) {
            // The cast sign-extends: 65538 (0x10002) becomes 2 and is reported as success, while
            // 65535 (0xFFFF) becomes -1 and reaches the failure branch.
            case 2:
               logger.onEndFlowSucceed(errorCode);
               break;
            case 4:
               logger.onEndFlowCancel(errorCode);
               break;
            case 113:
               logger.onEndFlowTimeout(errorCode);
               return;
            default:
               logger.onEndFlowFail(errorCode);
         }

      }
   }
}
