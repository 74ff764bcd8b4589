/*
 * A Function0 that builds one composer part from a BaseXappComposerConfigurationFactory held in
 * factory, and kind picks which part invoke returns. Kind 0 returns a composer provider chosen by
 * the factory's flags. Kind 1 returns a ComposerState built from the factory's settings and two
 * mobile-config gates. Any other kind returns a camera controller for the factory's fragment.
 * source has no fixed type and is cast for each kind: it is a LazyValue4 for kind 0 and a
 * ServiceLocator7 for the others.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.configuration.xapp.BaseXappComposerConfigurationFactory;
import com.google.common.collect.ImmutableSet;

import kotlin.jvm.functions.Function0;

public final class ComposerProviders extends LambdaBase implements Function0 {
    public final int kind;
    public final Object factory;
    public final Object source;

    public ComposerProviders(Object source, Object factory, int kind) {
        super(0);
        this.kind = kind;
        this.factory = factory;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                BaseXappComposerConfigurationFactory factory = (BaseXappComposerConfigurationFactory) this.factory;
                ImmutableSet set = BaseXappComposerConfigurationFactory.DEFAULT_ADAPTERS;
                // The xappComposerEnabled check comes first, so it wins over aiBotComposerEnabled.
                // When neither flag is set, invoke returns an EmptyComposerProvider.
                if (factory.xappComposerEnabled) {
                    StickerEligibility stickerEligibility = StickerEligibility.INSTANCE;
                    FbUserSession session = factory.userSession;
                    ThreadKey key = factory.threadKey;
                    // The thread key is checked before its type is read on the next line.
                    NullChecks.checkNotNull(key, 1);
                    // Only an advanced-crypto one-to-one thread with a sticker-eligible session
                    // gets a ComposerRouter wrapping a search provider. Every other thread in this
                    // branch gets a plain SearchComposerProvider.
                    if (key.isAdvancedCryptoOneToOneType() && stickerEligibility.isEligible(session)) {
                        // The values returned by getService are not kept. Both deps come from the
                        // same LazyValue4: dep goes to the router and dep1 to the search provider
                        // inside it.
                        ServiceLocator5.getService(83151);
                        LazyValue4 lazyValue4 = (LazyValue4) this.source;
                        ComposerDeps dep = (ComposerDeps) lazyValue4.getValue();
                        ServiceLocator5.getService(82249);
                        ComposerDeps dep1 = (ComposerDeps) lazyValue4.getValue();
                        return ComposerRouter.create(session, new SearchComposerProvider(session, dep1), dep);
                    }
                    ServiceLocator5.getService(82249);
                    ComposerDeps dep = (ComposerDeps) ((LazyValue4) this.source).getValue();
                    return new SearchComposerProvider(session, dep);
                }
                if (factory.aiBotComposerEnabled) {
                    ServiceLocator5.getService(83070);
                    FbUserSession session = factory.userSession;
                    ComposerDeps dep = (ComposerDeps) ((LazyValue4) this.source).getValue();
                    return new AiBotComposerProvider(session, dep);
                }
                return new EmptyComposerProvider(0);
            }
            case 1: {
                ServiceLocator7 provider = (ServiceLocator7) this.source;
                ImmutableSet set = BaseXappComposerConfigurationFactory.DEFAULT_ADAPTERS;
                // ensureOpen is called on the locator before any of the factory's settings are
                // read.
                ServiceLocator7.ensureOpen(provider);
                BaseXappComposerConfigurationFactory factory = (BaseXappComposerConfigurationFactory) this.factory;
                boolean keywordSearchEnabled = factory.isKeywordSearchEnabled();
                boolean searchEnabled = BaseXappComposerConfigurationFactory.isSearchEnabled(factory);
                boolean sendEnabled = BaseXappComposerConfigurationFactory.isSendEnabled(factory);
                ComposerValue composerValue = (ComposerValue) factory.composerValue.getValue();
                // The two gates are read by numeric key and passed to ComposerState as its last
                // two flags, in this order.
                boolean isGatingEnabled = CoroutineUtils.isGatingEnabled(factory.getMobileConfig(), 72340284492027359L);
                boolean isGatingEnabled2 = CoroutineUtils.isGatingEnabled(factory.getMobileConfig(), 72340284492092896L);
                FbUserSession session = factory.userSession;
                return new ComposerState(session, composerValue, keywordSearchEnabled, searchEnabled, sendEnabled, isGatingEnabled, isGatingEnabled2);
            }
            default: {
                ServiceLocator7 provider = (ServiceLocator7) this.source;
                ImmutableSet set = BaseXappComposerConfigurationFactory.DEFAULT_ADAPTERS;
                // The locator supplies a CameraControllerFactory, which creates the controller for
                // the factory's fragment.
                return ((CameraControllerFactory) ServiceLocator7.getService(provider)).create(((BaseXappComposerConfigurationFactory) this.factory).fragment);
            }
        }
    }
}
