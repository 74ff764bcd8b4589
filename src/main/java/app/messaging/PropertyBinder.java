/*
 * A view that ViewStateResetter, BackgroundMountDelegate implement. It holds only the methods that
 * the implementers mark @Override.
 */
package app.messaging;

import android.content.Context;

public interface PropertyBinder {
    Object execute(Context context, BindContext bindContext, Object target, Object value, Object hint);

    String getName();

    BinderSpec getSpec();

    boolean canHandle(Object oldValue, Object newValue, Object oldHint, Object newHint);

    void onAction(Context context, BindContext bindContext, Object target, Object oldValue, Object newValue, Object hint);

    void cleanup(Object o, Object o2, Object o3, Object o4);
}
