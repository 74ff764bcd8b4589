/*
 * Wraps ActionGroupSectionContent in a new MetaAIActionGroupViewModel; createGate returns null for
 * other content types and does not read context, titleProvider or renderContext.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class MetaAIActionGroupViewModelFactory implements ViewModelFactory2 {
	public MetaAIActionGroupViewModelFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof ActionGroupSectionContent)) {
			return null;
		}
		MetaAIActionGroupViewModel gate$iv = new MetaAIActionGroupViewModel();
		gate$iv.content = (ActionGroupSectionContent) content;
		// The content assignment comes before this write and the return; keep that order when
		// adding fields.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	/**
	 * The int argument is ignored.
	 */
	public MetaAIActionGroupViewModelFactory(int i) {}
}
