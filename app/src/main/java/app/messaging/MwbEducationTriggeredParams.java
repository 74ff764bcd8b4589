/*
 * Builds the event definitions for the education intervention triggered event once, at class load.
 */
package app.messaging;

public final class MwbEducationTriggeredParams {

  public static EventDefinition[] triggeredParams = BooleanUtils2.createEventDefinitions(
     "mwb_ts_education_intervention_triggered",
     new long[]{ 9L,  11L,  10L,  2L,	6L,	0L,	8L,	12L, 1L,  7L,	4L,	3L,	5L },
     1,
     1924L
  );

}
