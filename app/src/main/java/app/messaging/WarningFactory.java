/*
 * Wraps WarningSectionContent in a new WarningViewModel; createGate returns null for any other
 * content type and reads only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class WarningFactory implements ViewModelFactory2 {
	public WarningFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof WarningSectionContent)) {
			return null;
		}
		WarningViewModel gate$iv = new WarningViewModel();
		gate$iv.content = (WarningSectionContent) content;
		// content is assigned first, so the returned model is already filled.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public WarningFactory(int i) {}
}
