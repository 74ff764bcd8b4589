/*
 * Builds a FragmentHostImpl for a fragment. It checks the required arguments, initializes the host
 * context from the fragment's context and opens the service holder. It then builds the host and
 * wires in the fragment, its delegate and its parent fragment manager. The three-argument overload
 * passes null for the extra sessions, the delegate and the extras.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class FragmentHostFactory {
	public FragmentHostImpl create(Fragment fragment, FbUserSession fbUserSession, FbUserSession fbUserSession2, FbUserSession fbUserSession3, FbUserSession fbUserSession4, MigColorScheme migColorScheme, HostDelegate hostDelegate, HostExtras hostExtras) {
		UiHelpers.checkThreeNotNull(fragment, migColorScheme, fbUserSession);
		HostContextInitializer.initialize(fragment.requireContext());
		LazyServiceHolder.ensureOpen(this.serviceLocator);
		FragmentHostImpl fragmentHostImpl = new FragmentHostImpl(fragment.requireContext(), fbUserSession, fbUserSession2, fbUserSession3, fbUserSession4, migColorScheme, hostExtras);
		fragmentHostImpl.fragment = fragment;
		fragmentHostImpl.hostDelegate = hostDelegate;
		// requireContext and getParentFragmentManager both throw IllegalStateException for a
		// fragment that is not attached, so create must run while the fragment is attached.
		fragmentHostImpl.fragmentManager = fragment.getParentFragmentManager();
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return fragmentHostImpl;
	}

	public final FragmentHostImpl create(Fragment fragment, FbUserSession fbUserSession, MigColorScheme migColorScheme) {
		return this.create(fragment, fbUserSession, null, null, null, migColorScheme, null, null);
	}

	/**
	 * Created once per factory and opened on every create call, before the host is built.
	 */
	public final LazyServiceHolder serviceLocator = LazyServiceHolders.create(82951);
}
