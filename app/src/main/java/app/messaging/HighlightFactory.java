/*
 * Wraps UnifiedTableSectionContent in a new UnifiedResponseTableViewModel; createGate returns null
 * for any other content type and reads only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class HighlightFactory implements ViewModelFactory2 {
	public HighlightFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof UnifiedTableSectionContent)) {
			return null;
		}
		UnifiedResponseTableViewModel gate$iv = new UnifiedResponseTableViewModel();
		gate$iv.content = (UnifiedTableSectionContent) content;
		// Follows the content assignment; any new field writes go above this line.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public HighlightFactory(int i) {}
}
