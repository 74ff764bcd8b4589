/*
 * Stand-in for the maker's bottom sheet library (not available): a dialog fragment that shows a
 * component as a sheet. A subclass gives the component through one of the hooks below (each name
 * that the sheets use); the sheet shows the first one that gives a component, in a LithoView,
 * keeps it open to back and outside touches when the subclass refuses dismissal, and tells the
 * subclass when it is cancelled or dismissed.
 */
package com.facebook.mig.bottomsheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.messaging.BottomSheetConfig4;
import app.messaging.ColorSchemeProvider3;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.ComponentContext2;
import app.messaging.MigBottomSheetCompanion;
import app.messaging.RenderContext;

import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class MigBottomSheetDialogFragment extends DialogFragment {
    public static final MigBottomSheetCompanion companion = new MigBottomSheetCompanion();

    public MigBottomSheetDialogFragment() {
    }

    /** The int is the generated constructor's marker and is not used. */
    public MigBottomSheetDialogFragment(int unused) {
    }

    // Content hooks: a subclass overrides one

    public Component2 createComponent(ComponentContext c) { return null; }
    public Component2 createComponent(ComponentContext2 c) { return null; }
    public Component2 createContent(ComponentContext c) { return null; }
    public Component2 createContent(ComponentContext2 c) { return null; }
    public Component2 createContentComponent(RenderContext c) { return null; }
    public Component2 buildContent(ComponentContext c) { return null; }
    public Component2 buildComponent(ComponentContext c) { return null; }

    // Config hooks: how the sheet looks and behaves (none means the defaults)

    public BottomSheetConfig4 createSheetConfig() { return null; }
    public BottomSheetConfig4 createBottomSheetConfig() { return null; }
    public BottomSheetConfig4 getBottomSheetConfig() { return null; }
    public BottomSheetConfig4 createConfig() { return null; }
    public BottomSheetConfig4 createTheme() { return null; }
    public BottomSheetConfig4 getDialogState() { return null; }

    /** Whether the person may close the sheet by back or by touching outside it. */
    public boolean shouldAllowDismiss() {
        return true;
    }

    public MigColorScheme getColorScheme() {
        return ColorSchemeProvider3.get();
    }

    // What the sheet tells the subclass

    public void onSheetCancelled() {
    }

    public void handleCancel() {
    }

    public void onSheetDismissed() {
    }

    public void dismissSheet() {
        dismissAllowingStateLoss();
    }

    /** The first component a content hook gives, or null. */
    protected Component2 contentComponent(ComponentContext c) {
        Component2[] given = {createComponent(c), createComponent((ComponentContext2) c), createContent(c),
                createContent((ComponentContext2) c), createContentComponent(c), buildContent(c), buildComponent(c)};
        for (Component2 component : given) {
            if (component != null) {
                return component;
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComponentContext c = new ComponentContext(requireContext());
        LithoView view = new LithoView(requireContext());
        Component2 component = contentComponent(c);
        if (component != null) {
            view.A13(component);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(shouldAllowDismiss());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        onSheetCancelled();
        handleCancel();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        onSheetDismissed();
    }
}
