/*
 * Renders a reshare hub preview as a column that may hold a media component chosen by
 * previewModel.A09, followed by a header preview. A09 of REEL or VIDEO gives a video component
 * that needs the session, PHOTO gives a photo component, and any other value adds no media. The
 * header section is always built, and it requires userSession and colorScheme.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.media.resharehub.model.ReshareHubPreviewModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ReshareHubPreviewContainerComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public FbUserSession userSession;
    public ReshareHubPreviewModel previewModel;

    @Override
    public Component render(ComponentContext ctx) {
        BaseStyle root = DrawableFactory.createStyle(ctx, 0);
        ComponentBox box = UiFactory.applyScaledPadding(root, 100.0f);

        ArrayList children = CollectionFactory.newArrayList();

        // Top branch
        ReshareHubPreviewModel model = this.previewModel;
        String type = model.A09;
        // A09 must not be null, because hashCode on null throws a NullPointerException.
        int hash = type.hashCode();
        BaseComponent topChild = null;

        // The hash only narrows the choice, and equals then confirms the exact string. The first
        // two case labels share one branch that accepts REEL or VIDEO.
        switch (hash) {
            case 2511386:
            case 81665115:
                if (type.equals("REEL") || type.equals("VIDEO")) {
                    FbUserSession session = this.userSession;
                    // The session is checked only on the video branch, because the photo component
                    // takes no session.
                    Preconditions2.requireValid(session, 0);
                    ReshareHubVideoComponent videoComponent = new ReshareHubVideoComponent();
                    videoComponent.session = session;
                    videoComponent.reshareModel = model;
                    topChild = videoComponent;
                }
                break;
            case 76105234:
                if (type.equals("PHOTO")) {
                    ReshareHubPhotoComponent photoComponent = new ReshareHubPhotoComponent();
                    photoComponent.model = model;
                    topChild = photoComponent;
                }
                break;
            default:
                break;
        }
        // If no type matched, topChild stays null and the column holds only the header.
        if (topChild != null) {
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            children.add(topChild);
        }

        // Bottom branch
        ComponentBox headerBox = BoxBuilder.wrapBox(UiFactory.applyScaledPadding(root, 100.0f));
        ArrayList headerChildren = CollectionFactory.newArrayList();
        FbUserSession session2 = this.userSession;
        MigColorScheme scheme = this.colorScheme;
        Preconditions2.requireValid(session2, 0);
        Preconditions2.requireNonNull(scheme);

        ReshareHubPreviewComponent preview = new ReshareHubPreviewComponent();
        preview.session = session2;
        preview.model = model;
        preview.colorScheme = scheme;
        // The caller context tag identifies requests made from this header preview.
        preview.callerContext = CallerContext.fromName("ReshareHubPreviewHeaderComponent");
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        headerChildren.add(preview);

        // The header column is always the last child.
        children.add(new ColumnComponent(headerBox, null, null, null, null, null, null, null, null, headerChildren, false));

        return new ComponentResult(box, null, null, null, null, null, null, null, children, false);
    }
}
