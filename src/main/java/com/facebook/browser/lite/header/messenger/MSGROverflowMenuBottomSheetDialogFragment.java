/*
 * Overflow-menu bottom sheet whose three item groups and title come from lazy holders bound to
 * this fragment. onCreate reads a mobile-config flag into fullHeight, and both
 * createContentComponent and onViewCreated depend on it. They must therefore run after onCreate,
 * which the fragment lifecycle normally ensures. When the flag is set, the menu component is
 * wrapped in a NoteItem, and in landscape the root view is stretched to full height.
 */
package com.facebook.browser.lite.header.messenger;

import app.messaging.OverflowMenuComponent;
import app.messaging.HatchDispatchLambda;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import app.messaging.TraceLogger2;
import app.messaging.LazyFactory2;
import app.messaging.LazyValue4;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingUtils2;
import app.messaging.MiscUtils;
import app.messaging.Component2;
import app.messaging.RenderContext;
import app.messaging.NoteItem;
import app.messaging.MobileConfigProvider;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class MSGROverflowMenuBottomSheetDialogFragment extends MigBottomSheetDialogFragment {
    /**
     * Stays false until onCreate reads the config. A false value keeps the plain component and the
     * default height.
     */
    public boolean fullHeight;
    public final LazyValue4 lazyTitle = LazyFactory2.lazy(new HatchDispatchLambda(this, 42));
    public final LazyValue4 primaryItems = LazyFactory2.lazy(new HatchDispatchLambda(this, 48));
    public final LazyValue4 secondaryItems = LazyFactory2.lazy(new HatchDispatchLambda(this, 50));
    public final LazyValue4 tertiaryItems = LazyFactory2.lazy(new HatchDispatchLambda(this, 52));

    public MSGROverflowMenuBottomSheetDialogFragment() {
        super(0);
    }

    @Override // com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment
    public Component2 createContentComponent(RenderContext renderContext) {
        MigColorScheme colorScheme = getColorScheme();
        // Each list is obtained from its lazy holder, and all three are null-checked together with
        // the scheme before use.
        List primaryList = CoroutineUtils.getList(this.primaryItems);
        List secondaryList = CoroutineUtils.getList(this.secondaryItems);
        List tertiaryList = CoroutineUtils.getList(this.tertiaryItems);
        HatchDispatchLambda dismissHandler = new HatchDispatchLambda(this, 43);
        MessagingUtils2.checkFourNotNull(colorScheme, primaryList, secondaryList, tertiaryList);
        OverflowMenuComponent component = new OverflowMenuComponent();
        component.colorScheme = colorScheme;
        component.primaryItems = primaryList;
        component.secondaryItems = secondaryList;
        component.tertiaryItems = tertiaryList;
        component.onDismiss = dismissHandler;
        // Without full height, the bare menu component is the sheet's content.
        if (!this.fullHeight) {
            return component;
        }
        // The wrapper is used only in full-height mode. The menu component is its first argument.
        return new NoteItem(component, null, null, null, null, 65530, false, true, false, false, false);
    }

    @Override // com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment
    public void onCreate(Bundle bundle) {
        int traceToken = TraceLogger2.startFragmentTrace(1452496956);
        super.onCreate(bundle);
        this.fullHeight = CoroutineUtils.getBoolean(MobileConfigProvider.getMobileConfig(), 72344819996443167L);
        TraceLogger2.endFragmentTrace(-859181867, traceToken);
    }

    @Override // com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkFirstNotNull(view);
        super.onViewCreated(view, bundle);
        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE, so portrait keeps the
        // sheet's normal height.
        boolean isLandscape = CollectionFactory.isEqual(MiscUtils.getFragmentResources(this).getConfiguration().orientation, 2);
        if (this.fullHeight && isLandscape) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                // -1 is MATCH_PARENT. requestLayout applies the new height, and the step is
                // skipped when the view has no layout params yet.
                layoutParams.height = -1;
                view.requestLayout();
            }
        }
    }
}
