/*
 * Pushes a new height into a ScrollHeightListener when run. The value is stored only when it
 * differs from the listener's currentHeight, and it is passed to onHeightChanged only while the
 * listener is enabled.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ScrollHeightUpdater extends LambdaBase implements Function0 {
    public final /* synthetic */ ScrollHeightListener scrollListener;
    public final /* synthetic */ float heightPx;

    public ScrollHeightUpdater(ScrollHeightListener scrollListener, float heightPx) {
        super(0);
        this.scrollListener = scrollListener;
        this.heightPx = heightPx;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ScrollHeightListener scrollListener = this.scrollListener;
        float heightPx = this.heightPx;
        // This is an exact float comparison, so running twice with the same height does nothing
        // the second time. A disabled listener still records the height, so a later run with that
        // same value will not fire the callback even after the listener is enabled.
        if (heightPx != scrollListener.currentHeight) {
            scrollListener.currentHeight = heightPx;
            if (scrollListener.enabled) {
                scrollListener.onHeightChanged.invoke(Float.valueOf(heightPx));
            }
        }
        return null;
    }
}
