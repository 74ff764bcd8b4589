/*
 * Relays each TextWatcher callback to every watcher in a fixed list, in list order, with the same
 * arguments. The list is taken once in the constructor through CollectionFactory.copyUnmodifiable
 * into a final field. The set of watchers is therefore decided at construction, unlike
 * MutableTextWatcherGroup, where it can be reassigned.
 */
package app.messaging;

import android.text.Editable;
import android.text.TextWatcher;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class TextWatcherGroup implements TextWatcher {
    public final List watchers;

    @NeverInline
    public TextWatcherGroup(List list) {
        this.watchers = CollectionFactory.copyUnmodifiable(list);
    }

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
