/*
 * Is an abstract base that holds a boxed number, which can be null unlike an int, and a string
 * label.
 */
package app.messaging;

public abstract class BaseLabel {
   public Integer number;
   public String label;
}
