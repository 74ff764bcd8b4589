/*
 * Image-describe action. When bound, it finds the message's photo id and logs an AI_IMAGE_DESCRIBE
 * event. If the context is an Activity and the data supplier returns a value, it builds an
 * ImageDescribeCallback. For a FragmentActivity it then shows a NUX through a located helper,
 * handing over that callback inside both a binder and a factory. Any missing piece along the way
 * ends the method without further effect.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public final class ImageDescribeAction implements ActionBinder {
    public Function0 dataSupplier;
    public Function0 extraSupplier;
    public MigColorScheme colorScheme;
    public ThreadViewState4 threadViewState;
    public FbUserSession session;
    public EventBus3 eventBus;
    public ThreadKey threadKey;

    @Override
    public void onActionSelected(FbUserSession fbUserSession, ComponentContext componentContext, ComponentContextRef componentContextRef) {
    }

    @Override
    public void bindAction(ComponentContext componentContext, BidiWrapper bidiWrapper, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        // All four bind arguments go through the null-check helper before anything else is read.
        TraceUtils.checkFourNotNull(componentContext, bidiWrapper, componentContextRef, actionDrawerItem);
        MessageThreadInfo messageThreadInfo = ((FilterItemInput) componentContextRef).threadInfo;
        // Only ReactionsAllowedMessage instances carry the photo fields used below; any other
        // message is skipped.
        if (!(messageThreadInfo instanceof ReactionsAllowedMessage)) {
            return;
        }
        ReactionsAllowedMessage reactionsAllowedMessage = (ReactionsAllowedMessage) messageThreadInfo;
        if (reactionsAllowedMessage == null) {
            return;
        }
        // The single photo is preferred. If it is absent, the first entry of the photos list is
        // used, and a null list or a null first result stops here.
        Photo photo = reactionsAllowedMessage.photo;
        if (photo == null) {
            ImmutableList immutableList = reactionsAllowedMessage.photos;
            if (immutableList == null) {
                return;
            }
            photo = (Photo) ListUtils.firstOrNull(immutableList);
            if (photo == null) {
                return;
            }
        }
        // Without a photo id there is nothing to describe, so nothing is logged either.
        String str = photo.photoId;
        if (str == null) {
            return;
        }
        EventBus3 eventBus3 = this.eventBus;
        ActionSourceType actionSourceType = ActionSourceType.AI_IMAGE_DESCRIBE;
        // The event is logged before the Activity and supplier checks, so it is recorded even when
        // no dialog appears.
        EventBus3.logActionEvent(actionSourceType, eventBus3, messageThreadInfo);
        Context context = componentContext.context;
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity == null) {
            return;
        }
        // dataSupplier itself must be non-null, and a null result from it aborts. extraSupplier,
        // by contrast, may be unset and then yields null.
        Object invoke = this.dataSupplier.invoke();
        if (invoke == null) {
            return;
        }
        Object obj = ServiceLocator6.get(16409);
        Function0 function0 = this.extraSupplier;
        Object invoke2 = function0 != null ? function0.invoke() : null;
        ThreadViewState4 threadViewState4 = this.threadViewState;
        // The anchor is wrapped in a weak reference, and null is passed when threadViewState is
        // unset.
        WeakReference weakReference = CoroutineUtils.newWeakReference(threadViewState4 != null ? threadViewState4.anchor : null);
        CallbackBinder callbackBinder = new CallbackBinder(weakReference, 120);
        ImageDescribeCallback imageDescribeCallback = new ImageDescribeCallback(activity, context, invoke, this, obj, callbackBinder, invoke2, str, 1);
        // For a context that is not a FragmentActivity, the callback is built but nothing is
        // shown.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            if (fragmentManager == null) {
                return;
            }
            NuxTextHelper nuxTextHelper = (NuxTextHelper) ServiceLocator5.get(180254);
            FbUserSession fbUserSession = this.session;
            ThreadKey threadKey = this.threadKey;
            CallbackFactory callbackFactory = new CallbackFactory(imageDescribeCallback, 9);
            // The callback is handed over twice, once in a CallbackBinder and once in a
            // CallbackFactory, along with the long-press menu surface, session and thread key.
            nuxTextHelper.show(activity, fragmentManager, AgentSurface.MESSAGE_LONG_PRESS_MENU, fbUserSession, threadKey, ThreadViewState5.DEFAULT, null, new CallbackBinder(imageDescribeCallback, 119), callbackFactory);
        }
    }

    @Override
    public void bindActionView(View view, ComponentContext componentContext, BidiWrapper bidiWrapper, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        ContextDispatcher.dispatchToHandler(componentContext, bidiWrapper, actionDrawerItem, this, componentContextRef);
    }
}
