/*
 * Graph node exposing six plain string getters, distinct from those of Strings6.
 */
package app.messaging;

public interface Strings7 extends GraphQlNodeMarker {
   String getStringN();
   String getStringO();
   String getStringP();
   String getStringQ();
   String getStringR();
   String getStringS();
}
