/*
 * Flow wrapper that collects upstream through an ImagineFlowCollector built from ratio, the
 * downstream emitter, prompt and style. Kinds 0, 1 and 2 select modes 3, 4 and 5; any other kind
 * selects mode 6. Suspension is returned unchanged and any other result as Unit.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.meta.metaai.imagine.model.ImageAspectRatio;

import kotlin.Unit;

public final class FlowImagineMapper implements FlowCollector4 {

    public final int kind;

    public final Object upstream;

    public final String prompt;

    public final Object ratio;

    public final String style;

    /**
     * The constructor takes ratio first and upstream and kind last; ratio is stored as Object and
     * passed on without a cast.
     */
    public FlowImagineMapper(ImageAspectRatio ratio, String prompt, String style, FlowCollector4 upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.prompt = prompt;
        this.ratio = ratio;
        this.style = style;
    }

    @Override
    public Object collect(FlowEmitter2 emitter, Continuation continuation) {
        FlowCollector4 collector = (FlowCollector4) this.upstream;
        String prompt = this.prompt;
        Object ratio = this.ratio;
        String style = this.style;
        int mode;
        switch (this.kind) {
            case 0:
                mode = 3;
                break;
            case 1:
                mode = 4;
                break;
            case 2:
                mode = 5;
                break;
            default:
                mode = 6;
                break;
        }

        Object result = collector.collect(new ImagineFlowCollector(ratio, emitter, prompt, style, mode), continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }

        return result;
    }
}
