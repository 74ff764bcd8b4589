/*
 * Reads one dimension resource from the held context on every get and returns its pixel size boxed
 * as an Integer.
 */
package app.messaging;

import android.content.Context;

public final class DimensionPixelSizeSupplier implements FlagsProvider {
    public final Context context;
    public final int resId;

    public DimensionPixelSizeSupplier(Context context, int i) {
        this.context = context;
        this.resId = i;
    }

    @Override
    public Object get() {
        return Integer.valueOf(this.context.getResources().getDimensionPixelSize(this.resId));
    }
}
