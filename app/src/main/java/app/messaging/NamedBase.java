/*
 * Abstract base that stores a fixed name for its subclasses to read.
 */
package app.messaging;

public abstract class NamedBase {
   public final String name;

   public NamedBase(String name) {
      this.name = name;
   }
}
