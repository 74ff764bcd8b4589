/*
 * Request descriptor that passes fixed arguments for the rapid report submission mutation, rooted
 * at "submit_rapid_report" and taking an "input" argument.
 */
package app.messaging;

public final class RapidReportingSubmitMutation extends GraphQlRequestDescriptor {
   public RapidReportingSubmitMutation() {
      super(GraphQlTreeType.class, "RapidReportingSubmitMutation", "submit_rapid_report", "input", "fbandroid", 826072072, 384, 826072072L, 826072072L, false, true);
   }
}
