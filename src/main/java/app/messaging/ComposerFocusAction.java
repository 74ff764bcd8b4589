/*
 * Runs one of two composer sync actions, chosen by kind. Kind 0 reconciles the composer store's
 * focus flag with the controller's focus tracker. Any other kind pushes new text into the text
 * state while the composer is unfocused. The same untyped fields are cast to different types in
 * each branch, so callers must pass arguments in the order the chosen kind expects. Both branches
 * return null.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.text.event.FocusTextEvent;
import com.facebook.xapp.messaging.composer.text.event.FocusTextWithoutKeyboardEvent;

import kotlin.jvm.functions.Function0;

public final class ComposerFocusAction extends LambdaBase implements Function0 {
    public final Object textState;
    public final int kind;
    public final Object inputState;
    public final Object focusState;
    public final Object composer;
    public final Object listenerState;
    public final String text;

    /**
     * Field roles depend on kind. With kind 0, textState and inputState are ObservableStates and
     * listenerState is a TextValueHolder. Otherwise textState is the holder, inputState the
     * ObservableState, and focusState and listenerState are ComposerStateStores.
     */
    public ComposerFocusAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, String str, int i) {
        super(0);
        this.kind = i;
        this.composer = obj4;
        this.focusState = obj3;
        this.textState = obj;
        this.inputState = obj2;
        this.text = str;
        this.listenerState = obj5;
    }

    @Override
    public Object invoke() {
        if (this.kind != 0) {
            // Text changed while the composer is not focused: push the new text into the holder.
            CharSequence sequence = this.text;
            ObservableState state = (ObservableState) this.inputState;
            ThreadGuard.check();
            // Nothing happens when the text already equals the stored value or when the store
            // reports the composer as focused.
            if (!Preconditions2.areEqual(sequence, state.value) && !StateHelpers.isFocused((ComposerStateStore) this.focusState)) {
                ComposerEditText editText = ((ComposerController) this.composer).editText;
                TextValueHolder holder = (TextValueHolder) this.textState;
                ComposerStateStore store = (ComposerStateStore) this.listenerState;
                if (holder != null) {
                    CharSequence displayed;
                    // The displayed text is preferred. It falls back to the new text when there is
                    // no edit text or it is empty; for example, an empty field with text "hi"
                    // yields a value built from "hi".
                    if (editText == null || (displayed = editText.getText()).length() == 0) {
                        displayed = sequence;
                    }
                    TextValue value = TextValue.of(displayed);
                    state.set(sequence);
                    holder.current = value;
                    // The store only gets the ComposerEvent when the holder accepts the new value.
                    if (holder.accept(value)) {
                        store.dispatch(new ComposerEvent(1));
                    }
                }
            }
        } else {
            // Focus state changed: sync the store and request focus on the text field when leaving it.
            ComposerController controller = (ComposerController) this.composer;
            boolean focused = controller.focusTracker.hasFocus;
            ComposerStateStore store = (ComposerStateStore) this.focusState;
            // Acts only when the store and the tracker disagree. Gaining focus also requires
            // canTakeFocus, while losing focus is always applied.
            if (StateHelpers.isFocused(store) != focused && (!focused || ComposerController.canTakeFocus(controller))) {
                store.setFocused(focused);
                if (focused) {
                    ((ObservableState) this.textState).set(controller.draftText);
                } else {
                    ((ObservableState) this.inputState).set(this.text);
                    TextValueHolder holder = (TextValueHolder) this.listenerState;
                    if (holder != null) {
                        holder.current = TextValue.EMPTY;
                    }
                    ObservableState state = (ObservableState) this.textState;
                    ThreadGuard.check();
                    // FocusTextEvent is chosen when CollectionFactory.isTrue holds for textState's
                    // value; otherwise the without-keyboard variant is used.
                    Enum event = CollectionFactory.isTrue(state.value) ? FocusTextEvent.INSTANCE : FocusTextWithoutKeyboardEvent.INSTANCE;
                    // Posted to the main handler, so the focus request runs later on that handler,
                    // not within this call.
                    UiHandlers.MAIN.post(new FocusEventRunnable(controller, event));
                }
            }
        }
        return null;
    }
}
