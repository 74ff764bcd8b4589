/*
 * Gets or creates a LithoHost in a ViewModelStore under a caller-given key. A factory carries the
 * key, configuration, initializer and explicit-declaration flag to the creation step. Explicit
 * declarations are then checked against the instance that already exists. launchLithoContent
 * defers this work behind a lazy value. validateViewModelKey rejects keys written in the reserved
 * default-key tag form.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class LithoViewModels {
    public static final LithoHost createLithoViewModel(ViewModelStore viewModelStore, FeatureFlags5 featureFlags5, String key, Function0 initializer, boolean explicitDeclaration) {
        Preconditions2.checkNotNull(key);
        // The factory's fields only matter when no LithoHost is stored under key yet; an existing
        // instance is returned without going through them.
        LithoViewModelFactory factory = new LithoViewModelFactory();
        factory.key = key;
        factory.configuration = featureFlags5;
        factory.initializer = initializer;
        factory.explicitDeclaration = explicitDeclaration;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EmptyCreationExtras extras = EmptyCreationExtras.INSTANCE;
        LithoHost lithoHost = (LithoHost) new ViewModelProvider(viewModelStore, factory, extras).impl.A00(key, MessagingHelpers2.newClassKey(LithoHost.class));
        // Implicit calls skip both checks and accept whatever instance is stored.
        if (explicitDeclaration) {
            // An explicit call that finds an instance created implicitly fails, so every explicit
            // declaration must run before any implicit creation under the same key.
            if (!lithoHost.declaredExplicitly) {
                throw CollectionFactory.newIllegalStateException(Strings2.concatFiveStrings("[", key, "] lithoViewModel(key=\"", key, "\") called after a default-built LithoViewModel was already created for this key. Move the lithoViewModel(...) declaration before any implicit creation, or use a different key."));
            }
            // This is a reference comparison, so an equal but separate configuration object also
            // fails; the same instance must be reused, for example across rotations.
            if (lithoHost.componentsConfiguration != featureFlags5) {
                throw CollectionFactory.newIllegalStateException(Strings2.concatFiveStrings("[", key, "] lithoViewModel(key=\"", key, "\") called with a different ComponentsConfiguration instance than the existing LithoViewModel was built with. Pass the same instance across rotations (e.g. hoist it into a top-level `val` or a `companion object`), or use a distinct key per configuration."));
            }
        }
        return lithoHost;
    }

    public static final LazyValue4 launchLithoContent(Fragment fragment, FeatureFlags5 featureFlags5, String key) {
        Preconditions2.checkNotNull(fragment);
        // Nothing is looked up or created until the lazy value is first read.
        return LazyFactory2.create(LazyMode.DEFAULT, new DeferredFactoryTask(fragment, featureFlags5, key));
    }

    public static final void validateViewModelKey(String key) {
        Preconditions2.checkNotNull(key);
        // Only keys that both start with the opening tag and end with the closing tag are
        // rejected; "<cls>Foo</cls>" throws, while "<cls>Foo" is accepted.
        if (!key.startsWith("<cls>") || !key.endsWith("</cls>")) {
            return;
        }
        throw CollectionFactory.newIllegalArgumentException(Strings2.concatThreeStrings("[", key, "] looks like the default-key tag reserved for the simple extension form. Pass a different key to lithoViewModel(...) — the default-key tag is computed automatically for setLithoContent / getLithoView / bindLithoViewTo extensions on Fragment / ComponentActivity."));
    }
}
