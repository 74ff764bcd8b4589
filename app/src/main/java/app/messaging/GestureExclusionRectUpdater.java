/*
 * Refreshes a view's system gesture exclusion area on API 29 and later. When the view has a
 * positive size, the shared rect is moved to the current resting translation and the shared list
 * is applied; otherwise an empty list clears the exclusion.
 */
package app.messaging;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GestureExclusionRectUpdater extends LambdaBase implements Function0 {
	public final View $view;
	public final Rect $gestureExclusionRect;
	public final Counter $restingTranslationX;
	public final List $gestureExclusionRects;

	public GestureExclusionRectUpdater(Rect rect, View view, List list, Counter v) {
		this.$view = view;
		this.$gestureExclusionRect = rect;
		this.$restingTranslationX = v;
		this.$gestureExclusionRects = list;
		super(0);
	}

	@Override
	public final Object invoke() {
		if (Build.VERSION.SDK_INT >= 29) {
			View view = this.$view;
			List list = EmptyLists.EMPTY;
			if (view.getWidth() > 0 && this.$view.getHeight() > 0) {
				Rect rect = this.$gestureExclusionRect;
				Counter c = this.$restingTranslationX;
				int i = c.element;
				// The rect covers the full view, shifted horizontally: translation 40 and width
				// 300 give left 40 and right 340.
				rect.set(i, 0, i + this.$view.getWidth(), this.$view.getHeight());
				list = this.$gestureExclusionRects;
			}
			view.setSystemGestureExclusionRects(list);
		}
		return Unit.INSTANCE;
	}
}
