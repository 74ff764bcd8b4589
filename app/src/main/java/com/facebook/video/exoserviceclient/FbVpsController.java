/*
 * Controller of the video prefetch service client. A0Q is the handle (a provider or the value
 * itself) of the VpsListener that VpsDelegatingListener forwards to.
 */
package com.facebook.video.exoserviceclient;

public final class FbVpsController {
    public final Object A0Q;

    public FbVpsController(Object listenerHandle) {
        this.A0Q = listenerHandle;
    }
}
