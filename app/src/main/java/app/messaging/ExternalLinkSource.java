/*
 * The holder of a link token.
 */
package app.messaging;

public interface ExternalLinkSource {
    LabelSource2 getLink();
}
