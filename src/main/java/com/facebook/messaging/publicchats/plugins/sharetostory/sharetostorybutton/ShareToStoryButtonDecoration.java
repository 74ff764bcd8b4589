/*
 * Decides whether a message shown in a bottom sheet qualifies for a share-to-story button. The
 * constructor only checks and stores the context, message item, action source and session.
 * isAppVersionSupported either defers to a ShareToStoryEligibility service when a STORY_SHARING
 * config flag is on, or reads the installed version of a fixed package and requires a major
 * version above 533. canShareToStory accepts any one of three routes. The first is a plain
 * regular, non-ephemeral message without a template. The other two are an image message, or a
 * templated message with an action, each gated by the version check and its own config flag.
 */
package com.facebook.messaging.publicchats.plugins.sharetostory.sharetostorybutton;

import app.messaging.ActionSource;
import app.messaging.AppContextProvider;
import app.messaging.BottomSheetConfig2;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.ExperimentConfig;
import app.messaging.LinkFilter;
import app.messaging.ThreadMessageType;
import app.messaging.MediaType3;
import app.messaging.MessageTemplateHolder;
import app.messaging.MobileConfigOptions;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator5;
import app.messaging.ShareToStoryEligibility;
import app.messaging.TemplateAction;
import app.messaging.TemplateComponent;
import app.messaging.TemplateElement;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.Collection;
import java.util.List;

public final class ShareToStoryButtonDecoration {
    public final ActionSource threadContext;
    public final FbUserSession userSession;
    public final BottomSheetConfig2 messageItem;
    public final Context context;

    public ShareToStoryButtonDecoration(Context contextArg, FbUserSession userSessionArg, ActionSource actionSourceArg, BottomSheetConfig2 bottomSheetConfigArg) {
        Preconditions2.checkNotNull(contextArg, 0);
        Preconditions2.checkNotNull(bottomSheetConfigArg, 1);
        Preconditions2.checkNotNull(actionSourceArg, 2);
        Preconditions2.checkNotNull(userSessionArg, 3);
        this.context = contextArg;
        this.messageItem = bottomSheetConfigArg;
        this.threadContext = actionSourceArg;
        this.userSession = userSessionArg;
    }

    public static final boolean isAppVersionSupported() {
        boolean versionSupported;
        ExperimentConfig experimentConfig = MobileConfigProvider.getConfig();
        MobileConfigOptions options = MobileConfigOptions.STORY_SHARING;
        if (((MobileConfigUnsafeContext) experimentConfig).getBoolean(options, 72340765527186172L)) {
            // When the flag is on, the answer comes only from eligibility.isEligible(), and the
            // package lookup is skipped.
            ShareToStoryEligibility eligibility = (ShareToStoryEligibility) ServiceLocator5.getService(147653);
            boolean isEligible = eligibility.isEligible();
            versionSupported = isEligible;
            return versionSupported;
        } else {
            try {
                Context context = AppContextProvider.get();
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo("com.facebook.katana", 0);
                String versionName = packageInfo.versionName;
                if (versionName != null) {
                    LinkFilter regex = new LinkFilter("\\.");
                    List parts = regex.split(versionName, 2);
                    if (parts != null) {
                        String majorStr = CollectionFactory.splitParts(parts, 0)[0];
                        if (majorStr != null) {
                            int major = Integer.parseInt(majorStr);
                            // The comparison is strict: a major version of 534 returns true, while
                            // 533 falls through to return false.
                            if (major > 533) {
                                return true;
                            }
                        }
                    }
                }
                // A null at any step (version name, split result or first piece) ends here with
                // false.
                return false;
            } catch (Exception e) {
                // fall through to return false
            }
        }
        return false;
    }

