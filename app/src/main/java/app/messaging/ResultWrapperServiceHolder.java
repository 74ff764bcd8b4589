/*
 * Captures the wrapper from ResultWrapper.createWrapper once, at construction.
 */
package app.messaging;

public final class ResultWrapperServiceHolder {
    public final ServiceLocator7 service;

    public ResultWrapperServiceHolder() {
        this.service = ResultWrapper.createWrapper();
    }
}
