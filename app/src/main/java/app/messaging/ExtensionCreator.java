/*
 * Creates a BaseFragment4 from a Parcelable, with or without a WeakReference, and reports its
 * ExtensionType.
 */
package app.messaging;

import android.os.Parcelable;

import java.lang.ref.WeakReference;

public interface ExtensionCreator {
    BaseFragment4 create(Parcelable parcelable);

    BaseFragment4 create(Parcelable parcelable, WeakReference weakReference);

    ExtensionType getType();

    BaseFragment4 createFragment(Parcelable parcelable, WeakReference weakReference);
}
