/*
 * Fetches Meta AI digest content and reads or changes the user's digest opt-in status and delivery
 * frequency over GraphQL. Each operation builds a GraphQlQueryParamSet, wraps it in a query or
 * mutation descriptor and runs it through CoroutineLauncher2.launchAndAwait on the dispatcher from
 * DispatcherProvider, inside a FeatureLoadContinuation. The instance methods are hand-written
 * suspend state machines: label 0 builds and launches the request, and label 1 picks up the
 * awaited result when the continuation is resumed. Either way the result is unwrapped through
 * ErrorExtractor, and the nested response nodes are walked with a null check at each level. The
 * caller gets back a success object, or a failure object whose message has already been logged.
 * sendTrayEngagement is the one static method; it only fires a mutation and returns Unit or the
 * suspension marker.
 */
package com.facebook.messaging.aibot.digest.loader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ActionHolder;
import app.messaging.ArchiveGridResult;
import app.messaging.CollectionFactory;
import app.messaging.ContentRowHolder;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.DigestActionType;
import app.messaging.DigestFetchFailure;
import app.messaging.DigestFetchSuccess;
import app.messaging.DigestItemStatus;
import app.messaging.DigestRequestParams;
import app.messaging.DispatcherHandle;
import app.messaging.DispatcherProvider;
import kotlin.collections.EmptyList;
import app.messaging.EmptyMessage60;
import app.messaging.EmptyMessage61;
import app.messaging.EmptyMessage62;
import app.messaging.EmptyMessage63;
import app.messaging.EmptyMessage64;
import app.messaging.EmptyMessage65;
import app.messaging.EmptyMessage66;
import app.messaging.ErrorExtractor;
import app.messaging.FacepileHolder;
import kotlin.Result;
import app.messaging.FeatureLoadContinuation;
import app.messaging.FetchSuccess;
import app.messaging.FrequencyFailure;
import app.messaging.FrequencySuccess;
import app.messaging.GraphQLMutationBase;
import app.messaging.GraphQLQueryBase;
import app.messaging.GraphQLTreeNode;
import app.messaging.GraphQlRequest;
import app.messaging.ThreadViewHelper;
import app.messaging.ItemHolder;
import app.messaging.ItemType;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.LazyValueFactory2;
import app.messaging.ListCopier2;
import app.messaging.ListHolderP;
import app.messaging.ListHolderQ;
import app.messaging.MessagingUtils;
import app.messaging.MessengerHelpers;
import app.messaging.MetaAIDigestOptInSettingsQueryModel;
import app.messaging.MetaAIDigestQueryModel;
import app.messaging.OptInFrequency;
import app.messaging.OptInSetFailure;
import app.messaging.OptInSettingHolder;
import app.messaging.OptInSettingsFailure;
import app.messaging.OptInSettingsHolderModel;
import app.messaging.OptInSettingsPayloadHolder;
import app.messaging.OptInSettingsRequestParams;
import app.messaging.OptInSettingsSuccess;
import app.messaging.OptInStatus;
import app.messaging.Preconditions2;
import app.messaging.RepositoryCallContinuation2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SettingsFetchContinuation;
import app.messaging.StringTable;
import app.messaging.SuspendContinuation;
import app.messaging.TextHolderM;
import app.messaging.TextHolderN;
import app.messaging.TextHolderO;
import app.messaging.UploadCallContinuation;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.aibot.digest.model.MetaAiDigestAction;
import com.facebook.messaging.aibot.digest.model.MetaAiDigestBackgroundMedia;
import com.facebook.messaging.aibot.digest.model.MetaAiDigestContentRow;
import com.facebook.messaging.aibot.digest.model.MetaAiDigestFacepileItem;
import com.facebook.messaging.aibot.digest.model.MetaAiDigestItem;
import com.facebook.messaging.aibot.digest.model.MetaAiDigestMedia;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

/**
 * Service for fetching Meta AI digest data and updating the digest opt-in settings.
 */
