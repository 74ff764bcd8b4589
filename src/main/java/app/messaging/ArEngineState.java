/*
 * Groups an ARTrackingController, an EffectServiceHost, an ArService and an Android Context in
 * public mutable fields, with no methods of its own.
 */
package app.messaging;

import android.content.Context;

import com.facebook.cameracore.mediapipeline.arengineservices.interfaces.EffectServiceHost;
import com.facebook.cameracore.mediapipeline.standalonetracking.ARTrackingController;

public final class ArEngineState {
    public ARTrackingController tracker;
    public EffectServiceHost host;
    public ArService service;
    public Context context;
}
