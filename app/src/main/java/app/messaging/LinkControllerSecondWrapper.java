/*
 * Carries one LinkController in a final field, with the same shape as LinkControllerFirstWrapper.
 */
package app.messaging;

public final class LinkControllerSecondWrapper {
    public final LinkController linkController;

    public LinkControllerSecondWrapper(LinkController linkController) {
        this.linkController = linkController;
    }
}
