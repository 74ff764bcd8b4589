/*
 * Stand-in for the maker's UI component framework (not available): what a primitive component
 * builds (BaseComponent2.createComponent): its content with the style (common props) set on it.
 * It is shown as a component: the content is a component, a view or a drawable.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ComponentOutput extends Component2 {
    public final ComponentBox style;
    public final Object content;

    public ComponentOutput(ComponentBox style, Object content) {
        this.style = style;
        this.content = content;
        this.mCommonStyle = style;
    }

    @Override
    public View createView(ComponentContext c) {
        if (content instanceof Component2) {
            return ((Component2) content).mount(c);
        }
        if (content instanceof View) {
            return (View) content;
        }
        if (content instanceof Drawable) {
            ImageView image = new ImageView(c.androidContext);
            image.setImageDrawable((Drawable) content);
            return image;
        }
        return super.createView(c);
    }
}
