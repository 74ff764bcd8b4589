/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class FilterCarousel extends LogParams2 {
   public FilterCarousel(int i) {
   }

   public FilterCarousel() {
   }
}
