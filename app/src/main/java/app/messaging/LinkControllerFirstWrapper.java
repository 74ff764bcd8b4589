/*
 * Carries one LinkController in a final field; LinkControllerSecondWrapper has the same shape.
 */
package app.messaging;

public final class LinkControllerFirstWrapper {
    public final LinkController linkController;

    public LinkControllerFirstWrapper(LinkController linkController) {
        this.linkController = linkController;
    }
}
