/*
 * Parcelable record of one JavaScript bridge call: its name, params, type, origin and extras. The
 * call crosses processes through the parcel constructor and writeToParcel, and the receiving side
 * answers through succeed or fail. Both of those report to the attached callback, and only when
 * one has been set.
 */
package com.facebook.browser.lite.ipc;

import app.messaging.CallResultCallback;
import app.messaging.BrowserLiteJSBridgeCallCreator;
import app.messaging.CollectionFactory;
import app.messaging.RuntimeHelpers;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BrowserLiteJSBridgeCall implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserLiteJSBridgeCallCreator(6);
    public CallResultCallback callback;
    public Context context = null;
    public Bundle extras;
    public String name;
    public String origin;
    public Bundle params;
    public String type;

    /**
     * Fields are read in exactly the order writeToParcel writes them (name, params, type, origin,
     * extras), so a change to one method must be mirrored in the other. Extras are read with an
     * explicit class loader so their values can be rebuilt.
     */
    public BrowserLiteJSBridgeCall(Parcel parcel) {
        this.context = null;
        this.name = parcel.readString();
        this.params = parcel.readBundle();
        this.type = parcel.readString();
        this.origin = parcel.readString();
        this.extras = parcel.readBundle(RuntimeHelpers.getClassLoader(this));
    }

    /**
     * Returns null for an absent key. params must be non-null, which the no-arg constructor does
     * not ensure.
     */
    public Object getParam(String str) {
        Bundle bundle = this.params;
        if (!bundle.containsKey(str)) {
            return null;
        }
        return bundle.get(str);
    }

    public Object getExtra(String str) {
        Bundle bundle = this.extras;
        if (!bundle.containsKey(str)) {
            return null;
        }
        return bundle.get(str);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For example, fail(3, null) sends a bundle holding only errorCode 3, and the callback
     * receives status 3. With no callback, nothing happens.
     */
    public void fail(int i, String str) {
        CallResultCallback callResultCallback = this.callback;
        if (callResultCallback != null) {
            Bundle result = CollectionFactory.newBundle();
            result.putInt("errorCode", i);
            if (str != null) {
                result.putString("errorMessage", str);
            }
            callResultCallback.onResult(result, this, i);
        }
    }

    /**
     * Null when no callbackID extra exists; the cast throws if the stored value is not a String.
     */
    public String getCallbackId() {
        return (String) getExtra("callbackID");
    }

    /**
     * Status 0 is what fail's callers see as the error code, so a success is reported with code 0.
     */
    public void succeed(Bundle bundle) {
        CallResultCallback callResultCallback = this.callback;
        if (callResultCallback != null) {
            callResultCallback.onResult(bundle, this, 0);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeBundle(this.params);
        parcel.writeString(this.type);
        parcel.writeString(this.origin);
        parcel.writeBundle(this.extras);
    }

    public BrowserLiteJSBridgeCall() {}
}
