/*
 * Builds one shared FlexConfig with a vertical axis, BoxConfig(1), unit density, no items, two
 * ActionDispatcher10 actions and a coroutine scope on Dispatchers.Default; each number is zero and
 * each flag false.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.Dispatchers;

public abstract class FlexConfigDefaults {
   public static final FlexConfig config;

   static {
      BoxConfig box = new BoxConfig(1);
      EmptyList items = EmptyList.INSTANCE;
      ScrollAxis axis = ScrollAxis.Vertical;
      DensityScope density = new DensityScope(1.0F, 1.0F);
      // The scope is created once here and shared by every user of config.
      CoroutineScope runner = ContextRunner.createScope(Dispatchers.getDefault());
      ActionDispatcher10 firstAction = new ActionDispatcher10(5);
      ActionDispatcher10 secondAction = new ActionDispatcher10(6);
      config = new FlexConfig(axis, null, box, density, items, firstAction, secondAction, runner, 0.0F, 0.0F, 0, 0, 0, 0, 0, 0, 0, false, false, false);
   }
}
