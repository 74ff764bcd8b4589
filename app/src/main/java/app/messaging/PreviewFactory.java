/*
 * Wraps PreviewSectionContent in a new PreviewViewModel; createGate returns null otherwise. Unlike
 * most factories here, it also checks titleProvider.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class PreviewFactory implements ViewModelFactory2 {
	public PreviewFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		// titleProvider is checked even though the result never uses it.
		Preconditions2.checkArgumentNotNull(titleProvider);
		Preconditions2.checkNotNull(content);
		if (!(content instanceof PreviewSectionContent)) {
			return null;
		}
		PreviewViewModel gate$iv = new PreviewViewModel();
		gate$iv.content = (PreviewSectionContent) content;
		// Follows the content assignment, just before the return.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public PreviewFactory(int i) {}
}
