/*
 * createGate always returns null, ignoring every argument; neither constructor holds any state.
 */
package app.messaging;

import android.content.Context;

public final class EmptyFactoryC implements ViewModelFactory2 {
	public EmptyFactoryC() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		return null;
	}

	public EmptyFactoryC(int i) {}
}
