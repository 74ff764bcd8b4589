/*
 * One text watcher that hands each change on to the watchers it holds, in the order given.
 */
package app.messaging;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each callback passes its arguments unchanged to every held watcher in list order, so each one
 * sees before, on and after in the order the text fires them; with no watchers each callback does
 * nothing.
 */
public final class ExecutorQueueHolder implements TextWatcher {
    public final List<TextWatcher> items;

    public ExecutorQueueHolder(TextWatcher... watchers) {
        // The varargs are copied into a new ArrayList, so items can grow or shrink later, which
        // the fixed-size list from Arrays.asList would not allow.
        this.items = new ArrayList<>(Arrays.asList(watchers));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Changing items from inside a watcher's callback makes this loop throw
        // ConcurrentModificationException.
        for (TextWatcher watcher : items) {
            watcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        for (TextWatcher watcher : items) {
            watcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (TextWatcher watcher : items) {
            watcher.afterTextChanged(s);
        }
    }
}
