package com.alvador;

import app.messaging.ThreadContext2;

import com.mcftypeholder.McfTypeHolder;

public abstract class AlvaDorMCFBridgeCallbacks$MPSEBRestoreGetDeviceContextSuccessCallback
{
    public AlvaDorMCFBridgeCallbacks$MPSEBRestoreGetDeviceContextSuccessCallback() {
    }

    public AlvaDorMCFBridgeCallbacks$MPSEBRestoreGetDeviceContextSuccessCallback(final int i) {
    }

    public abstract void callback(final ThreadContext2 deviceContext);
    
    /**
     * A null holder reaches callback as null. Otherwise it is wrapped in ThreadContext2 with tag
     * 2043742070 before dispatch.
     */
    private void callbackJNI(final McfTypeHolder mcfTypeHolder) {
        ThreadContext2 threadContext2;
        if (mcfTypeHolder == null) {
            threadContext2 = null;
        }
        else {
            threadContext2 = new ThreadContext2(2043742070, mcfTypeHolder);
        }
        this.callback(threadContext2);
    }
}
