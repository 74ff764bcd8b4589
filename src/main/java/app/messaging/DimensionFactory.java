/*
 * Converts a DimensionModel's width and height from dp to pixels with the display density and
 * returns them in a DimensionComponent. A value of -1 on either axis selects a fallback size
 * instead of a conversion.
 */
package app.messaging;

import android.content.Context;
import android.content.res.TypedArray;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

public final class DimensionFactory implements ComponentFactory {

    public DimensionFactory() {}

    @Override
    public final Component2 createComponent(FbUserSession userSession,
            ComponentContext context, RowComponent model) {
        DimensionModel dimensionModel = (DimensionModel) model;

        Preconditions2.requireNonNullField(context);
        Preconditions2.requireNonNull(dimensionModel);

        Context androidContext = context.androidContext;
        float density = RuntimeHelpers.displayMetrics(androidContext).density;

        int width = dimensionModel.widthDp;
        int widthPx;
        // A width of -1 takes a fixed dimension resource. Any other non-negative width is rounded
        // to the nearest pixel, e.g. 7 dp at density 1.5 gives 7*1.5+0.5 = 11.
        if (width == -1) {
            widthPx = androidContext.getResources().getDimensionPixelSize(2132410389);
        } else {
            widthPx = (int) ((float) width * density + 0.5f);
        }

        int height = dimensionModel.heightDp;
        int heightPx;
        if (height == -1) {
            // A height of -1 reads a theme attribute. getDimensionPixelSize yields 0 when the
            // attribute is unset, and the TypedArray is recycled right after that single read.
            TypedArray attrs = androidContext.obtainStyledAttributes(new int[]{R.attr.attr_0x7f040268});
            Preconditions2.requireNonNullResult(attrs);
            heightPx = attrs.getDimensionPixelSize(0, 0);
            attrs.recycle();
        } else {
            heightPx = (int) ((float) height * density + 0.5f);
        }

        return new DimensionComponent(widthPx, heightPx);
    }

    @Override
    public final Class getModelClass() {
        return DimensionModel.class;
    }

    public DimensionFactory(int i) {}
 }
