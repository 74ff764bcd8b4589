/*
 * Wraps ArtifactConfirmationSectionContent in a new ChartViewModel; createGate returns null for
 * any other content type and reads only content.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ChartFactory implements ViewModelFactory2 {
	public ChartFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof ArtifactConfirmationSectionContent)) {
			return null;
		}
		ChartViewModel gate$iv = new ChartViewModel();
		gate$iv.content = (ArtifactConfirmationSectionContent) content;
		// Comes after content is set; keep any new field writes above it.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public ChartFactory(int i) {}
}
