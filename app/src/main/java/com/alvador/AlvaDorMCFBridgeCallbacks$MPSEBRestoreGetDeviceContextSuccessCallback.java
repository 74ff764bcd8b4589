/*
 * Abstract callback that turns an optional McfTypeHolder into a RestoreDeviceContext and passes it
 * to callback, the only abstract member, which subclasses implement. Both constructors do nothing,
 * and the int one ignores its argument.
 */
package com.alvador;

import app.messaging.RestoreDeviceContext;

import com.mcftypeholder.McfTypeHolder;

public abstract class AlvaDorMCFBridgeCallbacks$MPSEBRestoreGetDeviceContextSuccessCallback
{
    public AlvaDorMCFBridgeCallbacks$MPSEBRestoreGetDeviceContextSuccessCallback() {
    }

    public AlvaDorMCFBridgeCallbacks$MPSEBRestoreGetDeviceContextSuccessCallback(final int i) {
    }

    /**
     * Implementations must accept null, because callbackJNI forwards null when no holder arrives.
     */
    public abstract void callback(final RestoreDeviceContext deviceContext);
    
    /**
     * A null holder reaches callback as null. Otherwise it is wrapped in RestoreDeviceContext with tag
     * 2043742070 before dispatch.
     */
    private void callbackJNI(final McfTypeHolder mcfTypeHolder) {
        RestoreDeviceContext threadContext2;
        if (mcfTypeHolder == null) {
            threadContext2 = null;
        }
        else {
            threadContext2 = new RestoreDeviceContext(2043742070, mcfTypeHolder);
        }
        this.callback(threadContext2);
    }
}
