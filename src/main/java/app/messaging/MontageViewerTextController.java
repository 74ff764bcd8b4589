/*
 * Holds a text label in a view stub that is inflated lazily. The session, progress callback and
 * listener are kept for the TextClickListener that the stub holder runs on inflation. labelView
 * stays unset until code outside the constructor assigns it.
 */
package app.messaging;

import android.content.Context;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;

public final class MontageViewerTextController extends ControllerBase {
    public final LoadingIndicatorHolder stubHolder;
    public TextView labelView;
    public final FbUserSession userSession;
    public final ProgressCallback progressCallback;
    public final ViewerListener listener;

    public MontageViewerTextController(ViewStub viewStub, FbUserSession usersession, ProgressCallback progressCallback, ViewerListener viewerListener) {
        super(0);
        this.userSession = usersession;
        Context context = BooleanUtils2.getContext();
        this.progressCallback = progressCallback;
        this.listener = viewerListener;
        LoadingIndicatorHolder holder = new LoadingIndicatorHolder(viewStub);
        this.stubHolder = holder;
        context.getResources();
        // Registered before inflation, so the listener is in place whenever the stub first
        // inflates.
        holder.onInflateListener = new TextClickListener(this, 5);
    }
}
