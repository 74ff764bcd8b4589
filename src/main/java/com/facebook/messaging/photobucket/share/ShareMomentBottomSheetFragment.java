/*
 * Shows a bottom sheet for sharing a moment. createContent takes one snapshot of
 * ShareMomentViewModel's state, reads the fragment arguments and the installed packages, and
 * copies all of it, with a set of callbacks, into a ShareSheetContentBuilder. The view model comes
 * from viewModelDelegate, which the constructor sets up. onViewCreated looks up the LithoView and
 * then launches a coroutine in the lifecycle scope. dismissWithPendingAction hands an action
 * string back to the parent fragment manager and then calls A1L.
 */
package com.facebook.messaging.photobucket.share;

import app.messaging.ArgChecks;
import app.messaging.ArgChecker;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetConfig5;
import app.messaging.BottomSheetContent;
import app.messaging.BundleFactory;
import app.messaging.CallbackFactory2;
import app.messaging.Component2;
import app.messaging.KClassRef;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.MomentsDispatchFunction;
import app.messaging.NetworkStateReader;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.SheetBuildContext;
import app.messaging.SheetController2;
import app.messaging.ShareMomentState;
import app.messaging.ShareSheetContentBuilder;
import app.messaging.StateCollectorLambda;
import app.messaging.ViewHelpers;
import app.messaging.ViewModelDelegates;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.List;
import java.util.Set;

/**
 * Bottom sheet fragment that hosts the share moment sheet.
 *
 * Instagram and WhatsApp share targets are only offered when those apps are installed.
 */
public final class ShareMomentBottomSheetFragment extends MigBottomSheetDialogFragment {

    /**
     * Resolves the ShareMomentViewModel. createContent reads it through getValue and also passes
     * the delegate itself to ArgChecker.getShareLink.
     */
    public final LazyValue4 viewModelDelegate;
    /**
     * Set in onViewCreated from the view with id R.id.id_0x7f0b08e0, so it is null before that
     * call.
     */
    public LithoView lithoView;

    public ShareMomentBottomSheetFragment() {
        // The constructor passes 0 to the superclass and builds the view-model delegate from
        // producers created on this fragment and on ownerLazy.
        super(0);
        MomentsDispatchFunction factoryProducer = MomentsDispatchFunction.create(this, 48);
        MomentsDispatchFunction ownerProducer = MomentsDispatchFunction.create(this, 45);
        // ownerLazy is handed to the delegate directly and is also wrapped in the second producer,
        // so both refer to the same lazy object.
        LazyValue4 ownerLazy = MomentsDispatchFunction.createFlow(LazyMode.NONE, ownerProducer, 46);
        KClassRef viewModelClass = MessagingHelpers2.newClassKey(ShareMomentViewModel.class);
        viewModelDelegate = ViewModelDelegates.create(
                ownerLazy,
                MomentsDispatchFunction.create(ownerLazy, 47),
                factoryProducer,
                viewModelClass,
                59
        );
    }

    /**
     * Reports the pending action to the parent fragment manager and dismisses the sheet.
     */
    public static final void dismissWithPendingAction(ShareMomentBottomSheetFragment this$0, String action) {
        // The bundle holds a single entry, pending_action mapped to the given action. It is posted
        // under the key share_needs_link to the parent fragment manager, so only a listener
        // registered there for that key receives it.
        Pair2 pendingAction =
                Pair2.pairOf("pending_action", action);

        this$0.getParentFragmentManager().setFragmentResult(
                "share_needs_link",
                BundleFactory.create(pendingAction)
        );

        this$0.A1L();
    }

    @Override
    public BottomSheetConfig4 createSpec() {
        return new BottomSheetConfig5(0);
    }

    @Override
    public BottomSheetContent createPresenter(SheetBuildContext context) {
        // Each call makes a new SheetController2 bound to this fragment. The build context is not
        // used.
        return new SheetController2(this);
    }

