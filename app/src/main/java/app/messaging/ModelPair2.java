/*
 * Holds a content model and a bottom sheet configuration as two final fields, neither checked for
 * null.
 */
package app.messaging;

public final class ModelPair2 {
    public final ContentModel first;
    public final BottomSheetConfig2 second;

    public ModelPair2(ContentModel first, BottomSheetConfig2 second) {
        this.first = first;
        this.second = second;
    }
}
