/*
 * Stores a variant, a label, a tag and two untyped objects, and invoke() acts on them by variant.
 * It can show a notification, launch a task built by ComposableHelpers in the passed EffectScope,
 * or copy the stored values onto the passed StateUpdater. Variants 0 to 3 return Unit and any
 * other returns null.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConnectorActionBinder extends LambdaBase implements Function1 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int variant;
   public final String tag;
   public final String label;
   public final Object owner;
   public final Object source;

   /**
    * Always selects variant 2 with tag and source left null, so invoke() writes a null tag and a
    * null callback onto the StateUpdater.
    */
   public ConnectorActionBinder(ConfigHolder configHolder, String label) {
      super(1);
      this.variant = 2;
      this.label = label;
      this.owner = configHolder;
      this.tag = null;
      this.source = null;
   }

   /**
    * The parameter named context is stored as tag and the one named tag as label, so callers must
    * pass them in that order.
    */
   public ConnectorActionBinder(Object dialog, Object settings, String context, String tag, int variant) {
      super(1);
      this.variant = variant;
      this.owner = settings;
      this.source = dialog;
      this.tag = context;
      this.label = tag;
   }

   @Override
   public Object invoke(Object scope) {
      switch (this.variant) {
         case 0:
            Notifier.show(UiFactory.contextOf(this.source), this.tag, this.label);
            return Unit.INSTANCE;
         case 1:
            EffectScope effectScope = (EffectScope)scope;
            Preconditions2.checkNotNull(effectScope);
            // source and owner must be an AnalyticsLogger2 and an ApprovalsStore here, or the
            // casts throw ClassCastException.
            effectScope.launch(
               ComposableHelpers.create(
                  new LambdaFactory2(
                     (AnalyticsLogger2)this.source, (ApprovalsStore)this.owner, this.tag, this.label, 4
                  ),
                  -291232468
               )
            );
            return Unit.INSTANCE;
         case 2:
            StateUpdater stateUpdater = (StateUpdater)scope;
            Preconditions2.checkNotNull(stateUpdater);
            stateUpdater.label = this.label;
            stateUpdater.configHolder = (ConfigHolder)this.owner;
            stateUpdater.tag = this.tag;
            stateUpdater.callback = (Function0)this.source;
            return Unit.INSTANCE;
         // Performs the same four field copies as case 2.
         case 3:
            StateUpdater updater = (StateUpdater)scope;
            Preconditions2.checkNotNull(updater);
            updater.label = this.label;
            updater.configHolder = (ConfigHolder)this.owner;
            updater.tag = this.tag;
            updater.callback = (Function0)this.source;
            return Unit.INSTANCE;
         default:
            return null;
      }
   }
}
