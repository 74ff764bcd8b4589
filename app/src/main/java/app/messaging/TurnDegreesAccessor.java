/*
 * Mutable property reference to the turnDegrees float of ProgressLayout. Each write through set
 * also notifies the layout.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class TurnDegreesAccessor extends MutablePropertyReference1Impl {
    public static final TurnDegreesAccessor INSTANCE = new TurnDegreesAccessor();

    public TurnDegreesAccessor() {
        super(ProgressLayout.class, "turnDegrees", "getTurnDegrees$fbandroid_java_com_facebook_messaging_quicksnap_consumption_viewer_uicomponents_unicard_unicard()F", 0);
    }

    /**
     * The incoming object is converted with CoroutineUtils.asFloat. get returns the float
     * autoboxed as a Float.
     */
    @Override
    public final void set(Object obj, Object variable) {
        ProgressLayout progressLayout = (ProgressLayout) obj;
        progressLayout.turnDegrees = CoroutineUtils.asFloat(variable);
        // The notification comes after the assignment, so notifyChanged already sees the new
        // angle. Assigning turnDegrees directly elsewhere skips this call.
        ProgressLayout.notifyChanged(progressLayout);
    }

    @Override
    public final Object get(Object request) {
        return ((ProgressLayout) request).turnDegrees;
    }
}
