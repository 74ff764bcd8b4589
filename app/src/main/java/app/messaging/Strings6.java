/*
 * Graph node exposing six plain string getters.
 */
package app.messaging;

public interface Strings6 extends GraphQlNodeMarker {
   String getStringH();
   String getStringI();
   String getStringJ();
   String getStringK();
   String getStringL();
   String getStringM();
}
