/*
 * Wraps a SyncInfo in a new StepViewModel; createGate returns null for any other content type.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class StepFactory implements ViewModelFactory2 {
	public StepFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		Preconditions2.checkNotNull(content);
		if (!(content instanceof SyncInfo)) {
			return null;
		}
		StepViewModel gate$iv = new StepViewModel();
		gate$iv.content = (SyncInfo) content;
		// content is set before this write and the return; new field writes should go above it.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv;
	}

	public StepFactory(int i) {}
}
