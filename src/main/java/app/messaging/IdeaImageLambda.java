/*
 * Keeps the arguments of an IdeaImageView.drawIdeaImage call and re-issues it on every invoke,
 * using a Composer derived from invoke's two arguments and returning Unit.INSTANCE.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IdeaImageLambda extends LambdaBase implements Function2 {
    public final int $t;
    public final String $text;
    public final Object $imageLoader;
    public final Object $modifier;
    public final String $secondaryText;
    public final Object $longCombiner;
    public final Object $colorUtil;
    public final int $value;
    public final Object $action;
    public final int $$changed;
    public final int $$default;

    /**
     * i is kept as $value and passed to drawIdeaImage as a plain int. i2 and i3 become $$changed
     * and $$default, and i4 becomes $t.
     */
    public IdeaImageLambda(Modifier modifier2, ColorUtil colorUtil, LongCombiner longCombiner, HatchIdeaImageLoader hatchIdeaImageLoader, String str, String str2, Function0 function0, int i, int i2, int i3, int i4) {
        super(2);
        this.$t = i4;
        this.$text = str;
        this.$imageLoader = hatchIdeaImageLoader;
        this.$modifier = modifier2;
        this.$secondaryText = str2;
        this.$longCombiner = longCombiner;
        this.$colorUtil = colorUtil;
        this.$value = i;
        this.$action = function0;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer $composer = LayoutHelpers.castToComposer(obj, obj2);
        // The order here differs from the constructor: $value comes before the flags, and only
        // $$changed passes through ChangeFlags.changedFlags. The casts restore the constructor's
        // own parameter types, so they always match.
        IdeaImageView.drawIdeaImage($composer, (Modifier) this.$modifier, (ColorUtil) this.$colorUtil, (LongCombiner) this.$longCombiner, (HatchIdeaImageLoader) this.$imageLoader, this.$text, this.$secondaryText, (Function0) this.$action, this.$value, ChangeFlags.changedFlags(this.$$changed), this.$$default);
        return Unit.INSTANCE;
    }
}
