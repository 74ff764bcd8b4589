/*
 * Impression counterpart of CtmSuggestedClickEvents: same builder, a four-entry long array and id
 * 2360.
 */
package app.messaging;

public abstract class CtmSuggestedImpressionEvents {
    public static EventDefinition[] impressionEvents = BooleanUtils2.newEventDefinitions(
            "ctm_consumer_suggested_messages_impression",
            new long[]{1, 0, 2, 3},
            1,
            2360
    );
}
