/*
 * Builds the avatar static icon list for the effects manager, then publishes the manager. When the
 * mobile config gate is on, ten icon assets are created with ids 1 to 10, each wrapped in an
 * ImageUriLoader, and the result is stored as staticIconAssets; when the gate is off that field
 * keeps its previous value. publish runs in both cases.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class AvatarStaticIconsInitTask implements Runnable {
    public static final String __redex_internal_original_name = "AvatarInRtcEffectsManagerImpl$initStaticIconAssetsAsync$1";
    public final AvatarEffectsManager effectsManager;

    public AvatarStaticIconsInitTask(AvatarEffectsManager effectsManager) {
        this.effectsManager = effectsManager;
    }

    @Override
    public final void run() {
        AvatarEffectsManager effectsManager = this.effectsManager;
        // The manager's openable is opened before the session and providers are used.
        ServiceLocator7.ensureOpen(effectsManager.openable);
        FbUserSession session = effectsManager.session;
        ConfigContext configContext = CoroutineUtils.getMobileConfig(session);
        if (CoroutineUtils.isExperimentEnabled(MobileConfigOptions.AVATAR_STATIC_ICONS_GATE, configContext, 36312659998086838L)) {
            StaticIconFactory factory = (StaticIconFactory) ServiceLocator7.get(effectsManager.iconsProvider);
            // The ids are the last argument; the assets enter the list in this order.
            AbstractCollection asset = ImmutableList.of(
                    factory.createAsset(session, 2132672578, 2132672579, 2132028876, 1L),
                    factory.createAsset(session, 2132672580, 2132672581, 2132028877, 2L),
                    factory.createAsset(session, 2132672582, 2132672583, 2132028878, 3L),
                    factory.createAsset(session, 2132672572, 2132672573, 2132028873, 4L),
                    factory.createAsset(session, 2132672574, 2132672575, 2132028874, 5L),
                    factory.createAsset(session, 2132672576, 2132672577, 2132028875, 6L),
                    factory.createAsset(session, 2132672564, 2132672565, 2132028868, 7L),
                    factory.createAsset(session, 2132672568, 2132672569, 2132028870, 8L),
                    factory.createAsset(session, 2132672570, 2132672571, 2132028871, 9L),
                    factory.createAsset(session, 2132672566, 2132672567, 2132028869, 10L));
            Preconditions2.checkNotNull(asset);
            // The list comes from copyToArrayList over the assets, and a loader for each asset is
            // then appended to it; that same list is what the manager keeps.
            ArrayList copyToArrayList = ListCopier2.copyToArrayList(asset);
            Iterator it = asset.iterator();
            while (it.hasNext()) {
                IconAsset next = (IconAsset) it.next();
                Preconditions2.checkElementNotNull(next);
                copyToArrayList.add(new ImageUriLoader(next));
            }
            effectsManager.staticIconAssets = copyToArrayList;
        }
        // Called outside the gate check, so the manager is published even when no icons were
        // built.
        AvatarEffectsManager.publish(effectsManager);
    }
}
