/*
 * Builds a toggle that carries two string resources as its description and state description. A
 * feature check picks one of two paths. One path puts a RightDateRange content object, holding the
 * flags, the strings and a toggle function tagged 42, into a row. The other fills a
 * SwitchImplComponent through its builder with the same flags and strings plus the click action.
 * Only the second path uses clickAction and photoContext.
 */
package app.messaging;

import java.util.BitSet;

import redex.$StoreFenceHelper;

public final class CheckableTextButtonComponent extends ProfilePhotoHost
{
    public ClickListener clickAction;
    public boolean checked;
    public boolean clickable;
    public boolean enabled;

    @Override
    public ComponentBuilder4 buildComponent(PhotoContext photoContext)
    {
        Preconditions2.checkNotNullArg(photoContext, 0);
        DisplayMetrics2 res = resources;
        // Both strings are read before the branch, so the two paths share them.
        String str1 = res.getStringRes(2132017927);
        String str2 = res.getStringRes(2132017928);
        
        // The gate is queried on every build, so each call decides afresh which of the two layouts
        // is returned.
        if (CoroutineUtils.isFeatureEnabled(ThemeHelpers.getBrandBlueArgb(), 72339653131111709L))
        {
            RowBuilder3 row = RowBuilderFactory.create(super.context);
            boolean checked2 = checked;
            boolean enabled2 = enabled;
            boolean clickable2 = clickable;
            // The toggle refers back to this component with tag 42; clickAction is not passed on
            // in this branch.
            TaggedFunction toggle = TaggedFunction.newInstance(this, 42);
            RightDateRange range = new RightDateRange();
            range.checked = checked2;
            range.enabled = enabled2;
            range.clickable = clickable2;
            range.description = str1;
            range.stateDescription = str2;
            range.toggle = toggle;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            row.setContent(range);
            return row;
        }
        else
        {
            ComponentContext ctx = super.context;
            SwitchImplComponent impl = new SwitchImplComponent();
            SwitchComponentBuilder builder = new SwitchComponentBuilder(impl, ctx, 0);
            // Each bit index names the prop at that position in this array; the description
            // strings and the click action carry no bit.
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
            impl.description = str1;
            impl.stateDescription = str2;
            impl.clickAction = clickAction;
            return builder;
        }
    }

    public CheckableTextButtonComponent(ComponentContext ctx)
    {
        super(ctx);
    }
}