public final class MetaAIDigestFetchService {
    /**
     * Lazy value source created from LazyValueFactory2 once for each service instance, when the
     * instance is constructed.
     */
    public final LazyValue4 digestExecutor = LazyValueFactory2.createValueSource(0x84);
    /**
     * Service handle resolved through ServiceLocator8 when the instance is constructed.
     */
    public final ServiceLocator7 digestProvider = ServiceLocator8.getService(115649);

    /**
     * Reports an engagement event on the digest's inbox tray pog.
     */
    public static final Object sendTrayEngagement(FbUserSession fbUserSession, String event, String digestId, SuspendContinuation digestContinuation) {
        // Keeps no state machine of its own: the caller's continuation goes straight into
        // launchAndAwait, and the mutation's response is never parsed. Only the request being sent
        // matters.
        GraphQlQueryParamSet qp = ThreadViewHelper.newQueryParamSet();
        // Validates digestId before it is written as a string parameter, so a null id fails here
        // rather than inside the request.
        Preconditions2.checkNotNull(digestId, 0);
        qp.setStringParam("digest_id", digestId);
        qp.setStringParam("event", event);
        // The name of this third parameter comes from StringTable, and its value is fixed, so
        // every engagement reported here is tagged with the same surface.
        qp.setStringParam(StringTable.lookupString(931), "INBOX_TRAY");

        // GraphQLQueryBase.createRequest combines the params with a mutation descriptor. The
        // numeric descriptor arguments are passed through as given, and the response class is not
        // read anywhere in this method.
        GraphQlRequest execution = GraphQLQueryBase.createRequest(qp, new GraphQLMutationBase(EmptyMessage60.class, "MetaAiDigestANTrayPogEngagementMutation", null, null, "fbandroid", -283430638, 0, 4267580329L, 4267580329L, false, true));

        DispatcherHandle dispatcher = DispatcherProvider.getDispatcher();
        // The fourth argument differs in each method of this class (1 fetchDigest, 2
        // fetchOptInSettings, 3 updateOptInFrequency, 4 here, 5 setOptInSetting), while the last
        // argument is 0x2A in all five.
        FeatureLoadContinuation block = new FeatureLoadContinuation(fbUserSession, execution, null, 0x4, 0x2A);
        Object state = CoroutineLauncher2.launchAndAwait(digestContinuation, dispatcher, block);
        // If launchAndAwait suspended, the marker is passed up so the caller waits. Any other
        // returned value means the mutation already finished, and it is discarded in favour of
        // Unit.
        return state != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : state;
    }

