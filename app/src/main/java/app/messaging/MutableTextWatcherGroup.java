/*
 * Relays each TextWatcher callback to every watcher in the watchers list, in list order, with the
 * same arguments. Unlike TextWatcherGroup, the list is a public non-final field, so it must be
 * assigned before the first callback and may be replaced later. Each callback iterates whatever
 * list is current at that moment.
 */
package app.messaging;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

public final class MutableTextWatcherGroup implements TextWatcher {
    public List watchers;

    @Override
    public void afterTextChanged(Editable editable) {
        Preconditions2.checkNotNull(editable);
        for (TextWatcher watcher : (List<TextWatcher>) this.watchers) {
            watcher.afterTextChanged(editable);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Preconditions2.checkNotNull(charSequence);
        for (TextWatcher watcher : (List<TextWatcher>) this.watchers) {
            watcher.beforeTextChanged(charSequence, i, i2, i3);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Preconditions2.checkNotNull(charSequence);
        for (TextWatcher watcher : (List<TextWatcher>) this.watchers) {
            watcher.onTextChanged(charSequence, i, i2, i3);
        }
    }
}
