/*
 * Builds a lazy view-model holder for HomebaseViewModel scoped to the fragment. The owner is
 * resolved lazily from the fragment, and the store producer, factory producer and class reference
 * are passed to the lazy factory.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.ClassReference;

public abstract class HomebaseViewModelProvider {
    public static final ViewModelLazy createHomebaseViewModel(Fragment fragment) {
        IndexedLambda ownerProducer = IndexedLambda.of(fragment, 26);
        UserInteractionController factoryProducer = UserInteractionController.of(68);
        LazyValue owner = IndexedLambda.lazyOf(LazyMode.DEFAULT, ownerProducer, 24);
        ClassReference viewModelClass = IteratorUtil.getKotlinClass(HomebaseViewModel.class);
        return ViewModelLazyFactory.create(owner, IndexedLambda.of(owner, 25), factoryProducer, viewModelClass, 146);
    }
}
