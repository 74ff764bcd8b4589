/*
 * Inflates one layout resource for each call and fails through Preconditions2 if inflation yields
 * null.
 */
package app.messaging;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public final class InflatedViewFactory implements ComponentFactory7 {
    public static final InflatedViewFactory instance = new InflatedViewFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNull(context);
        // With a null root, the layout's top-level layout_* attributes are not turned into
        // LayoutParams, and the view comes back unattached.
        View inflate = LayoutInflater.from(context).inflate(2132805201, null);
        Preconditions2.checkNotNullWithMessage(inflate, StringTable7.getString(1));
        return inflate;
    }
}
