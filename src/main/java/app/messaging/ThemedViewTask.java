/*
 * Binds a themed label onto a view when one of the five view-state callbacks fires. The kind
 * passed at construction decides which callbacks respond and which string resource they pass to
 * MessagingUtils.bindLabel. Kinds 0, 1 and 2 cast primary to a View and secondary to a Context,
 * and take their snackbar presenter and color scheme from shared helpers. Kinds 3, 4 and 5 cast
 * primary to a MemberRowFactory and secondary to a View, and take both from that factory. A
 * callback does nothing for any kind missing from its switch.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

// Shows a themed message on a view; kind selects which callbacks respond and with which string resource.
public final class ThemedViewTask implements ViewStateListener {

	/**
	 * Fixed at construction and read by every callback; for example, kind 1 answers both onHidden
	 * and onLoading, and kind 2 answers both onErrorShown and onEmpty.
	 */
	public final int kind;
	public final Object primary; // view or MemberRowFactory
	public final Object secondary; // context or view

	// The first two arguments are stored crosswise.
	public ThemedViewTask(Object primary, Object secondary, int kind) {
		this.kind = kind;
		// For kind 0, primary must end up a View, so the caller passes the Context first and the
		// View second.
		this.primary = secondary;
		this.secondary = primary;
	}

	@Override
	public void onShown() {
		switch (kind) {
			case 0 : {
				SnackbarPresenter snackbar = MessagingHelpers.getSnackbarPresenter();
				View view = (View) primary;
				// A null view or one with no parent makes this callback do nothing, so only
				// attached views get a label.
				if (view != null && view.getParent() != null) {
					MigColorScheme migColorScheme = ColorSchemeHelpers.getColorScheme();
					MessagingUtils.bindLabel((Context) secondary, view, migColorScheme, snackbar, 2132017871);
				}
				break;
			}
			case 4 : {
				MemberRowFactory memberRowFactory = (MemberRowFactory) primary;
				Application application = memberRowFactory.application;
				// The presenter is looked up in the service locator through the factory's
				// application, not taken from the shared helper used by kinds 0 to 2.
				SnackbarPresenter snackbar = (SnackbarPresenter) ServiceLocator.get(application, 82819);
				View view = (View) secondary;
				// Unlike kinds 0 to 2, the view is not null-checked here, so secondary must hold a
				// View for kinds 3 to 5.
				if (view.getParent() != null) {
					MigColorScheme colorScheme = Utils.getColorScheme(memberRowFactory.colorSchemeProvider);
					MessagingUtils.bindLabel(application, view, colorScheme, snackbar, 2132024575);
				}
				break;
			}
			// Kinds 1, 2, 3 and 5 ignore onShown.
			default : {
				return;
			}
		}
	}

	@Override
	public void onHidden() {
		switch (kind) {
			// Kind 1 also answers onLoading, which binds a different string resource to the same
			// view.
			case 1 : {
				SnackbarPresenter snackbar = MessagingHelpers.getSnackbarPresenter();
				View view = (View) primary;
				if (view != null && view.getParent() != null) {
					MigColorScheme migColorScheme = ColorSchemeHelpers.getColorScheme();
					MessagingUtils.bindLabel((Context) secondary, view, migColorScheme, snackbar, 2132020273);
				}
				break;
			}
			case 5 : {
				MemberRowFactory memberRowFactory = (MemberRowFactory) primary;
				Application application = memberRowFactory.application;
				SnackbarPresenter snackbar = (SnackbarPresenter) ServiceLocator.get(application, 82819);
				View view = (View) secondary;
				if (view.getParent() != null) {
					MigColorScheme colorScheme = Utils.getColorScheme(memberRowFactory.colorSchemeProvider);
					MessagingUtils.bindLabel(application, view, colorScheme, snackbar, 2132024579);
				}
			}
			// Case 5 reaches this return by falling through, which ends the call the same way a
			// break would.
			default : {
				return;
			}
		}
	}

	@Override
	public void onLoading() {
		switch (kind) {
			case 1 : {
				SnackbarPresenter snackbar = MessagingHelpers.getSnackbarPresenter();
				View view = (View) primary;
				if (view != null && view.getParent() != null) {
					MigColorScheme migColorScheme = ColorSchemeHelpers.getColorScheme();
					MessagingUtils.bindLabel((Context) secondary, view, migColorScheme, snackbar, 2132020272);
				}
			}
			default : {
				return;
			}
		}
	}

	@Override
	public void onErrorShown() {
		switch (kind) {
			// Kind 2 also answers onEmpty, which binds its own string resource.
			case 2 : {
				SnackbarPresenter snackbar = MessagingHelpers.getSnackbarPresenter();
				View view = (View) primary;
				if (view != null && view.getParent() != null) {
					MigColorScheme migColorScheme = ColorSchemeHelpers.getColorScheme();
					MessagingUtils.bindLabel((Context) secondary, view, migColorScheme, snackbar, 2132023934);
				}
				break;
			}
			case 3 : {
				MemberRowFactory memberRowFactory = (MemberRowFactory) primary;
				Application application = memberRowFactory.application;
				SnackbarPresenter snackbar = (SnackbarPresenter) ServiceLocator.get(application, 82819);
				View view = (View) secondary;
				if (view.getParent() != null) {
					MigColorScheme colorScheme = Utils.getColorScheme(memberRowFactory.colorSchemeProvider);
					MessagingUtils.bindLabel(application, view, colorScheme, snackbar, 2132024592);
				}
			}
			default : {
				return;
			}
		}
	}

	@Override
	public void onEmpty() {
		// Only kind 2 responds here; all other kinds return without touching the view.
		switch (kind) {
			case 2 : {
				SnackbarPresenter snackbar = MessagingHelpers.getSnackbarPresenter();
				View view = (View) primary;
				if (view != null && view.getParent() != null) {
					MigColorScheme migColorScheme = ColorSchemeHelpers.getColorScheme();
					MessagingUtils.bindLabel((Context) secondary, view, migColorScheme, snackbar, 2132036726);
				}
			}
			default : {
				return;

			}
		}
	}
}
