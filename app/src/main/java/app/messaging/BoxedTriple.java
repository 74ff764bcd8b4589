/*
 * Holds a boxed flag, a boxed long and a label; each field may be null.
 */
package app.messaging;

public final class BoxedTriple {
   public Boolean flag;
   public Long value;
   public String label;
}
