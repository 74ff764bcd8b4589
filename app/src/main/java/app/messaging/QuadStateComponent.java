/*
 * Holds four ComponentValue fields as comparable state. applyState ignores every update, so the
 * four values are only ever set by direct assignment.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;

public final class QuadStateComponent extends StateContainer {

    @Comparable(type = 13)
    public ComponentValue firstState;

    @Comparable(type = 13)
    public ComponentValue secondState;

    @Comparable(type = 13)
    public ComponentValue thirdState;

    @Comparable(type = 13)
    public ComponentValue fourthState;

    public QuadStateComponent() {
        super(0);
    }

    @Override
    public void applyState(SurfaceState2 update) {
    }

    public QuadStateComponent(int i) {
        super(0);
    }
}
