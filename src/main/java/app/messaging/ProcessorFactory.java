/*
 * A view that CacheFactory implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ProcessorFactory {
    BitmapProcessor createProcessor(ParamsProvider paramsProvider, ComposerListener2 listener, ReleaseListener releaseListener, TrimStrategy trimStrategy, boolean z);

    boolean isRetained();
}
