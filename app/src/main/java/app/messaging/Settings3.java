/*
 * Four text strings and a GraphQLEnumType, and FlagList2 returns it.
 */
package app.messaging;

public interface Settings3 extends GraphQlNodeMarker {
   default String getText11() {
       return null;
   }
   String getText12();
   default GraphQLEnumType getSourceAD() {
       return null;
   }
   String getText13();
   String getText14();

    default String getStateText() {
        return null;
    }

    default GraphQLEnumType getStateType() {
        return null;
    }
}
