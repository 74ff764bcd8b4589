/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class ToastPresenter2 extends LogParams2 {
   public ToastPresenter2(int i) {
   }

   public ToastPresenter2() {
   }
}
