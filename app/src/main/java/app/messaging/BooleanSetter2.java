/*
 * Query setter taking a boxed Boolean, so a null argument compiles.
 */
package app.messaging;

public interface BooleanSetter2 extends BaseQuery2 {
   void setEnabled(Boolean enabled);
}
