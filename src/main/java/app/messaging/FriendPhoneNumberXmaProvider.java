/*
 * Decides per message whether to show a phone-number attachment, and builds it when it should.
 * createXma runs a chain of gates: message kind, a cached link check, blocked state, the thread
 * key, an AI gate, a friend-store match for the extracted number and an experiment flag. Only when
 * they pass does it call buildXma. buildXma turns the message, optionally rewritten by the
 * capability filter, into a DrawableResolver. Three LRU caches keyed by message id keep results
 * across calls, so repeated renders of the same message skip extraction and lookups.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.phonenumberupsell.match.FriendPhoneNumberStore;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

public final class FriendPhoneNumberXmaProvider implements Renderer {

    public final FbUserSession session;
    public final ThreadKey threadKey;
    public final LabelFormatter dipProvider;
    public final ThreadPresenter capabilityFilter;
    public final ServiceLocator7 friendPhoneNumberStoreRef;
    public final ImpressionCap impressionCap;

    // Per-message caches keyed by message id
    public final LruCache3 shownCache = new LruCache3(100);
    public final LruCache3 phoneNumberCache = new LruCache3(100);
    public final LruCache3 hasPhoneNumberCache = new LruCache3(100);

    /**
     * session, threadKey and dipProvider must be non-null. capabilityFilter may be null, which
     * buildXma tolerates. The friend phone number store is resolved per session through the
     * service locator.
     */
    public FriendPhoneNumberXmaProvider(FbUserSession session, ThreadKey threadKey,
            LabelFormatter dipProvider, ThreadPresenter capabilityFilter) {
        Preconditions2.requireNonNull(session, 0);
        Preconditions2.requireNonNull(threadKey, 1);
        Preconditions2.requireNonNull(dipProvider, 2);
        this.session = session;
        this.threadKey = threadKey;
        this.dipProvider = dipProvider;
        this.capabilityFilter = capabilityFilter;
        this.impressionCap = MediaStackType.CALL_ON_MESSENGER_XMA_SUPPRESS;
        this.friendPhoneNumberStoreRef = ServiceLocator4.forSession(session, 82879);
    }

    @Override
    public ImpressionCap getImpressionCap() {
        return impressionCap;
    }

    @Override
    public Component2 createXma(ComponentContext2 context, BidiWrapper bidiWrapper,
            ComponentContextRef contextRef, List visibleItems, int unreadCount) {
        Preconditions2.requireNonNull(context, 0);
        Preconditions2.requireNonNull(bidiWrapper, 1);
        Preconditions2.requireNonNull(contextRef, 2);

        ArenaMarketItem message = (ArenaMarketItem) ((ThreadViewController) contextRef).item;

        if (!PhoneNumberExtractor.isPhoneNumberMessage(message)) {
            return null;
        }

        String messageId = ((AdminMessageGroup) message).messageId;

        // The link check result is cached per message id, including false, so hasOnlyAllowedLinks
        // runs once per message while the entry stays cached.
        Boolean hasPhoneCached = (Boolean) hasPhoneNumberCache.get(messageId);
        boolean hasPhoneNumber;
        if (hasPhoneCached != null) {
            hasPhoneNumber = hasPhoneCached.booleanValue();
        } else {
            hasPhoneNumber = PhoneNumberExtractor.hasOnlyAllowedLinks(message);
            hasPhoneNumberCache.put(messageId, Boolean.valueOf(hasPhoneNumber));
        }

        // A true link-check result renders immediately, bypassing every later gate.
        if (hasPhoneNumber) {
            return buildXma(context, bidiWrapper, contextRef);
        }

        if (((AdminMessageGroup) message).isBlocked || !this.threadKey.A1R()) {
            return null;
        }

        FbUserSession session = this.session;
        if (!AiGate.isEnabled(session)) {
            return null;
        }

        if (this.shownCache.get(messageId) != null) {
            return buildXma(context, bidiWrapper, contextRef);
        }

        // A null extraction is not cached, so a message without a number is re-extracted on every
        // call.
        String phoneNumber = (String) this.phoneNumberCache.get(messageId);
        if (phoneNumber == null) {
            phoneNumber = PhoneNumberExtractor.extractPhoneNumber(message);
            if (phoneNumber == null) {
                return null;
            }
            this.phoneNumberCache.put(messageId, phoneNumber);
        }

        // The number must be known to the friend phone number store; a null lookup suppresses the
        // attachment.
        if (((FriendPhoneNumberStore) ServiceLocator7.get(this.friendPhoneNumberStoreRef)).A00(phoneNumber) == null) {
            return null;
        }

        long EXPERIMENT_ID = 72344115601226254L;
        if (!CoroutineErrors.isEnabled(ProviderFactory.getConfigContext(session), EXPERIMENT_ID)) {
            return null;
        }

        // An empty-text render comes back as a DeferredResolveComponent and is not marked as
        // shown, so the gates run again on the next render. Any other result records the message
        // id in shownCache.
        Component2 rendered = buildXma(context, bidiWrapper, contextRef);
        if (rendered instanceof DeferredResolveComponent) {
            return rendered;
        }

        this.shownCache.put(messageId, Boolean.valueOf(true));
        return rendered;
    }

    /**
     * Uses the capability filter's rewritten item for display text when one is returned, otherwise
     * the fallback text of the message itself. Empty text yields a DeferredResolveComponent. The
     * label formatter supplies maxLines, and the message text is also passed in the id position.
     */
    private final Component2 buildXma(ComponentContext2 context, BidiWrapper bidiWrapper,
            ComponentContextRef contextRef) {

        ThreadViewController controller = (ThreadViewController) contextRef;
        ArenaMarketItem message = (ArenaMarketItem) controller.item;

        Capabilities capabilities = controller.participant.getCapabilities();

        AdminMessageGroup displayItem = message;
        if (this.capabilityFilter != null) {
            AdminMessageGroup rewritten = this.capabilityFilter.resolveDrawable(capabilities, message);
            if (rewritten != null) {
                displayItem = rewritten;
            }
        }

        SpannableWrapper spannableWrapper = InternalHelpers.getSpannableWrapper(displayItem);
        CharSequence text = (spannableWrapper != null)
                ? spannableWrapper.spannable
                : ResultWrapper.getFallbackText(bidiWrapper, message.text);

        if (text.length() == 0) {
            return new DeferredResolveComponent();
        }

        FbUserSession fbSession = this.session;
        String id = message.text;
        int maxLines = this.dipProvider.formatLabel(context.androidContext, message);
        XmaStyle style = XmaStyle.DEFAULT;

        return new DrawableResolver(
                null,
                fbSession,
                bidiWrapper,
                null,
                style,
                capabilities,
                null,
                null,
                null,
                false,
                false,
                text,
                null,
                null,
                null,
                id,
                "%1s",
                maxLines,
                Integer.MAX_VALUE,
                true,
                false,
                false,
                false,
                false,
                false,
                false
        );
    }


}
