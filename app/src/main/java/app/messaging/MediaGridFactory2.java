/*
 * Wraps MediaGridSectionContent in a new MediaGridViewModel; createGate returns null for any other
 * content type and reads only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class MediaGridFactory2 implements ViewModelFactory2 {
	public MediaGridFactory2() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof MediaGridSectionContent)) {
			return null;
		}
		MediaGridViewModel gate$iv = new MediaGridViewModel();
		gate$iv.content = (MediaGridSectionContent) content;
		// content is set before this write, so the returned model is already filled.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	/**
	 * The int argument is ignored.
	 */
	public MediaGridFactory2(int i) {}
}
