/*
 * Maps the survey choices through a fixed function and puts the first result under "poll_id"; with
 * no choices or a null first result the key is left out.
 */
package app.messaging;

public abstract class PollParamsBuilder {
    public static final AnnotationMap buildPollParams(SurveyResult surveyResult) {
        AnnotationMap params = new AnnotationMap();

        ItemSequence choices = ListUtils2.toIterable(surveyResult.choices);
        Object choiceId = SequenceUtils.firstOrNull(
                SequenceUtils.mapSequence(
                        MultiFunction2.create(99),
                        choices
                )
        );

        if (choiceId != null) {
            params.put("poll_id", choiceId);
        }

        return params.build();
    }
}
