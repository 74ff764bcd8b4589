/*
 * Holds a SurveyTextValue as its image content. shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseImageViewModel implements ViewModel2 {
    public SurveyTextValue content;

    @Override // app.messaging.ViewModel2
    public boolean shouldShow() {
        return false;
    }
}
