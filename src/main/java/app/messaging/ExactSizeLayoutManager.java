/*
 * Gives every child an EXACTLY measure spec of the size it is offered, whatever mode the parent
 * used.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public final class ExactSizeLayoutManager extends LinearLayoutManagerBase {
    @Override
    public int getChildMeasureSpec(ScrollDelta2 scrollDelta2, int i) {
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(i), 1073741824);
    }

    public ExactSizeLayoutManager(Context context, int i, boolean z, boolean z2) {
        super(context, i, z, z2);
    }
}
