/*
 * Stacks an optional image, drawn center-cropped with a shadow, above an edit overlay that
 * receives the callback, all inside a column that uses the modifier.
 */
package app.messaging;

import android.widget.ImageView;

import java.util.ArrayList;

public final class ImageEditComponent extends BaseComponent {
    public final ImageSource image;
    public final ComponentBox modifier;
    public final ImageEditCallback callback;

    public ImageEditComponent(ImageSource image, ComponentBox modifier, ImageEditCallback callback) {
        this.image = image;
        this.modifier = modifier;
        this.callback = callback;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.requireNonNullAt(componentContext, 0);
        ComponentBox box = this.modifier;
        ComponentBox box2 = box;
        // The column falls back to the empty style when the modifier is null, while the image
        // component below is passed the modifier as given.
        if (box == null) {
            box2 = ComponentBox.EMPTY_STYLE;
        }
        ArrayList createList = CollectionFactory.createList();
        ImageSource source = this.image;
        // Without an image, only the overlay is added.
        if (source != null) {
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
            ShadowSpec shadow = new ShadowSpec(5, 4.0f, 335544320);
            DrawableFilterComponent filterComponent = new DrawableFilterComponent(null, null, null, scaleType, null, null, source, shadow, box, "ImagineEditLoadingComponent", 0, false, true, false);
            createList.add(filterComponent);
        }
        // The overlay is added after the image, so it follows it in the column; its own box is
        // sized with a zero dimension.
        ImageEditOverlay imageEditOverlay = new ImageEditOverlay(BoxBuilder.withSize(DrawableFactory.createEmptyBox(), UiHelpers2.getZeroDimension()), this.callback, false);
        createList.add(imageEditOverlay);
        return new ColumnComponent(box2, null, null, null, null, null, null, null, null, createList, false);
    }
}
