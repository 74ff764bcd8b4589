/*
 * Wraps ImageSectionContent in a new UnifiedResponseImageViewModel; createGate returns null for
 * any other content type and reads only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ResultFactory4 implements ViewModelFactory2 {
	public ResultFactory4() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof ImageSectionContent)) {
			return null;
		}
		UnifiedResponseImageViewModel gate$iv = new UnifiedResponseImageViewModel();
		gate$iv.content = (ImageSectionContent) content;
		// content is set before this write; new field writes belong above it.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public ResultFactory4(int i) {}
}
