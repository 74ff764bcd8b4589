/*
 * Holds a nullable boxed flag, a raw set and enabled and visible booleans.
 */
package app.messaging;

public final class SetFlags {
   public Boolean flag;
   public java.util.Set items;
   public boolean enabled;
   public boolean visible;
}
