/*
 * Wraps a ContentBlock in a new ImageViewModel; createGate returns null for any other content type
 * and reads only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ImageFactory2 implements ViewModelFactory2 {
	public ImageFactory2() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof ContentBlock)) {
			return null;
		}
		ImageViewModel gate$iv = new ImageViewModel();
		gate$iv.content = (ContentBlock) content;
		// content is set first, so the returned model is already filled.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public ImageFactory2(int i) {}
}
