/*
 * Single-method callback that receives a result as a boxed Integer.
 */
package app.messaging;

public interface IntegerCallback3 {
   void onIntegerResult(Integer value);
}
