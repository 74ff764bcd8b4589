/*
 * Fills intent extras for opening a message's template content. The extras cover E2EE state,
 * whether the data URI is a web or file link, whether the content can be copied, the message id, a
 * feature label, the XMA content type and the current click id. It does nothing when the message
 * or its template holder is missing.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableMap;

public final class MessageIntentExtras implements IntentPopulator {

    public ServiceLocator7 featureProvider;
    public ServiceLocator7 sessionProvider;

    @Override
    public void populateIntent(Context context, Intent intent, LaunchInput input) {
        boolean checkArgsTrue = InternalHelpers.checkArgsTrue(input, intent);
        // The input must be an InvocationContext whose source is a ContextHolder5; any other type
        // throws on these casts.
        ContextHolder5 contextHolder = (ContextHolder5) ((InvocationContext) input).source;
        Message message = contextHolder.message;
        if (message == null) {
            return;
        }
        MessageTemplateHolder templateHolder = message.templateHolder;
        if (templateHolder == null) {
            return;
        }
        // The holder's thread key takes priority, and the message's own key is the fallback.
        ThreadKey threadKey = contextHolder.threadKey;
        if (threadKey == null) {
            threadKey = message.threadKey;
        }
        // isE2ee is true only when a thread key exists and its isAdvancedCrypto() equals
        // checkArgsTrue; a null key gives false.
        boolean isE2ee = (threadKey == null || threadKey.isAdvancedCrypto() != checkArgsTrue) ? false : true;
        intent.putExtra(StringTable12.lookupString(249), checkArgsTrue);
        intent.putExtra("is_e2ee", isE2ee);
        String dataFlagKey = StringTable13.getStringByIndex(220);
        Uri data = intent.getData();
        // The flag is true for an http URI that is not a content URI, or for any file URI; an
        // intent with no data gives false.
        intent.putExtra(dataFlagKey, data != null && (UriChecks1.isHttpUri(data) && !UriChecks2.isContentUri(data) || UriChecks3.isFileUri(data)));
        String copyFlagKey = StringTable13.getStringByIndex(1395);
        boolean isCopyable = true;
        ImmutableMap<String, String> immutableMap = message.extraData;
        String action = immutableMap.get("action");
        // Copying is allowed when the action starts with copy, and otherwise only for message type
        // 3 or a flagged message. Example: action copy_link gives true, while no action, type 1
        // and not flagged gives false.
        if (action == null || !action.startsWith("copy")) {
            Number number = message.messageType;
            isCopyable = (number != null && number.intValue() == 3) || message.flagged;
        }
        intent.putExtra(copyFlagKey, isCopyable);
        intent.putExtra(StringTable13.getStringByIndex(1828), String.valueOf(message.messageId));
        intent.putExtra(StringTable13.getStringByIndex(1502), ((H1Text) ServiceLocator7.getManaged(this.featureProvider)).getLabel());
        String xmaContentType = immutableMap.get(XmaContentType.class.getName());
        // When not E2EE and the extras give no usable type, the type is read from the template
        // tree's integer field as a string, or set to null when there is no element or tree. In
        // the E2EE case the extra's value is kept even if null or blank.
        if (!isE2ee && (xmaContentType == null || StringUtils.isBlank(xmaContentType))) {
            TemplateElement element = templateHolder.getElement();
            if (element != null) {
                TreeJNI tree = element.getTree();
                xmaContentType = tree != null ? String.valueOf(tree.getIntValue(1208616083)) : null;
            } else {
                xmaContentType = null;
            }
        }
        intent.putExtra("xma_content_type", xmaContentType);
        ServiceLocator7.ensureOpen(this.sessionProvider);
        intent.putExtra(StringTable13.getStringByIndex(1827), XmaEventsLogger2.currentClickId);
    }
}
