/*
 * Mutable holder for two type descriptors, a target Class and a list.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;

public final class TypedFields {
   public TypeDescriptor primaryType;
   public TypeDescriptor secondaryType;
   public Class targetClass;
   public List items;

   /**
    * Makes no explicit stores, so the fields keep Java's null default.
    */
   public TypedFields() {
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   // Skips the store fence.
   public TypedFields(int i) {}
}
