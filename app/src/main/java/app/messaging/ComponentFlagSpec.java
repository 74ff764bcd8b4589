/*
 * Row component built by ListRowBuilderAc; its one prop says whether the row is shown.
 */
package app.messaging;

import android.view.View;

public final class ComponentFlagSpec extends Component2 {
    public boolean visible;

    public ComponentFlagSpec() {
        super(ComponentFlagSpec.class);
    }

    @Override
    public View createView(ComponentContext c) {
        View view = super.createView(c);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return view;
    }
}
