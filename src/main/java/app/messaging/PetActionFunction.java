/*
 * Runs one side effect chosen by kind and always returns Unit. Kind 0 removes key from a
 * DispatchQueue's pending items while holding the queue's lock. Kind 1 forwards a PetAction to the
 * overlay creator registered under key's id. Every other kind cancels an unfinished
 * AnimationHandle and then navigates using the owner's composer context and target.
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.PetAction;
import com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PetActionFunction extends LambdaBase implements Function1 {

    public final int kind;
    /**
     * The types of key and owner change with kind, as the casts in invoke show.
     */
    public final Object key;
    public final Object owner;

    @NeverInline
    public PetActionFunction(Object owner, Object key, int kind) {
        super(1);

        this.kind = kind;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {

            // PetAction branch
            case 1: {
                PetAction action = (PetAction) obj;
                Preconditions2.requireNonNull(action);

                // The registry is looked up from owner on every call, not stored.
                PetOverlayRegistry pet = (PetOverlayRegistry) LazyProvider4.getService(owner);

                String id = ((PetIdentity) key).id;
                Preconditions2.requireNonNull(id);

                PetOverlayEntry entry = (PetOverlayEntry) pet.map.get(id);
                // When no entry exists for the id, the action is dropped without error.
                if (entry != null) {
                    GadgetPetOverlayViewCreator.performPetAction(action, entry.creator);
                }
                break;
            }

            // AnimationHandle branch 1
            case 2: {
                AnimationHandle handle = (AnimationHandle) key;
                // A handle that has already finished skips both the cancel and the navigation;
                // otherwise the animation is cancelled before navigating.
                if (!ListUtils.isFinished(handle)) {
                    handle.cancel();
                    ThreadNavigator navigator = ThreadNavigator.INSTANCE;
                    ComposerComponent component = (ComposerComponent) owner;
                    navigator.navigate(component.context, component.data.target);
                }
                break;
            }

            // AnimationHandle branch 2
            default: {
                // This repeats kind 2 exactly; every kind other than 0, 1 and 2 arrives here.
                AnimationHandle handle = (AnimationHandle) key;
                if (!ListUtils.isFinished(handle)) {
                    handle.cancel();
                    ThreadNavigator navigator = ThreadNavigator.INSTANCE;
                    ComposerComponent component = (ComposerComponent) owner;
                    navigator.navigate(component.context, component.data.target);
                }
                break;
            }

            // DispatchQueue branch
            case 0: {
                DispatchQueue queue = (DispatchQueue) owner;
                Object item = key;

                // Locking the queue object makes the removal exclusive with any other code that
                // synchronises on the same queue.
                synchronized (queue) {
                    queue.pendingItems.remove(item);
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
