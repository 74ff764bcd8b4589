/*
 * Undoes a layout-tracking setup: clears the controller's detach action, removes the layout change
 * listener from the view and, on API 29 and later, clears the view's system gesture exclusion
 * rects.
 */
package app.messaging;

import android.os.Build;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutListenerRemover extends LambdaBase implements Function0 {
	public final View.OnLayoutChangeListener $layoutChangeListener;
	public final View $view;
	public final LayoutChangeTarget $positionController;

	public LayoutListenerRemover(View.OnLayoutChangeListener onLayoutChangeListener, View view, LayoutChangeTarget positionController) {
		this.$positionController = positionController;
		this.$view = view;
		this.$layoutChangeListener = onLayoutChangeListener;
		super(0);
	}

	@Override
	public final Object invoke() {
		this.$positionController.detachAction = null;
		this.$view.removeOnLayoutChangeListener(this.$layoutChangeListener);
		// setSystemGestureExclusionRects exists only from API 29, hence the version check.
		if (Build.VERSION.SDK_INT >= 29) {
			this.$view.setSystemGestureExclusionRects(EmptyLists.EMPTY);
		}
		return Unit.INSTANCE;
	}
}
