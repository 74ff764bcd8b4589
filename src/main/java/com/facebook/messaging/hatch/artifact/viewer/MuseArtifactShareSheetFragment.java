/*
 * Bottom sheet opened from the Muse artifact viewer for sharing. It keeps its own lazily created
 * MuseArtifactShareViewModel and reaches into its parent on view creation and on dismissal. Both
 * hooks act only when the parent is a MuseArtifactViewerFragment. They read the parent's view
 * model only while the parent holds artifact args or artifact data.
 */
package com.facebook.messaging.hatch.artifact.viewer;

import app.messaging.AnimationFinisher;
import app.messaging.BoundLambda;
import app.messaging.ClickHandlerFactory3;
import app.messaging.CollectionFactory;
import app.messaging.Component2;
import app.messaging.ComponentBox;
import app.messaging.IntConstants;
import app.messaging.KClassRef;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.MuseArtifactViewModel;
import app.messaging.Preconditions2;
import app.messaging.ShareSheetCallbacks;
import app.messaging.SheetContext;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

/*
 * Share sheet bottom sheet for the Muse artifact viewer.
 */
public final class MuseArtifactShareSheetFragment extends MigBottomSheetDialogFragment {
    public final LazyValue4 viewModel;
    public final ShareSheetCallbacks shareSheetCallbacks;

    /**
     * Nothing is built here: the chained handlers produce the MuseArtifactShareViewModel on the
     * first getValue of viewModel.
     */
    public MuseArtifactShareSheetFragment() {
        super(0);
        ClickHandlerFactory3 ownerHandler = ClickHandlerFactory3.createHandler(this, 159);
        ClickHandlerFactory3 lazyHandler = ClickHandlerFactory3.createHandler(this, 156);
        LazyValue4 lazyHolder = ClickHandlerFactory3.createLazyHolder(IntConstants.MODE_LAZY, lazyHandler, 157);
        KClassRef classRef = MessagingHelpers2.newClassKey(MuseArtifactShareViewModel.class);
        viewModel = BoundLambda.createViewModelLazy(lazyHolder, ClickHandlerFactory3.createHandler(lazyHolder, 158),
                ownerHandler, classRef, 131);
        shareSheetCallbacks = new ShareSheetCallbacks(this);
    }

    @Override
    public Component2 createSheetContent(SheetContext context) {
        // The content is the default box finished with a fresh empty list; it does not read the
        // share view model or the callbacks.
        ComponentBox componentBox = ComponentBox.DEFAULT_BOX;
        return AnimationFinisher.finishWith(componentBox, CollectionFactory.newList());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Preconditions2.checkNotNull(dialog);
        // The base dismissal runs first. The parent is read afterwards, and only while it still
        // holds artifact data, which releaseWebView clears.
        super.onDismiss(dialog);
        Fragment parent = this.getParentFragment();
        if (parent instanceof MuseArtifactViewerFragment) {
            MuseArtifactViewerFragment fragment = (MuseArtifactViewerFragment) parent;
            if (fragment != null && fragment.artifactData != null) {
                fragment.viewModel.getValue();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNull(view);
        // The parent's artifact state is read before the base view setup and setUpSheet, and only
        // when the parent accepted its artifact args.
        Fragment parent = this.getParentFragment();
        if (parent instanceof MuseArtifactViewerFragment) {
            MuseArtifactViewerFragment fragment = (MuseArtifactViewerFragment) parent;
            if (fragment != null && fragment.artifactArgs != null) {
                ((MuseArtifactViewModel) fragment.viewModel.getValue()).artifactState.getValue();
            }
        }

        super.onViewCreated(view, bundle);
        setUpSheet();
    }
}
