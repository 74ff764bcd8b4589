/*
 * Exposes a required options child: getNonNullChild fetches it by key, and the result is always
 * wrapped in a new ThreadLinkWrapper, never null.
 */
package app.messaging;

public final class AttachmentModel extends BaseModel2 implements OptionsProvider {
    @Override
    final public AuthorHolderView getOptions ( ) {
        ElementNode rope = (ElementNode) MessagingHelpers2.getNonNullChild(TreeReader, 149532720);
        return new ThreadLinkWrapper(rope);
    }

    public AttachmentModel(ElementNode node ) {
        super(node);
    }

}
