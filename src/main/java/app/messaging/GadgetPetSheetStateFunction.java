/*
 * Turns a pet, its UI state and the overlay's local state into a sheet state for the bound overlay
 * view creator, or null when there is nothing to show. On the way it updates state kept on that
 * creator. The accessory state object, guarded by its own lock, receives the pet's mood sprite
 * paths. The creator's remembered pet name and accessory key carry over from one call to the next.
 * Pet actions are filtered and evaluated against the creator's thresholds, and everything is
 * copied into a fresh PetSheetState.
 */
package app.messaging;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function4;

import com.facebook.messaging.gadget.data.model.GadgetPet;
import com.facebook.messaging.gadget.data.model.GadgetPetSpriteAsset;
import com.facebook.messaging.gadget.data.model.Meters;
import com.facebook.messaging.gadget.data.model.PetAccessoryType;
import com.facebook.messaging.gadget.data.model.PetAction;
import com.facebook.messaging.gadget.data.model.PetMood;
import com.facebook.messaging.gadget.data.model.PetSnapshot;
import com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class GadgetPetSheetStateFunction extends FunctionReferenceImpl implements Function4 {
    public GadgetPetSheetStateFunction(Object receiver) {
        super(4, receiver, GadgetPetOverlayViewCreator.class, "toSheetState", "toSheetState(Lcom/facebook/messaging/gadget/data/model/GadgetPet;Lcom/facebook/messaging/gadget/viewmodel/state/GadgetPetUiState;Lcom/facebook/messaging/msys/thread/gadget/overlay/GadgetPetOverlayViewCreator$LocalOverlayState;)Lcom/facebook/messaging/msys/thread/gadget/overlay/GadgetPetSheetState;", 4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ViewModelState viewModelState;
        GadgetPet gadgetPet = (GadgetPet) p1;
        PetUiState uiState = (PetUiState) p2;
        LocalOverlayState localOverlayState = (LocalOverlayState) p3;
        // The receiver fixed at construction holds the shared state read and written below; the
        // fourth argument is never read.
        GadgetPetOverlayViewCreator gadgetPetOverlayViewCreator = (GadgetPetOverlayViewCreator) this.receiver;
        if (gadgetPet != null) {
            if (uiState instanceof PrimaryPetUiState) {
                viewModelState = ((PrimaryPetUiState) uiState).viewModelState;
            } else if (uiState instanceof SecondaryPetUiState) {
                viewModelState = ((SecondaryPetUiState) uiState).viewModelState;
            } else {
                // A uiState other than the two handled kinds and EmptyPetUiState throws. The empty
                // state returns null, as do a null pet and a null viewModelState.
                if (!Preconditions2.areEqual(uiState, EmptyPetUiState.INSTANCE)) {
                    throw CoroutineUtils.unexpectedBranch();
                }
                return null;
            }
            if (viewModelState != null) {
                AccessoryState accessoryState = gadgetPetOverlayViewCreator.petSessionManager;
                // Builds a map from mood to sprite path; sprite keys whose ordinal has no mood, or
                // whose asset has no url, are skipped.
                QueryParams moodSprites = LayoutHelpers.newMap();
                Iterator entryIterator = CollectionFactory.entryIterator(gadgetPet.spriteAssets);
                while (entryIterator.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                    PetSpriteKey spriteKey = (PetSpriteKey) entry.getKey();
                    GadgetPetSpriteAsset gadgetPetSpriteAsset = (GadgetPetSpriteAsset) entry.getValue();
                    int ordinal = MessagingHelpers2.ordinalChecked(spriteKey, 0);
                    // Ordinals map as 1 BORED, 3 EATING, 4 HUNGRY, 5 IDLE, 7 PLAYING, 8 SLEEPING
                    // and 9 SLEEPY; any other ordinal, such as 0, 2 or 6, gives null.
                    PetMood petMood = ordinal != 1 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 7 ? ordinal != 8 ? ordinal != 9 ? null : PetMood.SLEEPY : PetMood.SLEEPING : PetMood.PLAYING : PetMood.IDLE : PetMood.HUNGRY : PetMood.EATING : PetMood.BORED;
                    if (petMood != null) {
                        String url = gadgetPetSpriteAsset.url;
                        if (url != null) {
                            String withoutFragment = StringUtils.substringBefore(url, url, '#');
                            String path = StringUtils.normalizeUrl(withoutFragment, withoutFragment);
                            // Drop scheme and host, keeping only the path of the sprite URL
                            int schemeIndex = StringUtils.indexOf(path, "://", 0, false);
                            // Example: a value made of a scheme, "://", a host and "/a/b.png"
                            // becomes "/a/b.png". One with no slash after the host becomes the
                            // empty string, and text without "://" is kept whole.
                            if (schemeIndex >= 0) {
                                String afterScheme = path.substring(schemeIndex + 3);
                                int slashIndex = StringUtils.indexOfChar(afterScheme, '/', 0);
                                path = slashIndex < 0 ? "" : afterScheme.substring(slashIndex);
                            }
                            moodSprites.put(petMood, path);
                        }
                    }
                }
                QueryParams spritesByMood = moodSprites.build();
                PetSnapshot petSnapshot = gadgetPet.snapshot;
                PetAccessoryType petAccessoryType = petSnapshot.accessoryType;
                // The resets and the new accessories map are applied together under the accessory
                // state's lock, the same lock used further down to read the active type.
                synchronized (accessoryState) {
                    PetAccessoryType petAccessoryType2 = accessoryState.accessoryType;
                    // When the snapshot no longer has an accessory, the stored accessory type and
                    // its selections are cleared. The local copy is nulled too, so the next check
                    // sees the reset.
                    if (petAccessoryType2 != null && petAccessoryType == null) {
                        accessoryState.accessoryType = null;
                        petAccessoryType2 = null;
                        accessoryState.selectedAccessories = null;
                    }
                    // An empty sprite map leaves the stored accessories untouched. A non-empty one
                    // replaces them, first dropping a set accessory whose selections differ from
                    // the new map.
                    if (!spritesByMood.isEmpty()) {
                        Map map = accessoryState.selectedAccessories;
                        if (petAccessoryType2 != null && map != null && !spritesByMood.equals(map)) {
                            accessoryState.accessoryType = null;
                            accessoryState.selectedAccessories = null;
                        }
                        accessoryState.accessories = spritesByMood;
                    }
                }
                String petName = gadgetPet.name;
                // A different pet name drops the remembered accessory key. A non-empty key from
                // the view model then overrides it, so a null or empty key keeps the previous one
                // for the same pet.
                if (!Preconditions2.areEqual(petName, gadgetPetOverlayViewCreator.petName)) {
                    gadgetPetOverlayViewCreator.petName = petName;
                    gadgetPetOverlayViewCreator.accessoryKey = null;
                }
                String newAccessoryKey = viewModelState.accessoryKey;
                if (newAccessoryKey != null && newAccessoryKey.length() > 0) {
                    gadgetPetOverlayViewCreator.accessoryKey = newAccessoryKey;
                }
                String detailText = viewModelState.detailText;
                String accessoryKey = gadgetPetOverlayViewCreator.accessoryKey;
                PetMood mood = viewModelState.mood;
                Meters meters = viewModelState.meters;
                ActionThresholds thresholds = gadgetPetOverlayViewCreator.nudgeThresholds;
                EmptyImmutableSet emptySet = EmptyImmutableSet.EMPTY;
                Preconditions2.checkNotNull(meters);
                Preconditions2.requireNotNull(thresholds);
                // Actions the thresholds allow are kept in PetAction.values() order, and each is
                // then evaluated with the meters, the thresholds and an empty set. An action whose
                // evaluation is null is left out of the map.
                ArrayList availableActions = CollectionFactory.newArrayList();
                for (PetAction petAction : PetAction.values()) {
                    if (PetActionRules.isActionAvailable(petAction, thresholds)) {
                        availableActions.add(petAction);
                    }
                }
                ArrayList actionPairs = CollectionFactory.newArrayList();
                Iterator it = availableActions.iterator();
                while (it.hasNext()) {
                    PetAction petAction2 = (PetAction) it.next();
                    ActionState actionState = PetActionRules.evaluateAction(meters, petAction2, thresholds, emptySet);
                    if (actionState != null) {
                        ProviderFactory.addPair(petAction2, actionState, actionPairs);
                    }
                }
                Map actionStates = MapFactory2.toMap(actionPairs);
                OverlayScreen overlayScreen = localOverlayState.screen;
                long timestamp = localOverlayState.timestamp;
                Integer selectedIndex = localOverlayState.selectedIndex;
                PetAccessoryType activeAccessoryType;
                // The active type is read again under the lock instead of being reused from the
                // update above, so it reflects any change made in between.
                synchronized (accessoryState) {
                    activeAccessoryType = accessoryState.accessoryType;
                }
                PetAccessoryType petAccessoryType3 = localOverlayState.pendingAccessory;
                // A pending accessory equal to the snapshot's current type is dropped, so only a
                // different choice is reported as pending.
                if (petAccessoryType3 == null || petAccessoryType3 == petAccessoryType) {
                    petAccessoryType3 = null;
                }
                // Pet name, detail text, mood and the action map are checked just before the sheet
                // is built.
                RuntimeHelpers.checkNotNull3(petName, detailText, mood);
                Preconditions2.ensureNotNull(actionStates);
                PetSheetState sheetState = new PetSheetState();
                sheetState.petName = petName;
                sheetState.detailText = detailText;
                sheetState.accessoryKey = accessoryKey;
                sheetState.mood = mood;
                sheetState.meters = meters;
                sheetState.actions = actionStates;
                sheetState.snapshot = petSnapshot;
                sheetState.screen = overlayScreen;
                sheetState.timestamp = timestamp;
                sheetState.selectedIndex = selectedIndex;
                sheetState.accessoryType = activeAccessoryType;
                sheetState.pendingAccessory = petAccessoryType3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sheetState;
            }
        }
        return null;
    }
}
