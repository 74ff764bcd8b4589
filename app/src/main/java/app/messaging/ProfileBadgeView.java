/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class ProfileBadgeView extends LogParams2 {
   public ProfileBadgeView(int i) {
   }

   public ProfileBadgeView() {
   }
}
