/*
 * Stand-in for a class of Google Play's billing library (its scrambled name in the version the app
 * carries), which can't be had under that name: the base of a service-side binder that d2 extends.
 */
package com.android.billingclient;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The base of a service-side binder: it registers itself under the interface descriptor it is
 * given, so that a query for that descriptor in this process gets this object back.
 */
public abstract class s1 extends Binder implements IInterface {
    public s1(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
