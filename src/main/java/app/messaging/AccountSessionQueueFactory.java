/*
 * Wraps the native execution queue fetched for an account session in a KeyProvider tagged with a
 * fixed integer.
 */
package app.messaging;

import com.facebook.msys.mci.AccountSession;
import com.mci.executionMCFBridgejniDispatcher;

public abstract class AccountSessionQueueFactory {
    public static KeyProvider createExecutionQueue(AccountSession accountSession) {
        return new KeyProvider(-225111308, executionMCFBridgejniDispatcher.MCIAccountSessionGetMCIExecutionSessionedQueueForMDCoreNative(accountSession));
    }
}
