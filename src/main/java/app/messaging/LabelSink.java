package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class LabelSink {

   public final List items = CollectionFactory.newArrayList();

   @NeverInline
   public LabelSink() {
   }

   // A single item is kept as is; a list contributes each of its values.
   public final void add(TouchEvent event) {
      // Any other event type, or null, is ignored without error, because instanceof is false.
      if (event instanceof TouchEventItem) {
         this.items.add(event);
      } else if (event instanceof ValueList) {
         for (Object value : ((ValueList)event).values) {
            this.items.add(value);
         }
      }
   }
}
