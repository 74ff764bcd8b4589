package app.messaging;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView item decoration whose subclasses take the list's state before the list itself,
 * as the app's decorations write getItemOffsets and onDraw. What a subclass leaves alone is the
 * framework's default: no offsets, nothing drawn.
 */
public abstract class ItemDecorationBase extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        getItemOffsets(outRect, view, state, parent);
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView.State state, RecyclerView parent) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        onDraw(canvas, state, parent);
    }

    public void onDraw(Canvas canvas, RecyclerView.State state, RecyclerView parent) {
        super.onDraw(canvas, parent, state);
    }
}
