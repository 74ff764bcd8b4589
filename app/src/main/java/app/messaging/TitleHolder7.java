/*
 * Pairs a title string with an EnumValueEnum value.
 */
package app.messaging;

public interface TitleHolder7 extends GraphQlNodeMarker {
   String getTitle();

   default EnumValueEnum getTitleInfo() {
       return null;
   }

    default EnumValueEnum getEnumType() {
        return null;
    }
}
