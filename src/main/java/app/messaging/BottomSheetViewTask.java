/*
 * Each callback either shows a snackbar through ViewSnackbarHelper or binds a themed label over a
 * bottom sheet fragment's root view, depending on kind. The helper constructor serves kinds 3 and
 * 4, and the fragment constructor serves kinds 0, 1 and 2, because the callbacks cast owner to one
 * type or the other. On the fragment path, a missing context, view, parent or sheet dialog makes
 * the callback return quietly. A null fragment color scheme throws instead. onShown serves kinds 2
 * and 3, onHidden and onLoading kinds 1 and 4, and onErrorShown and onEmpty kind 0.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.messaging.friending.immersiveprofile.fragment.ImmersiveProfileBottomSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

// Shows a themed message over an ImmersiveProfileBottomSheetFragment's root view, or a snackbar
// through a ViewSnackbarHelper, for the lifecycle callbacks selected by kind.
public final class BottomSheetViewTask
		implements ViewStateListener {

	public final int kind;
	public final Object owner;
	public final Object anchorView;
	public final Object context;

	public BottomSheetViewTask(Context context, View anchorView, ViewSnackbarHelper owner, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.anchorView = anchorView;
		this.context = context;
	}

	public BottomSheetViewTask(ImmersiveProfileBottomSheetFragment dialogFragment, int kind) {
		this.kind = kind;
		this.owner = dialogFragment;
		View rootView = dialogFragment.mView;
		// The anchor is the top of the hierarchy holding the fragment's view. It is null when the
		// fragment has no view yet, and the callbacks then return early.
		this.anchorView = rootView != null ? rootView.getRootView() : null;
		// getContext returns null while the fragment is not attached, which the callbacks also
		// treat as a reason to return.
		this.context = dialogFragment.getContext();
	}

	@Override
	public void onShown() {
		int dis = kind;
		Context context;
		View view;
		ImmersiveProfileBottomSheetFragment fragment;
		SnackbarPresenter snackbarPresenter;
		MigBottomSheetCompanion bottomSheetConfig;
		MigColorScheme migColorScheme;
		switch (dis) {
			case 2:
				context = (Context) this.context;
				break;
			case 3:
				// Kind 3 shows the same string resource that ThemedViewTask kind 0 binds, as a
				// plain snackbar with no listener or second string.
				ViewSnackbarHelper snackbar = (ViewSnackbarHelper) owner;
				View view1 = (View) anchorView;
				Context context1 = (Context) this.context;
				String string1 = context1.getString(2132017871);
				ViewSnackbarHelper.showSnackbar(null, view1, snackbar, string1, null);
				return;
			default:
				return;
		}
		// Control reaches here only for kind 2. The view must exist and have a parent before
		// anything is bound.
		if (context == null || (view = (View) anchorView) == null || view.getParent() == null) {
			return;
		}
		fragment = (ImmersiveProfileBottomSheetFragment) owner;
		// A fragment whose sheet dialog is null gets no label.
		if (fragment.getSheetDialog() == null) {
			return;
		}
		snackbarPresenter = ComponentFactory2.getServiceForContext(context);
		bottomSheetConfig = MigBottomSheetDialogFragment.companion;
		migColorScheme = fragment.colorScheme;
		// A null color scheme is reported and then thrown rather than skipped, so the fragment's
		// colorScheme must be set before these callbacks fire.
		if (migColorScheme == null) {
			DrawableFactory.reportUninitialized();
			throw ThrowHelper.createAndThrow();
		}
		MessagingUtils.bindLabel(context, view, migColorScheme, snackbarPresenter, 2132021618);
	}

	@Override
	public void onHidden() {
		int dis = kind;
		Context context;
		View view1;
		ImmersiveProfileBottomSheetFragment fragment;
		SnackbarPresenter snackbarPresenter;
		MigBottomSheetCompanion bottomSheetConfig;
		MigColorScheme migColorScheme;
		switch (dis) {
			case 1:
				context = (Context) this.context;
				break;
			// Kind 4 uses the same string resources as ThemedViewTask kind 1 does for onHidden and
			// onLoading.
			case 4:
				ViewSnackbarHelper snackbar = (ViewSnackbarHelper) owner;
				View view = (View) anchorView;
				Context context3 = (Context) this.context;
				String string = context3.getString(2132020273);
				ViewSnackbarHelper.showSnackbar(null, view, snackbar, string, null);
				return;
			default:
				return;
		}
		if (context == null || (view1 = (View) anchorView) == null || view1.getParent() == null) {
			return;
		}
		fragment = (ImmersiveProfileBottomSheetFragment) owner;
		if (fragment.getSheetDialog() == null) {
			return;
		}
		snackbarPresenter = ComponentFactory2.getServiceForContext(context);
		bottomSheetConfig = MigBottomSheetDialogFragment.companion;
		migColorScheme = fragment.colorScheme;
		if (migColorScheme == null) {
			DrawableFactory.reportUninitialized();
			throw ThrowHelper.createAndThrow();
		}
		// This passes the fragment's context from requireContext, not the stored one;
		// requireContext throws IllegalStateException if the fragment is no longer attached.
		MessagingUtils.bindLabel(fragment.requireContext(), view1, migColorScheme, snackbarPresenter, 2132021610);
	}

	@Override
	public void onLoading() {
		int dis = kind;
		Context context;
		View view1;
		ImmersiveProfileBottomSheetFragment fragment;
		SnackbarPresenter snackbarPresenter;
		MigBottomSheetCompanion bottomSheetConfig;
		MigColorScheme migColorScheme;
		switch (dis) {
			case 1:
				context = (Context) this.context;
				break;
			case 4:
				ViewSnackbarHelper snackbar = (ViewSnackbarHelper) owner;
				View view = (View) anchorView;
				Context context3 = (Context) this.context;
				String string = context3.getString(2132020272);
				ViewSnackbarHelper.showSnackbar(null, view, snackbar, string, null);
				return;
			default:
				return;
		}
		if (context == null || (view1 = (View) anchorView) == null || view1.getParent() == null) {
			return;
		}
		fragment = (ImmersiveProfileBottomSheetFragment) owner;
		if (fragment.getSheetDialog() == null) {
			return;
		}
		snackbarPresenter = ComponentFactory2.getServiceForContext(context);
		bottomSheetConfig = MigBottomSheetDialogFragment.companion;
		migColorScheme = fragment.colorScheme;
		if (migColorScheme == null) {
			DrawableFactory.reportUninitialized();
			throw ThrowHelper.createAndThrow();
		}
		// As in onHidden, the label uses requireContext, so the fragment must still be attached at
		// this point.
		MessagingUtils.bindLabel(fragment.requireContext(), view1, migColorScheme, snackbarPresenter, 2132021611);
	}

	@Override
	public void onErrorShown() {
		// Only kind 0 responds; any other kind returns without reading the fields.
		if (kind == 0) {
			Context context = (Context) this.context;
			View view1;
			if (context == null || (view1 = (View) anchorView) == null || view1.getParent() == null) {
				return;
			}
			ImmersiveProfileBottomSheetFragment fragment = (ImmersiveProfileBottomSheetFragment) owner;
			if (fragment.getSheetDialog() == null) {
				return;
			}
			SnackbarPresenter snackbarPresenter = ComponentFactory2.getServiceForContext(context);
			MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
			MigColorScheme migColorScheme = fragment.colorScheme;
			if (migColorScheme == null) {
				DrawableFactory.reportUninitialized();
				throw ThrowHelper.createAndThrow();
			}
			MessagingUtils.bindLabel(context, view1, migColorScheme, snackbarPresenter, 2132021619);
		}
	}

	@Override
	public void onEmpty() {
		// Same guards as onErrorShown; only the bound string resource differs.
		if (kind == 0) {
			Context context = (Context) this.context;
			View view1;
			if (context == null || (view1 = (View) anchorView) == null || view1.getParent() == null) {
				return;
			}
			ImmersiveProfileBottomSheetFragment fragment = (ImmersiveProfileBottomSheetFragment) owner;
			if (fragment.getSheetDialog() == null) {
				return;
			}
			SnackbarPresenter snackbarPresenter = ComponentFactory2.getServiceForContext(context);
			MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
			MigColorScheme migColorScheme = fragment.colorScheme;
			if (migColorScheme == null) {
				DrawableFactory.reportUninitialized();
				throw ThrowHelper.createAndThrow();
			}
			MessagingUtils.bindLabel(context, view1, migColorScheme, snackbarPresenter, 2132021630);
		}
	}
}
