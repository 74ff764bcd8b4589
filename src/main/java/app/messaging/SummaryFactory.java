/*
 * Wraps GenAiP13nTransparencySectionContent in a new UnifiedResponseLinkViewModel; createGate
 * returns null for other content types and reads only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class SummaryFactory implements ViewModelFactory2 {
	public SummaryFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof GenAiP13nTransparencySectionContent)) {
			return null;
		}
		UnifiedResponseLinkViewModel gate$iv = new UnifiedResponseLinkViewModel();
		gate$iv.content = (GenAiP13nTransparencySectionContent) content;
		// content is assigned first, so the returned model is already filled.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public SummaryFactory(int i) {}
}
