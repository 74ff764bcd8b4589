/*
 * Single-method callback that passes on a result of any type as Object.
 */
package app.messaging;

public interface ObjectCallback {
   void onObjectResult(Object value);
}
