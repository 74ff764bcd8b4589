/*
 * Wraps FeedbackSectionContent in a new UnifiedResponseMediaViewModel; createGate returns null for
 * any other content type and reads only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class FeedbackFactory implements ViewModelFactory2 {
	public FeedbackFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof FeedbackSectionContent)) {
			return null;
		}
		UnifiedResponseMediaViewModel gate$iv = new UnifiedResponseMediaViewModel();
		gate$iv.content = (FeedbackSectionContent) content;
		// content is assigned before this write and the return; new field writes go above it.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public FeedbackFactory(int i) {}
}
