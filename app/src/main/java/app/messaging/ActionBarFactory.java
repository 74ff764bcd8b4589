/*
 * Wraps ActionBarSectionContent in a new ActionBarViewModel; createGate returns null for other
 * content types and uses only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ActionBarFactory implements ViewModelFactory2 {
	public ActionBarFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof ActionBarSectionContent)) {
			return null;
		}
		ActionBarViewModel gate$iv = new ActionBarViewModel();
		gate$iv.content = (ActionBarSectionContent) content;
		// Comes after content is assigned; keep any new field writes before it.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	/**
	 * The int argument is ignored.
	 */
	public ActionBarFactory(int i) {}
}
