/*
 * Wraps a checkbox implementation component in its builder and copies this wrapper's checked,
 * enabled and clickable flags, its click action and the photo context into it. The four prop names
 * map to bit indices 0 to 3, and each bit is set right after its prop is assigned.
 */
package app.messaging;

import java.util.BitSet;

import redex.$StoreFenceHelper;

public final class CheckableButtonComponent extends ProfilePhotoHost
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
        CheckBoxImplComponent impl = new CheckBoxImplComponent();
        CheckBoxComponentBuilder builder = new CheckBoxComponentBuilder(impl, ctx, 0);
        // Bit i of requiredProps marks propNames[i] as supplied, so isEnabled is bit 3 and
        // isClickable bit 2, even though they are assigned in the other order.
        builder.propNames = new String[]{"context", "isChecked", "isClickable", "isEnabled"};
        BitSet requiredProps = DrawableFactory.newBitSet(4);
        builder.requiredProps = requiredProps;
        builder.component = impl;
        builder.context = ctx;
        requiredProps.clear();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        impl.photoContext = photoContext;
        requiredProps.set(0);
        impl.checked = checked;
        requiredProps.set(1);
        impl.enabled = enabled;
        requiredProps.set(3);
        impl.clickable = clickable;
        requiredProps.set(2);
        // The click action has no entry in propNames, so no bit marks it and it may be null.
        impl.clickAction = clickAction;
        return builder;
    }

    public CheckableButtonComponent(ComponentContext ctx)
    {
        super(ctx);
    }
}
