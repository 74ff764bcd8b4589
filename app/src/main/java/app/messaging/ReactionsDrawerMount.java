/*
 * Mounts a new ReactionsDrawerView as view content. The component has no props, so any two
 * instances of the class compare as equivalent.
 */
package app.messaging;

import android.content.Context;

public final class ReactionsDrawerMount extends BaseComponent2 {
    public ReactionsDrawerMount() {
        super("ReactionsDrawerMount");
    }

    @Override
    public MountType getMountType() {
        return MountType.VIEW;
    }

    @Override
    public boolean isEquivalentProps(Component2 other) {
        return this == other || (other != null && getClass() == other.getClass());
    }

    @Override
    public boolean isPureRender() {
        return true;
    }

    @Override
    public Object onCreateMountContent(Context context) {
        Preconditions2.checkNotNullContext(context);
        // A fresh view is built on each call, and the component binds nothing into it afterwards.
        return new ReactionsListView(context);
    }
}
