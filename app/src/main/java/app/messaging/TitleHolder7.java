/*
 * Pairs a title string with an EnumValueEnum value.
 */
package app.messaging;

public interface TitleHolder7 extends GraphQlNodeMarker {
   default String getTitle() {
       return getName();
   }

   default EnumValueEnum getTitleInfo() {
       return getEnumType();
   }

    default EnumValueEnum getEnumType() {
        return null;
    }

   default String getName() {
       return null;
   }
}
