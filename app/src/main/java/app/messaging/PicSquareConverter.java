/*
 * Collects the small, medium and large pictures, in that order, as size-and-URL entries into a
 * PicSquare.
 */
package app.messaging;

import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.google.common.collect.ImmutableList;

public abstract class PicSquareConverter {
    public static void addPicSquareUrl(GraphQLTreeNode pic, ImmutableList.Builder<PicSquareUrlWithSize> picSquareUrls) {
        // Null pictures are skipped, so the list holds only the sizes that exist.
        if (pic != null) {
            picSquareUrls.add(new PicSquareUrlWithSize(pic.getIntValue(-1221029593), pic.getUrl()));
        }
    }

    public static final PicSquare createPicSquare(GraphQLOperationModel smallPic, GraphQLOperationModel mediumPic, GraphQLOperationModel largePic) {
        ImmutableList.Builder<PicSquareUrlWithSize> picSquareUrls = ImmutableList.builder();
        addPicSquareUrl(smallPic, picSquareUrls);
        addPicSquareUrl(mediumPic, picSquareUrls);
        addPicSquareUrl(largePic, picSquareUrls);
        ImmutableList<PicSquareUrlWithSize> picSquareUrlList = picSquareUrls.build();
        // With all three pictures null the list is empty, and null is returned instead of an empty
        // PicSquare.
        return picSquareUrlList.isEmpty() ? null : new PicSquare(picSquareUrlList);
    }
}
