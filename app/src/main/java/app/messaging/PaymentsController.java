/*
 * The payments flow's controller as its helpers see it: it holds the provider of the payments
 * logger, which Utils.getPresenter asks for the logger.
 */
package app.messaging;

public class PaymentsController {
    public final Provider4 loggerProvider;

    public PaymentsController(Provider4 loggerProvider) {
        this.loggerProvider = loggerProvider;
    }
}
