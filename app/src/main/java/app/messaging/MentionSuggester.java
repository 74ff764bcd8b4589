/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class MentionSuggester extends LogParams2 {
   public MentionSuggester(int i) {
   }

   public MentionSuggester() {
   }
}
