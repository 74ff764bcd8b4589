/*
 * Turns a navigation stack into a modal flow scene when its top part starts at an entry marked as
 * a modal flow root. Scenes are cached by the key of the flow's top entry, and a cached scene only
 * gets new state when its lists or back flag differ. When a new stack instance arrives, cached
 * scenes and dismissed keys are pruned to keys still in the list, and a key refused a scene stays
 * in dismissedKeys until then.
 */
package app.messaging;

import com.meta.hatch.ui.navigation.ModalFlowScene;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ModalFlowStrategy implements ItemFactory3 {
    public boolean allowNewScenes;
    public Function0 backEnabled;
    public java.util.Set dismissedKeys;
    public NavScope scope;
    public NavStack lastStack;
    public Map scenes;
    public java.util.Set activeKeys;

    @Override // app.messaging.ItemFactory3
    public Painter2 createItem(NavStack stack, List list) {
        // Pruning runs only when the stack object itself changes, compared by identity, not on
        // every call.
        if (this.lastStack != stack) {
            this.lastStack = stack;
            LinkedHashSet newLinkedHashSet = CoroutineUtils.newLinkedHashSet();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Effect.addKey(newLinkedHashSet, iterator);
            }
            this.activeKeys = newLinkedHashSet;
            this.scenes.keySet().retainAll(this.activeKeys);
            this.dismissedKeys.retainAll(this.activeKeys);
        }
        ListIterator listIteratorOf = list.listIterator();
        int rootIndex;
        // Scanning from the end finds the last root entry; nextIndex after previous() gives that
        // entry's own index.
        while (true) {
            if (!listIteratorOf.hasPrevious()) {
                rootIndex = -1;
                break;
            }
            if (HatchChatUtils.isMapEntryTrue("hatch_modal_flow_root", ((Effect) listIteratorOf.previous()).extras)) {
                rootIndex = listIteratorOf.nextIndex();
                break;
            }
        }
        // A root at index 0, or no root at all, returns null, since a flow needs at least one
        // entry beneath it. For [A, B(root), C] rootIndex is 1, the flow is [B, C] and the entries
        // beneath are [A].
        if (rootIndex > 0) {
            List subList = list.subList(rootIndex, list.size());
            // A flow holding immersive, bottom sheet or overlay entries is not shown as a modal flow.
            if (!(subList instanceof Collection) || !subList.isEmpty()) {
                for (Effect navEntry : (List<Effect>) subList) {
                    Dimension2 dimension = DimensionHolder.value;
                    Preconditions2.checkElement(navEntry, 0);
                    navEntry.extras.get("hatch_nav_key");
                    Map extras = navEntry.extras;
                    if (!HatchChatUtils.isMapEntryTrue("hatch_immersive", extras) && !HatchChatUtils.isMapEntryTrue("hatch_bottom_sheet", extras)) {
                        if (HatchChatUtils.isMapEntryTrue("hatch_overlay", extras)) {
                            return null;
                        }
                        continue;
                    }
                    return null;
                }
            }
            List subList2 = list.subList(0, rootIndex);
            // The scene key is the top flow entry's key, so pushing another entry onto the flow
            // looks up, or creates, a different scene.
            Object obj2 = ((Effect) ListUtils.lastOf(subList)).key;
            Map scenes = this.scenes;
            ModalFlowScene scene = (ModalFlowScene) scenes.get(obj2);
            if (scene == null) {
                // A key refused here, because new scenes are not allowed or it was already
                // dismissed, is recorded as dismissed and gets no scene later even if
                // allowNewScenes turns true, until pruning drops it.
                if (this.allowNewScenes && !this.dismissedKeys.contains(obj2)) {
                    Pair2 sceneKey = Pair2.of(SceneKeys.ENTRY_KEY, obj2);
                    NavScope navScope = this.scope;
                    // The back flag is sampled from backEnabled at creation and compared again on
                    // every later call.
                    boolean invokeBoolean = RuntimeHelpers.invokeBoolean(this.backEnabled);
                    Preconditions2.checkElement(subList2, 1);
                    ListFlag2 flowState = new ListFlag2();
                    flowState.first = subList;
                    flowState.second = subList2;
                    flowState.enabled = invokeBoolean;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    HatchTaggedLambda onRemove = HatchTaggedLambda.of(obj2, this, 121);
                    Preconditions2.requireNotNull(navScope);
                    ModalFlowScene newScene = new ModalFlowScene();
                    newScene.key = sceneKey;
                    newScene.onBackEvent = onRemove;
                    newScene.scope = navScope;
                    newScene.flowState = MutableStateFactory.create(flowState);
                    newScene.transition = ComposableHelpers.composableLambda(LambdaDispatcher4.create(newScene, 62), 1113784002, true);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    scenes.put(obj2, newScene);
                    return newScene;
                }
                this.dismissedKeys.add(obj2);
                return null;
            }
            boolean invokeBoolean2 = RuntimeHelpers.invokeBoolean(this.backEnabled);
            Preconditions2.checkNotNullValue(subList2);
            // Only a change in the flow list, the entries beneath or the back flag writes new
            // state, so equal input causes no state write.
            if (!Preconditions2.areEqual(((ListFlag2) scene.flowState.getValue()).first, subList) || !Preconditions2.areEqual(((ListFlag2) scene.flowState.getValue()).second, subList2) || ((ListFlag2) scene.flowState.getValue()).enabled != invokeBoolean2) {
                ListFlag2 updatedState = new ListFlag2();
                updatedState.first = subList;
                updatedState.second = subList2;
                updatedState.enabled = invokeBoolean2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                scene.flowState.setValue(updatedState);
            }
            return scene;
        }
        return null;
    }
}
