/*
 * The dialog that DialogBuilder2 builds and shows: an Android Dialog that the builders, show tasks
 * and screens keep to show and dismiss it.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;

public class BindingHolder3 extends Dialog {
    public BindingHolder3(Context context, int themeResId) {
        super(context, themeResId);
    }
}
