/*
 * Wraps ReferenceSectionContent in a new UnifiedResponseButtonViewModel; createGate returns null
 * for any other content type and reads only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ReferenceFactory implements ViewModelFactory2 {
	public ReferenceFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof ReferenceSectionContent)) {
			return null;
		}
		UnifiedResponseButtonViewModel gate$iv = new UnifiedResponseButtonViewModel();
		gate$iv.content = (ReferenceSectionContent) content;
		// content is assigned before this write and the return; keep new field writes above it.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public ReferenceFactory(int i) {}
}
