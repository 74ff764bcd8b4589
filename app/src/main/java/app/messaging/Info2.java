/*
 * Three texts, a count and a flag, serving as the first element of Pair3.
 */
package app.messaging;

public interface Info2 extends GraphQlNodeMarker {
   String getText19();
   String getText20();
   String getText21();
   int getCount7();
   boolean isFlagF();
}
