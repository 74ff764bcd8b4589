/*
 * Groups an index, a layout-change listener, a CameraPreviewView, a VideoRenderApi, a key, a lazy
 * repo holder, a suspend-function controller and an attached flag. Nothing here registers the
 * listener.
 */
package app.messaging;

import android.view.View;

import com.facebook.rsys.videorender.gen.VideoRenderApi;

import kotlin.jvm.functions.Function0;

public final class OverlayState2 {
    public int index;
    public View.OnLayoutChangeListener layoutListener;
    public CameraPreviewView drawer;
    public VideoRenderApi renderApi;
    public String key;
    public LazyValue4 repo;
    public SuspendFunction2 controller;
    public boolean attached;
    /**
     * Volatile, so a callback written on one thread is seen by readers on other threads without
     * extra locking.
     */
    public volatile Function0 onReady;
}
