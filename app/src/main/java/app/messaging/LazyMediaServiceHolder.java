package app.messaging;

/**
 * Takes its LazyService from ResultWrapper.getProvider once, when constructed.
 */
public final class LazyMediaServiceHolder {
    public final LazyService service = ResultWrapper.getProvider();
}
