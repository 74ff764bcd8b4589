/*
 * Holds two coroutine bodies for semantic search, chosen by variant. Variant 0 gets the search
 * backend from a lazy value and suspends in backend.search with the stored request and the double
 * passed to the lambda, returning whatever the search produces. Variant 1 takes an IndexedItem
 * holding a SearchResult. It swaps a new SearchState into the view model by compare-and-set, then
 * records the result ID both in the shared RESULT_IDS map and in the view model's result state.
 * Variant 1 never suspends.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESemanticSearchBackendImpl;

import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConsentStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int variant;
    public final Object target;
    /**
     * Variant 0 takes this from the lambda's numeric argument; variant 1 fixes it at construction
     * and uses it as the RESULT_IDS key.
     */
    public double argument;
    /**
     * Holds the SearchRequest for variant 0, or the IndexedItem that create stores for variant 1.
     */
    public Object input;

    public ConsentStateUpdater(SearchRequest request, LazyValue4 backendLazy, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.input = request;
        this.target = backendLazy;
    }

    public ConsentStateUpdater(SemanticSearchViewModel viewModel, Continuation continuation, double d) {
        super(2, continuation);
        this.variant = 1;
        this.target = viewModel;
        this.argument = d;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        if (this.variant != 0) {
            SemanticSearchViewModel viewModel = (SemanticSearchViewModel) this.target;
            double d = this.argument;
            ConsentStateUpdater consentStateUpdater = new ConsentStateUpdater(viewModel, continuation, d);
            consentStateUpdater.input = obj;
            return consentStateUpdater;
        }
        SearchRequest request = (SearchRequest) this.input;
        LazyValue4 backendLazy = (LazyValue4) this.target;
        ConsentStateUpdater consentStateUpdater = new ConsentStateUpdater(request, backendLazy, continuation);
        // The numeric argument is widened to double, so an Integer 3 becomes 3.0.
        consentStateUpdater.argument = ((Number) obj).doubleValue();
        return consentStateUpdater;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation;
        if (this.variant != 0) {
            continuation = CoroutineUtils.createContinuation(obj2, obj, this);
        } else {
            // Variant 0 boxes the number and goes through create, which rebuilds the instance with
            // the same request and backend.
            double doubleValue = ((Number) obj).doubleValue();
            Continuation continuation2 = (Continuation) obj2;
            continuation = create(Double.valueOf(doubleValue), continuation2);
        }
        return ((ConsentStateUpdater) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        if (this.variant != 0) {
            IndexedItem indexedItem = (IndexedItem) this.input;
            if (this.label != 0) {
                // Variant 1 has no suspension point, so any label other than 0 is treated as an
                // invalid state.
                throw CoroutineUtils.newUnexpectedStateException();
            }
            ResultUnwrapper2.throwOnFailure(obj);
            int index = indexedItem.index;
            SearchResult searchResult = (SearchResult) indexedItem.value;
            SemanticSearchViewModel viewModel = (SemanticSearchViewModel) this.target;
            StateHolder searchState = viewModel.searchState;
            Object expected;
            String query;
            boolean enabled;
            String title;
            List items;
            boolean expanded;
            // Retries until the state is swapped without a concurrent change
            do {
                Object value;
                expected = value = searchState.getValue();
                SearchState current = (SearchState) value;
                query = searchResult.query;
                enabled = current.enabled;
                title = current.title;
                items = current.items;
                expanded = current.expanded;
            } while (!searchState.compareAndSet(expected, new SearchState(null, query, title, items, index + 1, enabled, expanded)));
            Number resultId = searchResult.resultId;
            // Only results with an ID update RESULT_IDS and the result state.
            if (resultId != null) {
                double d = this.argument;
                long longValue = resultId.longValue();
                SemanticSearchViewModel.RESULT_IDS.put(d, resultId);
                StateHolder resultState = viewModel.resultState;
                Object value;
                ResultIdState resultIdState;
                // The result state is replaced whatever it held before; the loop only retries when
                // another writer got in between the read and the swap.
                do {
                    value = resultState.getValue();
                    resultIdState = new ResultIdState();
                    resultIdState.id = longValue;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } while (!resultState.compareAndSet(value, resultIdState));
            }
            result = Unit.INSTANCE;
        } else {
            double d = this.argument;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                // After resuming from search, the value delivered to the coroutine is returned as
                // the result.
                ResultUnwrapper2.throwOnFailure(obj);
                return obj;
            }
            ResultUnwrapper2.throwOnFailure(obj);
            MobiClawE2EESemanticSearchBackendImpl backend = (MobiClawE2EESemanticSearchBackendImpl) ((LazyValue4) this.target)
                    .getValue();
            // A lazy value that yields no backend ends the coroutine with an exception.
            if (backend == null) {
                throw CollectionFactory.newMissingValueException();
            }
            SearchRequest request = (SearchRequest) this.input;
            // The argument and label are saved before calling search so a resumed call takes the
            // label-1 path.
            this.argument = d;
            this.label = 1;
            result = backend.search(request, this, d);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return result;
    }
}
