/*
 * The holder of a link token.
 */
package app.messaging;

public interface ExternalLinkSource {
    default LabelSource2 getLink() {
        return getExternalUrl();
    }

    default LabelSource2 getExternalUrl() {
        return null;
    }
}
