/*
 * The state container of a UI component: a subclass holds the component's state fields and
 * applies each queued state update to them in A01, by the update's kind and arguments.
 */
package X;

import app.messaging.SurfaceState2;

public abstract class _2yB {

    public _2yB(int unused) {
    }

    public abstract void A01(SurfaceState2 surfaceState);
}
