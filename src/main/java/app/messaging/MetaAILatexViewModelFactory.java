/*
 * Wraps LatexSectionContent in a new MetaAILatexViewModel, whose equality then depends on that
 * content; other content types give null.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class MetaAILatexViewModelFactory implements ViewModelFactory2 {
	public MetaAILatexViewModelFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof LatexSectionContent)) {
			return null;
		}
		MetaAILatexViewModel gate$iv = new MetaAILatexViewModel();
		gate$iv.content = (LatexSectionContent) content;
		// Follows the content assignment, so the returned model is already filled.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	/**
	 * The int argument is ignored.
	 */
	public MetaAILatexViewModelFactory(int i) {}
}
