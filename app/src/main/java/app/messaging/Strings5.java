/*
 * Graph node exposing four plain string getters.
 */
package app.messaging;

public interface Strings5 extends GraphQlNodeMarker {
   String getStringD();
   String getStringE();
   String getStringF();
   String getStringG();
}
