/*
 * Holds one Provider4 from ResultWrapper.createLazyProvider, created per instance.
 */
package app.messaging;

public final class LazyHolder {
    public final Provider4 provider = ResultWrapper.createLazyProvider();
}
