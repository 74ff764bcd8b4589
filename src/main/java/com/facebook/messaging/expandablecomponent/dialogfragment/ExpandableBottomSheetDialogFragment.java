/*
 * Base for a dialog fragment shown as an expandable bottom sheet, where subclasses supply the
 * header, content, height ratio and behaviour flags, and onViewCreated wires them into a container
 * found in the layout that onCreateView inflates. An optional override color scheme is read back
 * from the saved bundle in onCreate and written under the same key in onSaveInstanceState.
 * getColorScheme falls back to the provider's scheme whenever no override is held. The dialog from
 * onCreateDialog and the container's ExpandableSheetHolder listener both receive this fragment, so
 * sheet events come back to its hooks. onCreateView must inflate the layout holding the container
 * id before onViewCreated looks it up.
 */
package com.facebook.messaging.expandablecomponent.dialogfragment;

import app.messaging.BackPressHandler2;
import app.messaging.BoxBuilder;
import app.messaging.BoxUtils;
import app.messaging.ClickBinder2;
import app.messaging.CollectionFactory;
import app.messaging.ColoredBoxStyle;
import app.messaging.ComponentBox;
import app.messaging.ComponentContext;
import app.messaging.ComponentResult;
import app.messaging.ContextProvider;
import app.messaging.ExceptionFactory;
import app.messaging.ExpandableBottomSheetDialog;
import app.messaging.ExpandableSheetHolder;
import app.messaging.InternalHelpers;
import app.messaging.Preconditions2;
import app.messaging.SchemeChecks;
import app.messaging.SchemeFlags;
import app.messaging.ServiceLocator7;
import app.messaging.SizeEnum;
import app.messaging.TraceLogger2;
import app.messaging.ViewFinder;
import app.messaging.ViewHelpers;
import app.messaging.ViewHelpers2;
import app.messaging.ViewHelpers2Kt;
import app.messaging.WindowSchemeApplier;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.ArrayList;

public abstract class ExpandableBottomSheetDialogFragment extends BackPressHandler2 implements ContextProvider {
    /**
     * Override scheme that wins over the provider's scheme; null means none is set, which is the
     * case on first creation.
     */
    public MigColorScheme colorScheme;
    /**
     * Set in onViewCreated and null before it; each use below checks for null and throws through
     * throwUninitializedProperty.
     */
    public ExpandableBottomSheetDialogFragmentContainer container;
    public final ServiceLocator7 colorSchemeProvider = ViewHelpers.getServiceHolderB();

    /**
     * Fraction of the container's maxHeight the sheet takes; for example 0.5 with a maxHeight of
     * 1000 gives a sheetHeight of 500.
     */
    public abstract float getHeightRatio();

    public abstract View getContentView();

    public abstract View createHeaderView(Context context);

    public final MigColorScheme getColorScheme() {
        return this.colorScheme == null ? InternalHelpers.getProvidedMigColorScheme(this.colorSchemeProvider) : this.colorScheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new ExpandableBottomSheetDialog(getContext(), this, getTheme());
    }

    /**
     * Default reaction to a dismiss request; subclasses may override it to intercept or delay the
     * dismissal.
     */
    public void onDismissRequested() {
        dismiss();
    }

    /**
     * Open and close hooks are empty by default, so overriding them is optional.
     */
    public void onSheetOpened() {
    }

    public void onSheetClosed() {
    }

    public boolean isDraggable() {
        return true;
    }

    public boolean isFullHeight() {
        return false;
    }

    public boolean isHandleHidden() {
        return false;
    }

    public boolean isBackgroundThemed() {
        return false;
    }

    public abstract boolean isHeaderVisible();

    public abstract boolean isTouchOutsideDismissable();

    public void onCreate(Bundle bundle) {
        int traceId = TraceLogger2.begin(827274913);
        super.onCreate(bundle);
        // On first creation the bundle is null, so colorScheme stays null and getColorScheme uses
        // the provider.
        this.colorScheme = bundle != null ? (MigColorScheme) bundle.getParcelable("OVERRIDE_COLOR_SCHEME_KEY") : null;
        setStyle(1, 2132870223);
        TraceLogger2.end(1552974159, traceId);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceId = TraceLogger2.begin(-1953099754);
        Preconditions2.checkNotNullArgument(layoutInflater, 0);
        // attachToRoot is false, so the view is only returned here and is not added to viewGroup.
        View inflate = layoutInflater.inflate(2132804015, viewGroup, false);
        TraceLogger2.end(432595298, traceId);
        return inflate;
    }

