/*
 * The content of a popup toast: its text, and the task that dismisses the toast, run when the
 * toast is tapped. PopupToastShower sets both and puts it in the popup's LithoView.
 */
package app.messaging;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class ToastContent extends Component2 {
    public SpannableString text;
    public Function0 task;

    @Override
    public View createView(ComponentContext c) {
        TextView view = new TextView(c.androidContext);
        view.setText(text);
        Function0 dismiss = task;
        if (dismiss != null) {
            view.setOnClickListener(v -> dismiss.invoke());
        }
        return view;
    }
}
