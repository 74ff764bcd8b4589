/*
 * Wraps InfoSectionContent in a new InfoViewModel; createGate returns null for any other content
 * type.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class InfoFactory implements ViewModelFactory2 {
	public InfoFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof InfoSectionContent)) {
			return null;
		}
		InfoViewModel gate$iv = new InfoViewModel();
		gate$iv.content = (InfoSectionContent) content;
		// content is set before this write and the return; new field writes should go above it
		// too.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public InfoFactory(int i) {}
}