    public void onSaveInstanceState(Bundle bundle) {
        Preconditions2.checkNotNullParameter(bundle);
        super.onSaveInstanceState(bundle);
        // May store null, and onCreate then restores null, which keeps the provider fallback after
        // recreation.
        bundle.putParcelable("OVERRIDE_COLOR_SCHEME_KEY", this.colorScheme);
    }

    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullArgument(view, 0);
        super.onViewCreated(view, bundle);
        ExpandableBottomSheetDialogFragmentContainer expandableBottomSheetDialogFragmentContainer = this.container =
                (ExpandableBottomSheetDialogFragmentContainer) ViewFinder.requireView(view, R.id.id_0x7f0b0702);
        Context context = view.getContext();
        View createHeaderView = createHeaderView(context);
        // The header is added before the content is looked up, so createHeaderView runs first on
        // every view creation.
        expandableBottomSheetDialogFragmentContainer.headerContainer.addView(createHeaderView);
        expandableBottomSheetDialogFragmentContainer = this.container;
        View contentView;
        if (expandableBottomSheetDialogFragmentContainer == null) {
            Preconditions2.throwUninitializedProperty("container");
            throw ExceptionFactory.createAndThrow();
        }
        contentView = getContentView();
        // A null content view leaves the content container empty.
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            // A View can have only one parent and addView throws if the child is already attached,
            // so it is detached from any earlier parent first.
            if (parent != null) {
                parent.removeView(contentView);
            }
            expandableBottomSheetDialogFragmentContainer.contentContainer.addView(contentView);
        }
        ExpandableBottomSheetDialogFragmentContainer expandableBottomSheetDialogFragmentContainer2 = this.container;
        if (expandableBottomSheetDialogFragmentContainer2 == null) {
            Preconditions2.throwUninitializedProperty("container");
            throw ExceptionFactory.createAndThrow();
        }

        new ComponentContext(context, null, null);
        // The component view is given a small padded box whose single style is colored with the
        // current scheme.
        ComponentBox box = BoxUtils.withPadding(ComponentBox.Companion, ViewHelpers2Kt.getSmallDimension());
        ArrayList styles = CollectionFactory.newArrayList();
        MigColorScheme colorScheme = getColorScheme();
        styles.add(new ColoredBoxStyle(ViewHelpers2Kt.withLowerBound(BoxBuilder.create(ComponentBox.Companion), SizeEnum.XSMALL), colorScheme, null));
        expandableBottomSheetDialogFragmentContainer2.componentView.setComponent(new ComponentResult(box, null, null, null, null, null, null, null, styles, false));
        ExpandableBottomSheetDialogFragmentContainer expandableBottomSheetDialogFragmentContainer3 = this.container;
        if (expandableBottomSheetDialogFragmentContainer3 == null) {
            Preconditions2.throwUninitializedProperty("container");
            throw ExceptionFactory.createAndThrow();
        }
        float heightRatio = getHeightRatio();
        expandableBottomSheetDialogFragmentContainer3.heightRatio = heightRatio;
        expandableBottomSheetDialogFragmentContainer3.draggable = isDraggable();
        expandableBottomSheetDialogFragmentContainer3.handleHidden = isHandleHidden();
        // maxHeight is 0 until the container has been measured; the cast truncates, so a ratio of
        // 0.333 with a maxHeight of 1000 gives 333.
        int i = expandableBottomSheetDialogFragmentContainer3.maxHeight;
        if (i > 0) {
            expandableBottomSheetDialogFragmentContainer3.sheetHeight = (int) (heightRatio * ((float) i));
            expandableBottomSheetDialogFragmentContainer3.getLayoutParams().height = expandableBottomSheetDialogFragmentContainer3.sheetHeight;
        } else {
            // Height is applied once the container has been measured.
            expandableBottomSheetDialogFragmentContainer3.heightPending = true;
        }
        // A themed background picks one of two drawables depending on whether the scheme matches a
        // flags object with enabled set to false; otherwise the existing background is tinted.
        if (isBackgroundThemed()) {
            MigColorScheme colorScheme2 = getColorScheme();
            SchemeFlags schemeFlags = new SchemeFlags(0);
            schemeFlags.enabled = false;
            boolean schemeMatches = SchemeChecks.matches(schemeFlags, colorScheme2, CollectionFactory.defaultArgument());
            ExpandableBottomSheetDialogFragmentContainer expandableBottomSheetDialogFragmentContainer4 = this.container;
            if (schemeMatches) {
                if (expandableBottomSheetDialogFragmentContainer4 == null) {
                    Preconditions2.throwUninitializedProperty("container");
                    throw ExceptionFactory.createAndThrow();
                }
                expandableBottomSheetDialogFragmentContainer4.setBackgroundResource(2132542446);
            } else {
                if (expandableBottomSheetDialogFragmentContainer4 == null) {
                    Preconditions2.throwUninitializedProperty("container");
                    throw ExceptionFactory.createAndThrow();
                }
                expandableBottomSheetDialogFragmentContainer4.setBackgroundResource(2132542448);
            }
        } else {
            ExpandableBottomSheetDialogFragmentContainer expandableBottomSheetDialogFragmentContainer5 = this.container;
            if (expandableBottomSheetDialogFragmentContainer5 == null) {
                Preconditions2.throwUninitializedProperty("container");

                throw ExceptionFactory.createAndThrow();
            }
            // The tint uses the scheme's surface color, so the sheet follows the override scheme
            // when one is set.
            expandableBottomSheetDialogFragmentContainer5.setBackgroundTintList(ColorStateList.valueOf(getColorScheme().getSurfaceColor()));
        }
        ExpandableBottomSheetDialogFragmentContainer expandableBottomSheetDialogFragmentContainer6 = this.container;
        if (expandableBottomSheetDialogFragmentContainer6 == null) {
            Preconditions2.throwUninitializedProperty("container");
            throw ExceptionFactory.createAndThrow();
        }
        // Container events reach this fragment's hooks through the holder.
        expandableBottomSheetDialogFragmentContainer6.listener = new ExpandableSheetHolder(this);
        Dialog dialog = requireDialog();
        MigColorScheme colorScheme3 = getColorScheme();
        Preconditions2.checkNotNullValue(colorScheme3);
        Window window = dialog.getWindow();
        // The dialog from onCreateDialog must already have a window; if it has none, an
        // IllegalStateException is thrown before any scheme is applied.
        if (window == null) {
            throw CollectionFactory.throwNullIllegalState();
        }

        // Applies the same scheme used for the sheet to the dialog window.
        WindowSchemeApplier.apply(window, colorScheme3);
        // Click handling on a second view in the inflated layout is bound to this fragment last,
        // after the container is fully set up.
        ClickBinder2.bindClick(ViewFinder.requireView(view, R.id.id_0x7f0b0701), this, 11);
    }
}
