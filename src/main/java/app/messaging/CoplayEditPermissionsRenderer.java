/*
 * When invoked, builds an edit-permissions request tied to the controller's state and the app
 * fragment. Then, if an Activity can be reached from the edit button's context, it shows a sheet:
 * the header shows the fragment's name and the content lists the permission options. The content
 * is seeded with the selection captured at construction. A PermissionsClickHandler receives the
 * four mutable state holders, the controller and the helper. When no Activity is found, the
 * request is still created and bound but no sheet appears.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.app.Activity;
import android.content.Context;
import android.text.Layout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CoplayEditPermissionsRenderer extends LambdaBase implements Function1 {
    public final CoplayEditPermissionsController this$0;
    public final ComponentScope $this_getEditButton;
    public final FbUserSession $fbUserSession;
    public final PermissionsFragment $appFragment;
    public final MigColorScheme $colorScheme;
    public final PermissionsHelper $permissionsUtils;
    public final boolean $isProfileSelected;
    /**
     * Snapshot values passed to the sheet as its starting selection, kept apart from the matching
     * state holders below.
     */
    public final List $selectedToggles;
    public final String $selectedPrivacyOption;
    public final MutableStateHolder2 $privacyTextState;
    public final MutableStateHolder2 $isProfileSelectedState;
    public final MutableStateHolder2 $selectedTogglesState;
    public final MutableStateHolder2 $selectedPrivacyOptionState;

    /**
     * Arity 1 matches the single argument invoke takes.
     */
    public CoplayEditPermissionsRenderer(FbUserSession fbUserSession, ComponentScope editButtonScope, MutableStateHolder2 privacyTextState, MutableStateHolder2 isProfileSelectedState, MutableStateHolder2 selectedTogglesState, MutableStateHolder2 selectedPrivacyOptionState, PermissionsFragment appFragment, CoplayEditPermissionsController controller, PermissionsHelper permissionsUtils, MigColorScheme colorScheme, String selectedPrivacyOption, List selectedToggles, boolean isProfileSelected) {
        super(1);
        this.this$0 = controller;
        this.$this_getEditButton = editButtonScope;
        this.$fbUserSession = fbUserSession;
        this.$appFragment = appFragment;
        this.$colorScheme = colorScheme;
        this.$permissionsUtils = permissionsUtils;
        this.$isProfileSelected = isProfileSelected;
        this.$selectedToggles = selectedToggles;
        this.$selectedPrivacyOption = selectedPrivacyOption;
        this.$privacyTextState = privacyTextState;
        this.$isProfileSelectedState = isProfileSelectedState;
        this.$selectedTogglesState = selectedTogglesState;
        this.$selectedPrivacyOptionState = selectedPrivacyOptionState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only the argument is checked; every other value comes from captured fields.
        Preconditions2.checkNotNullAt(obj, 0);
        CoplayEditPermissionsController controller = this.this$0;
        ComponentScope editButtonScope = this.$this_getEditButton;
        FbUserSession fbSession = this.$fbUserSession;
        CoplayState state = controller.state;
        PermissionsFragment appFragment = this.$appFragment;
        MigColorScheme colorScheme = this.$colorScheme;
        PermissionsHelper permissionsUtils = this.$permissionsUtils;
        boolean isProfileSelected = this.$isProfileSelected;
        List selectedToggles = this.$selectedToggles;
        String selectedPrivacyOption = this.$selectedPrivacyOption;
        MutableStateHolder2 privacyTextState = this.$privacyTextState;
        MutableStateHolder2 isProfileSelectedState = this.$isProfileSelectedState;
        MutableStateHolder2 selectedTogglesState = this.$selectedTogglesState;
        MutableStateHolder2 selectedPrivacyOptionState = this.$selectedPrivacyOptionState;
        // The request is created and bound before the Activity lookup, so each invoke builds one
        // even when no sheet follows.
        CoplayRequest request = ContactsHelper.getRequestFactory().createRequest(CoplayRequestType.EDIT_PERMISSIONS, fbSession);
        request.state = state;
        request.resultType = CoplayResultType.PERMISSIONS_CHANGED;
        // Binds the configured request to the fragment; state and result type are set first so the
        // binding sees them.
        PermissionsFragment.bindRequest(request, appFragment);
        Context context = DrawableFactory.contextOf(editButtonScope);
        // A null result, for example a context not backed by an Activity, skips the whole sheet.
        Activity activity = ActivityUtils.findActivity(context);
        if (activity != null) {
            // The themed context backs the render context, so the header and content are laid out
            // with the theme applied.
            Context themedContext = ColorResolver.getThemedContext(context);
            RenderContext renderContext = new RenderContext(themedContext, null, null);
            CoplaySheetBuilder sheet = CoplaySheets.newBuilder(renderContext);
            sheet.activity = activity;
            sheet.fillParent = true;
            Alignment2 crossAlignment = Alignment2.CENTER;
            Modifier modifier = BoundsReader.fillWidth(ComponentFactory.applyMediumPadding(Modifier.Companion, SpacingFactory.getMediumSpacing()));
            ArrayList children = CollectionUtils2.newList();
            // Header title in the captured color scheme, showing the fragment's name, compact,
            // with ALIGN_NORMAL alignment.
            TextBuilder title = SchemeHelper.createSchemedText(renderContext, colorScheme, 0);
            title.setText(appFragment.getName());
            title.setCompact();
            title.setDefaults();
            title.setTextAlignment(Layout.Alignment.ALIGN_NORMAL);
            AtomicFlags.addRowTo(title, children);
            // Full-width column with medium padding and cross-axis centering; its only child is
            // the title row.
            sheet.header = new ColumnComponent(modifier, null, null, null, null, null, crossAlignment, null, null, children, false);
            PermissionsClickHandler permissionsClickHandler = new PermissionsClickHandler(fbSession, editButtonScope, privacyTextState, isProfileSelectedState, selectedTogglesState, selectedPrivacyOptionState, controller, permissionsUtils);
            CoplayPermissionsContent content = new CoplayPermissionsContent();
            content.session = fbSession;
            content.appFragment = appFragment;
            content.clickHandler = permissionsClickHandler;
            // Seeded from the captured snapshot values, not from the state holders the click
            // handler receives.
            content.isProfileSelected = isProfileSelected;
            content.selectedToggles = selectedToggles;
            content.selectedPrivacyOption = selectedPrivacyOption;
            // Volatile store so the content's field writes are ordered before it is attached to
            // the sheet.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            sheet.content = content;
            // Sheet events go to a no-op handler.
            sheet.eventHandler = CoplayNoopHandler.INSTANCE;
            // The caller context is named for the component that shows the sheet.
            CoplaySheets.show(CallerContext.fromName("CoplayEditPermissionsComponent"), sheet);
        }
        return Unit.INSTANCE;
    }
}
