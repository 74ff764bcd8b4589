/*
 * Groups two info references around one info text string.
 */
package app.messaging;

public interface InfoHolder2 extends GraphQlNodeMarker {
   InfoRefA getInfoA();
   String getInfoText();
   InfoRefB getInfoB();
}
