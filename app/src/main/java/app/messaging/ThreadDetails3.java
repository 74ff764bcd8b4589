/*
 * Detail node with title, subtitle, five text strings, two raw-typed lists, a ReachabilityType and
 * an EnumValueEnum.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ThreadDetails3 extends GraphQlNodeMarker {
   ReachabilityType getSourceAQ();

   ImmutableList getItems16();

   String getText30();

   ImmutableList getItems17();

   String getText31();

   String getText32();

   String getText33();

   /**
    * Returns the same EnumValueEnum type that TitleHolder7 pairs with its title.
    */
   EnumValueEnum getSourceAR();

   String getText34();

   String getTitle4();

   String getSubtitle2();
   default String getEnumValue() { return null; }
   default String getName() { return null; }
}
