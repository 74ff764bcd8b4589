/*
 * Holds one experiment id, built once when the class is initialized.
 */
package app.messaging;

public abstract class AuthExperimentParams {
   public static final ExperimentId experimentParam;

   static {
      experimentParam = ThreadViewHelper.newTimestampHolder(18307787725489626L);
   }
}
