/*
 * Keeps one ViewModelProvider.Factory for SharedViewModel, built by SharedUtils.buildWithClass
 * with ActionDispatcher10(19).
 */
package app.messaging;

import androidx.lifecycle.ViewModelProvider;

public abstract class SharedViewModelFactory {
   public static final ViewModelProvider.Factory factory = SharedUtils.buildWithClass(new FactoryBuilder(), SharedViewModel.class, new ActionDispatcher10(19));
}
