/*
 * Wraps a ContentItem2 in a new UnifiedResponseCodeViewModel; createGate returns null for any
 * other content type and reads only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class AttachmentFactory implements ViewModelFactory2 {
	public AttachmentFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof ContentItem2)) {
			return null;
		}
		UnifiedResponseCodeViewModel gate$iv = new UnifiedResponseCodeViewModel();
		gate$iv.content = (ContentItem2) content;
		// content is set before this write and the return.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public AttachmentFactory(int i) {}
}
