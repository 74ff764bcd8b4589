/*
 * Returns a new, unconfigured EditText on every create call, after Preconditions2 rejects a null
 * context.
 */
package app.messaging;

import android.content.Context;
import android.widget.EditText;

public final class EditTextFactory implements ComponentFactory7 {
    public static final EditTextFactory instance = new EditTextFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNull(context);
        return new EditText(context);
    }
}
