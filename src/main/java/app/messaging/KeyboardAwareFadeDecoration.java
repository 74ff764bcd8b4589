/*
 * Fades list rows by how far down the list they sit, based on the layout manager's position, and
 * restores full opacity whenever the on-screen keyboard appears to be open. Keyboard state is
 * inferred on every draw from how much of the display height lies below the window's visible
 * frame.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.math.MathUtils;

public final class KeyboardAwareFadeDecoration extends ItemDecorationBase {
    public final Context context;
    public final AudioController config;

    public KeyboardAwareFadeDecoration(Context context, AudioController audioController) {
        this.context = context;
        this.config = audioController;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerState state, RecyclerView recyclerView) {
        // checked is 1 or 0 from TraceUtils.checkme, and it is later compared with the position
        // like any other position value.
        int checked = TraceUtils.checkme(canvas, recyclerView) ? 1 : 0;
        Preconditions2.checkPosition(state, 2);
        DisplayMetrics displayMetrics = TraceUtils.getDisplayMetrics(this.context);
        Preconditions2.checkNotNull(displayMetrics);
        int i = displayMetrics.heightPixels;
        Rect newRect = RectFactory.newRect();
        recyclerView.getWindowVisibleDisplayFrame(newRect);
        // Example: a 2000 px display whose visible frame ends at 1600 gives d = 400, which is
        // above the 300 threshold; the three-way comparison result is handed to
        // TraceUtils.isPositive.
        double d = i - newRect.bottom;
        double threshold = i * 0.15d;
        // More than 15% of the screen hidden below the visible frame counts as an open keyboard
        boolean keyboardOpen = TraceUtils.isPositive(d > threshold ? 1 : d == threshold ? 0 : -1);
        int index = 0;
        if (!keyboardOpen) {
            LayoutManagerBase layoutManager = recyclerView.getLayoutManager();
            Preconditions2.requireNonNull(layoutManager, StringTable13.getStringByIndex(22));
            int position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            int height = recyclerView.getHeight();
            boolean z;
            int fadeStart;
            // Positions 0 and checked start the fade at half the height, and position 2 at a
            // third; any other position leaves z true, so every row is drawn fully opaque.
            if (position != 0) {
                z = true;
                if (position != checked) {
                    if (position != 2) {
                        fadeStart = height / 6;
                    } else {
                        fadeStart = height / 3;
                        z = false;
                    }
                } else {
                    fadeStart = height / 2;
                    z = false;
                }
            } else {
                fadeStart = height / 2;
                z = false;
            }
            int childCount = recyclerView.getChildCount();
            for (; index < childCount; index++) {
                View childAt = recyclerView.getChildAt(index);
                int bottom = childAt.getBottom();
                float f3 = 0.0f;
                if (bottom > fadeStart) {
                    // The numerator is cast to float, so the division is done in float. Example:
                    // height 1200 and fadeStart 600 give a row ending at 900 an alpha of 300 / 600
                    // = 0.5; rows ending at or above fadeStart get alpha 0.
                    f3 = MathUtils.clamp((float) (bottom - fadeStart) / (height - fadeStart), 0.0f, 1.0f);
                }
                if (z) {
                    childAt.setAlpha(1.0f);
                } else {
                    childAt.setAlpha(f3);
                }
            }
        } else {
            // Alpha is set on the child views themselves and persists between draws, so this
            // branch must undo any earlier fade.
            int childCount = recyclerView.getChildCount();
            for (; index < childCount; index++) {
                recyclerView.getChildAt(index).setAlpha(1.0f);
            }
        }
    }
}
