/*
 * Handles the end of a fetch for one of two dialogs and reports the outcome to a Boolean-taking
 * Function1. The int type chooses which helper class the untyped fields are cast to, and the
 * helper supplies the log source and the template factory. On failure it soft-reports under a
 * dialog-specific category and passes false. On success it digs the model out of the result,
 * renders it through the helper's factory in the stored Context and FbUserSession, and then passes
 * the outcome.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

public final class DialogFetchCallback implements FutureCallback2 {
    /**
     * Only 0 is tested; every other value takes the winback branch in both callbacks.
     */
    public final int type;
    public final Object callback;
    /**
     * Cast to WinbackHelper when type is nonzero and to ContextHolderB when it is 0, so it must
     * match type or the casts throw ClassCastException.
     */
    public final Object helper;
    public final Object context;
    public final Object session;

    /**
     * The parameters come in a different order from the fields (context before session, helper
     * before callback), so callers must follow this signature.
     */
    public DialogFetchCallback(int type, Object context, Object session, Object helper, Object callback) {
        this.type = type;
        this.callback = callback;
        this.helper = helper;
        this.context = context;
        this.session = session;
    }

    // type 0 serves the gaming profile card dialog, any other type the winback dialog
    @Override
    public void onFailure(Throwable throwable) {
        int type = this.type;
        // The throwable goes through Preconditions2.checkValue before the helper is touched.
        Preconditions2.checkValue(throwable, 0);
        CallLogContext logHolder;
        String category;
        String message;
        if (type != 0) {
            logHolder = ServiceLocator7.getReporter(((WinbackHelper) this.helper).logSource);
            category = "GamingLoginWinbackExperienceHelper";
            message = "Fetch failed for NT Winback dialog";
        } else {
            logHolder = ServiceLocator7.getReporter(((ContextHolderB) this.helper).logSource);
            category = "GamingLoginOpenGamingProfileCardInformationDialogHelper";
            message = "Fetch failed for NT Gaming Profile Card Information Dialog";
        }
        // The report is made first; the callback then always gets false for a failed fetch.
        logHolder.softReport(category, message, throwable);
        ProviderFactory.invokeWith(false, (Function1) this.callback);
    }

    @Override
    public void onSuccess(Object object) {
        int type = this.type;
        ArchiveGridResult res = (ArchiveGridResult) object;
        GraphQLOperationModel model = null;
        Function1 callbackFunction;
        boolean handled;
        // Every early exit sets both callbackFunction and handled before break, so the single call
        // after the block always has both values assigned.
        done: {
            Context ctx;
            FbUserSession userSession;
            TemplateInstanceFactory templateInstanceFactory;
            if (type != 0) {
                // A null result or null data leaves handled false, so the caller sees the same
                // outcome as a failure.
                if (res == null) {
                    callbackFunction = (Function1) this.callback;
                    handled = false;
                    break done;
                }
                ResponseWrapper wrapper = (ResponseWrapper) res.getData();
                if (wrapper == null) {
                    callbackFunction = (Function1) this.callback;
                    handled = false;
                    break done;
                }
                WinbackHelper winbackHelper = (WinbackHelper) this.helper;
                ctx = (Context) this.context;
                userSession = (FbUserSession) this.session;
                ResponseData data = wrapper.getPayload();
                // A missing payload leaves model null, which takes the same path as a payload
                // without a model.
                if (data != null) {
                    model = data.getModel();
                }
                callbackFunction = (Function1) this.callback;
                if (model == null) {
                    ProviderFactory.invokeWith(false, callbackFunction);
                    handled = true;
                    break done;
                }
                // The winback helper exposes its factory as templateFactory and the profile card
                // helper as helper; both are then used the same way below.
                templateInstanceFactory = winbackHelper.templateFactory;
            } else {
                if (res == null) {
                    callbackFunction = (Function1) this.callback;
                    handled = false;
                    break done;
                }
                Object rootResponse = res.getData();
                if (rootResponse == null) {
                    callbackFunction = (Function1) this.callback;
                    handled = false;
                    break done;
                }
                ContextHolderB profileCardHelper = (ContextHolderB) this.helper;
                ctx = (Context) this.context;
                userSession = (FbUserSession) this.session;
                RootLike root = ((RootResponse) rootResponse).getPayload();
                if (root != null) {
                    model = root.getModel();
                }
                callbackFunction = (Function1) this.callback;
                if (model == null) {
                    ProviderFactory.invokeWith(false, callbackFunction);
                    handled = true;
                    break done;
                }
                templateInstanceFactory = profileCardHelper.helper;
            }
            // The legacy instance is built from the model's template and bound to the stored
            // Context before RootActionHandler runs the model's root action in it.
            GarvoriaContext renderEnvironment = templateInstanceFactory.createLegacy(userSession, UiHelpers3.templateOf(model)).withContext(ctx);
            new RootActionHandler(model, renderEnvironment).handle();
            handled = true;
        }
        // Reached after every break and after a successful render, with handled true once the
        // render has run.
        ProviderFactory.invokeWith(handled, callbackFunction);
    }
}