    /**
     * Updates the user's AI Digest opt-in frequency.
     */
    public final Object updateOptInFrequency(FbUserSession fbUserSession, OptInFrequency optInFrequency, SuspendContinuation updateFrequencyContinuation) {
        // RepositoryCallContinuation2 holds the resume label and the awaited result. It is shared
        // with fetchDigest, and kind 1 is what separates this method's continuation from
        // fetchDigest's kind 0.
        RepositoryCallContinuation2 c;
        // Resume this call's own continuation when it is passed back in, else start a new one
        if ((updateFrequencyContinuation instanceof RepositoryCallContinuation2) && (c = (RepositoryCallContinuation2) updateFrequencyContinuation).kind == 1 && (c.label & 0x80000000) != 0) {
            // A continuation is reused only when the top bit of its label is set. The bit is
            // cleared here so that the switch sees the plain label 0 or 1.
            c.label -= 0x80000000;
        } else {
            c = new RepositoryCallContinuation2(this, updateFrequencyContinuation, 1);
        }
        // At label 1 this is the value the launched block completed with. At label 0 it is
        // whatever a fresh continuation holds, and it is only checked for failure.
        Object result = c.result;
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result1;
        switch (c.label) {
            case 0:
                // Rethrows if the continuation carries a failure before any request is built, so
                // nothing is sent in that case.
                ResultUnwrapper2.throwOnFailure(result);
                GraphQlQueryParamSet qp = ThreadViewHelper.newQueryParamSet();
                // The enum's integer goes to the server unchanged. For example, an OptInFrequency
                // whose frequency field is 7 sends frequency_days=7.
                qp.setIntParam("frequency_days", optInFrequency.frequency);

                GraphQlRequest req = GraphQLQueryBase.createRequest(qp, new GraphQLMutationBase(EmptyMessage63.class, "MetaAiDigestOptInFrequencyMutation", null, null, "fbandroid", 1462313391, 0, 3382674323L, 3382674323L, false, true));

                DispatcherHandle dispatcher = DispatcherProvider.getDispatcher();
                FeatureLoadContinuation block = new FeatureLoadContinuation(fbUserSession, req, null, 0x3, 0x2A);
                // The state must be set to 1 before launching. If the launch suspends, the resumed
                // call then reads the result from result instead of restarting at case 0.
                RepositoryCallContinuation2.resetLocals(c, 1);
                // Returns either the suspension marker or the completed ErrorExtractor wrapper. A
                // completed value skips the resume path and goes straight to parsing.
                result1 = CoroutineLauncher2.launchAndAwait(c, dispatcher, block);
                if (result1 == cs) {
                    return cs;
                }
                break;
            case 1:
                // On resume, the awaited result arrives in result. throwOnFailure rethrows a
                // failed result instead of parsing it.
                ResultUnwrapper2.throwOnFailure(result);
                result1 = result;
                break;
            default:
                // Only labels 0 and 1 exist. Any other value means the continuation was resumed in
                // a state this method never sets.
                throw CoroutineUtils.illegalState();
        }
        // The awaited result is always wrapped in ErrorExtractor. Its value field may hold a
        // Result.Failure rather than a response.
        Object value = ((ErrorExtractor) result1).value;
        // A non-null throwable selects the error path, where MessengerHelpers turns it into the
        // text that is logged and returned.
        Throwable error = ErrorExtractor.extract(value);
        String errorMessage;
        if (error != null) {
            errorMessage = MessengerHelpers.errorMessageOrString(error);
        } else {
            // A Result.Failure that gave no throwable is handled like a missing response and falls
            // through to the generic message.
            ArchiveGridResult response = (ArchiveGridResult) ((value instanceof Result.Failure) ? null : value);
            if (response != null) {
                // The mutation response is walked as a raw tree, from root to payload to the
                // nested setting tree. Missing any level drops to the generic failure below.
                GraphQLTreeNode root = MessagingUtils.getCachedValue(response);
                if (root != null) {
                    GraphQLTreeNode payload = CoroutineUtils.getChildTree(root, EmptyMessage62.class, 567254181, 1819558225);
                    if (payload != null) {
                        // The tree is read with getCachedNullableTree, so an absent setting node
                        // yields null here instead of throwing.
                        TreeJNI tree = payload.getCachedNullableTree(-41738235, EmptyMessage61.class, -1125915864);
                        if (tree != null) {
                            // The frequency the server now holds, read back after the update. It
                            // can differ from the value that was sent.
                            int deliveryFrequency = tree.getIntValue(117382490);
                            // Map backend integer back into enum
                            OptInFrequency resolvedFrequency = null;
                            // A linear search over OptInFrequency.ALL takes the first entry whose
                            // integer equals the server value. A value that matches no entry
                            // becomes NONE, so an unknown frequency still counts as success rather
                            // than failure.
                            for (Object f : OptInFrequency.ALL) {
                                if (((OptInFrequency) f).frequency == deliveryFrequency) {
                                    resolvedFrequency = (OptInFrequency) f;
                                    break;
                                }
                            }
                            if (resolvedFrequency == null) {
                                resolvedFrequency = OptInFrequency.NONE;
                            }
                            // Success is returned without any logging. Only the failure path below
                            // writes to the log.
                            FrequencySuccess success = new FrequencySuccess();
                            success.frequency = resolvedFrequency;
                            return success;
                        }
                    }
                }
            }
            // Reached not only when the response itself is null but also when any nested node is
            // missing, so the message covers every shape mismatch.
            errorMessage = "GraphQL response is null";
        }
        // Failures are logged and returned as values. A failure rethrown by throwOnFailure instead
        // propagates as an exception to the caller.
        Preconditions2.logError(errorMessage);
        FrequencyFailure failure = new FrequencyFailure();
        failure.message = errorMessage;
        return failure;
    }

