/*
 * Single callback for a clicked View; NOOP is one DefaultClickListener instance shared by every
 * user.
 */
package app.messaging;

import android.view.View;

public interface ClickListener8 {
    void onClick(View target);
    ClickListener8 NOOP = new DefaultClickListener();
}
