/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class ParticipantRoster extends LogParams2 {
   public ParticipantRoster(int i) {
   }

   public ParticipantRoster() {
   }
}
