/*
 * Deferred action that opens an image edit canvas when invoked, choosing between two launch paths.
 * When the entry point is the composer long-press menu for a user image and a session-scoped
 * config flag is on, it builds UnifiedIntentParams in edit mode from the stored media params and
 * hands them to a DockedCanvasLauncher. Every other case, including that entry point with the flag
 * off, falls through to ImagineLauncher.launchEditCanvas with the stored ImagineEditCanvasParams,
 * navigation set and an optional fragment dialog request. All inputs are captured once in the
 * constructor and only read on invoke.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.metaai.imagine.edit.model.EditCanvasMediaParams;
import com.meta.metaai.imagine.edit.model.ImagineEditCanvasParams;
import com.meta.metaai.imagine.model.ImagineSource;
import com.meta.metaai.imagine.unifiedintent.UnifiedIntentParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Lambda;

public final class EditCanvasLauncher extends Lambda implements Function0 {
    public final Context $context;
    /**
     * May be null; then no dialog request is built and launchEditCanvas receives null for it.
     */
    public final FragmentManager $fragmentManager;
    /**
     * Used for the config check on the long-press path and checked non-null before a SessionScope
     * is built on either path.
     */
    public final FbUserSession $foaUserSession;
    public final LifecycleOwner $lifecycleOwner;
    public final MessageSource $entryPoint;
    public final ResultListener2 $resultListener;
    public final NavigationObjectSet $navigationObjectSet;
    /**
     * Read only on the unified-intent path, where it must be non-null; the fallback path uses
     * $imagineEditCanvasParams instead.
     */
    public final EditCanvasMediaParams $editCanvasMediaParams;
    public final ImagineEditCanvasParams $imagineEditCanvasParams;
    /**
     * May be null; the unified-intent path substitutes an empty string.
     */
    public final String $surfaceSessionId;

    public EditCanvasLauncher(Context context, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner, FbUserSession fbUserSession, ResultListener2 resultListener2, MessageSource messageSource, NavigationObjectSet navigationObjectSet, EditCanvasMediaParams editCanvasMediaParams, ImagineEditCanvasParams imagineEditCanvasParams, String surfaceSessionId) {
        // Arity 0, matching the no-argument Function0 contract.
        super(0);
        this.$entryPoint = messageSource;
        this.$foaUserSession = fbUserSession;
        this.$surfaceSessionId = surfaceSessionId;
        this.$editCanvasMediaParams = editCanvasMediaParams;
        this.$context = context;
        this.$resultListener = resultListener2;
        this.$imagineEditCanvasParams = imagineEditCanvasParams;
        this.$navigationObjectSet = navigationObjectSet;
        this.$fragmentManager = fragmentManager;
        this.$lifecycleOwner = lifecycleOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EditCanvasMediaParams editCanvasMediaParams;
        // Both this entry-point test and the config flag must hold; if either fails, control drops
        // out of both ifs to the generic edit canvas launch below.
        if (this.$entryPoint == MessageSource.COMPOSER_LONG_PRESS_MENU_FOR_USER_IMAGE) {
            if (ConfigChecker.isEnabled(ProviderHelpers.getScopeHandle(this.$foaUserSession), 72342762687704955L)) {
                ImagineSource imagineSource = ImagineSourceMapper.toImagineSource(this.$entryPoint);
                String surfaceSessionId = this.$surfaceSessionId;
                if (surfaceSessionId == null) {
                    surfaceSessionId = "";
                }
                editCanvasMediaParams = this.$editCanvasMediaParams;
                // A fresh id per invocation, so calling the same launcher twice starts two
                // separate sessions.
                String newId = ProviderFactory.newId();
                LaunchMode launchMode = LaunchMode.Default;
                Preconditions2.checkNotNullValue(editCanvasMediaParams);
                UnifiedIntentParams unifiedIntentParams = new UnifiedIntentParams();
                unifiedIntentParams.imagineSource = imagineSource;
                unifiedIntentParams.surfaceSessionId = surfaceSessionId;
                unifiedIntentParams.sessionId = newId;
                unifiedIntentParams.editCanvasMediaParams = editCanvasMediaParams;
                // Edit mode is forced on, while prompt, reference media, intent type, style,
                // thread and logging fields stay null for this entry point.
                unifiedIntentParams.editMode = true;
                unifiedIntentParams.initialPrompt = null;
                unifiedIntentParams.entryPointName = "messenger_long_press";
                unifiedIntentParams.referenceMediaId = null;
                unifiedIntentParams.intentType = null;
                unifiedIntentParams.launchMode = launchMode;
                unifiedIntentParams.styleId = null;
                unifiedIntentParams.threadId = null;
                unifiedIntentParams.loggingParams = null;
                unifiedIntentParams.mediaSourceId = null;
                // Volatile write after the fields are filled, which orders the stores above before
                // the later writes in this thread.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Context context = this.$context;
                FbUserSession fbUserSession = this.$foaUserSession;
                Preconditions2.checkNotNull(fbUserSession);
                SessionScope sessionScope = new SessionScope(fbUserSession);
                ResultListener2 resultListener2 = this.$resultListener;
                MultiCaseLambda lambda = MultiCaseLambda.create(111);
                Preconditions2.checkNotNull(context);
                Preconditions2.checkArgumentNotNull(resultListener2);
                // Built before the NUX decision so that both NUX callbacks and the direct call
                // below run the same instance with the same params.
                DockedCanvasLauncher dockedCanvasLauncher = new DockedCanvasLauncher(context, fbUserSession, sessionScope, unifiedIntentParams, resultListener2, lambda);
                // Face swap shows its NUX first until it has been seen once.
                if (unifiedIntentParams.intentType == IntentType.FACE_SWAP && !NuxHelper.hasFlag(fbUserSession, "face_swap_has_seen_nux")) {
                    NuxHelper.showNux(context, fbUserSession, SessionCallback.create(fbUserSession, dockedCanvasLauncher, 84), SessionCallback.create(fbUserSession, dockedCanvasLauncher, 85));
                } else {
                    dockedCanvasLauncher.invoke();
                }
                // Returning here skips the fallback launch, so one invoke opens at most one
                // canvas.
                return Unit.INSTANCE;
            }
        }
        Context context2 = this.$context;
        // Stays null unless a fragment manager was supplied.
        FragmentDialogRequest fragmentDialogRequest = null;
        FbUserSession fbUserSession2 = this.$foaUserSession;
        ImagineEditCanvasParams imagineEditCanvasParams = this.$imagineEditCanvasParams;
        Preconditions2.checkNotNull(fbUserSession2);
        SessionScope sessionScope = new SessionScope(fbUserSession2);
        ResultListener2 resultListener2 = this.$resultListener;
        NavigationObjectSet navigationObjectSet = this.$navigationObjectSet;
        FragmentManager fragmentManager = this.$fragmentManager;
        if (fragmentManager != null) {
            fragmentDialogRequest = new FragmentDialogRequest(fragmentManager, "EDIT_CANVAS_DIALOG");
        }
        // The fallback path needs no media params and does not consult the config flag.
        ImagineLauncher.launchEditCanvas(context2, this.$lifecycleOwner, navigationObjectSet, fragmentDialogRequest, fbUserSession2, imagineEditCanvasParams, sessionScope, resultListener2, MultiCaseLambda.create(108));
        return Unit.INSTANCE;
    }
}
