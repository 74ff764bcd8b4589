/*
 * Shows a bottom sheet whose content, dismiss rule and cancel action come from caller-set function
 * fields rather than from the fragment itself. viewFactory must be set before the sheet starts, or
 * onStart closes it at once; createContent then asks the same factory for the component and falls
 * back to a default one. canDismiss and onCancel are read only when the base sheet calls
 * shouldAllowDismiss or handleCancel, and onViewCreated tints the root view with the scheme's wash
 * color.
 */
package com.facebook.messaging.gadget.ui.nav;

import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetConfig5;
import app.messaging.ColorRole;
import app.messaging.Component2;
import app.messaging.ComponentContext2;
import app.messaging.DrawableFactory;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.TraceLogger2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GadgetPetSheetFragment extends MigBottomSheetDialogFragment {
    public Function0 canDismiss;
    public BottomSheetConfig4 dialogState;
    public Function0 onCancel;
    public Function1 viewFactory;

    public GadgetPetSheetFragment() {
        super(0);
        // The dialog state starts as a fresh config built with argument 0 and is what
        // getDialogState returns.
        this.dialogState = new BottomSheetConfig5(0);
    }

    @Override
    public boolean shouldAllowDismiss() {
        // With no canDismiss supplied the answer is false, so an unconfigured sheet refuses
        // dismissal.
        Function0 function0 = this.canDismiss;
        if (function0 != null) {
            return RuntimeHelpers.invokeBoolean(function0);
        }
        return false;
    }

    @Override
    public BottomSheetConfig4 getDialogState() {
        return this.dialogState;
    }

    @Override
    public void onStart() {
        // The trace span is closed after the possible dismiss, so it covers the whole start,
        // including that early close.
        int iModuleName2 = TraceLogger2.start(2026364041);
        super.onStart();
        // Without a content factory there is nothing to show, so close the sheet.
        if (this.viewFactory == null) {
            dismissSheet();
        }
        TraceLogger2.end(-1966781003, iModuleName2);
    }

    @Override
    public void handleCancel() {
        // With no onCancel set, cancelling does nothing beyond what the base sheet does.
        Function0 function0 = this.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public Component2 createContent(ComponentContext2 c) {
        Preconditions2.checkNotNull(c);
        Function1 function1 = this.viewFactory;
        Component2 componentCreate;
        if (function1 != null) {
            componentCreate = (Component2) function1.invoke(c);
            // A factory that returns null gets the same fallback as a missing factory.
            if (componentCreate != null) {
                return componentCreate;
            }
        }
        componentCreate = DrawableFactory.createComponent();
        return componentCreate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        int iResolveColor = getColorScheme().resolveColor(ColorRole.WASH);
        Drawable background = view.getBackground();
        // Tinting keeps the existing background drawable; a plain color is set only when the view
        // has none.
        if (background != null) {
            background.setTint(iResolveColor);
        } else {
            view.setBackgroundColor(iResolveColor);
        }
    }
}
