/*
 * Captures voice-option data, the ids of the loading, playing and highlighted voices, and the
 * select and preview callbacks. Each time it is invoked, it renders them through
 * VoiceOptionsContent.renderVoiceOptions. invoke builds a Composer from its two arguments via
 * LayoutHelpers.castToComposer and returns Unit.INSTANCE after the call.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.meta.hatch.model.VoiceOptionsWidgetData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class VoiceOptionsLambda extends LambdaBase implements SuspendFunction2 {
    public final VoiceOptionsWidgetData $data;
    public final boolean $enabled;
    public final String $loadingVoiceId;
    public final String $playingVoiceId;
    public final String $highlightedVoiceId;
    public final Function1 $onSelect;
    public final Function1 $onPreview;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * The three voice-id Strings arrive in the order loading, playing, highlighted, and onSelect
     * comes before onPreview. Same-typed neighbours swap without a compile error, so this order
     * must be kept. enabled is the last parameter.
     */
    public VoiceOptionsLambda(Modifier modifier, VoiceOptionsWidgetData data, String loadingVoiceId, String playingVoiceId, String highlightedVoiceId, Function1 onSelect, Function1 onPreview, int changed, int defaults, boolean enabled) {
        super(2);
        this.$data = data;
        this.$enabled = enabled;
        this.$loadingVoiceId = loadingVoiceId;
        this.$playingVoiceId = playingVoiceId;
        this.$highlightedVoiceId = highlightedVoiceId;
        this.$onSelect = onSelect;
        this.$onPreview = onPreview;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Composer $composer = LayoutHelpers.castToComposer(value, value2);
        VoiceOptionsWidgetData captured2 = this.$data;
        boolean captured3 = this.$enabled;
        String captured4 = this.$loadingVoiceId;
        String captured5 = this.$playingVoiceId;
        String captured6 = this.$highlightedVoiceId;
        Function1 captured7 = this.$onSelect;
        Function1 captured8 = this.$onPreview;
        
        // $$changed is converted by ChangeFlags.fromChanged, and $$default and the enabled flag
        // follow as stored.
        VoiceOptionsContent.renderVoiceOptions($composer, this.$modifier, captured2, captured4, captured5, captured6, captured7, captured8, ChangeFlags.changedFlags(this.$$changed), this.$$default, captured3);
        return Unit.INSTANCE;
    }
}
