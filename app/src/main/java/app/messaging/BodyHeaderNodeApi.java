/*
 * A view that BodyHeaderNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface BodyHeaderNodeApi {
    MusicAttribution getBodyNode();

    EntryListNode3Api getHeaderNode();
}
