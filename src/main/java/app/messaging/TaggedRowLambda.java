/*
 * Chooses by $t between audio playback (0) and a styled section (any other value). The shared
 * Object fields are cast to the types each target needs, so callers must fill them to match.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TaggedRowLambda extends Lambda implements Function2 {
    public final int $t;
    public final int $progress;
    public final int $enabled;
    public final Object $content;
    public final boolean $padding;
    public final boolean $state;
    public final Object $style;
    public final Object $modifier;
    public final int $$changed;

    /**
     * i4 is the variant tag. i, i2 and i3 become $progress, $enabled and $$changed, and obj, obj2
     * and obj3 go to $modifier, $style and $content.
     */
    public TaggedRowLambda(
            Object obj,
            Object obj2,
            Object obj3,
            int i,
            int i2,
            int i3,
            int i4,
            boolean z,
            boolean z2) {
        super(2);
        this.$t = i4;
        this.$progress = i;
        this.$enabled = i2;
        this.$content = obj3;
        this.$padding = z;
        this.$state = z2;
        this.$style = obj2;
        this.$modifier = obj;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$t) {
            case 0:
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                // In variant 0, $content is the modifier, $modifier is a PlayerHolder2 and $style
                // is a SeekLevels; $enabled is passed after the converted flags.
                AudioAttachmentUi.renderAudioPlayback(composer, (Modifier) this.$content, (PlayerHolder2) this.$modifier, (SeekLevels) this.$style, this.$progress, ChangeFlags.changedFlags(this.$$changed), this.$enabled, this.$padding, this.$state);
                break;
            default:
                Composer composer2 = LayoutHelpers.castToComposer(obj, obj2);
                // In the other variant, $modifier is the modifier, $style is a ColorUtil and
                // $content is a Function2, and the two ints come before the converted flags.
                HatchSectionComposables.HatchSectionStyled(composer2, (Modifier) this.$modifier, (ColorUtil) this.$style, (Function2) this.$content, this.$progress, this.$enabled, ChangeFlags.changedFlags(this.$$changed), this.$padding, this.$state);
                break;
        }
        return Unit.INSTANCE;
    }
}
