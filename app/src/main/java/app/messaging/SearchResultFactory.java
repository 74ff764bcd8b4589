/*
 * Wraps UnifiedListSectionContent in a new UnifiedResponseListViewModel; createGate returns null
 * for any other content type and reads only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class SearchResultFactory implements ViewModelFactory2 {
	public SearchResultFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof UnifiedListSectionContent)) {
			return null;
		}
		UnifiedResponseListViewModel gate$iv = new UnifiedResponseListViewModel();
		gate$iv.content = (UnifiedListSectionContent) content;
		// content is set before this write and the return; keep new field writes above it.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public SearchResultFactory(int i) {}
}
