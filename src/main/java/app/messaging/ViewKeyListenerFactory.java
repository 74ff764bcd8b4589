/*
 * Attaches a three-argument key listener to the view behind some content and returns a
 * FlowWrapper2 around a PlayerTask created for that view. hasChanged reports a change whenever
 * ObjectComparer finds the old and new content unequal.
 */
package app.messaging;

import android.view.View;

import com.facebook.litho.ComponentHost;

import kotlin.jvm.functions.Function3;

public final class ViewKeyListenerFactory implements ViewAction {
    public final Function3 listener;

    public ViewKeyListenerFactory(Function3 listener) {
        this.listener = listener;
    }

    @Override
    public FlowWrapper2 createView(ViewContext2 context, Object content, Object layoutData) {
        View view = BooleanHelper.castToView(context, content);
        // ComponentHost views take the listener through their own method. Other views get it
        // through KeyListenerAdapter and setOnKeyListener, which replaces any earlier key
        // listener.
        if (view instanceof ComponentHost) {
            Function3 f = this.listener;
            ((ComponentHost) view).A0c(f);
        } else {
            final Function3 f = this.listener;
            view.setOnKeyListener(new KeyListenerAdapter(f, 4));
        }

        PlayerTask binder = PlayerTask.create(view, 132);
        return new FlowWrapper2(binder);
    }

    @Override
    public boolean hasChanged(Object previous, Object next, Object previousLayoutData, Object nextLayoutData) {
        return !ObjectComparer.equal(previous, next);
    }
}
