/*
 * Wraps NoteSectionContent in a new NoteViewModel; createGate returns null for any other content
 * type.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class NoteFactory implements ViewModelFactory2 {
	public NoteFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof NoteSectionContent)) {
			return null;
		}
		NoteViewModel gate$iv = new NoteViewModel();
		gate$iv.content = (NoteSectionContent) content;
		// content is set before this write and the return; keep new field writes above it.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public NoteFactory(int i) {}
}
