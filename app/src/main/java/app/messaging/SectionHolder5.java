/*
 * Wraps one ItemDetailsHolder, the item description returned by getSection.
 */
package app.messaging;

public interface SectionHolder5 extends GraphQlNodeMarker {
    ItemDetailsHolder getSection();
}
