/*
 * Carries one ViewConfigurer in a final field; ViewConfigurerSecondWrapper has the same shape.
 */
package app.messaging;

public final class ViewConfigurerFirstWrapper {
    public final ViewConfigurer viewConfigurer;

    public ViewConfigurerFirstWrapper(ViewConfigurer viewConfigurer) {
        this.viewConfigurer = viewConfigurer;
    }
}
