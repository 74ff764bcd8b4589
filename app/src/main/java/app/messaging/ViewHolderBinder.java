/*
 * Binds a View using host context, an ack listener and bind options.
 */
package app.messaging;

import android.view.View;

public interface ViewHolderBinder {
    void bindViewHolder(View value, HostContext context, AckListener listener, BindOptions options);
}