    /**
     * Fetches the full digest content, cached for one hour with a 24-hour stale window.
     */
    public final Object fetchDigest(FbUserSession fbUserSession, String digestId, SuspendContinuation fetchDigestContinuation) {
        // Same continuation class as updateOptInFrequency, but with kind 0. A continuation created
        // by the other method fails the kind check and is not reused here.
        RepositoryCallContinuation2 l;
        // Resume this call's own continuation when it is passed back in, else start a new one
        if ((fetchDigestContinuation instanceof RepositoryCallContinuation2) && (l = (RepositoryCallContinuation2) fetchDigestContinuation).kind == 0 && (l.label & 0x80000000) != 0) {
            l.label -= 0x80000000;
        } else {
            l = new RepositoryCallContinuation2(this, fetchDigestContinuation, 0);
        }
        Object result = l.result;
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result1;
        switch (l.label) {
            case 0:
                ResultUnwrapper2.throwOnFailure(result);
                GraphQlQueryParamSet qp = ThreadViewHelper.newQueryParamSet();
                // A null digestId fails this check before the query is built.
                Preconditions2.checkNotNull(digestId, 0);
                qp.setStringParam("digest_id", digestId);
                Class queryClass = MetaAIDigestQueryModel.class;
                // Unlike the mutations, this is a query built with buildQueryResult and
                // DigestRequestParams.DEFAULT. Its result is read as a typed model, not as a raw
                // tree.
                GraphQlRequest queryResult = ThreadViewHelper.buildQueryResult(qp, new GraphQLQueryBase(queryClass, "MSGMetaAIDigestGraphQLQuery", null, "fbandroid", DigestRequestParams.DEFAULT, -972000566, 0, 3717183679L, 3717183679L, false, true));
                // Both TTLs are in seconds: 3600 is 60 × 60 and 86400 is 24 × 3600. They are set
                // on the request before it is launched.
                queryResult.setCacheTtl(3600L);
                queryResult.setStaleTtl(86400L);
                DispatcherHandle dispatcher = DispatcherProvider.getDispatcher();
                FeatureLoadContinuation block = new FeatureLoadContinuation(fbUserSession, queryResult, null, 0x1, 0x2A);
                // Sets label 1 before launching, for the same reason given in
                // updateOptInFrequency: a resumed call must take the parsing branch.
                RepositoryCallContinuation2.resetLocals(l, 1);
                result1 = CoroutineLauncher2.launchAndAwait(l, dispatcher, block);
                if (result1 == cs) {
                    return cs;
                }
                break;
            case 1:
                ResultUnwrapper2.throwOnFailure(result);
                result1 = result;
                break;
            default:
                throw CoroutineUtils.illegalState();
        }
        Object value = ((ErrorExtractor) result1).value;
        Throwable error = ErrorExtractor.extract(value);
        String errorMessage;
        if (error != null) {
            errorMessage = MessengerHelpers.errorMessageOrString(error);
        } else {
            ArchiveGridResult response = (ArchiveGridResult) ((value instanceof Result.Failure) ? null : value);
            if (response != null) {
                // Each typed getter can return null. Each level is checked, and a null at any
                // level ends in the generic failure message.
                ListHolderQ digestRoot = (ListHolderQ) response.getResult();
                if (digestRoot != null) {
                    ListHolderP listHolder = digestRoot.getDigest();
                    if (listHolder != null) {
                        AbstractCollection itemHolders = listHolder.getItems();
                        // Items are collected in the order the response lists them. Unsupported
                        // items are dropped without a gap, so indexes in this list do not line up
                        // with the response.
                        ArrayList digestItemList = CollectionFactory.newArrayList();
                        Iterator itemHolderIterator = itemHolders.iterator();
                        while (itemHolderIterator.hasNext()) {
                            ItemHolder holder = (ItemHolder) itemHolderIterator.next();

                            ItemType holderType = holder.getItemType();
                            Integer type;
                            if (holderType != null) {
                                // The mapping depends on the ordinal position of ItemType's
                                // constants: 3 gives THIRD, 4 gives SECOND and 5 gives FOURTH, and
                                // every other ordinal gives FIRST. Reordering that enum changes
                                // which items survive.
                                switch (holderType.ordinal()) {
                                    case 3:
                                        type = LazyMode.THIRD;
                                        break;
                                    case 5:
                                        type = LazyMode.FOURTH;
                                        break;
                                    case 4:
                                        type = LazyMode.SECOND;
                                        break;
                                    default:
                                        type = LazyMode.FIRST;
                                        break;
                                }
                            } else {
                                type = LazyMode.FIRST;
                            }
                            // Items of an unsupported type are skipped
                            Integer unsupportedType = LazyMode.FIRST;
                            // Example: an item with ordinal 4 becomes SECOND and is kept, while
                            // ordinal 0 or a null type becomes FIRST and is skipped without any
                            // log entry.
                            if (type != unsupportedType) {
                                // Background media is the one optional part of an item. It stays
                                // null when absent, while the other strings and sub-objects get
                                // empty defaults.
                                TextHolderM backgroundHolder = holder.getBackgroundMedia();
                                MetaAiDigestBackgroundMedia backgroundMedia = null;
                                if (backgroundHolder != null) {
                                    String url = backgroundHolder.getTextI();
                                    backgroundMedia = new MetaAiDigestBackgroundMedia();
                                    backgroundMedia.url = url;
                                }
                                AbstractCollection mediaHolders = holder.getMedia();
                                // Each media entry becomes a MetaAiDigestMedia in the same order.
                                // The list is sized from the source collection before copying.
                                ArrayList mediaList = ListCopier2.newArrayListSized(mediaHolders);
                                Iterator mediaIterator = mediaHolders.iterator();
                                while (mediaIterator.hasNext()) {
                                    TextHolderO mediaHolder = (TextHolderO) mediaIterator.next();
                                    String mediaUrl = mediaHolder.getUrl();
                                    // A null URL becomes an empty string, so a media entry with no
                                    // URL is kept rather than dropped.
                                    if (mediaUrl == null) {
                                        mediaUrl = "";
                                    }
                                    MetaAiDigestMedia mi = new MetaAiDigestMedia();
                                    mi.url = mediaUrl;
                                    mediaList.add(mi);
                                }
                                String title = holder.getTitle();
                                if (title == null) {
                                    title = "";
                                }
                                String subtitle = holder.getSubtitle();
                                if (subtitle == null) {
                                    subtitle = "";
                                }
                                AbstractCollection crHolders = holder.getContentRows();
                                ArrayList contentRowList = ListCopier2.newArrayListSized(crHolders);
                                Iterator crIterator = crHolders.iterator();
                                while (crIterator.hasNext()) {
                                    ContentRowHolder crHolder = (ContentRowHolder) crIterator.next();
                                    String crTitle = crHolder.getTitle();
                                    if (crTitle == null) {
                                        crTitle = "";
                                    }
                                    // A row's media is always present in the model. When the
                                    // holder or its text is null, the row gets a MetaAiDigestMedia
                                    // with an empty URL.
                                    TextHolderN crMediaHolder = crHolder.getMedia();
                                    String crMediaUrl = "";
                                    if (crMediaHolder != null) {
                                        String crMediaUrlRaw = crMediaHolder.getText();
                                        crMediaUrl = crMediaUrlRaw != null ? crMediaUrlRaw : "";
                                    }
                                    MetaAiDigestMedia crMedia = new MetaAiDigestMedia();
                                    crMedia.url = crMediaUrl;
                                    String crSubtitle = crHolder.getSubtitle();
                                    if (crSubtitle == null) {
                                        crSubtitle = "";
                                    }
                                    String crCtaText = crHolder.getCtaText();
                                    if (crCtaText == null) {
                                        crCtaText = "";
                                    }
                                    MetaAiDigestContentRow cl = new MetaAiDigestContentRow();
                                    cl.title = crTitle;
                                    cl.media = crMedia;
                                    cl.subtitle = crSubtitle;
                                    cl.ctaText = crCtaText;
                                    contentRowList.add(cl);
                                }
                                MetaAiDigestAction ma;
                                // Every item gets an action. A missing holder becomes an action
                                // with an empty type, EmptyList args and an empty label.
                                ActionHolder actionHolder = holder.getAction();
                                if (actionHolder != null) {
                                    DigestActionType actionTypeValue = actionHolder.getActionType();
                                    String actionType = "";
                                    if (actionTypeValue != null) {
                                        // The action type is stored as the enum constant's name
                                        // string. A null type becomes an empty string.
                                        actionType = actionTypeValue.name();
                                    }
                                    // The args list is passed to MetaAiDigestAction as the holder
                                    // returns it, without a null check or default.
                                    ImmutableList args = actionHolder.getArgs();
                                    String label = actionHolder.getLabel();
                                    if (label == null) {
                                        label = "";
                                    }
                                    ma = new MetaAiDigestAction(actionType, args, label);
                                } else {
                                    EmptyList emptyArgs = EmptyList.INSTANCE;
                                    ma = new MetaAiDigestAction("", emptyArgs, "");
                                }
                                AbstractCollection facepileHolders = holder.getFacepile();
                                // Facepile entries keep their order, and a null name or avatar URL
                                // is replaced with an empty string.
                                ArrayList facepileItems = ListCopier2.newArrayListSized(facepileHolders);
                                Iterator facepileIterator = facepileHolders.iterator();
                                while (facepileIterator.hasNext()) {
                                    FacepileHolder facepileHolder = (FacepileHolder) facepileIterator.next();
                                    String fpName = facepileHolder.getName();
                                    if (fpName == null) {
                                        fpName = "";
                                    }
                                    String fpAvatar = facepileHolder.getAvatarUrl();
                                    if (fpAvatar == null) {
                                        fpAvatar = "";
                                    }
                                    MetaAiDigestFacepileItem mf = new MetaAiDigestFacepileItem();
                                    mf.name = fpName;
                                    mf.avatarUrl = fpAvatar;
                                    facepileItems.add(mf);
                                }
                                String header = holder.getHeader();
                                if (header == null) {
                                    header = "";
                                }
                                String body = holder.getBody();
                                if (body == null) {
                                    body = "";
                                }
                                String footer = holder.getFooter();
                                if (footer == null) {
                                    footer = "";
                                }
                                String url = holder.getUrl();
                                if (url == null) {
                                    url = "";
                                }
                                // A missing status becomes UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so
                                // the item's status field is never null.
                                DigestItemStatus itemStatus = holder.getStatus();
                                if (itemStatus == null) {
                                    itemStatus = DigestItemStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                }
                                // Every string field set here has already been defaulted to empty.
                                // Of the fields set here, only backgroundMedia can still be null.
                                MetaAiDigestItem mbody = new MetaAiDigestItem();
                                mbody.backgroundMedia = backgroundMedia;
                                mbody.mediaList = mediaList;
                                mbody.title = title;
                                mbody.subtitle = subtitle;
                                mbody.contentRows = contentRowList;
                                mbody.type = type;
                                mbody.action = ma;
                                mbody.facepileItems = facepileItems;
                                mbody.header = header;
                                mbody.body = body;
                                mbody.url = url;
                                mbody.footer = footer;
                                mbody.status = itemStatus;
                                digestItemList.add(mbody);
                            }
                        }
                        // Success is returned even when every item was skipped, which gives an
                        // empty list rather than a failure.
                        DigestFetchSuccess successItem = new DigestFetchSuccess();
                        successItem.items = digestItemList;
                        return successItem;
                    }
                }
            }
            // Reached when the response, its result model, or the digest holder is missing.
            errorMessage = "GraphQL response is null";
        }
        Preconditions2.logError(errorMessage);
        DigestFetchFailure failure = new DigestFetchFailure();
        failure.message = errorMessage;
        return failure;
    }

