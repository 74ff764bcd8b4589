/*
 * Converts the result of a contact-keys query into plain maps and hands them to whatever object
 * the tag selects. For tags 0, 1 and 2, the root tree node is read first. A success sub-node
 * becomes a list of per-contact maps. That list is reduced to a map from numeric contact id to key
 * data, which a MinosKeysSyncTask then runs on a mailbox API handle. Otherwise an error sub-node's
 * status ordinal and message, or a generic message with -1, go to the target's onError. Any other
 * tag reads a typed envelope and publishes one DeviceKeysResult on a Channel.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Both fields are final and set once, so every call to onResult on an instance takes the same
 * branch and casts the target the same way; the class keeps no per-call state between results.
 */
public final class KeysResponseHandler implements ResponseHandler4 {
    /**
     * Receiver of the outcome, typed as Object and used only through the casts in onResult, so the
     * constructor accepts any object whatever the tag.
     */
    public final Object target;
    /**
     * Only 0, 1 and 2 have dedicated branches; every other value, negative ones included, falls to
     * the channel-publishing default.
     */
    public final int tag;

    /**
     * No check ties the target's type to the tag here; a wrong pairing is only detected when
     * onResult first casts the target.
     */
    public KeysResponseHandler(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    /**
     * Each branch ends in exactly one outcome: an onError call, a scheduled keys-sync task, or one
     * channel publish.
     */
    @Override
    public final void onResult(ArchiveGridResult archiveGridResult) {
        // The tag picks both the response shape and the type that target is cast to. 0 expects a
        // ContactKeysCallback, 1 a TopContactsKeysHandler, 2 a MessagingKeysHandler, and any other
        // value an Channel. A mismatched pair fails with ClassCastException at the first
        // cast.
        switch (tag) {
            case 0: {
                Preconditions2.checkPosition(archiveGridResult, 0);
                // A missing root is reported before any field is read, so the tree lookups below
                // never run on null.
                GraphQLTreeNode root = MessagingUtils.getCachedValue(archiveGridResult);
                // -1 is the code for both generic failures; it cannot collide with the status
                // codes sent below, which are enum ordinals and therefore zero or greater.
                Integer r1 = -1;
                if (root == null) {
                    ((ContactKeysCallback) target).onError("Malformed response", r1);
                    return;
                }
                // The same parent field is resolved twice, once for the success node and once for
                // the error node; when both are present the success node wins, because it is
                // tested first below.
                GraphQLTreeNode treeField = CoroutineErrors.getTreeField(root, ContactsQueryTree.class, 429101376, 1536088397);
                GraphQLTreeNode errorNode = null;
                GraphQLTreeNode deviceKeysNode;
                if (treeField != null) {
                    deviceKeysNode = ProviderHelpers.getCachedValueAt(treeField, ContactDeviceKeysTree.class, -1581886468, -966478973, -1046116505);
                } else {
                    deviceKeysNode = null;
                }
                GraphQLTreeNode treeField2 = CoroutineErrors.getTreeField(root, ContactsQueryTree.class, 429101376, 1536088397);
                if (treeField2 != null) {
                    errorNode = ProviderHelpers.getCachedValueAt(treeField2, IntArrayCarrier08.class, 1981621293, -1528608250, 231199308);
                }
                // Each server entry becomes one contact map. Absent string fields are left out of
                // the maps rather than stored as null, so readers must treat a missing key as a
                // missing value.
                if (deviceKeysNode != null) {
                    AbstractCollection contacts = CollectionFactory.newList();
                    Iterator it = ProviderFactory.iteratorOf(deviceKeysNode.getCachedTreeList(520799375, IntArrayCarrier10.class, -1892007610));
                    while (it.hasNext()) {
                        GraphQLTreeNode contactNode = ResultWrapper.next(it);
                        AbstractMap contact = CoroutineErrors.newMap();
                        String contactId = contactNode.getCachedNullableString(139876762);
                        if (contactId != null) {
                            // The id is stored in parsed form; the filtering loop below keeps only
                            // contacts whose stored id is a Number.
                            contact.put("contact_id", ProviderFactory.parseLong(contactId));
                        }
                        // Each contact may carry several device keys, and each becomes its own map
                        // in a list kept in the original order.
                        ImmutableList keyNodes = contactNode.getCachedTreeList(-988504848, DetachedDeviceKeyTree.class, 381851065);
                        AbstractCollection deviceKeys = CollectionFactory.newList();
                        Iterator keyIterator = keyNodes.iterator();
                        while (keyIterator.hasNext()) {
                            GraphQLTreeNode keyNode = ResultWrapper.next(keyIterator);
                            AbstractMap deviceKey = CoroutineErrors.newMap();
                            String fbid = keyNode.getCachedNullableString(-988657197);
                            if (fbid != null) {
                                deviceKey.put("minos_dd_fbid", ProviderFactory.parseLong(fbid));
                            }
                            String signingKey = keyNode.getCachedNullableString(118061924);
                            if (signingKey != null) {
                                deviceKey.put("minos_dd_signing_public_key", signingKey);
                            }
                            String authKey = keyNode.getCachedNullableString(-958830495);
                            if (authKey != null) {
                                deviceKey.put("minos_dd_auth_public_key", authKey);
                            }
                            String encryptionKey = keyNode.getCachedNullableString(-581901018);
                            if (encryptionKey != null) {
                                deviceKey.put("minos_dd_encryption_public_key", encryptionKey);
                            }
                            String signature = keyNode.getCachedNullableString(1639916185);
                            if (signature != null) {
                                deviceKey.put("minos_dd_signature", signature);
                            }
                            String name = keyNode.getCachedNullableString(1840898796);
                            if (name != null) {
                                deviceKey.put("minos_dd_name", name);
                            }
                            // A key map is added even when every field was null, so the list
                            // length always equals the number of key nodes returned.
                            deviceKeys.add(deviceKey);
                        }
                        contact.put("detached_device_keys", deviceKeys);
                        // A contact with no id is still collected here and only removed by the
                        // filter that follows.
                        contacts.add(contact);
                    }
                    ContactKeysCallback contactKeysCallback = (ContactKeysCallback) target;
                    // Device keys keyed by numeric contact id; entries without one are dropped.
                    AbstractMap keysByContact = CoroutineErrors.newMap();
                    // Example: contacts [{contact_id 5, keys A}, {keys B}, {contact_id 5, keys C}]
                    // produce {5: C}. The entry without an id is dropped, and a repeated id keeps
                    // the later list because put overwrites.
                    for (Object item : contacts) {
                        Map contact = (Map) item;
                        Object contactId = contact.get("contact_id");
                        if (contactId instanceof Number && contactId != null) {
                            keysByContact.put(contactId, contact.get("detached_device_keys"));
                        }
                    }
                    FeatureHost host = contactKeysCallback.host;
                    MinosManagerFeature minosManagerFeature = new MinosManagerFeature(host);
                    // This branch always passes task id 0; the other two branches pass the logger
                    // instance id instead.
                    Integer taskId = 0;
                    String syncId = contactKeysCallback.syncId;
                    MailboxApiHandle apiHandle = RuntimeHelpers.mailboxApiHandle(minosManagerFeature);
                    MailboxFutureImpl task = CancellableTask.create(apiHandle);
                    // The task wraps the keyed map together with the callback's sync id; the
                    // trailing 3 is specific to this branch, and the other branches pass 5 and 4.
                    RuntimeHelpers.cancelIfNotDoneWith(task, apiHandle, new MinosKeysSyncTask(task, taskId, minosManagerFeature, keysByContact, syncId, 3), false);
                    // Completion goes to shared singleton handlers, so the ContactKeysCallback
                    // target hears from this method only through onError.
                    task.onSuccess(DetachedKeysSyncSuccess.INSTANCE);
                    task.onError(DetachedKeysSyncFailure.INSTANCE, null);
                    return;
                }
                if (errorNode != null) {
                    // Unknown or missing statuses fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                    // The ordinal becomes the reported code, so reordering that enum's constants
                    // changes the codes callers see.
                    ContactsKeysStatus status = (ContactsKeysStatus) errorNode.getCachedEnum(3059181, ContactsKeysStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    String errorMessage = errorNode.getErrorMessage();
                    ((ContactKeysCallback) target).onError(errorMessage, status.ordinal());
                    return;
                }
                ((ContactKeysCallback) target).onError("Invalid Server response", r1);
                return;
            }
            case 1: {
                Preconditions2.checkPosition(archiveGridResult, 0);
                GraphQLTreeNode root = MessagingUtils.getCachedValue(archiveGridResult);
                // Same -1 convention as the first branch: generic failures use -1, server statuses
                // use their ordinal.
                Integer r4 = -1;
                if (root == null) {
                    ((TopContactsKeysHandler) target).onError("Malformed response", r4);
                    return;
                }
                GraphQLTreeNode treeField = CoroutineErrors.getTreeField(root, MailboxKeysQueryTree.class, -417802842, 72650937);
                GraphQLTreeNode edgeNode;
                if (treeField != null) {
                    edgeNode = ProviderHelpers.getCachedValueAt(treeField, MailboxKeysEdgeTree.class, -45503693, 1562308410, -1463745593);
                } else {
                    edgeNode = null;
                }
                // As in the first branch, the parent is looked up again for the error sub-node,
                // and the success node takes priority when both exist.
                GraphQLTreeNode treeField2 = CoroutineErrors.getTreeField(root, MailboxKeysQueryTree.class, -417802842, 72650937);
                GraphQLTreeNode field;
                if (treeField2 != null) {
                    field = ProviderHelpers.getCachedValueAt(treeField2, MailboxKeysNodeTree.class, 1970860118, -426344017, -1619429193);
                } else {
                    field = null;
                }
                if (edgeNode != null) {
                    AbstractCollection contacts = CollectionFactory.newList();
                    Iterator it = ProviderFactory.iteratorOf(edgeNode.getCachedTreeList(-1191654194, MailboxKeysEntryTree.class, 1707014432));
                    while (it.hasNext()) {
                        GraphQLTreeNode contactNode = ResultWrapper.next(it);
                        AbstractMap contact = CoroutineErrors.newMap();
                        String contactId = contactNode.getCachedNullableString(139876762);
                        if (contactId != null) {
                            contact.put("contact_id", ProviderFactory.parseLong(contactId));
                        }
                        // When a contact has no key node, "mailbox_public_keys" is stored
                        // explicitly as null, unlike absent string fields, which are omitted.
                        GraphQLTreeNode keysNode = CoroutineErrors.getTreeField(contactNode, MailboxPublicKeysTree.class, 153339647, 1717354587);
                        if (keysNode != null) {
                            AbstractMap keys = CoroutineErrors.newMap();
                            String fbid = keysNode.getCachedNullableString(3136215);
                            if (fbid != null) {
                                keys.put("minos_mailbox_public_keys_fbid", ProviderFactory.parseLong(fbid));
                            }
                            // The creation time is written through putInt with no presence check,
                            // whereas the messaging branch stores this field only when
                            // hasFieldValue reports it.
                            CollectionFactory.putInt("minos_epoch_head_creation_time", keys, keysNode.getIntValue(1179069447));
                            String epochHead = keysNode.getCachedNullableString(1628037815);
                            if (epochHead != null) {
                                keys.put("minos_epoch_head", epochHead);
                            }
                            String anonId = keysNode.getCachedNullableString(986914713);
                            if (anonId != null) {
                                keys.put("minos_epoch_anon_id", anonId);
                            }
                            String encryptionKey = keysNode.getCachedNullableString(-1458247327);
                            if (encryptionKey != null) {
                                keys.put("minos_mailbox_encryption_pubkey", encryptionKey);
                            }
                            String signingKey = keysNode.getCachedNullableString(-976953570);
                            if (signingKey != null) {
                                keys.put("minos_mailbox_signing_pubkey", signingKey);
                            }
                            String authKey = keysNode.getCachedNullableString(-648793901);
                            if (authKey != null) {
                                keys.put("minos_mailbox_auth_pubkey", authKey);
                            }
                            String signatureSelf = keysNode.getCachedNullableString(1250954982);
                            if (signatureSelf != null) {
                                keys.put("minos_epoch_signature_self", signatureSelf);
                            }
                            String previousEpochHead = keysNode.getCachedNullableString(154706499);
                            if (previousEpochHead != null) {
                                keys.put("minos_previous_epoch_head", previousEpochHead);
                            }
                            contact.put("mailbox_public_keys", keys);
                        } else {
                            contact.put("mailbox_public_keys", null);
                        }
                        contacts.add(contact);
                    }
                    TopContactsKeysHandler topContactsKeysHandler = (TopContactsKeysHandler) target;
                    MessagingKeyFetcher fetcher = topContactsKeysHandler.fetcher;
                    QuickPerformanceLogger logger = topContactsKeysHandler.logger;
                    int instanceId = topContactsKeysHandler.instanceId;
                    // The success point is logged once the list is built and before any filtering,
                    // so it marks that the request returned data, not that anything was stored.
                    logger.markerPoint(1021655097, instanceId, "graphql_request_success");
                    contacts.size();
                    FeatureHost host = topContactsKeysHandler.host;
                    MailboxFeature mailboxFeature = new MinosManagerFeature(host);
                    AbstractMap keysByContact = CoroutineErrors.newMap();
                    int nonNullCount = 0;
                    // Contacts whose id is not a Number log an invalid_contact_result point and
                    // are skipped. A key value that is not a Map becomes null but is still stored,
                    // so an id can map to null. Example: {id 1, keys map}, {id 2, keys null} and
                    // {no id} give {1: map, 2: null}, a count of 1 and one invalid point.
                    for (Object item : contacts) {
                        Map contact = (Map) item;
                        Object contactId = contact.get("contact_id");
                        Object keys = null;
                        if (!(contactId instanceof Number)) {
                            contactId = null;
                        }
                        Object rawKeys = contact.get("mailbox_public_keys");
                        if (rawKeys instanceof Map) {
                            keys = rawKeys;
                        }
                        if (contactId == null) {
                            logger.markerPoint(1021655097, instanceId, "invalid_contact_result");
                            continue;
                        }
                        if (keys != null) {
                            nonNullCount++;
                        }
                        keysByContact.put(contactId, keys);
                    }
                    // The constant string comes first, so a null source simply skips this
                    // annotation instead of throwing.
                    if ("top_contacts".equals(topContactsKeysHandler.source)) {
                        logger.markerAnnotate(1021655097, instanceId, "non_null_mailbox_public_keys_count",
                                String.valueOf(nonNullCount));
                    }
                    // The count comes from the map, so duplicate contact ids count once and
                    // contacts mapped to null are included.
                    logger.markerAnnotate(1021655097, instanceId, "keys_synced_count", String.valueOf(keysByContact.size()));
                    logger.markerPoint(1021655097, instanceId, "persist_keys_start");
                    Integer taskId = instanceId;
                    String syncId = topContactsKeysHandler.syncId;
                    // This branch takes its handle from the feature's meta provider with argument
                    // 2; the other two branches use RuntimeHelpers.mailboxApiHandle.
                    MailboxApiHandle apiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(2);
                    MailboxFutureImpl task = CancellableTask.create(apiHandle);
                    RuntimeHelpers.cancelIfNotDoneWith(task, apiHandle, new MinosKeysSyncTask(task, taskId, mailboxFeature, keysByContact, syncId, 5), false);
                    KeysSyncListener listener = topContactsKeysHandler.listener;
                    // The callback gets the same instance id, logger and fetcher used for the
                    // markers above, so its later markers land on the same logger instance; its
                    // mode argument here is 2.
                    task.onSuccess(new KeysSyncCallback(instanceId, 2, listener, logger, fetcher));
                    return;
                }
                if (field != null) {
                    MailboxKeysStatus status = (MailboxKeysStatus) field.getCachedEnum(3059181, MailboxKeysStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    String errorMessage = field.getErrorMessage();
                    ((TopContactsKeysHandler) target).onError(errorMessage, status.ordinal());
                    return;
                }
                ((TopContactsKeysHandler) target).onError("Invalid Server response", r4);
                return;
            }
            case 2: {
                Preconditions2.checkPosition(archiveGridResult, 0);
                GraphQLTreeNode cachedValue2 = MessagingUtils.getCachedValue(archiveGridResult);
                // Same -1 convention for generic failures as the other tree branches.
                Integer i17 = -1;
                if (cachedValue2 == null) {
                    ((MessagingKeysHandler) target).onError("Malformed response", i17);
                    return;
                }
                GraphQLTreeNode treeField3 = CoroutineErrors.getTreeField(cachedValue2, MessagingKeysQueryTree.class, 2013532927, 1126317223);
                GraphQLTreeNode field;
                if (treeField3 != null) {
                    field = ProviderHelpers.getCachedValueAt(treeField3, MessagingKeysEdgeTree.class, 1464586307, -932617828, -481753863);
                } else {
                    field = null;
                }
                // The parent is resolved again for the error node; the success node is still
                // tested first below.
                GraphQLTreeNode treeField4 = CoroutineErrors.getTreeField(cachedValue2, MessagingKeysQueryTree.class, 2013532927, 1126317223);
                GraphQLTreeNode errorNode;
                if (treeField4 != null) {
                    errorNode = ProviderHelpers.getCachedValueAt(treeField4, MessagingKeysNodeTree.class, 249521478, -1193411955, 1364569841);
                } else {
                    errorNode = null;
                }
                // This branch builds a wider key map per contact than the mailbox branch,
                // including the messaging-mailbox keys and a sequence number.
                if (field != null) {
                    AbstractCollection newList = CollectionFactory.newList();
                    Iterator it8 = ProviderFactory.iteratorOf(field.getCachedTreeList(-1728486848, MessagingKeysEntryTree.class, -231541973));
                    while (it8.hasNext()) {
                        GraphQLTreeNode contactNode = ResultWrapper.next(it8);
                        AbstractMap contact = CoroutineErrors.newMap();
                        String contactId = contactNode.getCachedNullableString(139876762);
                        if (contactId != null) {
                            contact.put("contact_id", ProviderFactory.parseLong(contactId));
                        }
                        GraphQLTreeNode keysNode = CoroutineErrors.getTreeField(contactNode, MessagingPublicKeysTree.class, 1017412943, -223825414);
                        if (keysNode != null) {
                            AbstractMap keys = CoroutineErrors.newMap();
                            String fbid = keysNode.getCachedNullableString(923002880);
                            if (fbid != null) {
                                keys.put("minos_mailbox_public_keys_fbid", ProviderFactory.parseLong(fbid));
                            }
                            // Integer fields are stored only when hasFieldValue confirms them, so
                            // a missing value is absent from the map instead of appearing as a
                            // default; the sequence number and creator type follow the same rule.
                            if (keysNode.hasFieldValue(1179069447)) {
                                keys.put("minos_epoch_head_creation_time", keysNode.getIntValue(1179069447));
                            }
                            String previousEpochHead = keysNode.getCachedNullableString(154706499);
                            if (previousEpochHead != null) {
                                keys.put("minos_previous_epoch_head", previousEpochHead);
                            }
                            String anonId = keysNode.getCachedNullableString(986914713);
                            if (anonId != null) {
                                keys.put("minos_epoch_anon_id", anonId);
                            }
                            String encryptionKey = keysNode.getCachedNullableString(-1458247327);
                            if (encryptionKey != null) {
                                keys.put("minos_mailbox_encryption_pubkey", encryptionKey);
                            }
                            String signingKey = keysNode.getCachedNullableString(-976953570);
                            if (signingKey != null) {
                                keys.put("minos_mailbox_signing_pubkey", signingKey);
                            }
                            String authKey = keysNode.getCachedNullableString(-648793901);
                            if (authKey != null) {
                                keys.put("minos_mailbox_auth_pubkey", authKey);
                            }
                            String signatureSelf = keysNode.getCachedNullableString(1250954982);
                            if (signatureSelf != null) {
                                keys.put("minos_epoch_signature_self", signatureSelf);
                            }
                            String messagingFbid = keysNode.getCachedNullableString(2095608779);
                            if (messagingFbid != null) {
                                // This second fbid is parsed the same way as the first and stored
                                // under its own key, so the two ids never overwrite each other.
                                keys.put("minos_messaging_mailbox_keys_fbid", ProviderFactory.parseLong(messagingFbid));
                            }
                            if (keysNode.hasFieldValue(-1309190777)) {
                                keys.put("minos_sequence_number", keysNode.getIntValue(-1309190777));
                            }
                            String messagingEncryptionKey = keysNode.getCachedNullableString(-630457515);
                            if (messagingEncryptionKey != null) {
                                keys.put("minos_messaging_mailbox_encryption_pubkey", messagingEncryptionKey);
                            }
                            String messagingAuthKey = keysNode.getCachedNullableString(-757113505);
                            if (messagingAuthKey != null) {
                                keys.put("minos_messaging_mailbox_auth_pubkey", messagingAuthKey);
                            }
                            String messagingSigningKey = keysNode.getCachedNullableString(-1085273174);
                            if (messagingSigningKey != null) {
                                keys.put("minos_messaging_mailbox_signing_pubkey", messagingSigningKey);
                            }
                            String mailboxHead = keysNode.getCachedNullableString(553498348);
                            if (mailboxHead != null) {
                                keys.put("minos_mailbox_head", mailboxHead);
                            }
                            String epochHead = keysNode.getCachedNullableString(1628037815);
                            if (epochHead != null) {
                                keys.put("minos_epoch_head", epochHead);
                            }
                            String deviceTreeRoot = keysNode.getCachedNullableString(1808332571);
                            if (deviceTreeRoot != null) {
                                keys.put("minos_device_tree_root", deviceTreeRoot);
                            }
                            String mhkSig = keysNode.getCachedNullableString(-1529762013);
                            if (mhkSig != null) {
                                keys.put("minos_mhk_sig", mhkSig);
                            }
                            if (keysNode.hasFieldValue(-1605893267)) {
                                keys.put("minos_creator_type", keysNode.getIntValue(-1605893267));
                            }
                            contact.put("messaging_public_keys", keys);
                        } else {
                            // As in the mailbox branch, a contact without a key node is stored
                            // with an explicit null.
                            contact.put("messaging_public_keys", null);
                        }
                        newList.add(contact);
                    }
                    MessagingKeysHandler messagingKeysHandler = (MessagingKeysHandler) target;
                    MessagingKeyFetcher messagingKeyFetcher4 = messagingKeysHandler.fetcher;
                    QuickPerformanceLogger quickPerformanceLogger3 = messagingKeysHandler.logger;
                    int instanceId = messagingKeysHandler.instanceId;
                    // This branch uses a different marker id from the mailbox branch, so its
                    // points and annotations form a separate timeline.
                    quickPerformanceLogger3.markerPoint(1021646615, instanceId, "fetch_messaging_public_keys_graphql_success");
                    newList.size();
                    // Delta statistics count every returned entry, including ones later dropped
                    // for a bad id. Example: with 10 requested and 7 returned, the skipped count
                    // is "3"; with 4 requested and 0 returned, delta_fully_skipped is also logged.
                    // More entries returned than requested gives a negative skipped count.
                    if (messagingKeysHandler.isDelta) {
                        int returned = newList.size();
                        int requested = messagingKeysHandler.requestedContacts.size();
                        quickPerformanceLogger3.markerAnnotate(1021646615, instanceId, "delta_contacts_returned", String.valueOf(returned));
                        quickPerformanceLogger3.markerAnnotate(1021646615, instanceId, "delta_contacts_skipped",
                                String.valueOf(requested - returned));
                        if (returned == 0 && requested > 0) {
                            quickPerformanceLogger3.markerPoint(1021646615, instanceId, "delta_fully_skipped");
                        }
                    }
                    AbstractMap keysByContact = CoroutineErrors.newMap();
                    int nonNullCount = 0;
                    // The filter keeps the same rules as in the mailbox branch: a non-numeric id
                    // is logged and skipped, and a non-Map key value is kept as null.
                    for (Object item : newList) {
                        Map contact = (Map) item;
                        Object contactId = contact.get("contact_id");
                        Object keys = null;
                        if (!(contactId instanceof Number)) {
                            contactId = null;
                        }
                        Object rawKeys = contact.get("messaging_public_keys");
                        if (rawKeys instanceof Map) {
                            keys = rawKeys;
                        }
                        if (contactId == null) {
                            quickPerformanceLogger3.markerPoint(1021646615, instanceId, "invalid_contact_result");
                            continue;
                        }
                        if (keys != null) {
                            nonNullCount++;
                        }
                        keysByContact.put(contactId, keys);
                    }
                    // As in the mailbox branch, the constant is compared first, so a null source
                    // only skips the annotation.
                    if ("top_contacts".equals(messagingKeysHandler.source)) {
                        quickPerformanceLogger3.markerAnnotate(1021646615, instanceId, "non_null_messaging_public_keys_count",
                                String.valueOf(nonNullCount));
                    }
                    quickPerformanceLogger3.markerAnnotate(1021646615, instanceId, "keys_synced_count", String.valueOf(keysByContact.size()));
                    // This point is logged before the handle and task are created, so the interval
                    // it starts includes their setup.
                    quickPerformanceLogger3.markerPoint(1021646615, instanceId, "mailbox_api_call_start");
                    FeatureHost host = messagingKeysHandler.host;
                    MinosManagerFeature minosManagerFeature = new MinosManagerFeature(host);
                    Integer taskId = instanceId;
                    String syncId = messagingKeysHandler.syncId;
                    MailboxApiHandle apiHandle = RuntimeHelpers.mailboxApiHandle(minosManagerFeature);
                    MailboxFutureImpl task = CancellableTask.create(apiHandle);
                    RuntimeHelpers.cancelIfNotDoneWith(task, apiHandle, new MinosKeysSyncTask(task, taskId, minosManagerFeature, keysByContact, syncId, 4), false);
                    KeysSyncListener listener = messagingKeysHandler.listener;
                    // The success and error callbacks share the listener, logger and fetcher and
                    // differ only in their second argument, 0 for success and 1 for error.
                    task.onSuccess(new KeysSyncCallback(instanceId, 0, listener, quickPerformanceLogger3, messagingKeyFetcher4));
                    task.onError(new KeysSyncCallback(instanceId, 1, listener, quickPerformanceLogger3, messagingKeyFetcher4), null);
                    return;
                }
                if (errorNode != null) {
                    MessagingKeysStatus status = (MessagingKeysStatus) errorNode.getCachedEnum(3059181, MessagingKeysStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    String errorMessage2 = errorNode.getErrorMessage();
                    ((MessagingKeysHandler) target).onError(errorMessage2, status.ordinal());
                    return;
                }
                ((MessagingKeysHandler) target).onError("Invalid Server response", i17);
                return;
            }
            default: {
                // The raw value is cast directly; null passes through, but any other type throws
                // ClassCastException before anything is published.
                DeviceKeysEnvelope rawValue = (DeviceKeysEnvelope) ThreadSettingsHelpers.getRawValue(archiveGridResult);
                DeviceKeysConnection connection = null;
                Integer num = null;
                ImmutableList list2 = null;
                boolean z = false;
                String endCursor = null;

                // Each level of the envelope is checked for null; if any level is missing, count,
                // keys and cursor stay null and the next-page flag stays false.
                if (rawValue != null) {
                    DeviceKeysData data = rawValue.getData();
                    if (data != null) {
                        connection = data.getConnection();
                    }
                }
                if (connection != null) {
                    num = connection.getCount();
                    list2 = connection.getKeys();
                    DeviceKeysPageInfo pageInfo = connection.getPageInfo();
                    // The next-page flag is true only when page info exists and reports a further
                    // page; absent page info reads as the last page.
                    z = pageInfo != null && pageInfo.hasNextPage();
                    DeviceKeysPageInfo pi = connection.getPageInfo();
                    if (pi != null) {
                        // The cursor remains null whenever page info is absent, matching the false
                        // next-page flag in that case.
                        endCursor = pi.getEndCursor();
                    }
                }
                // The channel receives a result even when the connection is missing, so a consumer
                // gets an all-null page rather than no message.
                Channel channel = (Channel) target;
                RequestState requestState = archiveGridResult.getRequestState();
                // Without a request state the result is published as not finished.
                boolean isFinished = requestState != null && requestState.isFinal();
                // The summary is attached only when the request state also implements Summary;
                // otherwise the result carries null there.
                Summary summary = requestState instanceof Summary ? (Summary) requestState : null;
                // Exactly one result is published per call, including for partial responses that
                // are not yet final.
                channel.publish(new DeviceKeysResult(summary, num, endCursor, list2, z, isFinished));
                return;
            }
        }
    }
}
