/*
 * Two texts, a SourceRefAA, a flag and a running boolean, and Holder5 returns it.
 */
package app.messaging;

public interface Holder9 extends GraphQlNodeMarker {
   String getText8();
   String getText9();
   SourceRefAA getSourceAA();
   boolean isFlagE();
   boolean isRunning2();
}
