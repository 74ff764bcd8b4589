/*
 * Wraps ButtonRowSectionContent in a new ButtonRowViewModel; createGate returns null for any other
 * content type and reads only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ButtonRowFactory implements ViewModelFactory2 {
	public ButtonRowFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof ButtonRowSectionContent)) {
			return null;
		}
		ButtonRowViewModel gate$iv = new ButtonRowViewModel();
		gate$iv.content = (ButtonRowSectionContent) content;
		// content is assigned before this write and the return.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public ButtonRowFactory(int i) {}
}
