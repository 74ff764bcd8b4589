/*
 * A dialog that shows the content a sheet sets on it; it remembers whether it was canceled.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;

public class ContentDialog extends Dialog {
    public boolean canceled;

    public ContentDialog(Context context) {
        super(context);
    }

    @Override
    public void cancel() {
        this.canceled = true;
        super.cancel();
    }
}
