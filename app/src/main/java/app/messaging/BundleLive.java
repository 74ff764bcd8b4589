/*
 * Holds a TaskState2, a SignalLayerChecker, a MutableLiveData and an android Bundle, all null
 * until assigned.
 */
package app.messaging;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

public final class BundleLive {
    public TaskState2 model2;

    public SignalLayerChecker model;

    public MutableLiveData liveData;

    public Bundle bundle;
}
