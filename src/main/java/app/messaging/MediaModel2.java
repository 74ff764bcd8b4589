/*
 * Exposes a required zone child: getNonNullChild fetches it by key, and the result is always a new
 * ThreadDetails2, never null.
 */
package app.messaging;

public final class MediaModel2 extends BaseModel2 implements ZoneProvider {
    @Override
    final public OptionValue getZone ( ) {
        ElementNode rope = (ElementNode) MessagingHelpers2.getNonNullChild(TreeReader, -1226805072);
        return new ThreadDetails2(rope);
    }

    public MediaModel2(ElementNode node ) {
        super(node);
    }

}
