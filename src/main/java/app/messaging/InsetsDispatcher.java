/*
 * Fans one insets pass out to every InsetsListener in its set, in the set's iteration order, and
 * returns the incoming insets unchanged, so the listeners' own return values are ignored.
 */
package app.messaging;

import android.view.View;

import java.util.Iterator;
import java.util.Set;

public final class InsetsDispatcher implements InsetsListener {
    public final Set listeners = SharedHelpers.newSet();

    @Override
    public InsetsHolder onApplyWindowInsets(View view, InsetsHolder insetsHolder) {
        NullChecks.checkFirstParameter(view);
        NullChecks.checkSecondParameter(insetsHolder);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((InsetsListener) it.next()).onApplyWindowInsets(view, insetsHolder);
        }
        return insetsHolder;
    }
}
