/*
 * Bottom sheet that shows the Meta AI tab NUX as a Litho view. createContentView builds props from
 * the fragment's user session, its color scheme and a dispatcher bound to this fragment, then
 * hands them to the LithoView. The sheet config comes from BottomSheetConfig3, and the content
 * from a BottomSheetContentFactory tied to this fragment.
 */
package com.facebook.messaging.aibot.nux.metaaitab;

import X._1Vl;

import app.messaging.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetContent;
import app.messaging.BottomSheetContentFactory;
import app.messaging.BundleReader;
import app.messaging.LambdaDispatcher2;
import app.messaging.MetaAiTabNuxProps;
import app.messaging.Preconditions2;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class MetaAiTabNuxBottomSheetFragment extends BaseMigBottomSheetDialogFragment {
    public MetaAiTabNuxBottomSheetFragment() {
    }

    @Override
    public BottomSheetConfig4 getBottomSheetConfig() {
        return BottomSheetConfig3.get();
    }

    @Override
    public BottomSheetContent createBottomSheetContent(_1Vl componentContext) {
        return new BottomSheetContentFactory(this, 1);
    }

    @Override
    public View createContentView() {
        LithoView lithoView = BundleReader.createLithoView(this);
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, so the view fills the sheet
        // horizontally and grows only as tall as its content.
        lithoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        long j = MetaAiTabNuxProps.DEFAULT_ID;
        FbUserSession fbUserSession = this.fbUserSession;
        MigColorScheme colorScheme = getMigColorScheme();
        LambdaDispatcher2 createDispatcher = LambdaDispatcher2.createDispatcher(this, 18);
        // Both checks run before the props are built, so a missing session or color scheme fails
        // here rather than inside the rendered component.
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.checkNotNullArgument(colorScheme);
        MetaAiTabNuxProps props = new MetaAiTabNuxProps();
        props.fbUserSession = fbUserSession;
        props.colorScheme = colorScheme;
        props.dispatcher = createDispatcher;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        lithoView.A14(props);
        return lithoView;
    }

    public MetaAiTabNuxBottomSheetFragment(int i) {
    }
}
