/*
 * Builds a bubble layer: a top-to-bottom gradient between two colours, drawn over the layer's
 * bounds through the matrix given by setMatrix, its one required prop.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.BitSet;

public final class BubbleLayerBuilder extends ComponentBuilder4 {
    private static final String[] REQUIRED_PROPS = {"matrix"};

    public final BubbleLayer layer;
    private final BitSet setProps = new BitSet(1);

    public BubbleLayerBuilder(ComponentContext componentContext, BubbleLayer layer) {
        super(layer, componentContext, 0);
        this.layer = layer;
    }

    public void setMatrix(MatrixHolder matrix) {
        this.layer.matrix = matrix;
        this.setProps.set(0);
    }

    /** Throws when setMatrix was not called. */
    public void assertRequired() {
        checkSet(this.setProps, REQUIRED_PROPS, 1);
    }

    @Override
    public Component2 build() {
        return this.layer;
    }

    /** The layer component: its colours, and the matrix that places the gradient. */
    public static final class BubbleLayer extends Component2 {
        public final int startColor;
        public final int endColor;
        public MatrixHolder matrix;

        public BubbleLayer(int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
        }

        @Override
        public View createView(ComponentContext c) {
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor});
            Matrix placement = matrix != null ? matrix.matrix : null;
            return new LayerView(c.androidContext, gradient, placement);
        }
    }

    /** Draws the gradient over the view's bounds, transformed by the matrix when there is one. */
    static final class LayerView extends View {
        private final GradientDrawable gradient;
        private final Matrix placement;

        LayerView(Context context, GradientDrawable gradient, Matrix placement) {
            super(context);
            this.gradient = gradient;
            this.placement = placement;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int saved = canvas.save();
            if (placement != null) {
                canvas.concat(placement);
            }
            gradient.setBounds(0, 0, getWidth(), getHeight());
            gradient.draw(canvas);
            canvas.restoreToCount(saved);
        }
    }
}
