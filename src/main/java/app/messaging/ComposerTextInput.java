/*
 * Exposes the message composer's text field through a text input interface. Reads go through
 * composerView, cast to MessageComposerHolder2 to reach the EditText and its view state. Writes
 * and actions go through composerDelegate, cast to ComposerDelegate to reach the fragment and its
 * composer view. Both fields must be set before use, and a write that finds no composer view
 * raises an error instead of doing nothing.
 */
package app.messaging;

import android.view.KeyEvent;
import android.widget.EditText;

import com.facebook.messaging.composer.OneLineComposerView;
import androidx.core.math.MathUtils;

public final class ComposerTextInput implements ChatHeadsMenuHelper {
    public ComposerCallback composerDelegate;
    public SecretProvider composerView;
    /**
     * Chooses how setTextSilently writes. True writes directly; false lifts suppressAutoUpdates
     * around the write.
     */
    public boolean useDirectText;

    @Override
    public void clearFocus() {
        ComposerCallback delegate = this.composerDelegate;
        delegate.clearComposerFocus();
    }

    @Override
    public void dispatchKeyEvent(KeyEvent event) {
        ComposerCallback delegate = this.composerDelegate;
        delegate.dispatchKeyEvent(event);
    }

    @Override
    public int getInputType() {
        return 0;
    }

    @Override
    public IntPair getSelection() {
        SecretProvider view = this.composerView;
        int selectionStart = MessageComposerHolder2.requireMessageComposer((MessageComposerHolder2) view).getViewHolder().editText.getSelectionStart();
        int selectionEnd = MessageComposerHolder2.requireMessageComposer((MessageComposerHolder2) view).getViewHolder().editText.getSelectionEnd();
        // A negative start or end means there is no selection, and the fallback is a caret at the
        // end of the text. Example: text "hello" with no selection gives (5, 5).
        if (selectionStart >= 0 && selectionEnd >= 0) {
            return new IntPair(selectionStart, selectionEnd);
        }
        int length = this.getText().length();
        return new IntPair(length, length);
    }

    @Override
    public void insertText(CharSequence text) {
        Preconditions2.checkNotNullArgument(text);
        ComposerCallback delegate = this.composerDelegate;
        delegate.insertTextAtCursor(text);
    }

    @Override
    public boolean isReadOnly() {
        SecretProvider view = this.composerView;
        // Read-only exactly when the view state is not editable.
        boolean editable = MessageComposerHolder2.requireMessageComposer((MessageComposerHolder2) view).getViewHolder().state.editable;
        return !editable;
    }

    @Override
    public void onActionClicked() {
        ((ComposerDelegate) this.composerDelegate).fragment.submit();
    }

    @Override
    public void onBlur() {
    }

    @Override
    public void onFocusGained() {
    }

    /**
     * Both the send and the action callbacks submit through the fragment.
     */
    @Override
    public void onSendClicked() {
        ((ComposerDelegate) this.composerDelegate).fragment.submit();
    }

    @Override
    public void setSelection(int start, int end) {
        ComposerView view = ((ComposerDelegate) this.composerDelegate).fragment.composerView;
        if (view == null) {
            throw CollectionFactory.throwNullIllegalState();
        } else {
            EditText editText = view.getViewHolder().editText;
            int length = editText.getText().length();
            // Both ends are clamped to the range 0 to length, so out-of-range positions never
            // reach the EditText. Example: length 4 and setSelection(-2, 10) select 0 to 4.
            editText.setSelection(MathUtils.clamp(start, 0, length), MathUtils.clamp(end, 0, length));
            return;
        }
    }

    @Override
    public void setText(CharSequence text) {
        Preconditions2.checkNotNullArgument(text);
        ComposerCallback delegate = this.composerDelegate;
        ComposerView view = ((ComposerDelegate) delegate).fragment.composerView;
        if (view == null) {
            throw CollectionFactory.throwNullIllegalState();
        } else {
            view.getViewHolder().editText.setText(text);
            return;
        }
    }

    @Override
    public void setTextSilently(CharSequence text) {
        Preconditions2.checkIndex(text, 0);
        ComposerCallback delegate = this.composerDelegate;
        boolean direct = this.useDirectText;
        ComposeFragment fragment = ((ComposerDelegate) delegate).fragment;
        ComposerView view = fragment.composerView;
        if (direct) {
            if (view == null) {
                throw CollectionFactory.illegalStateWithMessage("Required value was null.");
            } else {
                view.getViewHolder().setTextInternal(text);
                return;
            }
        } else {
            if (view == null) {
                throw CollectionFactory.illegalStateWithMessage("Required value was null.");
            } else {
                ((OneLineComposerView) view).suppressAutoUpdates = false;
                view.getViewHolder().setTextInternal(text);
                ComposerView currentView = fragment.composerView;
                if (currentView == null) {
                    throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                } else {
                    ((OneLineComposerView) currentView).suppressAutoUpdates = true;
                    return;
                }
            }
        }
    }

    @Override
    public CharSequence getText() {
        SecretProvider view = this.composerView;
        String text = view.getSecret().text;
        // A null text is returned as an empty string, so getSelection's fallback length never sees
        // null.
        if (text == null) {
            text = "";
        }
        return text;
    }
}
