/*
 * Graph node exposing a title among four string getters.
 */
package app.messaging;

public interface Strings4 extends GraphQlNodeMarker {
   String getStringA();
   String getStringB();
   String getTitle2();
   String getStringC();
}
