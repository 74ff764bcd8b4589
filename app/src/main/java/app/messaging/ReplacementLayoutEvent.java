/*
 * Wrapper action that carries message metadata plus a width override, which may be null.
 */
package app.messaging;

public final class ReplacementLayoutEvent extends BaseWrapperAction {
    public final Integer widthOverride;

    public ReplacementLayoutEvent(MessageMetadata messageMetadata, Integer num) {
        super(messageMetadata);
        this.widthOverride = num;
    }
}
