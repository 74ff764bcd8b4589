/*
 * Turns a level, an image model, a style and a count into a level component with fixed bounds of
 * 40 and 100. It returns null instead of throwing when the level or the image is missing, and
 * callers must handle that.
 */
package app.messaging;

import java.util.BitSet;

import redex.$StoreFenceHelper;

public final class ProgressIndicatorComponent extends ProfilePhotoHost
{
    public LevelMode style;
    public int count;
    public ImageModel imageModel;
    public TextLevel levelSetting;

    @Override
    public ComponentBuilder4 buildComponent(PhotoContext photoContext)
    {
        LevelComponentBuilder builder = null;
        if (levelSetting == null)
            return null;
        else if (imageModel == null)
            return null;
        
        ComponentContext ctx = super.context;
        LevelComponentState state = new LevelComponentState();
        builder = new LevelComponentBuilder(state, ctx, 0);
        // Only the level is tracked as a required prop, at bit 0; style, image, count and the
        // bounds are set without bits.
        builder.propNames = new String[]{"level"};
        BitSet requiredProps = UiFactory.newBitSetZero();
        builder.requiredProps = requiredProps;
        builder.component = state;
        builder.context = ctx;
        requiredProps.clear();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        state.level = levelSetting;
        requiredProps.set(0);
        state.style = style;
        state.imageModel = imageModel;
        state.count = count;
        // The bounds are constants, so every indicator uses the range 40 to 100 whatever its
        // count.
        state.minValue = 40;
        state.maxValue = 100;
        return builder;
    }

    public ProgressIndicatorComponent(ComponentContext ctx)
    {
        super(ctx);
    }
}
