/*
 * Fills the trigger state's fourteen event-trigger slots before the component is returned. A07
 * binds the triggers, calls A0D and returns triggerState, so triggerState must be set before A07
 * runs. A slot that already holds a trigger keeps it, so later calls reuse existing triggers and
 * create only the ones still missing.
 */
package app.messaging;

import X._1Vl;

public final class TriggerBinder extends _33W {
    /**
     * Context given to each newly created trigger; it is needed only when some slot is still null.
     */
    public _1Vl eventContext;
    /**
     * State whose trigger fields this class fills and which A07 returns.
     */
    public ThreadTriggerState triggerState;

    /**
     * Every slot goes through the same step: keep the existing trigger, or else create one from
     * eventContext, the state and an int constant that differs for each slot, then store it back.
     * The state is read again from builder.triggerState before each store. Example: if only
     * collapseTrigger is null, thirteen slots are stored back unchanged and one new trigger is
     * created.
     */
    public static void bindEventTriggers(TriggerBinder builder) {
        ThreadTriggerState state = builder.triggerState;
        _1XT trigger = state.scrollToBottomTrigger;
        if (trigger == null) {
            trigger = _1Gk.newEventTrigger(builder.eventContext, state, 1791769327);
        }
        ThreadTriggerState state2 = builder.triggerState;
        state2.scrollToBottomTrigger = trigger;
        _1XT trigger2 = state2.scrollToPositionTrigger;
        if (trigger2 == null) {
            trigger2 = _1Gk.newEventTrigger(builder.eventContext, state2, -1737045038);
        }
        ThreadTriggerState state3 = builder.triggerState;
        state3.scrollToPositionTrigger = trigger2;
        _1XT trigger3 = state3.requestFocusTrigger;
        if (trigger3 == null) {
            trigger3 = _1Gk.newEventTrigger(builder.eventContext, state3, 1514705325);
        }
        ThreadTriggerState state4 = builder.triggerState;
        state4.requestFocusTrigger = trigger3;
        _1XT trigger4 = state4.clearFocusTrigger;
        if (trigger4 == null) {
            trigger4 = _1Gk.newEventTrigger(builder.eventContext, state4, -1952906619);
        }
        ThreadTriggerState state5 = builder.triggerState;
        state5.clearFocusTrigger = trigger4;
        _1XT trigger5 = state5.showKeyboardTrigger;
        if (trigger5 == null) {
            trigger5 = _1Gk.newEventTrigger(builder.eventContext, state5, 936941664);
        }
        ThreadTriggerState state6 = builder.triggerState;
        state6.showKeyboardTrigger = trigger5;
        _1XT trigger6 = state6.hideKeyboardTrigger;
        if (trigger6 == null) {
            trigger6 = _1Gk.newEventTrigger(builder.eventContext, state6, -1521961579);
        }
        ThreadTriggerState state7 = builder.triggerState;
        state7.hideKeyboardTrigger = trigger6;
        _1XT trigger7 = state7.clearTextTrigger;
        if (trigger7 == null) {
            trigger7 = _1Gk.newEventTrigger(builder.eventContext, state7, -627206093);
        }
        ThreadTriggerState state8 = builder.triggerState;
        state8.clearTextTrigger = trigger7;
        _1XT trigger8 = state8.setTextTrigger;
        if (trigger8 == null) {
            trigger8 = _1Gk.newEventTrigger(builder.eventContext, state8, 1001269513);
        }
        ThreadTriggerState state9 = builder.triggerState;
        state9.setTextTrigger = trigger8;
        _1XT trigger9 = state9.selectTextTrigger;
        if (trigger9 == null) {
            trigger9 = _1Gk.newEventTrigger(builder.eventContext, state9, 1149954935);
        }
        ThreadTriggerState state10 = builder.triggerState;
        state10.selectTextTrigger = trigger9;
        _1XT trigger10 = state10.insertTextTrigger;
        if (trigger10 == null) {
            trigger10 = _1Gk.newEventTrigger(builder.eventContext, state10, 1936034163);
        }
        ThreadTriggerState state11 = builder.triggerState;
        state11.insertTextTrigger = trigger10;
        _1XT trigger11 = state11.showEmojiTrigger;
        if (trigger11 == null) {
            trigger11 = _1Gk.newEventTrigger(builder.eventContext, state11, 245776398);
        }
        ThreadTriggerState state12 = builder.triggerState;
        state12.showEmojiTrigger = trigger11;
        _1XT trigger12 = state12.hideEmojiTrigger;
        if (trigger12 == null) {
            trigger12 = _1Gk.newEventTrigger(builder.eventContext, state12, 1686391884);
        }
        ThreadTriggerState state13 = builder.triggerState;
        state13.hideEmojiTrigger = trigger12;
        _1XT trigger13 = state13.expandTrigger;
        if (trigger13 == null) {
            trigger13 = _1Gk.newEventTrigger(builder.eventContext, state13, 1019453674);
        }
        ThreadTriggerState state14 = builder.triggerState;
        state14.expandTrigger = trigger13;
        _1XT trigger14 = state14.collapseTrigger;
        if (trigger14 == null) {
            trigger14 = _1Gk.newEventTrigger(builder.eventContext, state14, 64571350);
        }
        builder.triggerState.collapseTrigger = trigger14;
    }

    /**
     * Passes the component, context and int to the superclass unchanged.
     */
    public TriggerBinder(_1Gk component, _1Vl componentContext, int i) {
        super(component, componentContext, i);
    }

    /**
     * Binding runs before A0D, so every slot is filled when A0D runs.
     */
    @Override
    public _1Gk A07() {
        bindEventTriggers(this);
        A0D();
        return this.triggerState;
    }
}
