/*
 * Opens a quest description screen for the quest at a given list position. It builds request
 * parameters from the quest's fields and the viewer state, converts them into a second map, wraps
 * both maps in a GarvoriaRequest and hands that to the context's GarvoriaLauncher with a dismiss
 * handler. One gating check decides whether a sheet presentation option is passed and also sets
 * the request's final boolean flag.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class AvatarQuestDescriptionLauncher {
    public final LazyProvider4 unlockablesProvider = LazyProviderFactory.getProvider(82183);

    public static final void showQuestDescription(Context context, FbUserSession fbUserSession, ViewerParams viewerParams, AvatarQuestDescriptionLauncher avatarQuestDescriptionLauncher, String str, List list, int i) {
        // When ListUtils2.getOrNull yields null for position i, the method returns without
        // building anything.
        QuestItem questItem = (QuestItem) ListUtils2.getOrNull(list, i);
        if (questItem != null) {
            QuestDescriptionCallback callback = new QuestDescriptionCallback(context, fbUserSession, viewerParams, avatarQuestDescriptionLauncher, list, str, i, 0);
            // z is 1 or 0 and is reused below as the length of the presentation array, as the
            // DismissHandler argument and, through z != 0, as two boolean flags.
            int z = AvatarViewerGating.isEnabled(fbUserSession, context, viewerParams) ? 1 : 0;
            Preconditions2.checkNotEmpty(str);
            ServiceLocator2.getService(82183);
            String str2 = questItem.questId;
            String str3 = questItem.questType;
            String str4 = questItem.questKey;
            QuestDescriptionParams params = QuestDescriptionParamsFactory.create(str, str2, questItem.questTitle, str4, str3, ViewerStateHelper.getViewerState(viewerParams), null);
            // The config value is set before prepare(), and params, configValue and enabledFlag
            // are read only after prepare() runs.
            params.configValue = CoroutineErrors.getLongConfig(MobileConfigProvider.get(), 72622648525915468L);
            params.prepare();
            Map paramMap = params.params;
            LinkedHashMap convertedParams = CoroutineErrors.newLinkedHashMap();
            Iterator iterator = CollectionUtils2.entryIterator(paramMap);
            // Each entry is passed with its key and CONVERTER to MapEntries.putMapped, which fills
            // convertedParams.
            while (iterator.hasNext()) {
                Map.Entry entry = CollectionUtils2.nextEntry(iterator);
                MapEntries.putMapped(entry.getKey(), convertedParams, entry, QuestDescriptionParamsFactory.CONVERTER);
            }
            Map paramCopy = MapFactory2.copyOf(paramMap);
            long configValue = params.configValue;
            Boolean flag = params.enabledFlag;
            GarvoriaAction garvoriaRequest = new GarvoriaRequest(flag, null, "com.garvoria.www.avatar_bridges_viewer_unlockables.quest_description", null, null, paramCopy, convertedParams, 719983200, configValue, z != 0);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            GarvoriaLauncher garvoriaLauncher = GarvoriaLauncher.getInstance(context);
            PresentationOption[] options = new PresentationOption[1];
            PresentationOptionBuilder optionBuilder = new PresentationOptionBuilder();
            optionBuilder.state = OptionState.ENABLED;
            optionBuilder.style = PresentationStyle.AUTO_SHEET;
            options[0] = optionBuilder.build();
            // Arrays.copyOf(options, z) yields the single AUTO_SHEET option when z is 1 and an
            // empty array when z is 0.
            garvoriaRequest.applyItems(garvoriaLauncher, new DismissHandler(callback, z), Arrays.copyOf(options, z), z != 0, false);
        }
    }
}
