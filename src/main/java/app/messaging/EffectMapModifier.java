/*
 * Component modifier keyed as padding. With a non-empty map it rebuilds the component, setting one
 * resolved resource per border position; with an empty map it returns the component unchanged.
 */
package app.messaging;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EffectMapModifier implements ComponentModifier {
   public final Map<BorderPosition, ResourceIdProvider> effectByKey;
   /**
    * Set to the padding modifier type, and returned both as the key and as the key value.
    */
   public final ModifierType padding;

   public EffectMapModifier(LinkedHashMap effectByKey) {
      this.effectByKey = effectByKey;
      this.padding = ModifierTypes.PADDING;
   }

   @Override
   public ModifierType getKey() {
      return this.padding;
   }

   @Override
   public Object getKeyValue() {
      return this.padding;
   }

   @Override
   public Component2 applyEffects(Component2 component, UiComponentContext context, BidiWrapper frontLog, ItemKey eventNamePrefix, List trackingList, int delayMillis) {
      Checks.checkArgumentNotNull(context);
      Checks.checkReceiverNotNull(component);
      Map effects = this.effectByKey;
      if (effects.isEmpty()) {
         return component;
      } else {
         ItemSourceD builder = DrawableFactories.newBuilder(component, context);
         // Entries are visited in the map's iteration order, which for the LinkedHashMap the
         // constructor takes is insertion order. Each provider resolves against the Android
         // context, and only component and context are read.
         Iterator iterator = CollectionUtils2.entryIterator(effects);

         while (iterator.hasNext()) {
            Map.Entry entry = CollectionUtils2.nextEntry(iterator);
            builder.set((BorderPosition)entry.getKey(), ((ResourceIdProvider)entry.getValue()).resolve(context.getAndroidContext()));
         }

         return builder.build();
      }
   }
}
