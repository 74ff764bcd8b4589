package app.messaging;

import com.facebook.litho.LithoView;

/**
 * LithoView belongs to the UI thread, and the other references start null.
 */
public final class LithoHolder {

    public LithoView view;
    public Component2 component;
    public LithoBinder lithoBinder;
    public ServiceLocator7 locatorA;
    public ServiceLocator7 locatorB;
    public LazyValue4 lazyValue;
    /** The component the view shows when the QPL overlay detaches. */
    public Component2 overlayComponent;
    /** The window's view manager, which an overlay is removed through when it detaches. */
    public ServiceLocator7 viewManagerHolder;
}
