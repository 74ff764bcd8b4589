/*
 * Walks a TouchEvent tree depth-first and appends each ValueLeaf value to values in visit order;
 * lists, wrappers and containers are descended into, while labels, unmatched types and null add
 * nothing.
 */
package app.messaging;

import java.util.List;

public abstract class ValueCollector {
   public static final void collectValues(List values, TouchEvent event) {
      if (event instanceof ValueLeaf) {
         values.add(((ValueLeaf)event).value);
      } else if (event instanceof ValueList) {
         for (TouchEvent child : (List<TouchEvent>)((ValueList)event).items) {
            collectValues(values, child);
         }
      } else if (event instanceof LabelRequest) {
         // labels carry no values
      } else if (event instanceof ValueWrapperA) {
         collectValues(values, ((ValueWrapperA)event).wrapped);
      } else if (event instanceof ValueContainer) {
         // A container's head is visited before its children, so head leaf 1 with children leaf 2,
         // a label and leaf 3 appends 1, 2, 3.
         ValueContainer container = (ValueContainer)event;
         collectValues(values, container.head);
         for (TouchEvent child : (List<TouchEvent>)container.children) {
            collectValues(values, child);
         }
      } else if (event instanceof ValueWrapperB) {
         collectValues(values, ((ValueWrapperB)event).wrapped);
      }
   }
}
