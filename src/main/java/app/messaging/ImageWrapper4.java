/*
 * Gives an id via ContinuationHelper and a last-name string via MessengerUtils for one element of
 * the ImageListsWrapper list.
 */
package app.messaging;

public final class ImageWrapper4 extends BaseModel2 implements ImageProvider {
    @Override
    public final String getLastName() {
        return MessengerUtils.getLastName(this);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getIdString(this);
    }

    public ImageWrapper4(ElementNode treeNode) {
        super(treeNode);
    }
}