    /**
     * Reads the current opt-in status and delivery frequency with a parameterless query, and maps
     * them to OptInSettingsSuccess or a logged OptInSettingsFailure.
     */
    public final Object fetchOptInSettings(FbUserSession fbUserSession, SuspendContinuation fetchOptInSettingsContinuation) {
        // SettingsFetchContinuation keeps its label in state and its awaited value in saved4. It
        // is reused only when $t is 2 and the top bit of state is set.
        SettingsFetchContinuation c;
        // Resume this call's own continuation when it is passed back in, else start a new one
        if ((fetchOptInSettingsContinuation instanceof SettingsFetchContinuation) && (c = (SettingsFetchContinuation) fetchOptInSettingsContinuation).$t == 2 && (c.state & 0x80000000) != 0) {
            c.state -= 0x80000000;
        } else {
            c = new SettingsFetchContinuation(this, fetchOptInSettingsContinuation, 2);
        }
        // For this continuation class the resumed result is stored in saved4, not in a result
        // field.
        Object result = c.saved4;
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result1;
        switch (c.state) {
            case 0:
                ResultUnwrapper2.throwOnFailure(result);
                GraphQlQueryParamSet qp = ThreadViewHelper.newQueryParamSet();
                Class queryClass = MetaAIDigestOptInSettingsQueryModel.class;
                GraphQlRequest queryResult = ThreadViewHelper.buildQueryResult(qp, new GraphQLQueryBase(queryClass, "MetaAIDigestOptInSettingsFetchQuery", null, "fbandroid", OptInSettingsRequestParams.DEFAULT, 465984347, 0, 2569117613L, 2569117613L, false, true));
                DispatcherHandle dispatcher = DispatcherProvider.getDispatcher();
                FeatureLoadContinuation block = new FeatureLoadContinuation(fbUserSession, queryResult, null, 0x2, 0x2A);
                // Same ordering rule as the other methods: state must be 1 before the launch, so a
                // resume parses instead of re-sending.
                SettingsFetchContinuation.resetState(c, 1);
                result1 = CoroutineLauncher2.launchAndAwait(c, dispatcher, block);
                if (result1 == cs) {
                    return cs;
                }
                break;
            case 1:
                ResultUnwrapper2.throwOnFailure(result);
                result1 = result;
                break;
            default:
                throw CoroutineUtils.illegalState();
        }
        Object obj = ((ErrorExtractor) result1).value;
        // Unwrap the ErrorExtractor wrapper and validate response
        Throwable throwable = ErrorExtractor.extract(obj);
        String errorMsg;
        if (throwable != null) {
            errorMsg = MessengerHelpers.errorMessageOrString(throwable);
        } else {
            ArchiveGridResult response = (ArchiveGridResult) ((obj instanceof Result.Failure) ? null : obj);
            if (response != null) {
                OptInSettingsHolderModel holderModel = (OptInSettingsHolderModel) response.getResult();
                if (holderModel != null) {
                    OptInSettingsPayloadHolder optInSettingsPayloadHolderModel = holderModel.getSettingsPayload();
                    if (optInSettingsPayloadHolderModel != null) {
                        OptInSettingHolder setting = optInSettingsPayloadHolderModel.getSetting();
                        if (setting != null) {
                            // Only OPTED_IN counts as opted in. OPTED_OUT, an unset status or an
                            // unrecognised status all give false.
                            boolean optedIn = setting.getOptInStatus() == OptInStatus.OPTED_IN;
                            int backendFrequency = setting.getFrequencyDays();
                            OptInFrequency resolvedFrequency = null;
                            // Same lookup as in updateOptInFrequency: the first matching entry in
                            // ALL wins, and an unmatched value falls back to NONE.
                            for (Object optInFrequency : OptInFrequency.ALL) {
                                if (((OptInFrequency) optInFrequency).frequency == backendFrequency) {
                                    resolvedFrequency = (OptInFrequency) optInFrequency;
                                    break;
                                }
                            }
                            if (resolvedFrequency == null) {
                                resolvedFrequency = OptInFrequency.NONE;
                            }
                            OptInSettingsSuccess success = new OptInSettingsSuccess();
                            success.optedIn = optedIn;
                            success.frequency = resolvedFrequency;
                            return success;
                        }
                    }
                }
            }
            errorMsg = "GraphQL response is null";
        }
        Preconditions2.logError(errorMsg);
        OptInSettingsFailure failure = new OptInSettingsFailure();
        failure.message = errorMsg;
        return failure;
    }

