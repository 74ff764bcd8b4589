/*
 * Transforms a MessageThreadInfo by running a PolicyCheckCallable under
 * ZonePolicy.MESSAGING_CONTENT_POLICY and returning that result cast back to MessageThreadInfo.
 */
package app.messaging;

import com.facebook.privacy.zone.policy.ZonePolicy;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class MessageContentPolicyHandler implements XmaProcessor {
    public final ServiceLocator7 serviceLocator = ProviderFactory2.create(114918);

    @Override
    public MessageThreadInfo transform(BidiWrapper bidiWrapper, Capabilities capabilities, MessageThreadInfo messageThreadInfo) {
        String str;
        Preconditions2.checkParam(messageThreadInfo, 0);
        Preconditions2.checkParam(bidiWrapper, 1);
        ComposerMessage messageSource = messageThreadInfo.getMessageSource();
        // The text passed to the check prefers previewText and falls back to body, which must then
        // be non-null for checkNotNull to pass.
        String str2 = messageSource.previewText;
        if (str2 != null) {
            str = str2;
        } else {
            str = messageSource.body;
            Preconditions2.checkNotNull(str);
        }
        return (MessageThreadInfo) PolicyExecutor.execute(PolicyEnforcer.enforce(new PolicyCheckCallable(this, bidiWrapper, messageThreadInfo, str, 1), ZonePolicy.MESSAGING_CONTENT_POLICY), LazyMode.DEFAULT_MODE);
    }
}
