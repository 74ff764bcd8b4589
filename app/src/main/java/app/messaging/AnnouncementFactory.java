/*
 * Wraps a central announcement row model in an AnnouncementComponent, handing it the session and
 * the whole model rather than individual fields, so the component reads everything else from the
 * model itself.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class AnnouncementFactory implements RowComponentFactory {
    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent) {
        CentralAnnouncementModel centralAnnouncementModel = (CentralAnnouncementModel) rowComponent;
        NullChecks.checkNotNull(fbUserSession);
        NullChecks.checkNotNullValue(centralAnnouncementModel);
        AnnouncementComponent announcementComponent = new AnnouncementComponent();
        announcementComponent.userSession = fbUserSession;
        announcementComponent.model = centralAnnouncementModel;
        // The fence write comes after both field assignments, so any new field set on the
        // component belongs above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return announcementComponent;
    }

    @Override
    public Class getModelClass() {
        return CentralAnnouncementModel.class;
    }

    public AnnouncementFactory() {
    }

    public AnnouncementFactory(int i) {
    }
}
