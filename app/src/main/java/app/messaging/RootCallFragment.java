/*
 * The root fragment of a call screen. toggleListener, when attached, is told to disable when the
 * after-hours finish task runs.
 */
package app.messaging;

public class RootCallFragment extends BaseFragment3 {
    public ToggleListener2 toggleListener;
}
