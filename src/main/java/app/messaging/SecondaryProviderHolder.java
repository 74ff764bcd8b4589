/*
 * Takes its LazyService from ViewHelpers.getSecondaryProvider once, when constructed.
 */
package app.messaging;

public final class SecondaryProviderHolder {
    public final LazyService service = ViewHelpers.getSecondaryProvider();
}
