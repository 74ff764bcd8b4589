/*
 * Holds an Intent and target View with an animator, three ServiceLocator7 handlers, a
 * ResultHandler, a request code, three state flags and an extras map.
 */
package app.messaging;

import android.content.Intent;
import android.view.View;

import java.util.Map;

public final class ViewTransitionState extends java.lang.Object {
    public Intent intent;
    public View targetView;
    public MenuFlags animator;
    public ServiceLocator7 onEnter;
    public ServiceLocator7 onExit;
    public ServiceLocator7 onCancel;
    public ResultHandler resultHandler;
    public int requestCode;
    public boolean isVisible;
    public boolean isAnimating;
    public boolean isDismissed;
    public Map extras;
}
