/*
 * Factory whose create builds a new EmptyViewModel with variant 0 on each call; INSTANCE is one
 * shared factory.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModelFactory extends ViewModelFactoryBase {
   public static final EmptyViewModelFactory INSTANCE = new EmptyViewModelFactory(0);

   public EmptyViewModelFactory() {
   }

   @Override
   public ViewModel create() {
      return new EmptyViewModel(0);
   }

   public EmptyViewModelFactory(int variant) {
   }
}
