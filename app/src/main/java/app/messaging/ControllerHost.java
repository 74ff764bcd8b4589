/*
 * Gives a hosted component access to its Activity, a raw parameter Map, a title and subtitle, and
 * the PauseResumeListener2 controller it hosts.
 */
package app.messaging;

import android.app.Activity;

import java.util.Map;

/**
 * Base interface for containers hosting a {@link PauseResumeListener2}.
 */
public interface ControllerHost {

    /**
     * Returns the Activity using this component.
     */
    public Activity getActivity();

    public Map getParams();

    public String getTitle();

    public String getSubtitle();

    public PauseResumeListener2 getController();
}
