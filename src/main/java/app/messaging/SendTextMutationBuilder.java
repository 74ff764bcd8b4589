/*
 * Turns the captured message fields into a MessagingSendTextMutationData once a mutation id, an
 * extras token and an ephemeral setting are supplied. It reads the sender's user id from the
 * session inside SendTextContext and creates a random nonce only when the mentions call for one.
 * It then resolves the E2EE dispatch mode for the thread and serializes an E2EEMutationExtras as
 * JSON into a single-entry extras map. Required values are checked before the data object is
 * filled, and every result is tagged as a send_text mutation.
 */
package app.messaging;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationDispatchMode;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.MessagingEphemeralSetting;
import com.facebook.xapp.messaging.modularsync.mutation.sendtext.data.MessagingSendTextMutationData;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;

public final class SendTextMutationBuilder extends LambdaBase implements Function3 {
    /**
     * The fields prefixed with $ are captured at construction and copied unchanged into each
     * mutation that invoke builds.
     */
    public final String $messageText;
    public final ThreadKey $threadKey;
    /**
     * Must be a ContextHolder9 whose session is an FbUserSessionImpl, or the casts in invoke throw
     * ClassCastException.
     */
    public final SendTextContext sendTextContext;
    public final String $repliedToMessageId;
    public final String $repliedToMessageSenderId;
    public final List $mentions;
    public final int $textSize;
    public final String $readonlyMetadataDataclass;
    public final String $navigationChain;
    public final String $sendAttribution;
    public final String $messageSendsDataclass;

    public SendTextMutationBuilder(final ThreadKey $threadKey, final SendTextContext sendTextContext, final String $messageText, final String $repliedToMessageId, final String $repliedToMessageSenderId, final String $readonlyMetadataDataclass, final String $navigationChain, final String $sendAttribution, final String $messageSendsDataclass, final List $mentions, final int $textSize) {
        super(3);
        this.$messageText = $messageText;
        this.$threadKey = $threadKey;
        this.sendTextContext = sendTextContext;
        this.$repliedToMessageId = $repliedToMessageId;
        this.$repliedToMessageSenderId = $repliedToMessageSenderId;
        this.$mentions = $mentions;
        this.$textSize = $textSize;
        this.$readonlyMetadataDataclass = $readonlyMetadataDataclass;
        this.$navigationChain = $navigationChain;
        this.$sendAttribution = $sendAttribution;
        this.$messageSendsDataclass = $messageSendsDataclass;
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3) {
        final String mutationId = (String)o;
        final String extrasToken = (String)o2;
        final MessagingEphemeralSetting messagingEphemeralSetting = (MessagingEphemeralSetting)o3;
        // The mutation id is checked before any other work, including nonce generation.
        Preconditions2.checkNotEmpty(mutationId);
        final LazyValue[] lazyValues = MessagingSendTextMutationData.lazyValues;
        final String $messageText = this.$messageText;
        // The thread key is stored in the data in its toString form, while the ThreadKey object
        // itself is used to resolve the mode.
        final String string = this.$threadKey.toString();
        final SendTextContext sendTextContext = this.sendTextContext;
        final String userId = ((FbUserSessionImpl)((ContextHolder9)sendTextContext).session).userId;
        final String $repliedToMessageId = this.$repliedToMessageId;
        final String $repliedToMessageSenderId = this.$repliedToMessageSenderId;
        final List $mentions = this.$mentions;
        final int $textSize = this.$textSize;
        final String $readonlyMetadataDataclass = this.$readonlyMetadataDataclass;
        final String $navigationChain = this.$navigationChain;
        final String $sendAttribution = this.$sendAttribution;
        final String $messageSendsDataclass = this.$messageSendsDataclass;
        final ThreadKey threadKey = this.$threadKey;
        // Encoded 32-byte random nonce, only attached when the mentions require it
        final String nonce;
        if (NonceGenerator.shouldAttachNonce($mentions)) {
            final byte[] bytes = new byte[32];
            NonceGenerator.random.nextBytes(bytes);
            final TextEncoding encoding = (TextEncoding)EncodingProvider.instance;
            // When the encoding has a padding character, a new instance is made from the same
            // alphabet with null as its second argument; otherwise the shared encoding is used as
            // is.
            nonce = (encoding.paddingChar != null ? encoding.newInstance(encoding.alphabet, null) : encoding).encode(bytes);
            Preconditions2.checkNotNull(nonce);
        }
        else {
            nonce = null;
        }
        // The mode is resolved per thread on every build, with send_text as the label.
        final E2EEMutationDispatchMode mode = SendTextContext.resolveMode(threadKey, sendTextContext, "send_text");
        // The extras token and ephemeral setting are passed straight through; the nonce is null
        // when the mentions did not require one.
        final E2EEMutationExtras e2EEMutationExtras = new E2EEMutationExtras(mode, messagingEphemeralSetting, extrasToken, nonce, null);
        // The extras are serialized to a JSON string before the data is built and stored under the
        // single key e2eeMutationExtras, using the serializer looked up for E2EEMutationExtras.
        final Map extras = MapFactory.singletonMap("e2eeMutationExtras", CodecKind.json.serialize(e2EEMutationExtras, ClassKeyFactory2.forKey(ClassMapper.mapClass(E2EEMutationExtras.class), ServiceKey.defaultKey)));
        // The message text, thread key string and extras are checked only here, after the extras
        // have been built.
        Preconditions2.checkNotBlank($messageText);
        Preconditions2.checkNotNullValue(string);
        Preconditions2.checkNotNullAt(extras, 12);
        // The reply, mention and metadata fields are assigned directly, so values that were null
        // at construction stay null in the data.
        final MessagingSendTextMutationData data = new MessagingSendTextMutationData();
        data.mutationId = mutationId;
        data.messageText = $messageText;
        data.threadKey = string;
        data.userId = userId;
        data.repliedToMessageId = $repliedToMessageId;
        data.repliedToMessageSenderId = $repliedToMessageSenderId;
        data.mentions = $mentions;
        data.textSize = $textSize;
        data.readonlyMetadataDataclass = $readonlyMetadataDataclass;
        data.navigationChain = $navigationChain;
        data.sendAttribution = $sendAttribution;
        data.messageSendsDataclass = $messageSendsDataclass;
        data.extras = extras;
        // The type string is fixed and matches the label used when resolving the dispatch mode.
        data.mutationType = "send_text";
        return data;
    }
}
