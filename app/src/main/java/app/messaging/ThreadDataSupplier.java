/*
 * Declares onTouch, which returns a boolean for a view, a binding and a content subtype.
 */
package app.messaging;

import android.view.View;

public interface ThreadDataSupplier {
    boolean onTouch(View view, Binding binding, ContentSubtype subtype);
}
