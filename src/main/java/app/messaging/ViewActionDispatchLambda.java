/*
 * Six kinds route four-argument calls to different targets. They forward an item edit and close
 * the edit dialog, bind a message action view, forward two values to a suspend function, bind a
 * horizontal scroll section and report the bind, build an action payload for a callback, or send a
 * prompt through a default sender or a real-time session. Each branch null-checks some of its
 * arguments before using them.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.content.Context;
import android.view.View;

import com.facebook.messaging.homebase.HomebaseEditItemDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.rp.platform.metaai.messenger.MessengerMetaAiRealTimeSessionController;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Function4 whose behaviour depends on kind. target is cast to a different type in each branch.
 */
public final class ViewActionDispatchLambda extends LambdaBase implements Function4 {
    /**
     * Values above 4 select the default prompt branch.
     */
    public final int kind;
    public final Object target;

    @NeverInline
    public ViewActionDispatchLambda(Object obj, int i) {
        super(4);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                Preconditions2.checkNotNull(obj);
                Preconditions2.checkNotNullArgument(obj2);
                // The edit callback is optional, but the dialog is dismissed after it whether or
                // not one is set.
                HomebaseEditItemDialogFragment homebaseEditItemDialogFragment = (HomebaseEditItemDialogFragment) this.target;
                Function4 quadFunction = homebaseEditItemDialogFragment.onItemEdited;
                if (quadFunction != null) {
                    quadFunction.invoke(obj, obj2, obj3, obj4);
                }
                homebaseEditItemDialogFragment.dismissDialog();
                return Unit.INSTANCE;
            case 1:
                ImmutableList immutableList = (ImmutableList) obj;
                View actionView = (View) obj2;
                MessageItem messageItem = (MessageItem) obj3;
                MigColorScheme migColorScheme = (MigColorScheme) obj4;
                ArgChecks.checkAllNotNull(immutableList, actionView, messageItem, migColorScheme);
                BinderApplyctxImpl.bind(actionView, migColorScheme, messageItem, immutableList);
                return Unit.INSTANCE;
            case 2:
                ((Number) obj3).floatValue();
                ((Number) obj4).floatValue();
                Preconditions2.checkNotNull(obj);
                Preconditions2.checkNotNullArgument(obj2);
                ((SuspendFunction2) this.target).invoke(obj, obj2);
                return Unit.INSTANCE;
            case 3:
                View view = (View) obj;
                XmaScrollListSection xmaScrollListSection = (XmaScrollListSection) obj2;
                BundledAdsOptionalFields bundledAdsOptionalFields = (BundledAdsOptionalFields) obj3;
                int unboxInt = CollectionFactory.unboxInt(obj4);
                RuntimeHelpers.checkNotNull3(view, xmaScrollListSection, bundledAdsOptionalFields);
                XmaScrollComponent xmaScrollComponent = (XmaScrollComponent) this.target;
                // A failed bind is logged with a description of the optional fields. The section
                // controller is still told about the bind, with the index.
                if (!xmaScrollComponent.binder.bind(view, bundledAdsOptionalFields, xmaScrollListSection)) {
                    Logger4.logError("HScrollXmaComponent", BundleReader.describe(bundledAdsOptionalFields));
                }
                XmaSectionController.onBind(bundledAdsOptionalFields, xmaScrollComponent.controller, xmaScrollListSection, unboxInt);
                return Unit.INSTANCE;
            case 4:
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                boolean unboxBoolean = CollectionFactory.unboxBoolean(obj4);
                RuntimeHelpers.checkNotNull3(str, str2, str3);
                Function1 function1 = (Function1) this.target;
                // With no callback, no payload is built and the call does nothing.
                if (function1 != null) {
                    ActionPayload actionPayload = new ActionPayload();
                    actionPayload.id = str;
                    actionPayload.name = str2;
                    actionPayload.value = str3;
                    actionPayload.checked = unboxBoolean;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    function1.invoke(actionPayload);
                }
                return Unit.INSTANCE;
            default:
                String str4 = (String) obj;
                String str5 = (String) obj2;
                InputSource inputSource = (InputSource) obj3;
                RuntimeHelpers.checkNotNull3(str4, str5, inputSource);
                AiPromptHandler promptHandler = ((VoiceCardLayout) this.target).promptHandler;
                // An input source with ordinal 0 goes straight to the default sender along with
                // the fourth argument. This path skips session handling and the onPromptSent
                // notification.
                if (inputSource.ordinal() == 0) {
                    promptHandler.defaultSender.invoke(str4, str5, obj4);
                    return Unit.INSTANCE;
                }
                handled:
                {
                    // For the inbox summary action whose text matches the string resource, the
                    // active session, if any, is attached to the controller's session scope. In
                    // that case no message is sent, but onPromptSent still runs afterwards.
                    if (obj4 == ComposerAction.SUMMARIZE_INBOX_FNF_MESSAGES) {
                        Context context = promptHandler.context;
                        Preconditions2.checkNotNullAt(context, 0);
                        if (str4.equals(context.getString(2132029265))) {
                            MessengerMetaAiRealTimeSessionController messengerMetaAiRealTimeSessionController = (MessengerMetaAiRealTimeSessionController) promptHandler.sessionController;
                            MetaAiRsysSdkRealTimeSession metaAiRsysSdkRealTimeSession = messengerMetaAiRealTimeSessionController.getActiveSession();
                            if (metaAiRsysSdkRealTimeSession != null) {
                                MessagingCache.attach(messengerMetaAiRealTimeSessionController.sessionScope, metaAiRsysSdkRealTimeSession);
                            }
                            break handled;
                        }
                    }
                    // Other prompts are sent as a message task launched on the real-time session's
                    // coroutine scope. With no session nothing is sent, yet onPromptSent is still
                    // called.
                    RequestCallback requestCallback = promptHandler.realTimeSession;
                    if (requestCallback != null) {
                        MetaAiRsysSdkRealTimeSession realTimeSession = (MetaAiRsysSdkRealTimeSession) requestCallback;
                        CoroutineScopeRef coroutineScope = realTimeSession.coroutineScope;
                        CoroutineLauncher.launch(new SendMessageTask(realTimeSession, str5, str4, null, 1), coroutineScope);
                    }
                }
                AiPromptHandler.onPromptSent(promptHandler, str4);
                return Unit.INSTANCE;
        }
    }
}