    public static final boolean canShareToStory(BottomSheetConfig2 bottomSheetConfigArg) {
        int imageMessageShareEligible = 0;

        // --- Compute single-image / multi-image eligibility ---
        Message message = bottomSheetConfigArg.message;
        boolean isImageMessage = false;
        // Exactly one attachment of type PHOTO counts as an image message, with no config check.
        if (message.attachments.size() == 1) {
            MediaResource firstAttachment = (MediaResource) message.attachments.get(0);
            if (firstAttachment.type == MediaType3.PHOTO) {
                isImageMessage = true;
            }
        }
        if (isImageMessage) {
            imageMessageShareEligible = 1;
        } else {
            ExperimentConfig config = MobileConfigProvider.getConfig();
            boolean allImages = false;
            // Two or more attachments qualify only if every one is a PHOTO and the multi-image
            // config flag is on; zero attachments or any non-photo leaves the value at 0.
            if (message.attachments.size() > 1) {
                boolean allPhotos = true;
                if (!(message.attachments instanceof Collection) || !((Collection) message.attachments).isEmpty()) {
                    for (Object obj : message.attachments) {
                        MediaResource attachment = (MediaResource) obj;
                        if (attachment.type != MediaType3.PHOTO) {
                            allPhotos = false;
                            break;
                        }
                    }
                }
                if (allPhotos) {
                    allImages = CoroutineUtils.isEnabled(MobileConfigOptions.STORY_SHARING, config, 72340765527120635L);
                }
            }
            imageMessageShareEligible = allImages ? 1 : 0;
        }

        // --- Compute template-action eligibility ---
        boolean hasTemplateAction = false;
        MessageTemplateHolder templateHolder = message.templateHolder;
        // hasTemplateAction needs the whole chain of holder, template, component and action to be
        // non-null; a null at any step leaves it false.
        if (templateHolder != null) {
            TemplateElement template = templateHolder.getTemplate();
            if (template != null) {
                TemplateComponent component = template.getComponent();
                if (component != null) {
                    TemplateAction action = component.getAction();
                    if (action != null) {
                        hasTemplateAction = true;
                    }
                }
            }
        }

        // --- Compute shareToStoryButtonRegular ---
        ExperimentConfig config = MobileConfigProvider.getConfig();
        // isAppVersionSupported is called again for the template button below, so the version
        // lookup runs twice per call.
        boolean appVersionOK = isAppVersionSupported();
        // The default of true matters only when appVersionOK is true, because
        // shareToStoryButtonRegular requires appVersionOK as well.
        boolean regularMC = true;
        if (appVersionOK) {
            MobileConfigOptions storyOpts = MobileConfigOptions.STORY_SHARING;
            regularMC = ((MobileConfigUnsafeContext) config).getBoolean(storyOpts, 72340765526989561L);
        }
        boolean shareToStoryButtonRegular = appVersionOK && regularMC;

        // --- Compute shareToStoryTemplateButtonRegular ---
        appVersionOK = isAppVersionSupported();
        boolean templateMC = true;
        if (appVersionOK) {
            MobileConfigOptions storyOpts2 = MobileConfigOptions.STORY_SHARING;
            templateMC = ((MobileConfigUnsafeContext) config).getBoolean(storyOpts2, 72340765527055098L);
        }
        boolean shareToStoryTemplateButtonRegular = appVersionOK && templateMC;

        // --- Final eligibility check ---
        boolean regularMessageEligible = (bottomSheetConfigArg.getMessageKind() == ThreadMessageType.REGULAR)
                && !bottomSheetConfigArg.isEphemeral()
                && (templateHolder == null);
        // The image route ignores templateHolder, so a single photo that has a template can still
        // qualify through this route.
        boolean imageMessageEligible = (imageMessageShareEligible != 0) && shareToStoryButtonRegular;
        boolean templateActionEligible = hasTemplateAction && shareToStoryTemplateButtonRegular;

        // Any one route is enough. For example, an ephemeral single-photo message still passes if
        // the version is supported and the regular-button flag is on.
        if (!regularMessageEligible && !imageMessageEligible && !templateActionEligible) {
            return false;
        }
        return true;
    }
}
