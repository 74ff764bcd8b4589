/*
 * A box of the given width and height (in pixels) in which the children float over one another:
 * each list that FloatListComponentBuilder added is mounted in order, so later children are drawn
 * on top. A zero size lets the box wrap its children.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Collections;
import java.util.List;

public final class FloatListProps extends Component2 {
    public int width;
    public int height;
    public FbUserSession userSession;
    public List<Object> children = Collections.emptyList();

    public FloatListProps() {
        super(FloatListProps.class);
    }

    @Override
    public View createView(ComponentContext c) {
        FrameLayout box = new FrameLayout(c.androidContext);
        box.setLayoutParams(new ViewGroup.LayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
        for (Object group : children) {
            for (Object child : (List<?>) group) {
                if (child instanceof Component2) {
                    box.addView(((Component2) child).mount(c));
                }
            }
        }
        return box;
    }
}
