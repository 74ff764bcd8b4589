/*
 * Builds and shows a Material snackbar wrapped in an object that keeps its context and one
 * replaceable callback. make creates the snackbar and sets its text and duration. makeStyled adds
 * text and background colors from resources, and show registers an attach listener before
 * displaying it. The color, line and callback setters act on the wrapped snackbar's container, so
 * they need a wrapper returned by make.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.facebook.orca.sheul.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.List;

import redex.$StoreFenceHelper;

public final class SnackbarWrapper {
    public Context context;
    public SnackbarCallback callback;
    public MaterialSnackbar snackbar;

    /**
     * Writes the text into the first child content layout's message view and the duration onto the
     * base snackbar. The wrapper's context is then taken from the container view, not from the
     * context argument.
     */
    public static final SnackbarWrapper make(Context context, View view, CharSequence text, int duration) {
        Preconditions2.checkTextNotNull(text);
        Context source = (context == null) ? null : context;
        MaterialSnackbar snackbar = MaterialSnackbar.make(source, view, text, duration);

        ((SnackbarContentLayout) snackbar.container.getChildAt(0)).A01.setText(text);
        ((BaseSnackbar) snackbar).duration = duration;

        SnackbarWrapper wrapper = new SnackbarWrapper();
        wrapper.snackbar = snackbar;
        wrapper.context = ProviderFactory.getContextOf(snackbar.container);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return wrapper;
    }

    public static final SnackbarWrapper makeStyled(View view, String text) {
        Preconditions2.checkStringNotNull(text);

        Resources resources = view.getResources();
        // Passes a null context and duration 0 through make, then applies the text and background
        // colors.
        SnackbarWrapper wrapper = make(null, view, text, 0);

        int textColor = resources.getColor(2132344843);
        wrapper.setTextColor2(textColor);

        int bgColor = resources.getColor(2132344842);
        wrapper.setBackgroundColor(bgColor);

        return wrapper;
    }

    public final void show() {
        BaseSnackbar snackbar = this.snackbar;
        // The attach listener is added before show so it is already in place when the container is
        // attached.
        snackbar.container.addOnAttachStateChangeListener(new SnackbarAttachListener(this, 2));

        Object service = ServiceLocator6.get(131141);
        ((Feature2) service).refresh();

        snackbar.show();
    }

    public final void setBackgroundColor(int color) {
        ColorDrawable drawable = DrawableFactory.createColorDrawable(color);
        snackbar.container.setBackground(drawable);
    }

    public final void setMaxLines2(int lines) {
        HatchChatUtils.findTextViewById(snackbar.container, R.id.id_0x7f0b11ae).setMaxLines(lines);
    }

    public final void setTextColor2(int color) {
        HatchChatUtils.findTextViewById(snackbar.container, R.id.id_0x7f0b11ae).setTextColor(color);
    }

    /**
     * Keeps at most one callback from this method on the snackbar. The handler previously recorded
     * as lastHandler is removed, the list is created on first use, and the new callback is added
     * and recorded as lastHandler.
     */
    public final void addCallback(SnackbarCallback callback) {
        this.callback = callback;

        MaterialSnackbar snackbar = this.snackbar;
        ComposerStateHandler oldCallback = snackbar.lastHandler;
        if (oldCallback != null) {
            List<ComposerStateHandler> list = snackbar.callbacks;
            if (list != null) {
                list.remove(oldCallback);
            }
        }

        List<ComposerStateHandler> list = snackbar.callbacks;
        if (list == null) {
            list = CollectionFactory.newArrayList();
            snackbar.callbacks = list;
        }
        list.add(callback);

        snackbar.lastHandler = callback;
    }

}
