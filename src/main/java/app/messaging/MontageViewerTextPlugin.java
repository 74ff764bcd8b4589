/*
 * Keeps a TextState in step with the text of an AiTypeaheadInputModel. On DeactivateAllEvent it
 * moves the current text into textState and then clears the view. On TextChangedEventInternal it
 * records the cursor position in textStateHolder and pushes the current text to textState. Before
 * the first of these events, or on the first unhandled dispatch, textStateHolder is reset once to
 * a default value, guarded by initialized. textView, textState and textStateHolder must be set
 * from outside first.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activate.event.DeactivateAllEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.text.event.TextChangedEventInternal;

import java.util.HashSet;
import java.util.Set;

public final class MontageViewerTextPlugin implements ComposerPlugin {
    public HashSet subscribedEventTypes;
    public AiTypeaheadInputModel textView;
    /**
     * After the one-time reset to ContextUtil.createDefault(), it holds the last recorded cursor
     * position as a boxed Integer.
     */
    public CounterHolder textStateHolder = null;
    /**
     * Guards the one-time reset of textStateHolder; whichever entry point runs first sets it, and
     * nothing clears it.
     */
    public boolean initialized = false;
    public TextState textState = null;

    @Override
    public final String getPluginName() {
        return "MontageViewerTextPlugin";
    }

    @Override
    public final void onDispatchComplete(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, boolean handled) {
        BooleanUtils2.checkNonNullArgs(composerContext, actionDispatcher, capabilities);
        if (!handled && !this.initialized) {
            CounterHolder counterHolder = this.textStateHolder;
            Preconditions2.checkNotNullParameter(counterHolder, 1);
            counterHolder.value = ContextUtil.createDefault();
            this.initialized = true;
        }
    }

    @Override
    public final Set getSubscribedEventTypes() {
        if (this.subscribedEventTypes == null) {
            HashSet newHashSet = CollectionUtils2.newHashSet();
            this.subscribedEventTypes = newHashSet;
            newHashSet.add(DeactivateAllEvent.class);
            this.subscribedEventTypes.add(TextChangedEventInternal.class);
        }
        return this.subscribedEventTypes;
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        TraceUtils.checkFourNotNull(composerContext, composerEvent, actionDispatcher, capabilities);
        // The deactivation branch returns, so a single event never reaches the text-change branch.
        if (composerEvent instanceof DeactivateAllEvent) {
            if (!this.initialized) {
                CounterHolder counterHolder = this.textStateHolder;
                Preconditions2.checkNotNullParameter(counterHolder, 1);
                counterHolder.value = ContextUtil.createDefault();
                this.initialized = true;
            }
            TextState textState = this.textState;
            AiTypeaheadInputModel aiTypeaheadInputModel = this.textView;
            Preconditions2.requireNotNull(textState);
            Preconditions2.checkNotNull(aiTypeaheadInputModel);
            // The text is saved before the view is cleared; doing these in the other order would
            // store an empty string.
            textState.setValue(aiTypeaheadInputModel.getText().toString());
            aiTypeaheadInputModel.setText("");
            return;
        }
        if (composerEvent instanceof TextChangedEventInternal) {
            if (!this.initialized) {
                CounterHolder counterHolder2 = this.textStateHolder;
                Preconditions2.checkNotNullParameter(counterHolder2, 1);
                counterHolder2.value = ContextUtil.createDefault();
                this.initialized = true;
            }
            TextState textState2 = this.textState;
            AiTypeaheadInputModel aiTypeaheadInputModel2 = this.textView;
            CounterHolder counterHolder3 = this.textStateHolder;
            BooleanUtils2.checkNonNullArgs(textState2, aiTypeaheadInputModel2, counterHolder3);
            int cursorPosition = aiTypeaheadInputModel2.getCursorPosition();
            // A null value counts as a change. With nothing stored and the cursor at 3, 3 is
            // stored; with 3 stored and the cursor still at 3, nothing is written.
            Number number = (Number) counterHolder3.value;
            // Only store the cursor position when it changed
            if (number == null || number.intValue() != cursorPosition) {
                counterHolder3.value = Integer.valueOf(cursorPosition);
            }
            // The text is pushed on every change event, even when the cursor did not move.
            textState2.update(aiTypeaheadInputModel2.getText().toString());
        }
    }
}
