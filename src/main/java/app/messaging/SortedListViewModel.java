/*
 * Holds a sorted resource, an adapter, a collator and three state flows, and closes the resource's
 * source when the ViewModel is cleared.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import java.text.Collator;

public final class SortedListViewModel extends ViewModel {

    public SortedResource resource;
    public ItemAdapter adapter;
    public Collator collator;
    public MutableStateFlow stateFlow;
    public MutableStateFlow eventFlow;
    public MutableStateFlow scope;

    @Override
    public void onCleared() {
        this.resource.source.close();
    }
}
