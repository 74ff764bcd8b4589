/*
 * Supplies the fragment manager for composer calls from the fragment held by a
 * BaseXappComposerConfigurationFactory: the fragment's child manager while it is added, otherwise
 * null.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.messaging.msys.thread.composer.configuration.xapp.BaseXappComposerConfigurationFactory;
import com.google.common.collect.ImmutableSet;

public final class ComposerFragmentManagerProvider implements CallController2 {
    public final BaseXappComposerConfigurationFactory factory;

    public ComposerFragmentManagerProvider(BaseXappComposerConfigurationFactory baseXappComposerConfigurationFactory) {
        this.factory = baseXappComposerConfigurationFactory;
    }

    @Override
    public FragmentManager getFragmentManager() {
        BaseXappComposerConfigurationFactory baseXappComposerConfigurationFactory = this.factory;
        ImmutableSet supportedTypes = BaseXappComposerConfigurationFactory.SUPPORTED_TYPES;
        Fragment fragment = baseXappComposerConfigurationFactory.fragment;
        // Only an attached fragment has a child fragment manager to hand out.
        if (fragment.isAdded()) {
            return fragment.getChildFragmentManager();
        }
        // Callers must handle null, for example before the fragment is attached or after it has
        // been removed.
        return null;
    }
}
