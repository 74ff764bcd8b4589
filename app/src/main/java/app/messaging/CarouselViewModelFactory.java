/*
 * Wraps CarouselSectionContent in a new CarouselSectionViewModel; createGate returns null for any
 * other content type, and only content is read.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class CarouselViewModelFactory implements ViewModelFactory2 {
	public CarouselViewModelFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof CarouselSectionContent)) {
			return null;
		}
		CarouselSectionViewModel gate$iv = new CarouselSectionViewModel();
		gate$iv.content = (CarouselSectionContent) content;
		// content is assigned before this write and the return, so the model leaves the method
		// already filled.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	/**
	 * The int argument is unused; this constructor does the same as the no-argument one.
	 */
	public CarouselViewModelFactory(int i) {}
}
