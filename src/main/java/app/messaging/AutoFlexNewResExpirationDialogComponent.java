/*
 * Builds the body of a dialog. It shows an icon loaded from a configured URI, a title, a
 * description and one confirm button. Each text is first looked up through `ZeroCmsUtil` under a
 * fixed key, with a local string resource as the fallback. The `showNewResNotice` prop chooses
 * which description key and which button label are used. A click on the confirm button comes back
 * through `handleEvent`, which uses the `dialog` prop as a `SessionDialog`. It starts a background
 * operation through that dialog's runner, attaches a callback on the runner's executor, and
 * dismisses the dialog straight away.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.zero.cms.ZeroCmsUtil;

public final class AutoFlexNewResExpirationDialogComponent extends BaseComponent2 {
    public static final CallerContext callerContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ScrollCallback dialog;
    /**
     * True shows the new-res description with a local button label; false shows the zero-balance
     * description with a CMS-backed label.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean showNewResNotice;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;

    public AutoFlexNewResExpirationDialogComponent() {
        super("AutoFlexNewResExpirationDialogComponent");
    }

    static {
        callerContext = CallerContext.fromName("AutoFlexNewResExpirationDialogComponentSpec");
    }

    @Override
    public Component2 buildLayout(LayoutContext context) {
        FbUserSession fbUserSession = this.userSession;
        boolean showNewResNotice = this.showNewResNotice;
        // Both services are looked up from the service locators on every layout pass rather than
        // held in fields.
        StringConfigProvider xplatDialogtoneCameraProvider = (StringConfigProvider) ServiceLocator5.getService(82423);
        ZeroCmsUtil zeroCmsUtil = (ZeroCmsUtil) ServiceLocator6.getService(49219);
        ColumnBuilder rowBuilder = UiHelpers3.createDefaultState(context);
        String dialToneUri = xplatDialogtoneCameraProvider.getString(RegistryKey.DIALTONE);
        ButtonRowBuilder iconRow = ButtonRowFactory.create(context);
        IconBuilder3 builder = IconComponent3.createInstance(context);
        IconBuilder3.setScale(builder, AnimationFinisher.defaultScale());
        Alignment3 alignment = Alignment3.FLEX_START;
        builder.setAlignment(alignment);
        builder.setCallerContext(callerContext);
        ViewHelpers.setUriFromString(builder, dialToneUri);
        builder.setEdge(BorderPosition.LEFT, 24.0f);
        builder.setEdge(BorderPosition.TOP, 24.0f);
        builder.build();
        iconRow.addComponent(builder.box);
        iconRow.setButtonHeight(70.0f);
        rowBuilder.addChild(iconRow);
        // The CMS value under the title key wins; the string resource is used only as the
        // fallback.
        String title = zeroCmsUtil.getString(fbUserSession, "new_res_expiration_notice_title", context.getStringRes(2132032371));
        ComponentBuilder7 titleProps = ProfilePhotoHost.newBuilder(context);
        if (title == null) {
            ((BoolHolder) titleProps).flag = true;
        }
        titleProps.text = title;
        titleProps.style = ComponentInfo.HEADLINE3_EMPHASIZED;
        titleProps.setBold(true);
        titleProps.setAlignment(alignment);
        titleProps.setEdge(BorderPosition.HORIZONTAL, 24.0f);
        titleProps.setEdge(BorderPosition.TOP, 16.0f);
        ProfilePhotoHost.addToParent(callerContext, titleProps, rowBuilder);
        String descriptionKey;
        String descriptionFallback;
        // For example, true gives the key `new_res_expiration_notice_description`, and false gives
        // `interstitial_zero_balance_description`, each with its own fallback resource.
        if (showNewResNotice) {
            descriptionFallback = context.getStringRes(2132032370);
            descriptionKey = "new_res_expiration_notice_description";
        } else {
            descriptionFallback = context.getStringRes(2132019440);
            descriptionKey = "interstitial_zero_balance_description";
        }
        title = zeroCmsUtil.getString(fbUserSession, descriptionKey, descriptionFallback);
        ComponentBuilder7 descriptionProps = ProfilePhotoHost.newBuilder(context);
        if (title == null) {
            ((BoolHolder) descriptionProps).flag = true;
        }
        descriptionProps.text = title;
        descriptionProps.style = ComponentInfo.HEADLINE4;
        descriptionProps.setBold(true);
        descriptionProps.setEdge(BorderPosition.HORIZONTAL, 24.0f);
        descriptionProps.setEdge(BorderPosition.TOP, 10.0f);
        ProfilePhotoHost.addToParent(callerContext, descriptionProps, rowBuilder);
        // With true the label comes only from a local string and CMS is not consulted; with false
        // it comes from CMS key `autoflex_new_res_expiration_zb_button`, with a local fallback.
        String confirmLabel = showNewResNotice ? context.getStringRes(2132019448) : zeroCmsUtil.getString(fbUserSession, "autoflex_new_res_expiration_zb_button", context.getStringRes(2132019411));
        ItemBinderA confirmButton = ProfilePhotoHost.createButtonBuilder(context);
        confirmButton.setAlignment(Alignment3.FLEX_END);
        // Clicks on this button arrive in `handleEvent` under the case that starts the operation.
        ProfilePhotoHost.setClickHandler(confirmButton, context, AutoFlexNewResExpirationDialogComponent.class, "AutoFlexNewResExpirationDialogComponent");
        confirmButton.setEdge(BorderPosition.VERTICAL, 8.0f);
        confirmButton.setEdge(BorderPosition.RIGHT, 12.0f);
        confirmButton.setText(confirmLabel);
        confirmButton.style = ButtonVariant.PRIMARY;
        confirmButton.size = ButtonSize.MEDIUM;
        // This local variable shadows the static `callerContext`, so only the confirm button is
        // added with `CallerContext.DEFAULT`; the title and description use the static one.
        CallerContext callerContext = CallerContext.DEFAULT;
        ProfilePhotoHost.addToParent(callerContext, confirmButton, rowBuilder);
        return rowBuilder.build();
    }

    @Override
    public Object handleEvent(EventHandler6 eventHandler, Object eventState) {
        switch (eventHandler.id) {
            case -1048037474:
                AppointmentEventHelper.handle(eventHandler, eventState);
                return null;
            case 826983461: {
                // Confirm button: start the background operation, then close the dialog.
                SessionDialog sessionDialog = (SessionDialog) ((AutoFlexNewResExpirationDialogComponent) eventHandler.source.component).dialog;
                OperationRunner runner = (OperationRunner) sessionDialog.operationRunnerProvider.get();
                FbUserSession session = sessionDialog.userSession;
                // The callback holds the dialog so that it can act on the operation result after
                // the dialog has been dismissed.
                SessionDialogCallback callback = new SessionDialogCallback(sessionDialog, 21);
                Bundle params = CollectionFactory.newBundle();
                String operationType = StringTable.get(645);
                BlueServiceOperationFactory factory = (BlueServiceOperationFactory) runner.operationFactoryProvider.get();
                OperationFuture future = OperationStarter.start(OperationBuilder.create(params, session, CallerContext.fromClass(OperationRunner.class), factory, operationType, -1967478664),
                        true);
                // The callback runs on the runner's executor when the future completes, not on the
                // thread handling the click.
                FutureCallbacks.addCallback(runner.executor, callback, future);
                // The dismissal does not wait for the operation; the dialog closes as soon as the
                // operation has been started.
                sessionDialog.dismiss();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object[] getProps() {
        // Order is userSession, showNewResNotice, dialog.
        return new Object[]{this.userSession, this.showNewResNotice, this.dialog};
    }
}
