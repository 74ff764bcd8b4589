/*
 * Creates a BaseFragment4 from a Parcelable, with or without a WeakReference, and reports its
 * ExtensionType.
 */
package app.messaging;

import android.os.Parcelable;

import java.lang.ref.WeakReference;

/**
 * Creates a BaseFragment4 from a Parcelable, with or without a WeakReference, and reports an
 * ExtensionType, each under several names. Every method returns null by default and none calls
 * another, so an implementer must override each name its callers use, and callers must handle null
 * from the rest.
 */
public interface ExtensionCreator {
    default BaseFragment4 create(Parcelable parcelable) {
        return null;
    }

    default BaseFragment4 create(Parcelable parcelable, WeakReference weakReference) {
        return null;
    }

    default ExtensionType getType() {
        return null;
    }

    default BaseFragment4 createFragment(Parcelable parcelable, WeakReference weakReference) {
        return null;
    }

    default BaseFragment4 createFragment(Parcelable parcelable) {
        return null;
    }

    default BaseFragment4 createFragmentWithRef(Parcelable parcelable, WeakReference weakReference) {
        return null;
    }

    default ExtensionType getSurfaceType() {
        return null;
    }

    default ExtensionType getFragmentType() {
        return null;
    }
}
