/*
 * Names a bridge through getBridgeName and handles one bridge call object, given a session object
 * and a BridgeContext.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.businessextension.jscalls.BusinessExtensionJSBridgeCall;

public interface BridgeCallHandler {
    String getBridgeName();

    void handleBridgeCall(FbUserSession fbUserSession, BusinessExtensionJSBridgeCall businessExtensionJSBridgeCall, BridgeContext bridgeContext);
}
