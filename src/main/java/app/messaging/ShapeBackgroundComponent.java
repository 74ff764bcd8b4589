/*
 * Builds a square slider whose background is the image model, and whose accent and scale come from
 * the ring style's shape type and border radius. backgroundModel and shapeStyle are both required
 * and are checked before anything is built, and borderStyle must be non-null because equals is
 * called on it.
 */
package app.messaging;

public final class ShapeBackgroundComponent extends ProfilePhotoHost
{
    public ImageModel backgroundModel;
    public ProfileRingStyle shapeStyle;
    public ShapeStyle borderStyle;
    /**
     * Used for both width and height in dips, so the result is always square.
     */
    public int size;

    @Override
    public ComponentBuilder4 buildComponent(PhotoContext photoContext)
    {
        if (backgroundModel == null) {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }
        if (shapeStyle == null) {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }

        borderStyle.equals(ShapeStyle.DEFAULT);
        SliderComponent slider = SliderFactory.create(super.context);
        ImageModel bg = backgroundModel;
        if (bg == null)
        {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }
        else
        {
            // The slider is built before the image is read again, so a null image here throws only
            // after the slider exists.
            slider.setBackground(bg);
            ProfileRingStyle shape = shapeStyle;
            slider.setAccent(shape.fdsShapeType);
            slider.setScale(shape.glimmerBorderRadius);
            slider.widthDip(size);
            slider.heightDip(size);
            return slider;
        }
    }

    public ShapeBackgroundComponent(ComponentContext ctx)
    {
        super(ctx);
    }
}
