/*
 * Handles the results of two NUX-related queries, chosen by kind. Kind 0 dispatches a jumpstart
 * NUX id when the result carries one, and in every success it records the day of year under a
 * per-user has_nux_query_run key. Other kinds clear the holder's initialized flag, launch a NUX
 * for the viewer's profile and mark autoflex_jumpstart_nux as seen. The fields change role with
 * kind: for kind 0, context is the user session, session owns the preference store and holder is a
 * Context2. Otherwise they hold the Android Context, the session and a LazyServiceHolder2.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.Calendar;

public final class SessionFutureCallback implements FutureCallback2 {
    public final int kind;
    public final Object context;
    public final Object session;
    public final Object holder;

    @NeverInline
    public SessionFutureCallback(int kind, Object context, Object session, Object holder) {
        this.kind = kind;
        this.context = context;
        this.session = session;
        this.holder = holder;
    }

    @Override
    public void onFailure(Throwable throwable) {
        switch (kind) {
        case 0:
            // For kind 0, the failure is handed to Preconditions2.propagate and no preference is
            // written.
            Preconditions2.propagate(throwable);
            break;
        default:
            LazyServiceHolder2 holder1 = (LazyServiceHolder2) holder;
            // initialized is cleared both on failure and at the start of success, so it is false
            // once either callback has run.
            holder1.initialized.set(false);
            break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
        case 0:
            ArchiveGridResult archiveGridResult4 = (ArchiveGridResult) result;
            if (archiveGridResult4 != null) {
                FetchResult2 fetchResult2 = (FetchResult2) archiveGridResult4.getData();
                if (fetchResult2 != null) {
                    Jumpstart jumpstart = fetchResult2.getJumpstart();
                    if (jumpstart != null) {
                        String nuxId = jumpstart.getNuxId();
                        // A null or empty NUX id skips the dispatch, but the day is still recorded
                        // below.
                        if (nuxId != null && nuxId.length() != 0) {
                            Context2 context2 = (Context2) holder;
                            ParamBuilder param = new ParamBuilder(nuxId);
                            BooleanUtils3.getInstance().dispatch(context2.wrapper.context, param.build());
                        }
                    }
                }
            }
            String userId = ((FbUserSessionImpl) (FbUserSession) context).userId;
            // The day is stored as a string, for example "45", under a key scoped to the session's
            // user id.
            PrefKey key = PrefKey2.forUser(PrefNamespace.ROOT.child("has_nux_query_run"), userId);
            Calendar calendar = Calendar.getInstance();
            // Calendar field 6 is the day of the year.
            int day = calendar.get(6);
            PrefsEditor2 editor = ServiceLocator7.getEditor(((PrefsOwner) session).store);
            editor.put(key, String.valueOf(day));
            editor.commit();
            break;
        default:
            LazyServiceHolder2 holder1 = (LazyServiceHolder2) holder;
            holder1.initialized.set(false);
            ArchiveGridResult result1 = (ArchiveGridResult) result;
            // A missing result, viewer or profile ends the branch after the flag reset, and no NUX
            // is launched.
            if (result1 == null) break;
            Viewer viewer = (Viewer) result1.getData();
            if (viewer == null) break;
            if (viewer.getProfile() == null) break;
            Profile profile = viewer.getProfile();
            if (profile == null) break;
            Context context = (Context) this.context;
            FbUserSession session = (FbUserSession) this.session;
            NuxLauncher nuxLauncher = (NuxLauncher) ComponentLocator2.get(context, 133156);
            ProfileInfo profileInfo = profile.getProfileInfo();
            String profileId = profileInfo.getId();
            nuxLauncher.launch(context, session, profileId);
            // The NUX is marked seen only after launch has been called, using the same session.
            FeatureFlags8 featureFlags = (FeatureFlags8) holder1.tertiaryService.get();
            FbUserSession session4 = (FbUserSession) this.session;
            String key1 = "autoflex_jumpstart_nux";
            featureFlags.setSeen(session4, key1);
            break;
        }
    }
}
