/*
 * Builds a checkable icon through its builder, passing on the photo context, the three state flags
 * and the click action. It has the same prop layout as the checkbox wrapper, so the same bit rules
 * apply.
 */
package app.messaging;

import java.util.BitSet;

import redex.$StoreFenceHelper;

public final class CheckableIconButtonComponent extends ProfilePhotoHost
{
    public ClickListener clickAction;
    public boolean checked;
    public boolean clickable;
    public boolean enabled;

    @Override
    public ComponentBuilder4 buildComponent(PhotoContext photoContext)
    {
        Preconditions2.checkNotNullArg(photoContext, 0);
        ComponentContext ctx = super.context;
        CheckableIconComponent icon = new CheckableIconComponent();
        CheckableIconComponentBuilder builder = new CheckableIconComponentBuilder(icon, ctx, 0);
        // Bit positions follow this array: context 0, isChecked 1, isClickable 2, isEnabled 3,
        // which is why enabled sets bit 3 before clickable sets bit 2.
        builder.propNames = new String[]{"context", "isChecked", "isClickable", "isEnabled"};
        BitSet requiredProps = DrawableFactory.newBitSet(4);
        builder.requiredProps = requiredProps;
        builder.component = icon;
        builder.context = ctx;
        requiredProps.clear();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        icon.photoContext = photoContext;
        requiredProps.set(0);
        icon.checked = checked;
        requiredProps.set(1);
        icon.enabled = enabled;
        requiredProps.set(3);
        icon.clickable = clickable;
        requiredProps.set(2);
        // The click action is assigned without a bit because it is not a listed prop.
        icon.clickAction = clickAction;
        return builder;
    }

    public CheckableIconButtonComponent(ComponentContext ctx)
    {
        super(ctx);
    }
}
