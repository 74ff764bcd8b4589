/*
 * Turns a navigation stack whose top entry is a bottom sheet into a NavHost scene, splitting the
 * list into the sheet stack and the entries beneath it. Scenes are cached by the key of the top
 * sheet entry and share one NavScope, and a cached scene only gets a new NavDestination when
 * either list differs. createMetadata builds the extras map that marks an entry as a sheet.
 */
package app.messaging;

import kotlin.collections.EmptySet;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class BottomSheetStrategy implements ItemFactory3 {
    public java.util.Set activeKeys;
    public NavStack lastStack;
    public final Map scenes = CoroutineUtils.newHashMap();
    public final NavScope scope = new NavScope();

    public BottomSheetStrategy() {
        this.activeKeys = EmptySet.INSTANCE;
    }

    /**
     * Returns a map with the new-stack-root flag z2, the sheet and dismissible flags set to
     * defaultBoolean(), and skip-partially-expanded set to z.
     */
    public static final Map createMetadata(boolean z, boolean z2) {
        Boolean flag = CollectionFactory.defaultBoolean();
        Pair2 bottomSheet = Pair2.of("hatch_bottom_sheet", flag);
        Pair2 dismissible = Pair2.of("hatch_bottom_sheet_dismissible", flag);
        Pair2 skipPartiallyExpanded = Pair2.of("hatch_bottom_sheet_skip_partially_expanded", z);
        return ContinuationHelper.mapOf("hatch_bottom_sheet_new_stack_root", z2, bottomSheet, dismissible, skipPartiallyExpanded);
    }

    @Override // app.messaging.ItemFactory3
    public Painter2 createItem(NavStack stack, List list) {
        // Pruning keeps only cached scenes whose keys still appear in the list, and runs only when
        // a different stack object arrives.
        if (this.lastStack != stack) {
            this.lastStack = stack;
            LinkedHashSet newLinkedHashSet = CoroutineUtils.newLinkedHashSet();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Effect.addKey(newLinkedHashSet, iterator);
            }
            this.activeKeys = newLinkedHashSet;
            this.scenes.keySet().retainAll(this.activeKeys);
        }
        Effect lastEntry = (Effect) ListUtils.lastOrNull(list);
        // No scene is built unless the list is non-empty and its last entry carries the sheet
        // flag.
        if (lastEntry == null || !HatchChatUtils.isMapEntryTrue("hatch_bottom_sheet", lastEntry.extras)) {
            return null;
        }
        // The sheet stack starts after the last non-sheet entry, or at the last new-stack root if that is higher.
        ListIterator listIteratorOf = list.listIterator();
        int i2;
        while (true) {
            if (!listIteratorOf.hasPrevious()) {
                i2 = -1;
                break;
            } else if (!HatchChatUtils.isMapEntryTrue("hatch_bottom_sheet", ((Effect) listIteratorOf.previous()).extras)) {
                i2 = listIteratorOf.nextIndex();
                break;
            }
        }
        int i3 = i2 + 1;
        ListIterator listIteratorOf2 = list.listIterator();
        int i;
        while (true) {
            if (!listIteratorOf2.hasPrevious()) {
                i = -1;
                break;
            } else if (HatchChatUtils.isMapEntryTrue("hatch_bottom_sheet_new_stack_root", ((Effect) listIteratorOf2.previous()).extras)) {
                i = listIteratorOf2.nextIndex();
                break;
            }
        }
        // Example: for [A, S1, S2(root), S3] with the S entries as sheets, the last non-sheet is A
        // at 0 so i3 is 1, the last root is S2 at 2, and max is 2, giving sheets [S2, S3] over [A,
        // S1].
        int max = Math.max(i3, i);
        List subList = list.subList(max, list.size());
        List subList2 = list.subList(0, max);
        // If every entry is a sheet and none is a root, max is 0 and nothing lies beneath, so null
        // is returned.
        if (subList2.isEmpty()) {
            return null;
        }
        Object obj = ((Effect) ListUtils.lastOf(subList)).key;
        Pair2 sceneKey = Pair2.of(HolderA.instance, obj);
        // The cache lookup uses the raw top key, while the scene's own key pairs it with
        // HolderA.instance.
        NavHost scene = (NavHost) this.scenes.get(obj);
        if (scene == null) {
            NavScope navScope = this.scope;
            NavDestination destination = new NavDestination();
            destination.secondary = subList;
            destination.primary = subList2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            HatchTaggedLambda onRemove = HatchTaggedLambda.of(obj, this, 115);
            NavHost newScene = new NavHost();
            newScene.key = sceneKey;
            newScene.onBackEvent = onRemove;
            newScene.scope = navScope;
            newScene.sceneState = MutableStateFactory.create(destination);
            newScene.transition = ComposableHelpers.composableLambda(LambdaDispatcher4.create(newScene, 59), 1713214946, true);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.scenes.put(obj, newScene);
            return newScene;
        }
        NavDestination updatedDestination = new NavDestination();
        updatedDestination.secondary = subList;
        updatedDestination.primary = subList2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Comparing with the current state skips the state write when both lists are unchanged.
        if (!Preconditions2.areEqual(((NavDestination) scene.sceneState.getValue()).secondary, updatedDestination.secondary) || !Preconditions2.areEqual(((NavDestination) scene.sceneState.getValue()).primary, updatedDestination.primary)) {
            scene.sceneState.setValue(updatedDestination);
        }
        return scene;
    }
}
