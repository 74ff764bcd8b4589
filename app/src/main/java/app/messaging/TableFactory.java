/*
 * Wraps TableSectionContent in a new TableViewModel; createGate returns null for any other content
 * type and reads only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class TableFactory implements ViewModelFactory2 {
	public TableFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof TableSectionContent)) {
			return null;
		}
		TableViewModel gate$iv = new TableViewModel();
		gate$iv.content = (TableSectionContent) content;
		// content is set before this write; keep new field writes above it.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public TableFactory(int i) {}
}