    /**
     * Sets the opt-in status and returns the status the server reports afterwards.
     * UploadCallContinuation with $t 0 carries the state between launch and resume.
     */
    public final Object setOptInSetting(FbUserSession fbUserSession, SuspendContinuation continuation, boolean optIn) {
        UploadCallContinuation c;
        // Resume this call's own continuation when it is passed back in, else start a new one
        if ((continuation instanceof UploadCallContinuation) && (c = (UploadCallContinuation) continuation).$t == 0 && (c.state & 0x80000000) != 0) {
            c.state -= 0x80000000;
        } else {
            c = new UploadCallContinuation(this, continuation, 0);
        }
        Object result = c.result;
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result1;
        switch (c.state) {
            case 0:
                ResultUnwrapper2.throwOnFailure(result);
                // The boolean is sent as one of two enum-name strings, for example true sends
                // "OPTED_IN".
                String optInStatus = optIn ? "OPTED_IN" : "OPTED_OUT";
                GraphQlQueryParamSet qp = ThreadViewHelper.newQueryParamSet();
                qp.setStringParam("opt_in_status", optInStatus);

                GraphQlRequest req2 = GraphQLQueryBase.createRequest(qp, new GraphQLMutationBase(EmptyMessage66.class, "MetaAiDigestOptInSettingMutation", null, null, "fbandroid", 1081727136, 0, 2300619347L, 2300619347L, false, true));

                DispatcherHandle dispatcher = DispatcherProvider.getDispatcher();
                FeatureLoadContinuation block = new FeatureLoadContinuation(fbUserSession, req2, null, 0x5, 0x2A);
                // The continuation's saved slots are cleared and optIn is recorded before state is
                // set to 1. The state must be 1 before the launch, as in the other methods.
                c.saved1 = null;
                c.saved2 = null;
                c.saved3 = null;
                c.saved4 = null;
                c.savedFlag = optIn;
                c.state = 1;
                // A suspension returns the marker. A value returned here already holds the
                // mutation result and skips the resume branch.
                result1 = CoroutineLauncher2.launchAndAwait(c, dispatcher, block);
                if (result1 == cs) {
                    return cs;
                }
                break;
            case 1:
                ResultUnwrapper2.throwOnFailure(result);
                result1 = result;
                break;
            default:
                throw CoroutineUtils.illegalState();
        }
        Object value = ((ErrorExtractor) result1).value;
        Throwable error = ErrorExtractor.extract(value);
        String errorMessage;
        if (error != null) {
            errorMessage = MessengerHelpers.errorMessageOrString(error);
        } else {
            ArchiveGridResult response = (ArchiveGridResult) ((value instanceof Result.Failure) ? null : value);
            if (response != null) {
                GraphQLTreeNode root = MessagingUtils.getCachedValue(response);
                if (root != null) {
                    // Walks the raw mutation tree from root to payload to setting node. A null at
                    // any level falls through to the generic failure.
                    GraphQLTreeNode payload = CoroutineUtils.getChildTree(root, EmptyMessage65.class, -430789143, 1144239862);
                    if (payload != null) {
                        GraphQLTreeNode settingNode = CoroutineUtils.getChildTree(payload, EmptyMessage64.class, -41738235, 1957811183);
                        if (settingNode != null) {
                            // Reports the status the server returned, not the requested optIn. A
                            // missing enum defaults to UNSET_OR_UNRECOGNIZED_ENUM_VALUE and
                            // therefore reads as false.
                            boolean optedIn = settingNode.getCachedEnum(-965033536, OptInStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == OptInStatus.OPTED_IN;
                            FetchSuccess success = new FetchSuccess();
                            success.optedIn = optedIn;
                            return success;
                        }
                    }
                }
            }
            errorMessage = "GraphQL response is null";
        }
        // The message is logged and returned as an OptInSetFailure, while failures rethrown by
        // throwOnFailure propagate as exceptions.
        Preconditions2.logError(errorMessage);
        OptInSetFailure loadFailure = new OptInSetFailure();
        loadFailure.message = errorMessage;
        return loadFailure;
    }
}
