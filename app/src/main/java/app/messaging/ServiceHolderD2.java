/*
 * Stores the LazyProvider4 returned by ContextUtil.lazyProvider() at construction.
 */
package app.messaging;

public final class ServiceHolderD2 {
    public final LazyProvider4 service;

    public ServiceHolderD2() {
        this.service = ResultWrapper.lazyProvider();
    }
}
