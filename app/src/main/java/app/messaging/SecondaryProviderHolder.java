/*
 * Takes its LazyService from ViewHelpers2.getSecondaryProvider once, when constructed.
 */
package app.messaging;

public final class SecondaryProviderHolder {
    public final LazyService service = ViewHelpers2.getSecondaryProvider();
}
