/*
 * Wraps a CommentModel in a new TipViewModel; createGate returns null for any other content type.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class TipFactory implements ViewModelFactory2 {
	public TipFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof CommentModel)) {
			return null;
		}
		TipViewModel gate$iv = new TipViewModel();
		gate$iv.content = (CommentModel) content;
		// Follows the content assignment; any new field writes go above this line.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public TipFactory(int i) {}
}
