/*
 * Renders one of two result views for a model holder. It first computes an async result state from
 * the model inside a composition group. If the model already carries a result, it shows the loaded
 * view. Otherwise it remembers a handler keyed on the current index and shows the pending view, or
 * nothing when no cell state exists.
 */
package app.messaging;

public final class AsyncResultComponent extends BaseComponent {
    public float ratio;
    public int index;
    public ModelHolder model;


    public AsyncResultComponent() {
        super(0);
    }

    @Override
    public final Component render(ComponentContext4 c) {
        // endGroup runs in the catch as well, so start and end stay paired even when computing the
        // state throws.
        c.startGroup(-1208193262, 0);
        ModelHolder model;
        AsyncResultState result;
        try {
            model = this.model;
            result = (AsyncResultState) ComponentRunner.run(c, ArchiveSelector.create(this, 145), new Object[]{model});
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }
        c.endGroup();

        // A loaded model returns here before the handler is remembered, so the pending path's
        // group is skipped entirely.
        if (model.result != null) {
            return new LoadedResultComponent(null, model, result);
        }

        c.startGroup(-1208193261, 0);
        ResultHandler ref;
        try {
            ref = (ResultHandler) RememberHelper.rememberLambda(c, result, this, new Object[]{index}, 116);
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }
        c.endGroup();

        CellState cellState = model.cellState;
        // Without a cell state there is nothing to draw in the pending case, and null is rendered.
        if (cellState == null) {
            return null;
        }
        Integer num = IntConstants.RESULT_STYLE;
        return new PendingResultComponent(null, ref, result, cellState, num);
    }
}
