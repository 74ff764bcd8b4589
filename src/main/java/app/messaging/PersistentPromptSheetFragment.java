/*
 * Keeps a PromptSheetAIViewModel that is created lazily through the view-model factory, using the
 * same owner and store pattern as the other fragments here. When the view is created, the parent's
 * setup runs first and then PromptSheetChildFragment is placed in the view.
 */
package app.messaging;

import android.os.Bundle;
import android.view.View;

import com.meta.metaai.promptsheet.creation.impl.viewmodel.PromptSheetAIViewModel;

import kotlin.jvm.functions.Function0;

public final class PersistentPromptSheetFragment extends ViewModelHolder4 {
    public final LazyValue4 promptSheetViewModel;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullParameter(view);
        super.onViewCreated(view, bundle);
        // The child is placed only after super.onViewCreated has run.
        FragmentNavUtils.replaceFragmentAndTag(this, PromptSheetChildFragment.class);
        getLaunchArgs();
        Preconditions2.checkNotNullParameter(null);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void onDestroy() {
        TraceLogger2.markerStart(-1538736613);
        Preconditions2.throwUninitializedProperty("promptSheetPerfLogger");
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void setOnDismissed(Function0 function0) {
        Preconditions2.throwUninitializedProperty("promptSheetLogger");
        throw ExceptionFactory.createAndThrow();
    }

    public PersistentPromptSheetFragment() {
        IndexedFunction ownerFunction = IndexedFunction.of(this, 137);
        IndexedFunction storeFunction = IndexedFunction.of(this, 134);
        LazyValue4 storeLazy = IndexedFunction.lazyOf(IntConstants.INDEX_12, storeFunction, 135);
        ClassKey viewModelClass = ReflectionHelpers.classKeyOf(PromptSheetAIViewModel.class);
        // Nothing is built at construction; the view model is created on the first getValue of
        // promptSheetViewModel, and the two indexed functions act as its owner and store
        // providers.
        this.promptSheetViewModel = ViewModelLazyFactory.create(
                storeLazy, IndexedFunction.of(storeLazy, 136), ownerFunction, viewModelClass, 56);
    }
}
