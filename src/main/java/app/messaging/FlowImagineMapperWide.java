/*
 * Flow wrapper that collects upstream through an ImagineLandingMapper built from ratio, prompt,
 * style, seed and the downstream emitter. Kind 0 selects mode 0 and any other kind mode 1;
 * suspension is returned unchanged and any other result as Unit.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.meta.metaai.imagine.model.ImageAspectRatio;

import kotlin.Unit;

public final class FlowImagineMapperWide implements FlowCollector4 {

    public final int kind;

    public final Object upstream;

    public final String prompt;

    public final Object ratio;

    public final String style;

    public final String seed;

    public FlowImagineMapperWide(ImageAspectRatio ratio, String prompt, String style, String seed, FlowCollector4 upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.prompt = prompt;
        this.ratio = ratio;
        this.style = style;
        this.seed = seed;
    }

    @Override
    public Object collect(FlowEmitter2 emitter, Continuation continuation) {
        FlowCollector4 collector = (FlowCollector4) this.upstream;
        String prompt = this.prompt;
        // The cast holds because the constructor accepts only an ImageAspectRatio for this field.
        ImageAspectRatio ratio = (ImageAspectRatio) this.ratio;
        String style = this.style;
        String seed = this.seed;
        int mode;
        if (this.kind != 0) {
            mode = 1;
        } else {
            mode = 0;
        }

        Object result = collector.collect(new ImagineLandingMapper(ratio, prompt, style, seed, emitter, mode), continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }

        return result;
    }
}
