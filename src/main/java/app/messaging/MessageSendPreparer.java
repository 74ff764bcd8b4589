/*
 * Works as a Guava Function whose meaning of target and payload depends on kind. For non-zero
 * kinds the target is a MessagingClient and the payload an optional NavigationTrigger; the message
 * is copied into a builder, a string map of extra data is filled from the trigger's name, launch
 * data, launch params, attribution entries and entry point, and from the peer's presence, and then
 * send options are added and a new Message is built. That work sits between a trace section and
 * performance marks 35 and 36 keyed by the message id, and both are closed whether building
 * succeeds or throws. For kind 0 the payload is the attribution to start from, and the GraphQL
 * result supplies the record applied on top of it.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.user.model.UserKey;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Kind 0 copies a content app attribution and fills it from a query result;
 * any other kind prepares an outgoing message for sending.
 */
public final class MessageSendPreparer implements Function {

    public final int kind;
    public final Object target;
    public final Object payload;

    public MessageSendPreparer(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object apply(Object input) {
        // Any kind other than 0 takes this message path; only kind 0 reaches the attribution code
        // after the block.
        if (kind != 0) {
            Message message = (Message) input;
            MessagingClient client = (MessagingClient) target;
            if (message == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            NavigationTrigger trigger = (NavigationTrigger) payload;

            // Once the section is opened, both exits below must end it: the catch ends it before
            // rethrowing and the normal path ends it before returning.
            TraceSection.begin("SendMessageManager.prepareMessageForSend", -62924237);
            MessagingPerformanceLogger performanceLogger = MessagingClient.getPerformanceLogger(client);
            String messageId = message.messageId;
            // The id is required before any mark is set, because every performance mark for this
            // send is keyed by it.
            if (messageId == null) {
                throw CollectionFactory.newIllegalState("Required value was null.");
            }

            performanceLogger.markPoint(messageId, (short) 35);

            Message preparedMessage;
            try {
                MessageBuilder3 messageBuilder = RectFactory.messageBuilder(message);

                AbstractMap extraData = ViewHelpers3.createMessageMap(message);
                // With no trigger, only presence data and send options are added to the extra
                // data.
                if (trigger != null) {
                    String triggerName = trigger.getTriggerName();
                    Preconditions2.requireNonNull(triggerName);
                    extraData.put("trigger", triggerName);
                    if (trigger.launchData != null) {
                        extraData.put("ld", trigger.launchData);
                    }

                    ImmutableMap launchParams = trigger.params;
                    // Launch params are copied entry by entry into an envelope and stored as one
                    // JSON string under "lp"; an empty map adds nothing.
                    if (!launchParams.isEmpty()) {
                        Envelope envelope = ThreadViewHelper.newDefaultEnvelope();
                        Iterator iterator = ViewHelpers3.getEntryIterator(launchParams);
                        while (iterator.hasNext()) {
                            SharedUtils.copyHeaderEntry(envelope, iterator);
                        }
                        extraData.put("lp", CoroutineUtils.toJsonString(envelope));
                    }

                    ImmutableCollection attributionData = trigger.attributionEntries;
                    // Attribution entries are "key:value" strings, and only entries whose key is
                    // one of the six accepted keys are kept.
                    if (!RectFactory.isEmptyCollection(attributionData)) {
                        ImmutableMap.Builder<String, String> attributionMapBuilder = RectFactory.createMapBuilder();
                        Iterator iterator2 = attributionData.iterator();
                        while (iterator2.hasNext()) {
                            String attributionStr = CollectionFactory.nextString(iterator2);
                            if (attributionStr != null && !attributionStr.isEmpty()) {
                                // The limit of 2 splits only at the first colon, so
                                // "attribution_id_v2:a:b" gives key "attribution_id_v2" and value
                                // "a:b". An accepted key with no colon has no second part, so
                                // attrParts[1] throws.
                                String[] attrParts = attributionStr.split(":", 2);
                                String attributionKey = attrParts[0];
                                if (attributionKey.equals(StringTable12.lookupString(624)) || attributionKey.equals(StringTable12.lookupString(623)) || attributionKey.equals(StringTable12.lookupString(242)) || attributionKey.equals(StringTable12.lookupString(1298)) || attributionKey.equals(StringTable12.lookupString(1297)) || attributionKey.equals("attribution_id_v2")) {
                                    attributionMapBuilder.put(attributionKey, attrParts[1]);
                                }
                            }
                        }

                        ImmutableMap attrMapBuilt = ThreadViewHelper.buildImmutableMap(attributionMapBuilder);
                        String clientId = RectFactory .getFromMap(attrMapBuilt, StringTable12.lookupString(623));
                        String sourceCurrent = RectFactory .getFromMap(attrMapBuilt, StringTable12.lookupString(624));
                        String someAttrV2 = RectFactory .getFromMap(attrMapBuilt, "attribution_id_v2");
                        // The extra attribution fields are added only when the entry read as the
                        // client id equals the fixed initiating app id; any other value skips all
                        // of them.
                        if (clientId != null && clientId.equals("<initiating-app-id>")) {
                            extraData.put("initiating_app_id", "<initiating-app-id>");
                            if (sourceCurrent != null && sourceCurrent.length() != 0) {
                                extraData.put("surface_hierarchy", sourceCurrent);
                            }

                            if (someAttrV2 != null && someAttrV2.length() != 0) {
                                extraData.put("attribution_id_v2", someAttrV2);
                            }

                            // The map holds at least the client id entry here, so this branch
                            // always runs, and the entry under the same key as sourceCurrent must
                            // also be present or the next check throws.
                            if (!attrMapBuilt.isEmpty()) {
                                attrMapBuilt.get(StringTable12.lookupString(242));
                                String currentSource = RectFactory .getFromMap(attrMapBuilt, StringTable12.lookupString(624));

                                String attributionString2 = currentSource;

                                if (attributionString2 == null) {
                                    throw CollectionFactory.newIllegalState("Required value was null.");
                                }

                                String key = StringTable11.getString(854);
                                AbstractCollection list = CollectionFactory.newCollection();
                                try {
                                    JsonMapper objectMapper = ContextualParser.getInstance();
                                    if (attributionString2.length() > 0) {
                                        // The source string is parsed as a JSON object whose
                                        // values are envelopes; each one must have "class",
                                        // "module" and the string-table key field, and a missing
                                        // field throws IllegalStateException rather than being
                                        // skipped.
                                        Map<String, Envelope> attributionMap = objectMapper.readValue(new MapTypeReference(), attributionString2);
                                        if (attributionMap == null) {
                                            throw CollectionFactory.newIllegalState("Required value was null.");
                                        }

                                        ArrayList<Envelope> envelopeList = CollectionFactory.copyToArrayList(attributionMap.values());
                                        int envelopeCount = envelopeList.size();

                                        // Each envelope becomes its own map of three text fields,
                                        // added to list in the order the parsed map returns its
                                        // values.
                                        for (int envI = 0; envI < envelopeCount; envI++) {
                                            AbstractMap attributionMap2 = CollectionFactory.newHashMap();
                                            JsonNode envelopeEntry = (Envelope) envelopeList.get(envI);
                                            JsonNode classNode = envelopeEntry.get("class");
                                            if (classNode == null) {
                                                throw CollectionFactory.newIllegalState("Required value was null.");
                                            }
                                            attributionMap2.put("class", classNode.asText());

                                            JsonNode moduleNode = envelopeEntry.get("module");
                                            if (moduleNode == null) {
                                                throw CollectionFactory.newIllegalState("Required value was null.");
                                            }
                                            attributionMap2.put("module", moduleNode.asText());

                                            JsonNode value = envelopeEntry.get(key);
                                            if (value == null) {
                                                throw CollectionFactory.newIllegalState("Required value was null.");
                                            }
                                            attributionMap2.put(key, value.asText());
                                            list.add(attributionMap2);
                                        }
                                    }
                                } catch (IOException e) {}

                                attrMapBuilt.get("attribution_id_v2");
                                ParticipantInfo sender = message.sender;
                                if (sender != null) {
                                    sender.reset();
                                }
                                ServiceLocator7.ensureOpen(client.connectionState);
                            }
                        }
                    }

                    // The entry point is added even when no attribution entries matched.
                    String entryPoint = trigger.getEntryPoint();
                    if (entryPoint != null) {
                        extraData.put("entrypoint", entryPoint);
                    }
                }

                PresenceContext presenceContext = (PresenceContext) ServiceLocator7.resolve(client.presenceContextProvider);
                FbUserSession session = client.userSession;

                ThreadKey threadKey = message.threadKey;
                // Presence is added only when the thread key exists and its firstUserId is not -1;
                // that id is the user looked up.
                if (threadKey != null && threadKey.firstUserId != -1) {
                    long userId = threadKey.firstUserId;
                    PresenceProvider presenceProvider = (PresenceProvider) ServiceLocator7.resolve(presenceContext.presenceProvider);
                    UserKey userKey = IteratorUtil.userKeyOf(userId);
                    PresenceManager presenceManager = presenceProvider.presenceManager;

                    // The last-active time may be null, and then it is left out of the presence
                    // map below.
                    Long lastActive = PresenceProvider.unwrapLastActive(presenceManager.getLastActive(session, userKey));
                    boolean isActive = presenceManager.isActive(session, userKey);

                    ImmutableMap.Builder presenceBuilder = RectFactory.createMapBuilder();
                    // The active flag is stored as the text "true" or "false".
                    String isActiveString = String.valueOf(isActive);
                    presenceBuilder.put(StringTable4.getString(20), isActiveString);

                    if (lastActive != null) {
                        String lastActiveString = String.valueOf(lastActive);
                        presenceBuilder.put("last_active_seconds", lastActiveString);
                    }
                    ImmutableMap presenceMap = ThreadViewHelper.buildImmutableMap(presenceBuilder);
                    Envelope envelope = ThreadViewHelper.newDefaultEnvelope();
                    Iterator iterator5 = ViewHelpers3.getEntryIterator(presenceMap);
                    while (iterator5.hasNext()) {
                        SharedUtils.copyHeaderEntry(envelope, iterator5);
                    }
                    // The presence map is serialized to JSON the same way as the launch params and
                    // stored under "active_now".
                    extraData.put("active_now", CoroutineUtils.toJsonString(envelope));
                }
                // The extra data is attached only after every step above has succeeded, so a throw
                // leaves the builder unused and no message is returned.
                messageBuilder.setExtraData(extraData);
                messageBuilder.sendOptions = client.createSendParams(message);
                preparedMessage = RectFactory.buildMessage(messageBuilder);
            } catch (Throwable e) {
                MessagingClient.getPerformanceLogger(client)
                        .markPoint(messageId, (short) 36);
                TraceSection.end(-986935246);
                throw e;
            }
            MessagingClient.getPerformanceLogger(client)
                    .markPoint(messageId, (short) 36);
            TraceSection.end(1131234769);
            return preparedMessage;
        }
        // Kind 0: the input is a GraphQL result and the payload is the ContentAppAttribution to
        // start from.
        GraphQlResult result = (GraphQlResult) input;
        Preconditions2.checkNotNull(result);
        ContentAppAttribution attributionIn = (ContentAppAttribution) payload;
        GraphQlTree tree = MessagingUtils.getCachedValue(result);

        // A null cached tree leaves attribution null.
        RecordVariant27 attribution =
                tree != null
                ? (RecordVariant27) tree.getTypedChild(RecordVariant27.class, -1658429502)
                : null;
        ContentAppAttributionBuilder attributionOut = new ContentAppAttributionBuilder();
        attributionOut.copyFrom(attributionIn);

        // Dereferencing attribution makes a null record throw a NullPointerException here, before
        // the builder is changed by the query data.
        attribution.getClass();
        AttributionHelper.applyAttribution(attribution, attributionOut);

        // The builder is loaded with attributionIn first and the query record is applied second,
        // so the returned attribution is a new object built from both.
        return new ContentAppAttribution(attributionOut);
    }
}
