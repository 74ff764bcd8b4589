/*
 * Wraps PostGridSectionContent in a new UnifiedResponseQuoteViewModel; createGate returns null for
 * any other content type and reads only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class SuggestionFactory implements ViewModelFactory2 {
	public SuggestionFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof PostGridSectionContent)) {
			return null;
		}
		UnifiedResponseQuoteViewModel gate$iv = new UnifiedResponseQuoteViewModel();
		gate$iv.content = (PostGridSectionContent) content;
		// content is assigned first, so the returned model is already filled.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public SuggestionFactory(int i) {}
}
