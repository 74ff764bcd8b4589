package app.messaging;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.View;

/**
 * The alert dialog that the screens fill in and show: a title, a message or a view of their own,
 * up to three buttons with their click listeners, whether a back press or an outside tap cancels
 * it, and its cancel and dismiss listeners. It hands all of that on to Android's
 * AlertDialog.Builder. create() (or build()) makes the dialog; show() makes it and shows it, but
 * only while the Activity behind the context is neither finishing nor destroyed.
 * A button given without a text gets the platform's OK (positive) or Cancel (negative) label;
 * the button named without a side (setButton, setButtonText) is the positive one.
 */
public class DialogBuilder {
    public final Context context;
    private final AlertDialog.Builder builder;
    /** The buttons' click listeners as last set, for a host that handles the clicks itself. */
    public DialogInterface.OnClickListener positiveListener, negativeListener, neutralListener;

    public DialogBuilder(Context context) {
        this(context, 0);
    }

    /** A themeResId of 0 takes the context's alert dialog theme. */
    public DialogBuilder(Context context, int themeResId) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context, themeResId);
    }

    // Title and message

    public void setTitle(int titleResId) {
        this.builder.setTitle(titleResId);
    }

    public void setTitle(CharSequence title) {
        this.builder.setTitle(title);
    }

    public void setTitleRes(int titleResId) {
        setTitle(titleResId);
    }

    public void setTitleResId(int titleResId) {
        setTitle(titleResId);
    }

    public void setMessage(int messageResId) {
        this.builder.setMessage(messageResId);
    }

    public void setMessage(CharSequence message) {
        this.builder.setMessage(message);
    }

    public void setMessageRes(int messageResId) {
        setMessage(messageResId);
    }

    public void setMessageResId(int messageResId) {
        setMessage(messageResId);
    }

    public void setView(View view) {
        this.builder.setView(view);
    }

    // Buttons: the listener comes first, then the label (a string resource or a text)

    public void setPositiveButton(DialogInterface.OnClickListener listener, int labelResId) {
        this.positiveListener = listener;
        this.builder.setPositiveButton(labelResId, listener);
    }

    public void setPositiveButton(DialogInterface.OnClickListener listener, CharSequence label) {
        this.positiveListener = listener;
        this.builder.setPositiveButton(label, listener);
    }

    public void setPositiveButtonRes(DialogInterface.OnClickListener listener, int labelResId) {
        setPositiveButton(listener, labelResId);
    }

    public void setPositiveButton(DialogInterface.OnClickListener listener) {
        setPositiveButton(listener, android.R.string.ok);
    }

    public void setPositiveListener(DialogInterface.OnClickListener listener) {
        setPositiveButton(listener);
    }

    public void setPositiveAction(DialogInterface.OnClickListener listener) {
        setPositiveButton(listener);
    }

    public void setPrimaryButton(DialogInterface.OnClickListener listener, int labelResId) {
        setPositiveButton(listener, labelResId);
    }

    public void setButton(DialogInterface.OnClickListener listener, int labelResId) {
        setPositiveButton(listener, labelResId);
    }

    public void setButton(DialogInterface.OnClickListener listener) {
        setPositiveButton(listener);
    }

    public void setButtonText(DialogInterface.OnClickListener listener, CharSequence label) {
        setPositiveButton(listener, label);
    }

    public void setButtonResId(DialogInterface.OnClickListener listener, int labelResId) {
        setPositiveButton(listener, labelResId);
    }

    public void setNegativeButton(DialogInterface.OnClickListener listener, int labelResId) {
        this.negativeListener = listener;
        this.builder.setNegativeButton(labelResId, listener);
    }

    public void setNegativeButton(DialogInterface.OnClickListener listener, CharSequence label) {
        this.negativeListener = listener;
        this.builder.setNegativeButton(label, listener);
    }

    public void setNegativeButton(DialogInterface.OnClickListener listener) {
        setNegativeButton(listener, android.R.string.cancel);
    }

    public void setNegativeButtonRes(DialogInterface.OnClickListener listener, int labelResId) {
        setNegativeButton(listener, labelResId);
    }

    public void setNegativeListener(DialogInterface.OnClickListener listener) {
        setNegativeButton(listener);
    }

    public void setNegativeAction(DialogInterface.OnClickListener listener) {
        setNegativeButton(listener);
    }

    public void setSecondaryButton(DialogInterface.OnClickListener listener, int labelResId) {
        setNegativeButton(listener, labelResId);
    }

    public void setNeutralButton(DialogInterface.OnClickListener listener, int labelResId) {
        this.neutralListener = listener;
        this.builder.setNeutralButton(labelResId, listener);
    }

    public void setNeutralButton(DialogInterface.OnClickListener listener, CharSequence label) {
        this.neutralListener = listener;
        this.builder.setNeutralButton(label, listener);
    }

    // Cancel and dismiss

    public void setCancelable(boolean cancelable) {
        this.builder.setCancelable(cancelable);
    }

    public void setCancelable() {
        setCancelable(true);
    }

    public void setNotCancelable() {
        setCancelable(false);
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.builder.setOnCancelListener(listener);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.builder.setOnDismissListener(listener);
    }

    // Making and showing

    public Dialog create() {
        return this.builder.create();
    }

    public Dialog build() {
        return create();
    }

    /** Makes the dialog and shows it while the context can show one; the dialog is returned either way. */
    public Dialog show() {
        Dialog dialog = create();
        if (canShow(this.context)) {
            dialog.show();
        }
        return dialog;
    }

    public static Dialog show(DialogBuilder builder) {
        return builder.show();
    }

    /**
     * Whether a dialog can be shown on the context: the Activity found through its ContextWrapper
     * chain must be neither finishing nor destroyed. A context with no Activity behind it can't.
     */
    public static boolean canShow(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return false;
    }
}
