/*
 * Helpers around a fragment host. One turns a launch mode into a resolved color int. The others
 * swap a fragment class into a fixed container, or pop the back stack by the class's simple name.
 * replaceFragment passes the simple name to A0W only when its flag is set, and popBackToFragment
 * pops by that same simple name.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.orca.sheul.R;

import X._0AF;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentNavUtils {
    /**
     * Ordinal 0 forces the flag true and 1 forces it false, while 2 defers to
     * SystemSetting.isEnabled(); any other ordinal throws. The result is whatever color int
     * getColorInt gives for the token under that flag, using a new ThemeColorResolver on each
     * call.
     */
    public static final int resolveTabPosition(LaunchMode launchMode, ColorToken colorToken) {
        boolean z;
        Preconditions2.checkNotNullParameter(launchMode, 2);
        ThemeColorResolver colorResolver = new ThemeColorResolver();

        switch ((launchMode).ordinal()) {
            case 0:
                z = true;
                break;
            case 1:
                z = false;
                break;
            case 2:
                z = SystemSetting.isEnabled();
                break;
            default:
                throw CoroutineUtils.unexpectedValue();
        }
        
        return colorResolver.getColorInt(colorToken, z);
    }

    /**
     * Follows the same steps as replaceFragment with its flag set, but calls A0R instead of A0S,
     * always passes GridHolder's simple name to A0W, and skips the null check on the holder.
     */
    public static final void replaceWithLhFragment(Bundle bundle, ViewModelHolder4 viewModelHolder4) {
        FragmentManager fragmentManager = ProviderFactory.getFragmentManager(viewModelHolder4);
        _0AF fragmentTransaction = new _0AF(fragmentManager);

        fragmentTransaction.A0R(_0AF.A00(bundle, fragmentTransaction, GridHolder.class), null, R.id.id_0x7f0b0bbc);
        fragmentTransaction.A0G = true;
        fragmentTransaction.A0W(GridHolder.class.getSimpleName());
        fragmentTransaction.A06();
    }

    public static final void replaceFragment(Bundle bundle, ViewModelHolder4 viewModelHolder4, Class cls, boolean z) {
        Preconditions2.checkNotNull(viewModelHolder4);
        FragmentManager fragmentManager = ProviderFactory.getFragmentManager(viewModelHolder4);
        _0AF fragmentTransaction = new _0AF(fragmentManager);
        fragmentTransaction.A0S(_0AF.A00(bundle, fragmentTransaction, cls), null, R.id.id_0x7f0b0bbc);
        fragmentTransaction.A0G = true;
        // The simple name goes to A0W only when z is true; popBackToFragment pops by this same
        // name.
        if (z) {
            fragmentTransaction.A0W(cls.getSimpleName());
        }

        fragmentTransaction.A06();
    }

    public static final void popBackToFragment(ViewModelHolder4 viewModelHolder4, Class cls) {
        Preconditions2.checkNotNull(viewModelHolder4);

        FragmentManager childFragmentManager = viewModelHolder4.getChildFragmentManager();
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named by the class's
        // simple name is popped along with everything above it. If no entry has that name, nothing
        // is popped.
        childFragmentManager.popBackStack(cls.getSimpleName(), 1);
    }

    public static final void replaceFragmentAndTag(ViewModelHolder4 viewModelHolder4, Class cls) {
        replaceFragment(null, viewModelHolder4, cls, true);
    }

}
