/*
 * Wraps CalendarWidgetSectionContent in a new SourceListViewModel; createGate returns null for any
 * other content type and reads nothing but content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class SourceListFactory implements ViewModelFactory2 {
	public SourceListFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof CalendarWidgetSectionContent)) {
			return null;
		}
		SourceListViewModel gate$iv = new SourceListViewModel();
		gate$iv.content = (CalendarWidgetSectionContent) content;
		// content is set before this write, and new fields belong before it too.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public SourceListFactory(int i) {}
}
