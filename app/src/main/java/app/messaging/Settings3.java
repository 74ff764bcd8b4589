/*
 * Four text strings and a GraphQLEnumType, and FlagList2 returns it.
 */
package app.messaging;

public interface Settings3 extends GraphQlNodeMarker {
   String getText11();
   String getText12();
   GraphQLEnumType getSourceAD();
   String getText13();
   String getText14();
}
