/*
 * Receives a FilterResultsWrapper together with a CharSequence; one abstract method.
 */
package app.messaging;

public interface TitleChangeListener {
    void onTitleChanged(FilterResultsWrapper filterResultsWrapper, CharSequence charSequence);
}
