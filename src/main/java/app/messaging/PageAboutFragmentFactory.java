/*
 * Creates the page-about extension fragment, storing the given parcelable params in its arguments
 * under arg_page_about_params. The weak-reference variant returns null instead of a fragment.
 */
package app.messaging;

import android.os.Bundle;
import android.os.Parcelable;

import java.lang.ref.WeakReference;

public final class PageAboutFragmentFactory implements ExtensionCreator {
    public PageAboutFragmentFactory() {
    }

    @Override
    public BaseFragment4 createFragment(Parcelable params) {
        Bundle args = CollectionFactory.newBundle();
        PageAboutFragment fragment = new PageAboutFragment(0);
        // The params go in unchanged under that key, so a null params value is stored as null.
        args.putParcelable("arg_page_about_params", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ExtensionType getFragmentType() {
        return ExtensionType.PAGE_ABOUT;
    }

    @Override
    public BaseFragment4 createFragmentWithRef(Parcelable params, WeakReference ref) {
        return null;
    }

    public PageAboutFragmentFactory(int i) {
    }
}
