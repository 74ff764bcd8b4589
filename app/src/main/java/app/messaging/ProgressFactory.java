/*
 * Wraps ProgressSectionContent in a new ProgressViewModel; createGate returns null for any other
 * content type and uses only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ProgressFactory implements ViewModelFactory2 {
	public ProgressFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof ProgressSectionContent)) {
			return null;
		}
		ProgressViewModel gate$iv = new ProgressViewModel();
		gate$iv.content = (ProgressSectionContent) content;
		// content is assigned first, so the returned model is already filled.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public ProgressFactory(int i) {}
}
