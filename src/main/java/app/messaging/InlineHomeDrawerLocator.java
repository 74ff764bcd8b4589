/*
 * Finds a fragment by a fixed tag in one FragmentManager. Equality and hash code depend only on
 * that manager, so two locators over the same manager compare equal and hash alike.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

public final class InlineHomeDrawerLocator implements FragmentLocator {
    public final FragmentManager fragmentManager;

    public InlineHomeDrawerLocator(FragmentManager manager) {
        this.fragmentManager = manager;
    }

    @Override
    public Fragment locateFragment() {
        // The lookup runs on every call, and findFragmentByTag returns null when no fragment with
        // that tag is present.
        String tag = StringResources.getString(147);
        return this.fragmentManager.findFragmentByTag(tag);
    }

    @Override
    public boolean equals(Object obj) {
        FragmentManager manager = this.fragmentManager;
        return obj instanceof InlineHomeDrawerLocator && manager.equals(((InlineHomeDrawerLocator) obj).fragmentManager);
    }

    @Override
    public int hashCode() {
        return this.fragmentManager.hashCode();
    }

    @Override
    public String toString() {
        return TraceUtils.formatWithParen("InlineHomeDrawerFragmentLocator(fragmentManager=", this.fragmentManager);
    }
}
