/*
 * Fetches the PttManager instance from the service locator using the application context and a
 * fixed numeric key.
 */
package com.facebook.fbpay.ptt.pttmanagerprovider;

import app.messaging.AppContext2;
import app.messaging.PttManager;
import app.messaging.ServiceLocator4;

public abstract class FBPttManagerProvider {
    public static PttManager getPttManager() {
        return (PttManager) ServiceLocator4.getInstance(AppContext2.getContext(), 131915);
    }
}