    @Override
    public Component2 createContent(SheetBuildContext context) {
        // Rejects a null context before any state or argument is read.
        Preconditions2.checkNotNullAt(context, 0);

        MigColorScheme colorScheme = RuntimeHelpers.currentColorScheme();

        ShareMomentViewModel viewModel =
                (ShareMomentViewModel) viewModelDelegate.getValue();

        // The state is read once here, so the values copied into the builder reflect the state at
        // this moment only.
        ShareMomentState state =
                (ShareMomentState) viewModel.stateFlow.getValue();

        PackageManager packageManager = requireContext().getPackageManager();

        boolean viewerCanManageLink = false;

        boolean canManageFromArgs =
                requireArguments().getBoolean("viewer_can_manage_link", false);

        // A true argument wins. Otherwise the viewer counts as able to manage only if the view
        // model has a share link. For example, argument false with a link present gives true, and
        // argument false with no link gives false.
        if (canManageFromArgs) {
            viewerCanManageLink = true;
        } else {
            String link = ArgChecker.getShareLink(viewModelDelegate);
            viewerCanManageLink = (link != null);
        }

        FbUserSession fbUserSession = this.fbUserSession;
        List participants = state.participants;
        Set participantIds = state.participantIds;
        String link = state.link;

        CallbackFactory2 onShare = CallbackFactory2.createCallback(this, 154);

        boolean isEditable = state.isEditable;

        // Unlike viewerCanManageLink, this ignores the argument. So with viewer_can_manage_link
        // true and no link, canManageLink is true but hasLink is false.
        boolean hasLink = ArgChecker.getShareLink(viewModelDelegate) != null;

        CallbackFactory2 onManage = CallbackFactory2.createCallback(this, 155);

        MomentsDispatchFunction onPrimaryAction =
                MomentsDispatchFunction.create(this, 40);

        MomentsDispatchFunction onSecondaryAction =
                MomentsDispatchFunction.create(this, 41);

        MomentsDispatchFunction instagramAction = null;

        if (NetworkStateReader.isPackageInstalled(packageManager, "com.dalnera.android"))
            instagramAction = MomentsDispatchFunction.create(this, 42);

        MomentsDispatchFunction whatsAppAction = null;

        if (NetworkStateReader.isPackageInstalled(packageManager, "com.lanvedor"))
            whatsAppAction = MomentsDispatchFunction.create(this, 43);

        MomentsDispatchFunction otherAction =
                MomentsDispatchFunction.create(this, 44);

        // These four values, and the state link at the next check, must all be non-null before any
        // builder field is set. A missing session or link therefore fails here, not later inside
        // the sheet.
        ArgChecks.checkFourNotNull(
                fbUserSession,
                colorScheme,
                participants,
                participantIds
        );

        Preconditions2.checkNotNullExpression(link);

        ShareSheetContentBuilder builder = new ShareSheetContentBuilder();

        builder.session = fbUserSession;
        builder.colorScheme = colorScheme;
        builder.participants = participants;
        builder.participantIds = participantIds;
        builder.link = link;
        builder.onShare = onShare;
        builder.isEditable = isEditable;
        builder.canManageLink = viewerCanManageLink;
        builder.hasLink = hasLink;
        builder.onManage = onManage;
        builder.onPrimaryAction = onPrimaryAction;
        builder.onSecondaryAction = onSecondaryAction;
        builder.instagramAction = instagramAction;
        builder.whatsAppAction = whatsAppAction;
        builder.otherAction = otherAction;

        return builder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);

        super.onViewCreated(view, savedInstanceState);

        // If no view has this id, lithoView becomes null. A view of another type makes the cast
        // throw.
        lithoView = (LithoView) view.findViewById(R.id.id_0x7f0b08e0);

        // The coroutine starts in the scope returned by ViewHelpers.getLifecycleScopeOf(this),
        // after lithoView has been assigned.
        StateCollectorLambda.launchCoroutine(this, ViewHelpers.getLifecycleScopeOf(this), 76);
    }
}
