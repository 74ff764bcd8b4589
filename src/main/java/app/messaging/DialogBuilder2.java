/*
 * Alert dialog builder that adds an optional header and footer, wraps every button listener so a
 * click can dismiss the dialog, and shows the dialog only while its Activity is alive. The setters
 * forward to AlertDialog3 and keep the title and the wrapped listeners in fields. buildDialog
 * turns headerView, title and footerView into LinearLayouts before delegating to the superclass,
 * and showDialog builds the dialog, applies flags and shows it on the main thread. All button
 * wrappers share one DismissFlag, so its enabled value applies to every button at once.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import redex.$StoreFenceHelper;

public final class DialogBuilder2 extends AlertDialog3 {
    /**
     * Shared by every DialogClickListener6 this builder creates. It starts enabled, so a button
     * click dismisses the dialog unless the flag is turned off.
     */
    public final DismissFlag dismissOnClick;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener neutralListener;
    public DialogInterface.OnClickListener positiveListener;
    /**
     * Kept so buildDialog can render it in the header layout; both setTitle overloads set it.
     */
    public CharSequence title;
    public View footerView;
    public View headerView;

    public DialogBuilder2(Context context) {
        this(context, 0);
    }

    public DialogBuilder2(Context context, int themeResId) {
        // The raw context is wrapped in a ContextThemeWrapper for the resolved theme and then in a
        // DialogContextWrapper. The superclass gets that context together with the same resolved
        // theme id.
        super(new DialogContextWrapper(new ContextThemeWrapper(context, DialogThemeUtils.resolveThemeResId(context, themeResId))), DialogThemeUtils.resolveThemeResId(context, themeResId));
        DismissFlag dismissFlag = new DismissFlag(0);
        dismissFlag.enabled = true;
        this.dismissOnClick = dismissFlag;
    }

    @Override
    public BindingHolder3 buildDialog() {
        // The header layout is built only when a header view exists. A title without a header is
        // left to the standard title set through applyTitle.
        if (this.headerView != null) {
            DialogParams params = super.params;
            Context context = params.context;
            LinearLayout linearLayout = new LinearLayout(context);
            // Orientation 1 is vertical, -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the header
            // and the title stack top to bottom at full width.
            linearLayout.setOrientation(1);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            View header = this.headerView;
            if (header != null) {
                linearLayout.addView(header);
            }
            // Header view followed by the title text.
            if (this.title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(this.title);
                ViewLayoutUtil.setLayoutSize(titleView, -1, -2);
                Context titleContext = titleView.getContext();
                int horizontalPadding = titleContext.getResources().getDimensionPixelOffset(2132410377);
                // The same dimension is used for all four sides of the title padding.
                int verticalPadding = titleContext.getResources().getDimensionPixelOffset(2132410377);
                titleView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                // setTextSize(float) takes sp, and style 1 is Typeface.BOLD.
                titleView.setTextSize(20.0f);
                titleView.setTypeface(null, 1);
                TextViewUtil.setTextAlignment(titleView, 1);
                linearLayout.addView(titleView);
            }
            // The header is stored directly in params.customView rather than through applyView,
            // which the footer branch uses.
            params.customView = (View)linearLayout;
        }
        // The footer goes through applyView after the header was stored, so when both views are
        // present the footer call comes last.
        if (this.footerView != null) {
            Context context = super.params.context;
            LinearLayout linearLayout2 = new LinearLayout(context);
            linearLayout2.setOrientation(1);
            linearLayout2.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            if (this.footerView != null) {
                int horizontalPadding = context.getResources().getDimensionPixelOffset(2132410377);
                int topPadding = context.getResources().getDimensionPixelOffset(2132410377);
                View view = this.footerView;
                if (view != null) {
                    // Top and side padding only; the bottom padding is 0.
                    view.setPadding(horizontalPadding, topPadding, horizontalPadding, 0);
                }
                linearLayout2.addView(this.footerView);
            }
            super.applyView(linearLayout2);
        }
        // The built dialog gets a DialogShowListener bound to this builder before it is returned.
        BindingHolder3 dialog = super.buildDialog();
        dialog.setOnShowListener(new DialogShowListener(this, 0));
        return dialog;
    }

    @Override
    public BindingHolder3 showDialog() {
        // The built dialog is always returned, even when it is not shown because the context is
        // null, finishing or destroyed.
        BindingHolder3 dialog = buildDialog();
        DialogThemeUtils.applyDialogFlags(dialog);
        Context context = super.params.context;
        if (DialogBuilder2.isContextAlive(context)) {
            // Off the main thread, showing is posted to the main handler as an
            // AlertDialogShowTask. On the main thread the context is checked again right before
            // show.
            if (!MessagingUtils2.isMainThread()) {
                CollectionFactory.getMainHandler().post(new AlertDialogShowTask(dialog, this));
            } else if (DialogBuilder2.isContextAlive(context)) {
                dialog.show();
            }
        }
        return dialog;
    }

    public void setCancelable(boolean z) {
        super.applyCancelable(z);
    }

    public void setCustomView(View view) {
        super.applyView(view);
    }

    /**
     * The text is looked up now so that buildDialog has a CharSequence for the header title; the
     * resource id still goes to the superclass.
     */
    public void setTitle(int n) {
        this.title = super.params.context.getText(n);
        super.applyTitle(n);
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        super.applyOnCancelListener(onCancelListener);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        super.applyOnDismissListener(onDismissListener);
    }

    @Override
    public void setNeutralButton(DialogInterface.OnClickListener onClickListener, CharSequence charSequence) {
        this.setNeutralListener(onClickListener, charSequence);
    }

    @Override
    public void setNegativeButton(DialogInterface.OnClickListener onClickListener, int n) {
        this.setNegativeListener(onClickListener, n);
    }

    @Override
    public void setPositiveButton(DialogInterface.OnClickListener onClickListener, CharSequence charSequence) {
        this.setPositiveListener(onClickListener, charSequence);
    }

    @Override
    public void setNegativeButton(DialogInterface.OnClickListener onClickListener, CharSequence charSequence) {
        this.setNegativeListener(onClickListener, charSequence);
    }

    public void setNegativeListener(DialogInterface.OnClickListener onClickListener, int n) {
        DismissFlag dismissFlag = this.dismissOnClick;
        // Each button gets a new DialogClickListener6 around the caller's listener, which may be
        // null. The superclass registers the wrapper, not the caller's listener. The overloads
        // below repeat this for each button and label type.
        this.negativeListener = new DialogClickListener6(onClickListener, dismissFlag, this);
        super.setNegativeButton((DialogInterface.OnClickListener)this.negativeListener, n);
    }

    public void setNeutralListener(DialogInterface.OnClickListener onClickListener, int n) {
        DismissFlag dismissFlag = this.dismissOnClick;
        this.neutralListener = new DialogClickListener6(onClickListener, dismissFlag, this);
        super.setNeutralButton((DialogInterface.OnClickListener)this.neutralListener, n);
    }

    public void setNeutralListener(DialogInterface.OnClickListener onClickListener, CharSequence charSequence) {
        DismissFlag dismissFlag = this.dismissOnClick;
        this.neutralListener = new DialogClickListener6(onClickListener, dismissFlag, this);
        super.setNeutralButton((DialogInterface.OnClickListener)this.neutralListener, charSequence);
    }

    public void setPositiveListener(DialogInterface.OnClickListener onClickListener, int n) {
        DismissFlag dismissFlag = this.dismissOnClick;
        this.positiveListener = new DialogClickListener6(onClickListener, dismissFlag, this);
        super.setPositiveButton((DialogInterface.OnClickListener)this.positiveListener, n);
    }

    public void setPositiveListener(DialogInterface.OnClickListener onClickListener, CharSequence charSequence) {
        DismissFlag dismissFlag = this.dismissOnClick;
        this.positiveListener = new DialogClickListener6(onClickListener, dismissFlag, this);
        super.setPositiveButton((DialogInterface.OnClickListener)this.positiveListener, charSequence);
    }

    public void setMessage(int n) {
        super.applyMessage(n);
    }

    public void setNegativeListener(DialogInterface.OnClickListener onClickListener, CharSequence charSequence) {
        DismissFlag dismissFlag = this.dismissOnClick;
        this.negativeListener = new DialogClickListener6(onClickListener, dismissFlag, this);
        super.setNegativeButton((DialogInterface.OnClickListener)this.negativeListener, charSequence);
    }

    public void setMessage(CharSequence charSequence) {
        super.applyMessage(charSequence);
    }

    public void setItems(DialogInterface.OnClickListener onClickListener, CharSequence[] charSequenceArray) {
        super.applyItems(onClickListener, charSequenceArray);
    }

    /**
     * Builds the adapter here instead of delegating. The initial index n is stored both as the
     * adapter's selectedIndex and as params.checkedItem, and the click listener goes straight into
     * params.
     */
    public void setSingleChoiceItems(DialogInterface.OnClickListener onClickListener, CharSequence[] items, int n) {
        DialogParams params = super.params;
        Context context = params.context;
        SingleChoiceAdapter singleChoiceAdapter = new SingleChoiceAdapter(context, 2132804054, android.R.id.text1, items);
        singleChoiceAdapter.selectedIndex = n;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        params.adapter = singleChoiceAdapter;
        params.onClickListener = onClickListener;
        params.checkedItem = n;
        params.checked = true;
    }

    @Override
    public void setPositiveButton(DialogInterface.OnClickListener onClickListener, int n) {
        this.setPositiveListener(onClickListener, n);
    }

    public void setTitle(CharSequence charSequence) {
        this.title = charSequence;
        super.applyTitle(charSequence);
    }

    /**
     * Walks the ContextWrapper chain until it finds an Activity or a DialogCallback. An Activity
     * counts as alive only if it is neither finishing nor destroyed, and a DialogCallback always
     * counts as alive. A null context, or a base that is neither kind nor a wrapper, gives false.
     * Example: a ContextThemeWrapper around a destroyed Activity unwraps once and returns false.
     */
    public static final boolean isContextAlive(Context context) {
        while (true) {
            if (context == null) return false;

            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return !activity.isFinishing() && !activity.isDestroyed();
            } else if (context instanceof DialogCallback) {
                return true;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                context = null;
            }
        }
    }
}
