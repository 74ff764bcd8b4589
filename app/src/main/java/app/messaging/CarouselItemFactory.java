/*
 * Wraps ListSectionContent in a new CarouselViewModel; createGate returns null for any other
 * content type and reads only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class CarouselItemFactory implements ViewModelFactory2 {
	public CarouselItemFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof ListSectionContent)) {
			return null;
		}
		CarouselViewModel gate$iv = new CarouselViewModel();
		gate$iv.content = (ListSectionContent) content;
		// content is set before this write; keep new field writes above it.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public CarouselItemFactory(int i) {}
}
