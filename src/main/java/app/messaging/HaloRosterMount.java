/*
 * Mounts a HaloRosterView set up for the halo drawer roster type. It has no props, so any two
 * instances of the class compare as equivalent.
 */
package app.messaging;

import android.content.Context;

public final class HaloRosterMount extends BaseComponent2 {
    public HaloRosterMount() {
        super("HaloRosterMount");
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
        HaloRosterView view = new HaloRosterView(context);
        ((RosterPresenter) view.presenter).rosterType = "ROSTER_TYPE_HALO_DRAWER";
        // The same roster type goes to both the presenter and the holder's config so the two
        // agree, and the view is returned only after both are set.
        view.rosterHolder.config.rosterType = "ROSTER_TYPE_HALO_DRAWER";
        return view;
    }
}
