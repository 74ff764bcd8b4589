/*
 * The omnipicker screen's view model; OmnipickerViewModelHolder keeps one.
 */
package app.messaging;

public class OmnipickerViewModel {
}
