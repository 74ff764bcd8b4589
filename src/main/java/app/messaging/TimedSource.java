/*
 * Contract exposing boxed start and end times, which may be null, alongside a DetailsModel2.
 */
package app.messaging;

public interface TimedSource {
   Long getStartTime();
   DetailsModel2 getDetails();
   Long getEndTime();
}
