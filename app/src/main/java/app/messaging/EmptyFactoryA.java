/*
 * createGate always returns null, ignoring every argument; neither constructor holds any state.
 */
package app.messaging;

import android.content.Context;

public final class EmptyFactoryA implements ViewModelFactory2 {
	public EmptyFactoryA() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext) {
		return null;
	}

	public EmptyFactoryA(int i) {}
}
