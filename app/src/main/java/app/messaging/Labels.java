/*
 * Three label strings plus a SourceRef3 reference.
 */
package app.messaging;

public interface Labels extends GraphQlNodeMarker {
   String getLabelD();
   String getLabelE();
   String getLabelF();
   SourceRef3 getSource3();
}
