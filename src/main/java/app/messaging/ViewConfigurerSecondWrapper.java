/*
 * Carries one ViewConfigurer in a final field, with the same shape as ViewConfigurerFirstWrapper.
 */
package app.messaging;

public final class ViewConfigurerSecondWrapper {
    public final ViewConfigurer viewConfigurer;

    public ViewConfigurerSecondWrapper(ViewConfigurer viewConfigurer) {
        this.viewConfigurer = viewConfigurer;
    }
}
