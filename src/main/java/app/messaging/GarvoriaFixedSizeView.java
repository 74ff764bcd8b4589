/*
 * Shows a Garvoria model at a fixed pixel size. Each setter stores the model, context or size and
 * then runs remeasureIfNeeded. When both sizes are non-zero and differ from the model's range
 * spec, that method rebinds the model with exact measure specs and mounts the result. Otherwise
 * setInput and setInputWithSize mount the model's own input. Mounting happens only through super,
 * because the public setMountInput throws.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public final class GarvoriaFixedSizeView extends PopupContent {
    public GarvoriaModel input;
    public int fixedWidth;
    public int fixedHeight;
    public GarvoriaContext renderContext;

    public GarvoriaFixedSizeView(Context context) {
        super(context);
    }

    // Rebuilds the model with exact measure specs when the fixed size differs from the model's size.
    private final boolean remeasureIfNeeded() {
        GarvoriaModel model = input;
        if (model == null) {
            return false;
        }
        GarvoriaContext currentContext = renderContext;
        if (currentContext == null) {
            return false;
        }
        RangeSpec rangeSpec = model.rangeSpec;
        // A zero in either dimension counts as no fixed size, so the model is used as is; for
        // example, 300x0 skips the rebuild.
        if (fixedWidth == 0 || fixedHeight == 0) {
            return false;
        }
        // Example: a fixed size of 300x200 against a model measured at 300x250 fails this check,
        // and the model is rebound at exactly 300x200.
        if (rangeSpec.getWidth() == fixedWidth && rangeSpec.getHeight() == fixedHeight) {
            return false;
        }
        long langSpec = SignalLevelReader.pack(View.MeasureSpec.makeMeasureSpec(this.fixedWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(this.fixedHeight, View.MeasureSpec.EXACTLY));
        GarvoriaScreenQuery query = (GarvoriaScreenQuery) model.query;
        input = ModelUtils.rebind(input, currentContext, query, -1, langSpec);
        super.setMountInput(input.mountInput);
        return true;
    }

    /**
     * Mounts only when a rebuild happens. If the sizes match, or no model or context is set yet,
     * the new size waits for the next setInput.
     */
    public final void setFixedSize(int width, int height) {
        fixedWidth = width;
        fixedHeight = height;
        remeasureIfNeeded();
    }

    public final void setInput(GarvoriaModel model, GarvoriaContext context) {
        renderContext = context;
        input = model;
        if (!remeasureIfNeeded()) {
            super.setMountInput(model == null ? null : model.mountInput);
        }
    }

    public final void setInputWithSize(GarvoriaModel model, GarvoriaContext context, int width, int height) {
        renderContext = context;
        input = model;
        fixedWidth = width;
        fixedHeight = height;
        // The model must be non-null here, because its mountInput is read directly when no rebuild
        // happens.
        if (!remeasureIfNeeded()) {
            super.setMountInput(model.mountInput);
        }
    }

    @Override
    public void setMountInput(MountInput mountInput) {
        throw new UnsupportedOperationException("setMountInput should only be called in conjunction with also setting the GarvoriaModel");
    }
}
