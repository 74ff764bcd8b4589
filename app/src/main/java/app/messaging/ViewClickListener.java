package app.messaging;

import android.view.View;

/**
 * What its implementers give: on click.
 */
public interface ViewClickListener {
    void onClick(View v);
}
