package app.messaging;

import android.view.View;
import android.widget.TextView;

/** Child lookups by id under a root view: the find forms answer null, the require forms throw. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View find(View root, int id) {
        return root.findViewById(id);
    }

    public static View findView(View root, int id) {
        return root.findViewById(id);
    }

    public static View findViewById(View root, int id) {
        return root.findViewById(id);
    }

    public static TextView findTextView(View root, int id) {
        return (TextView) root.findViewById(id);
    }

    public static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this View");
        }
        return view;
    }
}
