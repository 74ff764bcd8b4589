/*
 * Creates a cutout sticker service for one user session and wires its dependencies directly: two
 * providers fetched by id, a preferences object, a loading flag and the session's model cache.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.composer.magicmod.odml.CutoutStickerODMLService;

import redex.$StoreFenceHelper;

public abstract class CutoutStickerServiceFactory {
    public static final CutoutStickerODMLService create(Object obj) {
        // The cast throws ClassCastException when obj is a non-null object of another type, before
        // any check runs.
        FbUserSession fbUserSession = (FbUserSession) obj;
        Preconditions2.checkArg(fbUserSession, 0);
        CutoutStickerODMLService cutoutStickerODMLService = new CutoutStickerODMLService();
        cutoutStickerODMLService.userSession = fbUserSession;
        cutoutStickerODMLService.voltronManagerProvider = ProviderFactory2.get(180696);
        cutoutStickerODMLService.modelHolderProvider = ProviderFactory2.get(180693);
        cutoutStickerODMLService.preferences = ProviderFactory.createPreferences();
        // The loading flag starts false, so a new service begins in the not-loading state.
        cutoutStickerODMLService.loadingFlag = CoroutineUtils.createFlag(false);
        // The model cache is resolved against this session rather than looked up without one.
        cutoutStickerODMLService.modelCache = (ModelCache) ServiceLocator4.getService(fbUserSession, 180593);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return cutoutStickerODMLService;
    }
}
