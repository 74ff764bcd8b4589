/*
 * Records consent for threadId in the ConsentCache and sets a flag when invoked. Only when a
 * component context exists does it go on to update the parent's thread state and show a snackbar
 * on the host's root view. The snackbar carries a dismiss callback bound to the same thread id and
 * host.
 */
package app.messaging;

import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadDialogFunction extends LambdaBase implements Function0 {
	public final ConsentHost host;
	public final String threadId;
	public final UiComponentContext componentContext;
	public final ParentHost parentHost;

	public ThreadDialogFunction(final UiComponentContext componentContext, final ParentHost parentHost,
			final ConsentHost consentHost, final String text) {
		super(0);
		this.host = consentHost;
		this.threadId = text;
		this.componentContext = componentContext;
		this.parentHost = parentHost;
	}
	
	@Override
	public Object invoke() {
		((ConsentCache) LazyProvider4.get(this.host.consentProvider)).update(threadId, true);
		((FlagHolder31) this.host.flagLazy.getValue()).set(true);
		final UiComponentContext context = componentContext;
		// Without a context no state update or snackbar happens, but the consent and flag writes
		// above have already been made.
		if (context != null) {
			final ConsentHost consentHost = this.host;
			final ParentHost parentHost = this.parentHost;
			final String s = threadId;
			((ThreadAction) LazyProvider4.get(consentHost.jobProvider)).updateState(parentHost.stateTarget, false, s);
			final View rootView = consentHost.rootView;
			// The snackbar needs an anchor view. With no root view, the state update still happens
			// and only the snackbar is skipped.
			if (rootView != null) {
				final SnackbarPresenter snackbarPresenter = (SnackbarPresenter) ContextServiceLocator.getService(context.androidContext,
						82819);
				final MigColorScheme providedColorScheme = InternalHelpers.getProvidedColorScheme(
						consentHost.colorSchemeProvider);
				final String string = context.getString(2132022582);
				final String string2 = context.getString(2132022581);
				final ConsentDismissCallback dismissCallback = new ConsentDismissCallback(s, this.host, 5);
				snackbarPresenter.show(dismissCallback, rootView, providedColorScheme, null, string, string2, -1);
			}
		}
		return Unit.INSTANCE;
	}
}
