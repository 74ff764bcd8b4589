/*
 * As a no-argument callback, detaches the stored layout-change listener from its view and then, on
 * API 29 or later, clears the view's system gesture exclusion rectangles by passing an empty list.
 */
package app.messaging;

import android.os.Build;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveLayoutListenerLambda extends LambdaBase implements Function0 {
    public final View $view;
    public final View.OnLayoutChangeListener $listener;

    public RemoveLayoutListenerLambda(View.OnLayoutChangeListener onLayoutChangeListener, View view) {
        super(0);
        this.$view = view;
        this.$listener = onLayoutChangeListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$view.removeOnLayoutChangeListener(this.$listener);
        // setSystemGestureExclusionRects exists only from API 29, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 29) {
            this.$view.setSystemGestureExclusionRects(EmptyLists.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
