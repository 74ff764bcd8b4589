/*
 * Node with run and isRunning plus two action source references, and ListHolder28 returns it.
 */
package app.messaging;

public interface ActionHolder22 extends GraphQlNodeMarker {
   ActionSourceK getSourceK();
   ActionSourceL getSourceL();
   void run();
   boolean isRunning();
}
