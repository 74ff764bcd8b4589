/*
 * Detail node with title, subtitle, five text strings, two raw-typed lists, a ReachabilityType and
 * an EnumValueEnum.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ThreadDetails3 extends GraphQlNodeMarker {
   default ReachabilityType getSourceAQ() {
       return null;
   }

   default ImmutableList getItems16() {
       return null;
   }

   default String getText30() {
       return null;
   }

   default ImmutableList getItems17() {
       return null;
   }

   default String getText31() {
       return null;
   }

   default String getText32() {
       return null;
   }

   default String getText33() {
       return null;
   }

   /**
    * Returns the same EnumValueEnum type that TitleHolder7 pairs with its title.
    */
   default EnumValueEnum getSourceAR() {
       return null;
   }

   default String getText34() {
       return null;
   }

   default String getTitle4() {
       return null;
   }

   default String getSubtitle2() {
       return null;
   }
   default ImmutableList getEnumItems() { return null; }
   default String getEnumName() { return null; }
   default EnumValueEnum getEnumStatus() { return null; }
   default String getEnumSubtitle() { return null; }
   default ImmutableList getEnumValues() { return null; }
   default String getShortName() { return null; }
   default String getDisplayName() { return null; }
   default String getEnumValue() { return null; }
   default String getFullName() { return null; }
   default String getName() { return null; }
   default ReachabilityType getEnumKind() { return null; }
}
