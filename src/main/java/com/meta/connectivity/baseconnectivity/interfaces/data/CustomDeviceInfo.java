/*
 * Abstract Parcelable base class that MockDevice and WiredDevice extend. The kotlinx serializer
 * for the whole type is held lazily in lazySerializer and handed out by Companion.serializer().
 */
package com.meta.connectivity.baseconnectivity.interfaces.data;

import common.FlagFactory;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

import android.os.Parcelable;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class CustomDeviceInfo implements Parcelable {
    public static final CustomDeviceInfo$Companion Companion = new CustomDeviceInfo$Companion(0);
    public static final LazyValue4 lazySerializer = FlagFactory.createLazy(LazyMode.DEFAULT_MODE, 84);

    public CustomDeviceInfo() {
    }

    public CustomDeviceInfo(int i) {
    }
}
