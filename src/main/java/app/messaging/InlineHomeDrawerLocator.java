package app.messaging;

import androidx.fragment.app.Fragment;

import X._0XG;

public final class InlineHomeDrawerLocator implements FragmentLocator {
    public final _0XG fragmentManager;

    public InlineHomeDrawerLocator(_0XG manager) {
        this.fragmentManager = manager;
    }

    @Override
    public Fragment locateFragment() {
        // The tag is looked up on every call instead of being cached.
        String tag = StringResources.getString(147);
        return this.fragmentManager.A0a(tag);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode both depend only on fragmentManager, which keeps them consistent;
        // locators over the same manager compare equal.
        _0XG manager = this.fragmentManager;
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
