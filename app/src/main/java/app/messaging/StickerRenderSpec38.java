/*
 * The component that StickerRenderBuilder38 hands out: the children its builder collects, shown one
 * below the other.
 */
package app.messaging;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.List;

public final class StickerRenderSpec38 extends Component2 {
    /** The shared empty list until the builder adds the first child. */
    public List children = Collections.EMPTY_LIST;

    public StickerRenderSpec38() {
        super(StickerRenderSpec38.class);
    }

    @Override
    public View createView(ComponentContext c) {
        LinearLayout layout = new LinearLayout(c.androidContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (Object child : children) {
            layout.addView(((Component2) child).mount(c));
        }
        return layout;
    }
}
