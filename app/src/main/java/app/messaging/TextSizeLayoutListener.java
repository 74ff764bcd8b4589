/*
 * Resizes text on every global layout pass to fit the height of the root view. The height is
 * converted to dp and picks either the compact or the regular list of dimension resources. The
 * three lists are parallel: entry i of viewIds pairs with entry i of each size list, so both size
 * lists must be at least as long as viewIds.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.util.List;

public final class TextSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final List viewIds;
    public final List compactSizes;
    public final List regularSizes;
    public final ContextHolder20 contextHolder;

    public TextSizeLayoutListener(View view, ContextHolder20 contextHolder20, List list, List list2, List list3) {
        this.view = view;
        this.viewIds = list;
        this.compactSizes = list2;
        this.regularSizes = list3;
        this.contextHolder = contextHolder20;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        Context context = this.contextHolder.context;
        Resources resources = context.getResources();
        View view = this.view;
        float height = (float) view.getHeight();
        Preconditions2.checkArg(resources, 0);
        // Height in dp; views shorter than 300dp use the compact text sizes.
        float f = (int) (height / resources.getDisplayMetrics().density);
        for (int i = 0; i < this.viewIds.size(); i++) {
            TextView textView = (TextView) view.findViewById(CollectionFactory.toResourceId(this.viewIds.get(i)));
            // Ids with no matching TextView under the root view are skipped.
            if (textView != null) {
                // Example: 840 px at density 3.0 gives 280 dp, which is below 300, so compact
                // sizes apply. 960 px gives 320 dp, so regular sizes apply.
                List list = f < 300.0f ? this.compactSizes : this.regularSizes;
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, and getDimension already returns pixels,
                // so the size is not scaled a second time.
                textView.setTextSize(0, context.getResources().getDimension(CollectionFactory.toResourceId(list.get(i))));
            }
        }
    }
}
