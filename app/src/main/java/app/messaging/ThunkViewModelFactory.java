/*
 * Produces a ViewModel by calling the stored function, which must be assigned beforehand, and
 * casting its result.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

public final class ThunkViewModelFactory extends ViewModelFactoryBase
{
   public Function0 factory;

   @Override
   public ViewModel createViewModel(){
      // The cast throws ClassCastException if the function returns anything other than a
      // ViewModel.
      return (ViewModel) factory.invoke();
   }
}
