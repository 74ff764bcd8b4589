/*
 * Something that can hand out its Android context (a fragment, once attached); null while it has
 * none.
 */
package app.messaging;

import android.content.Context;

public interface ContextProvider {
    default Context getContext() {
        return null;
    }
}
