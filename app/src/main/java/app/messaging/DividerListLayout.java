/*
 * Builds thin full-width divider views for a list laid out in a LinearLayout. The static
 * createDivider reads the divider height and its side inset from the given layout's dimension
 * resources, then sets the view's background colour through ViewStyleUtils. Each call returns a
 * new view that is not attached to any parent, so the caller must add it.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Subclass of {@link LinearLayout} which adds a list of views to itself, separated by dividers.
 */
public final class DividerListLayout extends LinearLayout {
    public OnClickListener clickListener;
    public List items;

    public static View createDivider(DividerListLayout dividerListLayout) {
        View dividerView;
        Context context = dividerListLayout.getContext();
        dividerView = new View(context);
        Resources resources = dividerListLayout.getResources();
        int dividerHeight = resources.getDimensionPixelSize(2132410414);
        // Width -1 is MATCH_PARENT, so the divider spans its parent and only the resource height
        // limits its size.
        LinearLayout.MarginLayoutParams marginLayoutParamsGetLayoutParams = new LinearLayout.LayoutParams(-1, dividerHeight);
        int marginStart = resources.getDimensionPixelSize(2132410388);
        int marginEnd = resources.getDimensionPixelSize(2132410388);
        // One dimension is used for both start and end, so the insets are symmetric and there is
        // no vertical margin.
        marginLayoutParamsGetLayoutParams.setMargins(marginStart, 0, marginEnd, 0);
        dividerView.setLayoutParams(marginLayoutParamsGetLayoutParams);
        ViewStyleUtils.applyBackgroundColor(dividerView, 419430400);
        return dividerView;
    }


    public DividerListLayout(Context context) {
        super(context);
    }
}
