/*
 * A component that shows an image: it renders into an ImageView.
 */
package app.messaging;

import android.view.View;
import android.widget.ImageView;

public class ImageComponent extends Component2 {
    @Override
    public View createView(ComponentContext c) {
        return new ImageView(c.androidContext);
    }
}
