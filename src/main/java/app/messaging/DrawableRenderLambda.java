/*
 * Builds a canvas item from a captured drawable for one holder entry, choosing the priority box
 * from the prompt's component type. Case tags 0 and 1 take the same path. They differ only in
 * which helper checks the arguments and in buildItem's last flag: case 0 always passes false and
 * case 1 passes the helper's result. Any other tag returns null.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class DrawableRenderLambda extends LambdaBase implements SuspendFunction2 {
    public final int caseTag;
    public final long generation;
    public final Object fallbackPriority;
    public final Object drawable;
    public final Object source;
    public final Object renderer;

    /**
     * The parameters are stored as Object, and invoke casts them back; source is expected to be a
     * TypedPrompt.
     */
    public DrawableRenderLambda(Drawable drawable, ComponentBox fallbackPriority, IntBooleanHolderBase source, InspirationCanvasRenderer renderer, int caseTag, long generation) {
        super(2);
        this.caseTag = caseTag;
        this.source = source;
        this.fallbackPriority = fallbackPriority;
        this.renderer = renderer;
        this.generation = generation;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object selectionContext, Object holder) {
        boolean positive;
        switch (caseTag) {
            case 0: {
                positive = RuntimeHelpers.checkArgs(selectionContext, holder);
                MediaRef mediaRef = (MediaRef) ((ContainerHolder2) holder).content;
                TypedPrompt self = (TypedPrompt) (IntBooleanHolderBase) source;
                MediaSource7 seg = self.source;
                String seedId = seg.id;
                int partIndex = ((ContainerHolder2) holder).index;
                ComponentType composition = seg.type;
                // fallbackPriority is used when the type ordinal equals 1 (if positive) or 0 (if
                // not), or is 3 or 4; otherwise the box is EMPTY. For example, with positive true,
                // ordinal 0 gives EMPTY, while ordinal 1 or 3 gives fallbackPriority.
                ComponentBox priority = composition.ordinal() != (positive ? 1 : 0) && composition.ordinal() != 3 && composition.ordinal() != 4 ?
                        ComponentBox.EMPTY : (ComponentBox) fallbackPriority;
                ComponentBox boxB2 = DrawableFactory.defaultBox();
                // category reads the same source type again, so it always equals composition.
                ComponentType category = ((TypedPrompt) (IntBooleanHolderBase) source).source.type;
                return InspirationCanvasRenderer.buildItem((Drawable) drawable, (SelectionContext) selectionContext, priority, boxB2,
                        (InspirationCanvasRenderer) renderer, mediaRef, category, seedId, partIndex, generation, false);
            }
            case 1: {
                positive = RuntimeHelpers.checkArgsFlag(selectionContext, holder);
                MediaRef mediaRef2 = (MediaRef) ((ContainerHolder2) holder).content;
                TypedPrompt self = (TypedPrompt) (IntBooleanHolderBase) source;
                MediaSource7 seg = self.source;
                String seedId = seg.id;
                int partIndex = ((ContainerHolder2) holder).index;
                ComponentType composition = seg.type;
                ComponentBox priority = composition.ordinal() != (positive ? 1 : 0) && composition.ordinal() != 3 && composition.ordinal() != 4 ?
                        ComponentBox.EMPTY : (ComponentBox) fallbackPriority;
                ComponentBox boxB2 = DrawableFactory.defaultBox();
                ComponentType category = ((TypedPrompt) (IntBooleanHolderBase) source).source.type;
                // Unlike case 0, the positive flag is also passed as buildItem's last argument.
                return InspirationCanvasRenderer.buildItem((Drawable) drawable, (SelectionContext) selectionContext, priority, boxB2,
                        (InspirationCanvasRenderer) renderer, mediaRef2, category, seedId, partIndex, generation, positive);
            }
            default:
                return null;
        }
    }
}
