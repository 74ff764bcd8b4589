/*
 * Carries one LinkControllerFirstWrapper, so a LinkController reaches holders through two levels
 * of final fields.
 */
package app.messaging;

public final class LinkControllerWrapperHolder {
    public final LinkControllerFirstWrapper linkControllerWrapper;

    public LinkControllerWrapperHolder(LinkControllerFirstWrapper linkControllerFirstWrapper) {
        this.linkControllerWrapper = linkControllerFirstWrapper;
    }
}
