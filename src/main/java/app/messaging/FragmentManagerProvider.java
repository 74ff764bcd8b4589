/*
 * Returns a FragmentManager from one of several kinds of source object. The kind fixed at
 * construction decides how source is cast and read. The caller must pair each kind with a matching
 * source type, or the cast fails.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerProvider implements CallController2 {
    public final int kind;
    public final Object source;

    public FragmentManagerProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public FragmentManager getFragmentManager() {
        // Kind 0 returns null for a null holder, and kind 1 returns null while the fragment is not
        // added. Kind 2 requires a non-null manager. Any other kind reads the source fragment's
        // own mFragmentManager field.
        switch (this.kind) {
            case 0:
                ContextHolder12 contextHolder12 = (ContextHolder12) this.source;
                if (contextHolder12 != null) {
                    return contextHolder12.getFragmentManager();
                }
                return null;
            case 1:
                Fragment fragment = MediaPickerComposerPlugin.getFragment((MediaPickerComposerPlugin) this.source);
                if (fragment.isAdded()) {
                    return fragment.getChildFragmentManager();
                }
                return null;
            case 2:
                FragmentManager fragmentManager = ((ContextHolder12) this.source).getFragmentManager();
                Preconditions2.checkNotNull(fragmentManager);
                return fragmentManager;
            default:
                return ((Fragment) this.source).getFragmentManager();
        }
    }
}
