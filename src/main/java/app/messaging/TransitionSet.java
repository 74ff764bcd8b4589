/*
 * Abstract base for animation factories that hold an ordered list of child factories. Both
 * constructors pass each child through addChild, which drops null children and replaces a
 * TransitionGroup with its own children after preparing it. createTransition combines the tasks
 * built for those children into one task. An OrderedTransitionSet gets a SequenceTask using its
 * offset, and a DelayTransitionSet gets a DelayTask around exactly one task.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class TransitionSet extends AnimationFactory {
    public final ArrayList children = new ArrayList<>();

    public TransitionSet(AnimationFactory... xuArr) {
        super(0);
        // A null array is rejected here, while a null element is skipped by addChild.
        Preconditions2.checkNonNullArg(xuArr, 0);
        for (AnimationFactory child : xuArr) {
            addChild(child);
        }
    }

    public TransitionSet(List list) {
        super(0);
        // The list itself is not checked, so a null list throws NullPointerException at size().
        int size = list.size();
        for (int i = 0; i < size; i++) {
            addChild((AnimationFactory) list.get(i));
        }
    }

    // Groups are unwrapped: a single child is added directly, several are wrapped in an ordered set.
    private final void addChild(AnimationFactory child) {
        Object obj = child;
        AbstractCollection collection;
        if (child instanceof TransitionGroup) {
            TransitionGroup transitionGroup = (TransitionGroup) child;
            // prepare runs before the group's children are read, so the list taken reflects
            // whatever prepare leaves.
            transitionGroup.prepare();
            ArrayList list = transitionGroup.children;
            int size = list.size();
            collection = this.children;
            if (size > 1) {
                obj = new OrderedTransitionSet(list);
            } else {
                // A group with no children makes get(0) throw IndexOutOfBoundsException.
                obj = list.get(0);
            }
        } else if (child == null) {
            return;
        } else {
            collection = this.children;
        }
        collection.add(obj);
    }

    public TaskCollection createTransition(List list) {
        if (this instanceof OrderedTransitionSet) {
            int i = ((OrderedTransitionSet) this).offset;
            return new SequenceTask(list, i);
        }
        // Any subclass other than these two fails this cast with ClassCastException.
        DelayTransitionSet delayTransitionSet = (DelayTransitionSet) this;
        if (list.size() != 1) {
            // For example, two child tasks raise an IllegalArgumentException that carries the
            // list.
            throw MessagingUtils2.illegalArgumentWithObject(list, "DelayTransitionSet is expected to have exactly one child, provided=");
        }
        int i2 = delayTransitionSet.delay;
        TaskCollection zu2 = (TaskCollection) list.get(0);
        Preconditions2.checkNonNullArg(zu2, 1);
        DelayTask delayTask = new DelayTask();
        delayTask.delay = i2;
        delayTask.task = zu2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return delayTask;
    }
}
