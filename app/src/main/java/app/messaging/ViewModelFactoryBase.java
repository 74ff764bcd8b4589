/*
 * A view model factory whose subclasses build one kind of view model in createViewModel; the view model
 * store asks it through create and gets that view model as the class it asked for.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class ViewModelFactoryBase implements ViewModelProvider.Factory {
	/** Subclasses give the view model under either name; createViewModel falls back to create. */
	public ViewModel createViewModel() {
		return create();
	}

	public ViewModel create() {
		return null;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		return modelClass.cast(createViewModel());
	}
}
