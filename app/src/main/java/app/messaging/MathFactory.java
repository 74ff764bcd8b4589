/*
 * Wraps a PromptModel in a new MathViewModel; createGate returns null for any other content type.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class MathFactory implements ViewModelFactory2 {
	public MathFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof PromptModel)) {
			return null;
		}
		MathViewModel gate$iv = new MathViewModel();
		gate$iv.content = (PromptModel) content;
		// content is set before this write and the return; new field writes also belong above it.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public MathFactory(int i) {}
}
