/*
 * Final photo review fragment that only passes 0 to its superclass constructor.
 */
package app.messaging;

public final class NewFdsPhotoReviewFragment extends PhotoReviewFragment {
    public static final String __redex_internal_original_name = "NewFDSPhotoReviewFragment";

    public NewFdsPhotoReviewFragment() {
        super(0);
    }
}
