/*
 * Stand-in for the maker's UI component framework (not available): what makes the view that a
 * mountable component shows its content in. The factories implement it under either name; each
 * name hands on to the other, so a factory overrides one.
 */
package app.messaging;

import android.content.Context;

public interface ComponentFactory7 {
    default Object createView(Context context) {
        return create(context);
    }

    default Object create(Context context) {
        return createView(context);
    }
}
