/*
 * Reacts to view-state callbacks in one of two ways chosen by kind. Kinds 1, 2 and 3 each bind one
 * themed label with MessagingUtils.bindLabel, and kind 0 shows snackbars through
 * ViewSnackbarHelper. The four Object fields are cast differently on each path, so kind and the
 * constructor arguments must agree. onLoading does nothing for any kind.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import android.content.Context;
import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableSet;

// Shows a themed message or a snackbar for the lifecycle callbacks selected by kind.
public final class ThemedViewDispatcher implements ViewStateListener {

	public final int kind;
	public final Object anchor;
	public final Object payload;
	public final Object target;
	public final Object host;

	/**
	 * Arguments arrive as kind, host, anchor, target, payload. For kinds 1 to 3 they must be a
	 * Context, a View, an FbUserSession and a MigColorScheme. For kind 0 they are an object
	 * handed to the listener, a ViewSnackbarHelper, a View and a Context.
	 */
	public ThemedViewDispatcher(int kind, Object host, Object anchor, Object target, Object payload) {
		this.kind = kind;
		this.anchor = anchor;
		this.payload = payload;
		this.host = host;
		this.target = target;
	}

	@Override
	public void onShown() {
		switch (kind) {
			case 3 : {
				View view = (View) anchor;
				FbUserSession scope = (FbUserSession) target;
				ImmutableSet set = SharedConstants.DEFAULT_SET;
				// The presenter is resolved from the injection scope on every call. No null or
				// parent check runs before the label is bound.
				SnackbarPresenter snackbarPresenter = ArgChecker.snackbarPresenterForScope(scope);
				MigColorScheme scheme = (MigColorScheme) payload;
				MessagingUtils.bindLabel((Context) host, view, scheme, snackbarPresenter, 2132021597);
			}
			default : {
				return;
			}
		}
	}

	@Override
	public void onHidden() {
		switch (kind) {
			case 2 : {
				View view = (View) anchor;
				FbUserSession scope = (FbUserSession) target;
				ImmutableSet set = SharedConstants.DEFAULT_SET;
				SnackbarPresenter snackbarPresenter = ArgChecker.snackbarPresenterForScope(scope);
				MigColorScheme scheme = (MigColorScheme) payload;
				MessagingUtils.bindLabel((Context) host, view, scheme, snackbarPresenter, 2132021598);
			}
			default : {
				return;
			}
		}
	}

	@Override
	public void onLoading() {
		switch (kind) {
			default : {
				return;
			}
		}
	}

	@Override
	public void onErrorShown() {
		switch (kind) {
			// Kind 1 is the only kind that binds a label here; kind 0 takes the snackbar path
			// below.
			case 1 : {
				View view = (View) anchor;
				FbUserSession scope = (FbUserSession) target;
				ImmutableSet set = SharedConstants.DEFAULT_SET;
				SnackbarPresenter snackbarPresenter = ArgChecker.snackbarPresenterForScope(scope);
				MigColorScheme scheme = (MigColorScheme) payload;
				MessagingUtils.bindLabel((Context) host, view, scheme, snackbarPresenter, 2132021599);
				return;
			}
			case 0 : {
				ViewSnackbarHelper snackbarHelper = (ViewSnackbarHelper) anchor;
				View view = (View) target;
				Context context = (Context) payload;
				String errorMessage = context.getString(2132023934);
				String toastText = context.getString(2132039066);
				Object hostObject = host;
				// The listener gets host, the view and the helper. showSnackbar receives it
				// together with a second string resource.
				ThreadBannerClickListener listener = new ThreadBannerClickListener(14, hostObject, view, snackbarHelper);
				ViewSnackbarHelper.showSnackbar(listener, view, snackbarHelper, errorMessage, toastText);
			}
			default : {
				return;
			}
		}
	}

	@Override
	public void onEmpty() {
		switch (kind) {
			case 0 : {
				ViewSnackbarHelper snackbarHelper = (ViewSnackbarHelper) anchor;
				View view = (View) target;
				Context context = (Context) payload;
				String messageText = context.getString(2132036726);
				// The empty state shows only a message: no listener and no second string are
				// passed, unlike the error path.
				ViewSnackbarHelper.showSnackbar(null, view, snackbarHelper, messageText, null);
			}
			default : {
				return;
			}
		}
	}
}
