/*
 * A no-argument task whose variant picks one of four actions, and first, second, text and flag
 * mean different things in each. The actions are saving an example dialog to a bot creation view
 * model, showing an in-thread bot options bottom sheet, building an updated user-keyed map, or
 * releasing a playback tracker. Only the map case returns a value; the others return
 * Unit.INSTANCE.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.os.Bundle;

import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.aibot.botpicker.ugcbot.inthreadaibotediting.InThreadEditingAiBotOptionsBottomSheetFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.user.model.UserKey;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiBotActionTask extends LambdaBase implements Function0 {
    /**
     * Values 0 to 2 select their own case; any other value runs the tracker release.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final String text;
    public final boolean flag;

    public AiBotActionTask(Object first, Object second, String text, int variant, boolean flag) {
        super(0);
        this.variant = variant;
        this.first = first;
        this.text = text;
        this.flag = flag;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.variant) {
            case 0: {
                AiBotCreationViewModel aiBotCreationViewModel = ((DialogHelper) this.second).viewModel;
                // A null view model makes this case a no-op. Otherwise the dialog is added first,
                // then saved together with the text and flag.
                if (aiBotCreationViewModel != null) {
                    Pair2 pair2 = (Pair2) this.first;
                    aiBotCreationViewModel.addExampleDialog(pair2);
                    AiBotCreationViewModel.saveAiChangesFromThread(aiBotCreationViewModel, null, this.text, null, null, null, pair2, this.flag);
                    break;
                }
                break;
            }
            case 1: {
                BottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.companion;
                FragmentManager fragmentHost = (FragmentManager) this.first;
                String personaId = this.text;
                boolean isFirstBotMessage = this.flag;
                AiBotImmersiveActiveFragment activeFragment = (AiBotImmersiveActiveFragment) this.second;
                LazyProvider4.load(activeFragment.aiBotGating$delegate);
                // The cursor-focus flag comes from the session config, and it is read only after
                // the gating provider has been loaded.
                boolean shouldFocusCursor = CoroutineUtils.getBoolean(ProviderFactory.getConfig(activeFragment.fbUserSession$delegate.getValue()), 72340486356736043L);
                Checks.checkNotNull(fragmentHost);
                InThreadEditingAiBotOptionsBottomSheetFragment fragment = new InThreadEditingAiBotOptionsBottomSheetFragment();
                Bundle bundle = CollectionFactory.newBundle();
                // A null or blank persona id leaves that key out of the arguments, while both
                // booleans are always stored.
                if (personaId != null && !StringUtils.isBlank(personaId)) {
                    bundle.putString("InThreadEditingAiBotOptionsBottomSheetFragment.persona_id", personaId);
                }
                bundle.putBoolean("InThreadEditingAiBotOptionsBottomSheetFragment.is_first_bot_message", isFirstBotMessage);
                bundle.putBoolean("InThreadEditingAiBotOptionsBottomSheetFragment.should_focus_cursor", shouldFocusCursor);
                fragment.setArguments(bundle);
                fragment.showWithTag(fragmentHost, "InThreadEditingAiBotOptionsBottomSheetFragment");
                break;
            }
            case 2:
                if (this.flag) {
                    String userId = this.text;
                    Map map = (Map) this.second;
                    Object entry = this.first;
                    UserKey userKey = ProviderFactory.toUserKey(userId);
                    // The != compares references. For map {k to a}, passing a again returns the
                    // same map, any other object gives a copy with k mapped to it, and a null
                    // entry never changes the map.
                    if (!(entry == null) && map.get(userKey) != entry) {
                        return MapFactory2.copyWith(map, Pair2.of(userKey, entry));
                    }
                    return map;
                }
                // With flag false the input map is ignored and a new empty map is returned.
                return MapFactory2.newEmptyMap();
            default:
                // The tracker is released with the hash code of text, so text is dereferenced only
                // when flag is set.
                if (this.flag) {
                    ((PlaybackPerfTracker) this.first).release(this.text.hashCode());
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
