/*
 * Turns a delta fragment into an applicator, or into a result object that says why none was built.
 * getPayload and hasPayload pick, by the concrete subclass, the one payload child a fragment must
 * carry and wrap it in a typed payload. applyDelta reads context.payload as a TreeFragment, pulls
 * fields from its tree by numeric key, and validates and copies them into a per-kind data object.
 * It then hands that object, with the factory's request provider, delta store, callback or viewer
 * id, to a per-kind applicator. The static helpers hold reads shared by many kinds: thread id,
 * offline threading id, thread key, and the optional thread range turned into a RangeValue. Many
 * bad inputs come back as FailedUpdate, IgnoredUpdate, SkippedUpdate or NoThreadUpdate, while
 * required reads and the bump-payload branch can throw.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Base for the delta applicator factories: picks the payload of a delta fragment and turns it
 * into the applicator of the matching subclass.
 */
public abstract class DeltaApplicatorFactory implements DeltaHandler2 {
    /**
     * Checks the context through NullChecks, then casts its payload to TreeFragment. A payload of
     * any other class makes the cast throw ClassCastException, so every caller relies on the
     * context having been built around a TreeFragment.
     */
    public static TreeFragment getFragment(DeltaContext context) {
        NullChecks.requireNonNull(context);
        return (TreeFragment) context.payload;
    }

    /**
     * Same cast as getFragment, but returns the fragment's tree directly. This is the node the
     * branches of applyDelta read their fields from, whether they reach it through this helper,
     * through getFragment or through their own cast of context.payload.
     */
    public static ElementNode getFragmentTree(DeltaContext context) {
        NullChecks.requireNonNull(context);
        return ((TreeFragment) context.payload).tree;
    }

    /**
     * Used by getPayload, which receives the raw fragment instead of a context. The cast runs
     * before the parameter check. In Java a null reference casts without error, so a null argument
     * reaches NullChecks.requireParameter with index 0, while an object of another class throws
     * ClassCastException at the cast itself.
     */
    public static ElementNode getTree(Object payload) {
        TreeFragment fragment = (TreeFragment) payload;
        NullChecks.requireParameter(fragment, 0);
        return fragment.tree;
    }

    /**
     * The ranges child is read with getRequiredChild, but the range inside it is optional. Callers
     * treat the null result as "no range" and leave their RangeValue null. The bump-payload branch
     * at the end of applyDelta repeats these two reads itself so that it can throw instead.
     */
    public static ThreadRange getThreadRange(ElementNode tree) {
        ElementNode ranges = tree.getRequiredChild(-318920902);
        NullChecks.requireNonNull(ranges);
        // getChild, unlike the getRequiredChild call above, is checked for null here. That null is
        // passed back to the caller instead of a ThreadRange.
        ElementNode range = ranges.getChild(-1508568781);
        if (range != null) {
            return new ThreadRange(range);
        }
        return null;
    }

    /**
     * Wraps the required key child of the given node in a ThreadKeyFragment. Every caller in
     * applyDelta first finds the outer node with an optional getChild and calls this only when
     * that node is non-null, so the required read happens one level down.
     */
    public static ThreadKeyFragment getThreadKey(ElementNode tree) {
        ElementNode key = tree.getRequiredChild(-1823066447);
        NullChecks.requireNonNull(key);
        return new ThreadKeyFragment(key);
    }

    /**
     * Builds the RangeValue from three inputs: the range type from getRangeType, the folder id
     * that FolderSerializer.getNonInboxFolderId derives from the source, and the already parsed
     * timestamp. Callers pass a null source when the thread range has no folder holder, so the
     * serializer receives that null as is.
     */
    public static RangeValue createRange(FolderSource source, Integer rangeType, long timestampMs) {
        return RangeFactory.create(rangeType, FolderSerializer.getNonInboxFolderId(source), timestampMs);
    }

    /**
     * Maps the range's type enum by ordinal rather than by constant. Ordinal 2 gives INTEGER_0 and
     * ordinal 3 gives INTEGER_1. A null type or any other ordinal falls through to INTEGER_12.
     * Because the mapping uses ordinals, reordering RangeType's constants changes the result: a
     * type at ordinal 3 yields INTEGER_1, and the same type moved to ordinal 4 would yield
     * INTEGER_12.
     */
    public static Integer getRangeType(ThreadRange range) {
        RangeType type = range.getType();
        if (type != null) {
            int ordinal = type.ordinal();
            if (ordinal == 2) {
                return IntegerValues.INTEGER_0;
            }
            if (ordinal == 3) {
                return IntegerValues.INTEGER_1;
            }
        }
        // Every type that is neither ordinal 2 nor ordinal 3 shares this value with a missing
        // type, so those cases cannot be told apart once the RangeValue is built.
        return IntegerValues.INTEGER_12;
    }

    /**
     * Returns the possibly null timestamp string of a fragment; it does not parse it. Every caller
     * parses it in base 10 and treats a null string or a null parse result as no timestamp.
     * ThreadRange objects are passed here, so ThreadRange is a TreeFragment. The same key is read
     * directly from the payload tree by the payments and mark-folder-seen branches.
     */
    public static String getTimestampString(TreeFragment fragment) {
        return fragment.tree.getString(1590012271);
    }

    /**
     * Reads the thread id with getRequiredString, so a thread id is expected on each fragment that
     * reaches this. Several branches still pass the result through a NullChecks call before
     * storing it. ElementNode trees are passed here, so ElementNode is a TreeView.
     */
    public static String getThreadId(TreeView view) {
        return view.getRequiredString(-1184643414);
    }

    // Reads the offline threading id; the thread id passed in must not be null.
    public static String getOfflineThreadingId(TreeView view, Object threadId) {
        // The returned string does not depend on threadId. That argument only goes through
        // NullChecks.requireValue, so callers pass the thread id, or the folder id in the
        // mark-folder-seen branch, just to have it checked at this point. The returned value
        // itself may be null and is handed back unchanged.
        String offlineThreadingId = view.getString(2078038526);
        NullChecks.requireValue(threadId);
        return offlineThreadingId;
    }

    /**
     * Dispatches on the concrete subclass with an instanceof chain, and the first test that
     * matches wins. The order of the tests therefore decides which branch a subclass of another
     * listed factory takes. Three labelled blocks route control. Most branches return their
     * wrapped applicator directly. A few set applicator and leave the built block to reach the
     * wrap at the end. break ignored yields an IgnoredUpdate, and break noThread yields a
     * NoThreadUpdate.
     */
    public ApplicatorResult applyDelta(DeltaContext context) {
        // Holds the applicator for the kinds that leave the built block instead of returning. It
        // is wrapped with new DeltaApplicator at the end, not with DeltaApplicator.create as the
        // returning branches do.
        Object applicator;
        // Control reaches the final wrap only by break built, or by falling off the end of this
        // block in the bump-payload branch. Every other path inside the block returns a value
        // first.
        built: {
            // The bump-payload kind is tested first but handled at the very bottom of the block,
            // after the ignored block. Every other kind is tested inside this negated test.
            if (!(this instanceof ThreadBumpPayloadFactory)) {
                if (this instanceof ParticipantsAddedFactory) {
                    // This branch reads everything from getFragmentTree and returns directly, so
                    // it never touches applicator.
                    ParticipantsAddedFactory factory = (ParticipantsAddedFactory) this;
                    ElementNode tree = getFragmentTree(context);
                    ElementNode group = tree.getChild(-714137473);
                    // hasGroup records whether the optional group child exists, so the participant
                    // list is built only in that case. Without a group, the participants are an
                    // empty list, and addedCount and the other fields are still read from the
                    // top-level tree.
                    int hasGroup = 1;
                    if (group == null) {
                        group = null;
                        hasGroup = 0;
                    }
                    // addedCount is declared here so it stays null unless its field is reported
                    // present further down.
                    Integer addedCount = null;
                    List participants;
                    if (hasGroup != 0) {
                        // Two passes: each raw child node is first wrapped in
                        // AddedParticipantNode, then ImmutableList.copyOf takes an immutable copy
                        // of the wrapped nodes. The second pass reads the fields from that copy.
                        AbstractCollection participantNodes = group.getChildren(320078378);
                        AbstractCollection participantFragments = CollectionFactory.sizedFor(participantNodes);
                        Iterator nodeIterator = participantNodes.iterator();
                        while (nodeIterator.hasNext()) {
                            // TreeUtils.nextNode yields the next element as an ElementNode so it
                            // can be wrapped.
                            ElementNode node = TreeUtils.nextNode(nodeIterator);
                            participantFragments.add(new AddedParticipantNode(node));
                        }
                        AbstractCollection participantList = ImmutableList.copyOf(participantFragments);
                        // The output list is sized from the immutable copy. It gets one
                        // AddedParticipant per wrapped node, in the same order.
                        ArrayList addedParticipants = CollectionFactory.sizedFor(participantList);
                        participants = addedParticipants;
                        Iterator participantIterator = participantList.iterator();
                        while (participantIterator.hasNext()) {
                            TreeView participant = TreeViews.next(participantIterator);
                            // fbId may be null. getEnum is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                            // as its default argument. Whatever constant comes back has its name()
                            // stored, and a null result leaves roleName null.
                            String fbId = participant.getString(139876762);
                            ParticipantRole role = (ParticipantRole) participant.getEnum(1862597948, ParticipantRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            String roleName = role != null ? role.name() : null;
                            // Each AddedParticipant is filled field by field, and the volatile
                            // write below follows before it is added to the list.
                            AddedParticipant added = new AddedParticipant();
                            added.fbId = fbId;
                            added.role = roleName;
                            // The write to the volatile field follows the plain stores to the new
                            // object. Under the Java memory model, a thread that later reads that
                            // same volatile and sees this write also sees those stores. The same
                            // write recurs after the data objects filled field by field further
                            // down.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            addedParticipants.add(added);
                        }
                    } else {
                        // Without a group child, participants is Kotlin's shared EmptyList rather
                        // than a fresh list, so nothing may be added to it later.
                        participants = EmptyList.INSTANCE;
                    }
                    // Participant names come from the top-level tree, not from the group child, so
                    // they are collected even when no group exists.
                    AbstractCollection nameNodes = tree.getChildren(213925712);
                    AbstractCollection nameFragments = CollectionFactory.sizedFor(nameNodes);
                    Iterator nameNodeIterator = nameNodes.iterator();
                    while (nameNodeIterator.hasNext()) {
                        ElementNode node = TreeUtils.nextNode(nameNodeIterator);
                        nameFragments.add(new ParticipantNameNode(node));
                    }
                    // As with participants, the name nodes are wrapped, copied with
                    // ImmutableList.copyOf and turned into ParticipantName objects. The fbId and
                    // the name of each may be null, and the order is kept.
                    AbstractCollection nameList = ImmutableList.copyOf(nameFragments);
                    ArrayList participantNames = CollectionFactory.sizedFor(nameList);
                    Iterator nameIterator = nameList.iterator();
                    while (nameIterator.hasNext()) {
                        TreeView entry = TreeViews.next(nameIterator);
                        String fbId = entry.getString(139876762);
                        String name = entry.getString(-269234104);
                        ParticipantName participantName = new ParticipantName();
                        participantName.fbId = fbId;
                        participantName.name = name;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        participantNames.add(participantName);
                    }
                    // The message child is optional. MessageSnapshotFactory.create receives null
                    // when the child is absent, so a snapshot object is requested in both cases.
                    ElementNode messageNode = tree.getChild(954925063);
                    MessageSnapshot message = MessageSnapshotFactory.create(messageNode != null ? MessageTrees.toMessage(messageNode) : null);
                    // timestampMs is the server timestamp carried by the context, not a value from
                    // the payload. Most kinds below store it as serverTimestampMs.
                    long timestampMs = context.timestampMs;
                    String threadId = getThreadId(tree);
                    // The group child is looked up a second time here for its boolean; with no
                    // group the flag is false.
                    TreeView groupView = tree.getChild(-714137473);
                    boolean groupFlag = groupView != null ? groupView.getBoolean(360655636) : false;
                    // participantCount and addedCount stay null unless hasFieldValue reports the
                    // field. A field that is present and holds zero is therefore stored as 0, not
                    // dropped. For example, a present count of 0 gives Integer 0, and a missing
                    // count gives null.
                    Integer participantCount = tree.hasFieldValue(-1984197472) ? Integer.valueOf(tree.getInt(-1984197472)) : null;
                    if (tree.hasFieldValue(131009808)) {
                        addedCount = tree.getInt(131009808);
                    }
                    // The range becomes a RangeValue only when three things hold: the range
                    // exists, its timestamp string exists, and that string parses in base 10. For
                    // example, a timestamp of 1700 gives rangeTime 1700. A missing range, or a
                    // parse that returns null, leaves range null, and the delta still applies
                    // without it. Later branches reuse this same pattern.
                    ThreadRange threadRange = getThreadRange(tree);
                    FolderSource noSource = null;
                    RangeValue range = null;
                    if (threadRange != null) {
                        String rangeTimestamp = getTimestampString(threadRange);
                        if (rangeTimestamp != null) {
                            Number rangeTimestampMs = LongParser.toLongOrNull(rangeTimestamp, 10);
                            if (rangeTimestampMs != null) {
                                long rangeTime = rangeTimestampMs.longValue();
                                Integer rangeType = getRangeType(threadRange);
                                FolderHolder folderHolder = threadRange.getFolderHolder();
                                // A range without a folder holder passes the null noSource to
                                // createRange instead of a folder source.
                                range = createRange(folderHolder != null ? folderHolder.getSource() : noSource, rangeType, rangeTime);
                            }
                        }
                    }
                    // Called after threadId is read, so the NullChecks step inside
                    // getOfflineThreadingId sees the value getThreadId returned.
                    String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                    // The data object is filled only after every read and conversion above. A read
                    // that throws therefore leaves no partly filled ParticipantsAddedData behind.
                    ParticipantsAddedData data = new ParticipantsAddedData();
                    data.serverTimestampMs = timestampMs;
                    data.threadId = threadId;
                    data.participants = participants;
                    data.groupFlag = groupFlag;
                    data.participantNames = participantNames;
                    data.participantCount = participantCount;
                    data.addedCount = addedCount;
                    data.range = range;
                    data.offlineThreadingId = offlineThreadingId;
                    data.message = message;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The request provider comes from the subclass's field and goes through
                    // NullChecks before the applicator is filled. Most later branches repeat this
                    // provider step in the same order.
                    RequestProvider provider = factory.mRequestProvider;
                    NullChecks.requireValue(provider);
                    ParticipantsAddedApplicator result = new ParticipantsAddedApplicator();
                    result.data = data;
                    result.requestProvider = provider;
                    // DeltaApplicator.create wraps the filled applicator. This return leaves
                    // applyDelta without reaching the final wrap.
                    return DeltaApplicator.create(result);
                }
                // ignoredSource and ignoredReason are set just before each break ignored. The
                // IgnoredUpdate built after the ignored block reads them.
                String ignoredSource;
                String ignoredReason;
                // Leaving this block by break produces an IgnoredUpdate. The
                // add-participants-metadata kind reaches the same point by falling off the end of
                // the block when it has no removals.
                ignored: {
                    // The add-participants-metadata kind is handled after this test, below the
                    // point-query code. Every other kind except the bump payload is tested inside
                    // it.
                    if (!(this instanceof AddParticipantsMetadataFactory)) {
                        // These two locals carry what the NoThreadUpdate needs when a point-query
                        // or force-fetch payload has no thread child.
                        String pointQueryThreadId;
                        String pointQueryFactoryName;
                        // Breaking out of this block skips the shared snapshot code and returns a
                        // NoThreadUpdate. Only the point-query and force-fetch branches fall off
                        // its end and run that shared code. Every other kind inside the block
                        // returns, or breaks to ignored or built, before reaching it.
                        noThread: {
                            // The point-query or force-fetch branch fills these locals, and the
                            // shared tail after the noThread block uses them to build the
                            // ThreadSnapshot.
                            TreeView threadSettings;
                            String settingsValue;
                            ThreadInfo threadInfo;
                            ArrayList participantMessages;
                            int hasSettings;
                            RequestProvider requestProvider;
                            // In the point-query branch the thread child is optional. Its absence
                            // turns into a NoThreadUpdate instead of a failure.
                            if (this instanceof ThreadPointQueryFactory) {
                                ThreadPointQueryFactory factory = (ThreadPointQueryFactory) this;
                                // threadSettings starts null and is replaced only when the
                                // participants child has a settings child.
                                threadSettings = null;
                                ElementNode tree = ((TreeFragment) context.payload).tree;
                                // The thread id is read before the thread child is checked, so a
                                // NoThreadUpdate can still carry the id.
                                pointQueryThreadId = tree.getRequiredString(-1184643414);
                                ElementNode thread = tree.getChild(-874443254);
                                if (thread == null) {
                                    pointQueryFactoryName = "FbnThreadPointQueryDeltaApplicatorFactory";
                                    break noThread;
                                }
                                // settingsValue starts null so the shared tail can pass it even
                                // when no settings exist. Only the tail's settings branch
                                // reassigns it.
                                settingsValue = null;
                                ElementNode threadInfoNode = thread.getRequiredChild(1441539822);
                                NullChecks.requireParameter(threadInfoNode, 0);
                                // The thread info child is required and wrapped in ThreadInfo. The
                                // shared tail reads that object's own thread id.
                                threadInfo = new ThreadInfo(threadInfoNode);
                                ElementNode participantsNode = thread.getChild(-462094004);
                                int hasParticipants;
                                List participantList;
                                // The participants child is optional. Without it the list is
                                // empty, no messages are collected, and no settings can be read,
                                // because settings live under this same child.
                                if (participantsNode != null) {
                                    hasParticipants = 1;
                                    AbstractCollection nodes = participantsNode.getChildren(96356950);
                                    // The list capacity comes from ListCopier.sizeOrDefault, which
                                    // is given 10 as its default. A null element goes to the
                                    // NullChecks call and then to the throw, so the loop never
                                    // adds a null to fragments.
                                    AbstractCollection fragments = Outlined.newArrayListWithCapacity(ListCopier.sizeOrDefault(nodes, 10));
                                    for (ElementNode node : (AbstractCollection<ElementNode>) nodes) {
                                        if (node == null) {
                                            NullChecks.requireElement(node);
                                            throw NullPointerFactory.createAndThrow();
                                        }
                                        fragments.add(new PointQueryParticipantNode(node));
                                    }
                                    // The wrapped participants are copied immutably before they
                                    // are scanned for messages.
                                    participantList = ImmutableList.copyOf(fragments);
                                } else {
                                    participantsNode = null;
                                    hasParticipants = 0;
                                    participantList = EmptyList.INSTANCE;
                                }
                                // Only participants that carry the optional child keyed 3386882
                                // contribute a message. The messages keep the participants' order,
                                // so their number can be smaller than the participant count.
                                participantMessages = Outlined.newArrayList();
                                Iterator iterator = participantList.iterator();
                                while (iterator.hasNext()) {
                                    ElementNode participantNode = TreeViews.next(iterator).getChild(3386882);
                                    if (participantNode != null) {
                                        // A participant that has that child must also carry its
                                        // message child. It is read with getRequiredChild and
                                        // checked before MessageTrees.toMessage converts it.
                                        ElementNode messageNode = participantNode.getRequiredChild(-1791719105);
                                        NullChecks.requireParameter(messageNode, 0);
                                        participantMessages.add(MessageTrees.toMessage(messageNode));
                                    }
                                }
                                TreeView settings;
                                // The settings lookup is guarded by hasParticipants because
                                // participantsNode was set to null when the participants child was
                                // missing.
                                if (hasParticipants != 0 && (settings = participantsNode.getChild(883555422)) != null) {
                                    threadSettings = settings;
                                    hasSettings = 1;
                                } else {
                                    hasSettings = 0;
                                }
                                // The provider is only stored here. The shared tail passes it to
                                // ThreadSnapshotBuilder without a NullChecks call.
                                requestProvider = factory.mRequestProvider;
                            } else {
                                if (this instanceof ThreadParticipantLeftFactory) {
                                    ThreadParticipantLeftFactory factory = (ThreadParticipantLeftFactory) this;
                                    // The left message is optional, but when it is present its
                                    // timestamp must convert or the whole delta fails.
                                    ElementNode tree = getFragmentTree(context);
                                    ElementNode messageNode = tree.getChild(954925063);
                                    LeftMessage leftMessage;
                                    if (messageNode != null) {
                                        Message message = MessageTrees.toMessage(messageNode);
                                        // toLongOrNullDefault turns the message's timestamp string
                                        // into a Number. A null result returns a FailedUpdate
                                        // before any data object exists.
                                        Number messageTimestamp = LongParser.toLongOrNullDefault(message.getTimestamp());
                                        if (messageTimestamp == null) {
                                            return FailedUpdate.create("Timestamp is not a valid long",
                                                    "FbnParticipantLeftGroupThreadDeltaApplicatorFactory");
                                        }
                                        long messageTimestampMs = messageTimestamp.longValue();
                                        String messageId = message.getMessageId();
                                        String senderId = message.getSenderId();
                                        // messageId and senderId each go through a NullChecks call
                                        // before they are stored on the LeftMessage together with
                                        // the parsed timestamp.
                                        NullChecks.requireValue(messageId);
                                        NullChecks.requireField(senderId);
                                        leftMessage = new LeftMessage();
                                        leftMessage.message = message;
                                        leftMessage.messageId = messageId;
                                        leftMessage.senderId = senderId;
                                        leftMessage.timestampMs = messageTimestampMs;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    } else {
                                        leftMessage = null;
                                    }
                                    // After the optional message, the branch reads the thread id
                                    // and then the optional removal fields.
                                    long timestampMs = context.timestampMs;
                                    String threadId = getThreadId(tree);
                                    // removeType, actorFbid and the left participant's fbid are
                                    // optional strings, stored exactly as read with no parsing.
                                    String removeType = tree.getString(-1183244901);
                                    String actorFbid = tree.getString(-1340482847);
                                    String leftParticipantFbid = tree.getString(1123933412);
                                    // Same optional range pattern as in the participants-added
                                    // branch: problems here only leave range null.
                                    ThreadRange threadRange = getThreadRange(tree);
                                    FolderSource noSource = null;
                                    RangeValue range = null;
                                    if (threadRange != null) {
                                        String rangeTimestamp = getTimestampString(threadRange);
                                        if (rangeTimestamp != null) {
                                            Number rangeTimestampMs = LongParser.toLongOrNull(rangeTimestamp, 10);
                                            if (rangeTimestampMs != null) {
                                                long rangeTime = rangeTimestampMs.longValue();
                                                Integer rangeType = getRangeType(threadRange);
                                                FolderHolder folderHolder = threadRange.getFolderHolder();
                                                range = createRange(folderHolder != null ? folderHolder.getSource() : noSource, rangeType, rangeTime);
                                            }
                                        }
                                    }
                                    // The thread id check comes after the range step. That step
                                    // never returns early, so each payload with a thread id
                                    // reaches this point whatever its range held.
                                    NullChecks.requireValue(threadId);
                                    ParticipantLeftData data = new ParticipantLeftData();
                                    data.serverTimestampMs = timestampMs;
                                    data.threadId = threadId;
                                    data.removeType = removeType;
                                    data.actorFbid = actorFbid;
                                    data.leftParticipantFbid = leftParticipantFbid;
                                    data.range = range;
                                    data.leftMessage = leftMessage;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    // Same provider step as above, then the
                                    // ParticipantLeftApplicator is filled and wrapped.
                                    RequestProvider provider = factory.mRequestProvider;
                                    NullChecks.requireValue(provider);
                                    ParticipantLeftApplicator result = new ParticipantLeftApplicator();
                                    result.data = data;
                                    result.requestProvider = provider;
                                    return DeltaApplicator.create(result);
                                }
                                if (this instanceof SetCtmAdIdFactory) {
                                    SetCtmAdIdFactory factory = (SetCtmAdIdFactory) this;
                                    // Only the thread id and an optional ad id are read. A missing
                                    // ad child gives a null ad id, which is stored without failing
                                    // the delta.
                                    TreeFragment fragment = getFragment(context);
                                    long timestampMs = context.timestampMs;
                                    ElementNode tree = fragment.tree;
                                    String threadId = getThreadId(tree);
                                    TreeView adNode = tree.getChild(-1350211290);
                                    // The ad id is read from the ad child only when that child
                                    // exists.
                                    String ctmAdId = adNode != null ? adNode.getString(92655287) : null;
                                    NullChecks.requireValue(threadId);
                                    CtmAdIdData data = new CtmAdIdData();
                                    data.serverTimestampMs = timestampMs;
                                    data.threadId = threadId;
                                    data.ctmAdId = ctmAdId;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    RequestProvider provider = factory.mRequestProvider;
                                    NullChecks.requireValue(provider);
                                    CtmAdIdApplicator result = new CtmAdIdApplicator();
                                    result.data = data;
                                    result.requestProvider = provider;
                                    return DeltaApplicator.create(result);
                                }
                                if (this instanceof SetLastSeenFactory) {
                                    SetLastSeenFactory factory = (SetLastSeenFactory) this;
                                    // Unlike the kinds around it, this branch casts the payload
                                    // directly and builds LastSeenData through its constructor. It
                                    // then leaves through break built to the final wrap, and its
                                    // provider gets no NullChecks call.
                                    TreeFragment fragment = (TreeFragment) context.payload;
                                    long timestampMs = context.timestampMs;
                                    TreeView tree = fragment.tree;
                                    String threadId = getThreadId(tree);
                                    // Read with getInt and no hasFieldValue check, unlike the
                                    // optional counts in the participants-added branch.
                                    int lastSeenValue = tree.getInt(1931023662);
                                    LastSeenData data = new LastSeenData(timestampMs, threadId, lastSeenValue);
                                    RequestProvider provider = factory.mRequestProvider;
                                    // LastSeenApplicator takes the provider first and the data
                                    // second. Its wrap happens at the end of applyDelta, not here.
                                    applicator = new LastSeenApplicator(provider, data);
                                    break built;
                                }
                                if (this instanceof RecallMessageFactory) {
                                    // The recall kind reads fields directly from the fragment tree
                                    // and builds its applicator without a request provider.
                                    TreeView tree = getFragmentTree(context);
                                    String recallMessageId = tree.getString(-110798271);
                                    // A null recall message id is the only condition in this
                                    // branch that fails the delta.
                                    if (recallMessageId == null) {
                                        return FailedUpdate.create("recall_message_id is null",
                                                "FbnMICoreGqlRecallMessageDeltaApplicatorFactory");
                                    }
                                    String offlineThreadingId = tree.getString(2078038526);
                                    RecalledMessage recalledMessage = null;
                                    // Each guard must pass in order: a non-empty offline threading
                                    // id, a non-empty sender id, then a message timestamp and a
                                    // recall timestamp that both parse in base 10. If any guard
                                    // fails, recalledMessage stays null and the applicator is
                                    // still built. For example, an empty sender id skips the whole
                                    // rebuild even when both timestamps parse.
                                    if (offlineThreadingId != null && offlineThreadingId.length() > 0) {
                                        String senderId = tree.getString(32190309);
                                        if (senderId != null && senderId.length() > 0) {
                                            String timestampString = tree.getString(-345336153);
                                            if (timestampString != null) {
                                                Number timestamp = LongParser.toLongOrNull(timestampString, 10);
                                                if (timestamp != null) {
                                                    long timestampValue = timestamp.longValue();
                                                    String recallTimestampString = tree.getString(-392504104);
                                                    if (recallTimestampString != null) {
                                                        Number recallTimestamp = LongParser.toLongOrNull(recallTimestampString, 10);
                                                        if (recallTimestamp != null) {
                                                            long recallTimestampValue = recallTimestamp.longValue();
                                                            // The builder's store receives the recall message id
                                                            // as its id and under the strong id key. The message
                                                            // id key and the offline threading id key are
                                                            // written to the store of the chained builder
                                                            // further down.
                                                            MessageBuilder builder = Message.newBuilder();
                                                            FieldStore store = builder.store;
                                                            store.setId(recallMessageId);
                                                            store.putString(recallMessageId, "strong_id__", "strong_id__");
                                                            EmptyList empty = EmptyList.INSTANCE;
                                                            // setAttachments and setMentions chain on the
                                                            // builder, and the reactions, blob attachments and
                                                            // stickers lists are all set to the same shared
                                                            // empty list. The rebuilt message therefore carries
                                                            // no content lists of its own.
                                                            MessageBuilder listBuilder = builder.setAttachments(empty).setMentions(empty);
                                                            NullChecks.requireNonNull(recallMessageId);
                                                            FieldStore listStore = listBuilder.store;
                                                            listStore.putString(recallMessageId, "message_id", "message_id");
                                                            MessageBuilder.setReactions(listBuilder, empty);
                                                            MessageBuilder.setBlobAttachments(listBuilder, empty);
                                                            NullChecks.requireNonNull(offlineThreadingId);
                                                            listStore.putString(offlineThreadingId, "offline_threading_id", "offline_threading_id");
                                                            MessageBuilder.setStickers(listBuilder, empty);
                                                            // The parsed timestamps go back to the builder as
                                                            // decimal strings from String.valueOf. The thread id
                                                            // comes from the tree through getRequiredString, and
                                                            // is read again separately for RecalledMessage.
                                                            MessageBuilder fullBuilder = listBuilder.setSenderId(senderId).setThreadId(tree.getRequiredString(-1184643414))
                                                                    .setTimestamp(String.valueOf(timestampValue));
                                                            // The unsent flag comes from Outlined.defaultFlag,
                                                            // not from the payload.
                                                            fullBuilder.setIsUnsent(Outlined.defaultFlag());
                                                            fullBuilder.setRecallTimestamp(String.valueOf(recallTimestampValue));
                                                            Message message = fullBuilder.build();
                                                            String messageThreadId = tree.getRequiredString(-1184643414);
                                                            // java.util.Date takes the message timestamp as
                                                            // milliseconds since the epoch. The recall timestamp
                                                            // is used only for the builder's string above.
                                                            Date date = new Date(timestampValue);
                                                            recalledMessage = new RecalledMessage(message, recallMessageId, messageThreadId, offlineThreadingId, "", date);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The thread id is read again here whether or not the recalled
                                    // message was built. This applicator receives its fields
                                    // directly instead of through a data object and gets no
                                    // request provider.
                                    String threadId = getThreadId(tree);
                                    long timestampMs = context.timestampMs;
                                    NullChecks.requireNonNull(threadId);
                                    RecallMessageApplicator result = new RecallMessageApplicator();
                                    result.threadId = threadId;
                                    result.recallMessageId = recallMessageId;
                                    result.serverTimestampMs = timestampMs;
                                    result.recalledMessage = recalledMessage;
                                    return DeltaApplicator.create(result);
                                }
                                if (this instanceof PinnedMessagesFactory) {
                                    PinnedMessagesFactory factory = (PinnedMessagesFactory) this;
                                    // Each pin contributes a message-id-to-timestamp pair only
                                    // when the id is present and the pinned timestamp parses;
                                    // other pins are dropped without a failure. For example, pins
                                    // (a, 10), (b, missing) and (c, x) give the single pair a to
                                    // 10, provided x does not parse.
                                    ElementNode tree = getFragmentTree(context);
                                    AbstractCollection pinNodes = tree.getChildren(194309268);
                                    AbstractCollection pinFragments = CollectionFactory.sizedFor(pinNodes);
                                    Iterator nodeIterator = pinNodes.iterator();
                                    while (nodeIterator.hasNext()) {
                                        ElementNode node = TreeUtils.nextNode(nodeIterator);
                                        pinFragments.add(new PinnedMessageNode(node));
                                    }
                                    // The pin nodes are wrapped, then copied immutably before the
                                    // pairs are extracted.
                                    AbstractCollection pinList = ImmutableList.copyOf(pinFragments);
                                    ArrayList pinPairs = Outlined.newArrayList();
                                    Iterator pinIterator = pinList.iterator();
                                    while (pinIterator.hasNext()) {
                                        TreeView pin = TreeViews.next(pinIterator);
                                        String messageId = pin.getString(-1690722221);
                                        if (messageId != null) {
                                            String pinnedTimestamp = pin.getString(219286886);
                                            if (pinnedTimestamp != null) {
                                                Long pinnedTimestampMs = LongParser.toLongOrNull(pinnedTimestamp, 10);
                                                if (pinnedTimestampMs != null) {
                                                    Pairs.addPair(messageId, pinnedTimestampMs, pinPairs);
                                                }
                                            }
                                        }
                                    }
                                    // The surviving pairs become a map through
                                    // MapHelpers.linkedMapOf, in the order they were added.
                                    Map pins = MapHelpers.linkedMapOf(pinPairs);
                                    long timestampMs = context.timestampMs;
                                    String threadId = getThreadId(tree);
                                    // The pinned message ids come from a separate string list on
                                    // the tree, not from the pins above. They are converted to a
                                    // java.util.Set, so duplicate ids collapse.
                                    java.util.Set pinnedMessageIds = CollectionConversions.toSet(tree.getStringList(-460514383));
                                    // Thread id, pins and pinned ids go through one TreeUtils
                                    // check together before the data object is built.
                                    TreeUtils.requireNonNullAll(threadId, pins, pinnedMessageIds);
                                    PinnedMessagesData data = new PinnedMessagesData();
                                    data.serverTimestampMs = timestampMs;
                                    data.threadId = threadId;
                                    data.pins = pins;
                                    data.pinnedMessageIds = pinnedMessageIds;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    RequestProvider provider = factory.mRequestProvider;
                                    NullChecks.requireValue(provider);
                                    PinnedMessagesApplicator result = new PinnedMessagesApplicator();
                                    result.data = data;
                                    result.requestProvider = provider;
                                    return DeltaApplicator.create(result);
                                }
                                if (this instanceof NicknameFactory) {
                                    NicknameFactory factory = (NicknameFactory) this;
                                    // Each nickname entry must carry its member child. The
                                    // resulting ParticipantNickname list is then split in two
                                    // passes by whether the string keyed 70690926 is present.
                                    ElementNode tree = getFragmentTree(context);
                                    AbstractCollection nicknameNodes = tree.getChildren(1003367353);
                                    AbstractCollection nicknameFragments = CollectionFactory.sizedFor(nicknameNodes);
                                    Iterator nodeIterator = nicknameNodes.iterator();
                                    while (nodeIterator.hasNext()) {
                                        ElementNode node = TreeUtils.nextNode(nodeIterator);
                                        nicknameFragments.add(new NicknameNode(node));
                                    }
                                    AbstractCollection nicknameList = ImmutableList.copyOf(nicknameFragments);
                                    ArrayList nicknames = Outlined.newArrayList();
                                    Iterator nicknameIterator = nicknameList.iterator();
                                    while (nicknameIterator.hasNext()) {
                                        // TreeUtils.requireChild demands the member child of every
                                        // entry. ParticipantNickname wraps that member, not the
                                        // outer entry.
                                        ElementNode member = TreeUtils.requireChild(TreeViews.next(nicknameIterator), 225244689);
                                        nicknames.add(new ParticipantNickname(member));
                                    }
                                    // Named participants are kept whole as fragments, while
                                    // unnamed ones are reduced to their parsed fbids further down.
                                    ArrayList namedParticipants = Outlined.newArrayList();
                                    Iterator namedIterator = nicknames.iterator();
                                    while (namedIterator.hasNext()) {
                                        Object item;
                                        Object entry = item = namedIterator.next();
                                        // The second pass repeats this same test with the opposite
                                        // outcome, so each nickname lands in exactly one of the
                                        // two lists.
                                        if (((TreeFragment) item).tree.getString(70690926) != null) {
                                            namedParticipants.add(entry);
                                        }
                                    }
                                    ArrayList unnamedParticipants = Outlined.newArrayList();
                                    Iterator unnamedIterator = nicknames.iterator();
                                    while (unnamedIterator.hasNext()) {
                                        Object item;
                                        Object entry = item = unnamedIterator.next();
                                        if (((TreeFragment) item).tree.getString(70690926) == null) {
                                            unnamedParticipants.add(entry);
                                        }
                                    }
                                    // Unnamed entries whose fbid is missing, or whose parse
                                    // returns null, are dropped, so this list can be shorter than
                                    // the unnamed list. For example, unnamed fbids 12, null and x
                                    // give [12], provided x does not parse.
                                    ArrayList unnamedFbids = Outlined.newArrayList();
                                    Iterator fbidIterator = unnamedParticipants.iterator();
                                    while (fbidIterator.hasNext()) {
                                        String fbid = TreeViews.next(fbidIterator).getString(319892579);
                                        if (fbid != null) {
                                            Long parsedFbid = LongParser.toLongOrNull(fbid, 10);
                                            if (parsedFbid != null) {
                                                unnamedFbids.add(parsedFbid);
                                            }
                                        }
                                    }
                                    long timestampMs = context.timestampMs;
                                    String threadId = getThreadId(tree);
                                    // The offline threading id is read after threadId so that the
                                    // id goes through the helper's check.
                                    String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                    NicknameData data = new NicknameData();
                                    data.serverTimestampMs = timestampMs;
                                    data.threadId = threadId;
                                    data.namedParticipants = namedParticipants;
                                    data.unnamedParticipantFbids = unnamedFbids;
                                    data.offlineThreadingId = offlineThreadingId;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    RequestProvider provider = factory.mRequestProvider;
                                    NullChecks.requireValue(provider);
                                    NicknameApplicator result = new NicknameApplicator();
                                    result.data = data;
                                    result.requestProvider = provider;
                                    return DeltaApplicator.create(result);
                                }
                                if (this instanceof EditMessageFactory) {
                                    EditMessageFactory factory = (EditMessageFactory) this;
                                    // A null text body fails the delta before anything else is
                                    // read. After that, the message id is required, while the edit
                                    // metadata and edit origin may be null.
                                    TreeView tree = getFragmentTree(context);
                                    String textBody = tree.getString(-1038098060);
                                    if (textBody == null) {
                                        return FailedUpdate.create("text_body is null", "FbnEditMessageDeltaApplicatorFactory");
                                    }
                                    long timestampMs = context.timestampMs;
                                    String threadId = getThreadId(tree);
                                    // The message id comes from getRequiredString and is checked
                                    // with NullChecks.requireField before the data is filled.
                                    String messageId = tree.getRequiredString(-1690722221);
                                    // editCount is boxed from getInt with no presence check.
                                    Integer editCount = tree.getInt(-2027490662);
                                    String editMetadata = tree.getString(-1246944841);
                                    String editOrigin = tree.getString(-266570232);
                                    // The edit kind also carries the offline threading id,
                                    // obtained through the shared helper.
                                    String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                    NullChecks.requireField(messageId);
                                    EditMessageData data = new EditMessageData();
                                    data.serverTimestampMs = timestampMs;
                                    data.threadId = threadId;
                                    data.messageId = messageId;
                                    data.textBody = textBody;
                                    data.editCount = editCount;
                                    data.editMetadata = editMetadata;
                                    data.editOrigin = editOrigin;
                                    data.offlineThreadingId = offlineThreadingId;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    RequestProvider provider = factory.mRequestProvider;
                                    NullChecks.requireValue(provider);
                                    EditMessageApplicator result = new EditMessageApplicator();
                                    result.data = data;
                                    result.requestProvider = provider;
                                    return DeltaApplicator.create(result);
                                }
                                if (this instanceof ViewerStatusFactory) {
                                    ViewerStatusFactory factory = (ViewerStatusFactory) this;
                                    // Both the other-user child and its id are needed. If the
                                    // child is absent, or its id is null or empty, control falls
                                    // to the FailedUpdate after this block.
                                    ElementNode tree = getFragmentTree(context);
                                    TreeView otherUser = tree.getChild(-182186086);
                                    if (otherUser != null) {
                                        // The id comes from getRequiredString, and the test below
                                        // still treats a null or zero-length id as a failure.
                                        String otherUserId = otherUser.getRequiredString(3355);
                                        if (otherUserId != null && otherUserId.length() > 0) {
                                            String statusText = tree.getString(-1933629880);
                                            // A status text of length zero is stored as null, so a
                                            // missing text and a zero-length text end up the same
                                            // in the data object.
                                            String statusMessage = statusText == null || statusText.length() <= 0 ? null : statusText;
                                            long timestampMs = context.timestampMs;
                                            // The status enum is read with the
                                            // unset-or-unrecognized constant as its default
                                            // argument and stored without a null check.
                                            ViewerStatus viewerStatus = (ViewerStatus) tree.getEnum(-2037297419, ViewerStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                            ViewerStatusData data = new ViewerStatusData();
                                            data.serverTimestampMs = timestampMs;
                                            data.otherUserId = otherUserId;
                                            data.statusMessage = statusMessage;
                                            data.viewerStatus = viewerStatus;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            RequestProvider provider = factory.mRequestProvider;
                                            NullChecks.requireValue(provider);
                                            ViewerStatusApplicator result = new ViewerStatusApplicator();
                                            result.data = data;
                                            result.requestProvider = provider;
                                            return DeltaApplicator.create(result);
                                        }
                                    }
                                    // Reached only when the other user or a usable id is missing;
                                    // the success path returns inside the block above.
                                    return FailedUpdate.create("other_user.id is null or empty",
                                            "FbnChangeViewerStatusDeltaApplicatorFactory");
                                }
                                if (this instanceof BumpThreadFactory) {
                                    BumpThreadFactory factory = (BumpThreadFactory) this;
                                    // Unlike the optional-range kinds, bump thread fails when the
                                    // range, its timestamp, or the timestamp parse is missing,
                                    // since all three are needed for its RangeValue.
                                    ElementNode tree = getFragmentTree(context);
                                    // The ranges child is demanded through TreeUtils.requireChild,
                                    // while the range below it is still looked up optionally and
                                    // checked for null.
                                    ElementNode rangeNode = TreeUtils.requireChild(tree, -318920902).getChild(-1508568781);
                                    if (rangeNode != null) {
                                        ThreadRange threadRange = new ThreadRange(rangeNode);
                                        FolderSource noSource = null;
                                        String rangeTimestamp = getTimestampString(threadRange);
                                        if (rangeTimestamp != null) {
                                            Number rangeTimestampMs = LongParser.toLongOrNull(rangeTimestamp, 10);
                                            if (rangeTimestampMs != null) {
                                                long rangeTime = rangeTimestampMs.longValue();
                                                Integer rangeType = getRangeType(threadRange);
                                                FolderHolder folderHolder = threadRange.getFolderHolder();
                                                RangeValue range = createRange(folderHolder != null ? folderHolder.getSource() : noSource, rangeType, rangeTime);
                                                long timestampMs = context.timestampMs;
                                                String threadId = getThreadId(tree);
                                                // The offline threading id is read directly, not
                                                // through getOfflineThreadingId, so threadId gets no
                                                // NullChecks call in this branch.
                                                String offlineThreadingId = tree.getString(2078038526);
                                                // BumpThreadValue receives range, thread id, offline
                                                // threading id and server timestamp through its
                                                // constructor, with no volatile write after it.
                                                BumpThreadValue value = new BumpThreadValue(range, threadId, offlineThreadingId, timestampMs);
                                                RequestProvider provider = factory.mRequestProvider;
                                                NullChecks.requireValue(provider);
                                                BumpThreadApplicator result = new BumpThreadApplicator();
                                                result.value = value;
                                                result.requestProvider = provider;
                                                return DeltaApplicator.create(result);
                                            }
                                        }
                                    }
                                    return FailedUpdate.create("Invalid or missing bump timestamp in bump thread fragment",
                                            "FbnBumpThreadDeltaApplicatorFactory");
                                }
                                if (this instanceof AddJoinRequestsFactory) {
                                    AddJoinRequestsFactory factory = (AddJoinRequestsFactory) this;
                                    // Join requests are wrapped and copied immutably, then turned
                                    // into JoinRequest objects.
                                    ElementNode tree = getFragmentTree(context);
                                    AbstractCollection requestNodes = tree.getChildren(-567451565);
                                    AbstractCollection requestFragments = CollectionFactory.sizedFor(requestNodes);
                                    Iterator nodeIterator = requestNodes.iterator();
                                    while (nodeIterator.hasNext()) {
                                        ElementNode node = TreeUtils.nextNode(nodeIterator);
                                        requestFragments.add(new JoinRequestNode(node));
                                    }
                                    AbstractCollection requestList = ImmutableList.copyOf(requestFragments);
                                    ArrayList joinRequests = Outlined.newArrayList();
                                    Iterator requestIterator = requestList.iterator();
                                    while (requestIterator.hasNext()) {
                                        TreeView request = TreeViews.next(requestIterator);
                                        // Requests without an fbId are dropped, so the output can
                                        // be shorter than the input. The display name may be null
                                        // and is kept.
                                        String fbId = request.getString(139876762);
                                        if (fbId != null) {
                                            String displayName = request.getString(-1522212688);
                                            JoinRequest joinRequest = new JoinRequest();
                                            joinRequest.fbId = fbId;
                                            joinRequest.displayName = displayName;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            joinRequests.add(joinRequest);
                                        }
                                    }
                                    long timestampMs = context.timestampMs;
                                    // Thread id and offline threading id are read only after the
                                    // request list is complete.
                                    String threadId = getThreadId(tree);
                                    String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                    JoinRequestsData data = new JoinRequestsData();
                                    data.serverTimestampMs = timestampMs;
                                    data.threadId = threadId;
                                    data.joinRequests = joinRequests;
                                    data.offlineThreadingId = offlineThreadingId;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    RequestProvider provider = factory.mRequestProvider;
                                    NullChecks.requireValue(provider);
                                    JoinRequestsApplicator result = new JoinRequestsApplicator();
                                    result.data = data;
                                    result.requestProvider = provider;
                                    return DeltaApplicator.create(result);
                                }
                                if (this instanceof PinnedThreadFactory) {
                                    PinnedThreadFactory factory = (PinnedThreadFactory) this;
                                    // Reads the pinned boolean and an optional string next to it.
                                    // The string is stored without parsing.
                                    TreeFragment fragment = getFragment(context);
                                    long timestampMs = context.timestampMs;
                                    TreeView tree = fragment.tree;
                                    String threadId = getThreadId(tree);
                                    // getBoolean returns a primitive here with no presence check.
                                    boolean isPinned = tree.getBoolean(-524107635);
                                    String pinnedValue = tree.getString(-1079771530);
                                    String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                    PinnedThreadData data = new PinnedThreadData();
                                    data.serverTimestampMs = timestampMs;
                                    data.threadId = threadId;
                                    data.isPinned = isPinned;
                                    data.pinnedValue = pinnedValue;
                                    data.offlineThreadingId = offlineThreadingId;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    RequestProvider provider = factory.mRequestProvider;
                                    NullChecks.requireValue(provider);
                                    PinnedThreadApplicator result = new PinnedThreadApplicator();
                                    result.data = data;
                                    result.requestProvider = provider;
                                    return DeltaApplicator.create(result);
                                }
                                // Force fetch is excluded here and handled after the other kinds,
                                // below the AcceptGroup default. There it shares the snapshot tail
                                // with the point-query kind.
                                if (!(this instanceof ForceFetchFactory)) {
                                    if (this instanceof ChangeMuteSettingsFactory) {
                                        // Stores the muted flag and an optional muted-until
                                        // string, unparsed, together with the offline threading
                                        // id.
                                        ChangeMuteSettingsFactory factory = (ChangeMuteSettingsFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        TreeView tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        boolean isMuted = tree.getBoolean(-146720467);
                                        String mutedUntil = tree.getString(-808715055);
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        MuteSettingsData data = new MuteSettingsData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.isMuted = isMuted;
                                        data.mutedUntil = mutedUntil;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        MuteSettingsApplicator result = new MuteSettingsApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    // No factory fields are used by this kind.
                                    if (this instanceof DeleteThreadFactory) {
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        ElementNode tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        DeleteThreadData data = new DeleteThreadData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // DeleteThreadApplicator is built with the constructor
                                        // argument 0 and gets no request provider, unlike the
                                        // kinds around it.
                                        DeleteThreadApplicator result = new DeleteThreadApplicator(0);
                                        result.data = data;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof ViewerReactionFactory) {
                                        ViewerReactionFactory factory = (ViewerReactionFactory) this;
                                        // The viewer reaction kind reads a message id under its
                                        // own key, separate from the message id key other branches
                                        // use.
                                        ElementNode tree = getFragmentTree(context);
                                        String messageId = tree.getString(-473436972);
                                        if (messageId == null) {
                                            // A missing message id ignores the delta instead of
                                            // failing it. The factory's simple class name is used
                                            // as the source.
                                            ignoredSource = Outlined.simpleClassName(factory);
                                            ignoredReason = "Viewer message reaction payload is missing a message id";
                                            break ignored;
                                        }
                                        long timestampMs = context.timestampMs;
                                        String threadId = getThreadId(tree);
                                        // The offline threading id is read directly, so the only
                                        // check on threadId is the NullChecks call further down.
                                        String offlineThreadingId = tree.getString(2078038526);
                                        ElementNode countNode = tree.getChild(467831673);
                                        ReactionCount reactionCount;
                                        // The reaction count child is optional. When present, its
                                        // inner child is required and wrapped in ReactionCount.
                                        if (countNode != null) {
                                            ElementNode countValue = TreeUtils.requireChild(countNode, 166938806);
                                            reactionCount = new ReactionCount(countValue);
                                        } else {
                                            reactionCount = null;
                                        }
                                        // threadId is checked here, after all the optional reads.
                                        NullChecks.requireValue(threadId);
                                        ViewerReactionData data = new ViewerReactionData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.messageId = messageId;
                                        data.offlineThreadingId = offlineThreadingId;
                                        data.reactionCount = reactionCount;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        ViewerReactionApplicator result = new ViewerReactionApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof PaymentsXmaFactory) {
                                        PaymentsXmaFactory factory = (PaymentsXmaFactory) this;
                                        // Only payloads whose boolean keyed -1682063615 is true
                                        // and whose payment type is OPG are processed. Any other
                                        // payload returns a SkippedUpdate rather than a failure.
                                        TreeView tree = getFragmentTree(context);
                                        if (tree.getBoolean(-1682063615)
                                                && tree.getEnum(509054971, PaymentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == PaymentType.OPG) {
                                            // Fields are checked in a fixed order, and the first
                                            // one that is missing or invalid names the failure.
                                            // Transaction id, amount, initiating fbid and target
                                            // fbid must parse as base 10 longs. Currency, payment
                                            // detail, transfer type, status and offline threading
                                            // id must be non-null and pass StringUtils.isBlank as
                                            // not blank. The timestamp must parse last. For
                                            // example, a valid transaction id with an amount whose
                                            // parse returns null gives the message Missing or
                                            // invalid amount.
                                            String transactionIdString = tree.getString(1010584092);
                                            Number transactionIdNumber;
                                            String missingField;
                                            if (transactionIdString != null && (transactionIdNumber = LongParser.toLongOrNull(transactionIdString, 10)) != null) {
                                                // Every parsed value is unboxed into a primitive
                                                // long as soon as its parse succeeds, before the
                                                // next field is read.
                                                long transactionId = transactionIdNumber.longValue();
                                                String amountString = tree.getString(-1413853096);
                                                Number amountNumber;
                                                if (amountString != null && (amountNumber = LongParser.toLongOrNull(amountString, 10)) != null) {
                                                    long amount = amountNumber.longValue();
                                                    String initiatingString = tree.getString(1013568226);
                                                    Number initiatingNumber;
                                                    if (initiatingString != null && (initiatingNumber = LongParser.toLongOrNull(initiatingString, 10)) != null) {
                                                        long initiatingUserFbid = initiatingNumber.longValue();
                                                        String targetString = tree.getString(166050205);
                                                        Number targetNumber;
                                                        if (targetString != null && (targetNumber = LongParser.toLongOrNull(targetString, 10)) != null) {
                                                            long targetUserFbid = targetNumber.longValue();
                                                            String currency = tree.getString(575402001);
                                                            if (currency != null && !StringUtils.isBlank(currency)) {
                                                                String paymentDetail = tree.getString(-1408926379);
                                                                if (paymentDetail != null && !StringUtils.isBlank(paymentDetail)) {
                                                                    String transferType = tree.getString(704885045);
                                                                    if (transferType != null && !StringUtils.isBlank(transferType)) {
                                                                        String status = tree.getString(27228075);
                                                                        if (status != null && !StringUtils.isBlank(status)) {
                                                                            String offlineThreadingId = tree.getString(2078038526);
                                                                            if (offlineThreadingId != null && !StringUtils.isBlank(offlineThreadingId)) {
                                                                                String timestampString = tree.getString(1590012271);
                                                                                if (timestampString != null) {
                                                                                    Number timestampNumber = LongParser.toLongOrNull(timestampString, 10);
                                                                                    if (timestampNumber != null) {
                                                                                        // The payment's own timestamp goes into
                                                                                        // data.timestampMs, while the context timestamp goes
                                                                                        // into serverTimestampMs. The note may be null and
                                                                                        // is not validated.
                                                                                        long paymentTimestampMs = timestampNumber.longValue();
                                                                                        long timestampMs = context.timestampMs;
                                                                                        String note = tree.getString(-34169286);
                                                                                        PaymentsXmaData data = new PaymentsXmaData();
                                                                                        data.serverTimestampMs = timestampMs;
                                                                                        data.transactionId = transactionId;
                                                                                        data.amount = amount;
                                                                                        data.currency = currency;
                                                                                        data.initiatingUserFbid = initiatingUserFbid;
                                                                                        data.targetUserFbid = targetUserFbid;
                                                                                        data.paymentDetail = paymentDetail;
                                                                                        data.note = note;
                                                                                        data.opgTransferType = transferType;
                                                                                        data.opgStatus = status;
                                                                                        data.offlineThreadingId = offlineThreadingId;
                                                                                        data.timestampMs = paymentTimestampMs;
                                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                        // This kind takes the factory's callback instead of
                                                                                        // a request provider. The callback is checked as
                                                                                        // parameter 1 before the applicator is filled.
                                                                                        Function1 callback = factory.mCallback;
                                                                                        NullChecks.requireParameter(callback, 1);
                                                                                        PaymentsXmaApplicator result = new PaymentsXmaApplicator();
                                                                                        result.data = data;
                                                                                        result.callback = callback;
                                                                                        return DeltaApplicator.create(result);
                                                                                    }
                                                                                }
                                                                                // Reached when the timestamp string is missing or
                                                                                // does not parse, because the success path returns
                                                                                // inside the blocks above.
                                                                                missingField = "timestamp_ms";
                                                                            } else {
                                                                                missingField = "offline_threading_id";
                                                                            }
                                                                        } else {
                                                                            missingField = "opg_status";
                                                                        }
                                                                    } else {
                                                                        missingField = "opg_transfer_type";
                                                                    }
                                                                } else {
                                                                    // The name for an invalid payment detail comes from
                                                                    // StringPool, not from a literal like its
                                                                    // neighbours.
                                                                    missingField = StringPool.get(1376);
                                                                }
                                                            } else {
                                                                missingField = "currency";
                                                            }
                                                        } else {
                                                            missingField = "target_user_fbid";
                                                        }
                                                    } else {
                                                        missingField = "initiating_user_fbid";
                                                    }
                                                } else {
                                                    missingField = "amount";
                                                }
                                            } else {
                                                missingField = "transaction_id";
                                            }
                                            // StringConcat joins the fixed prefix with the name
                                            // recorded in missingField.
                                            return FailedUpdate.create(StringConcat.concat("Missing or invalid ", missingField),
                                                    "FbnUpdateE2EEPaymentsXmaDeltaApplicatorFactory");
                                        }
                                        // Reached when the flag is false or the payment type is
                                        // anything other than OPG.
                                        return new SkippedUpdate("FbnUpdateE2EEPaymentsXmaDeltaApplicatorFactory");
                                    }
                                    if (this instanceof TypingIndicatorFactory) {
                                        TypingIndicatorFactory factory = (TypingIndicatorFactory) this;
                                        TreeView tree = getFragmentTree(context);
                                        // isDisabled compares the setting with DISABLED through
                                        // Outlined.areEqual. The default constant given for unset
                                        // or unrecognized values therefore does not count as
                                        // disabled.
                                        boolean isDisabled = Outlined.areEqual(tree.getEnum(1248008426, TypingIndicatorSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),
                                                TypingIndicatorSetting.DISABLED);
                                        long timestampMs = context.timestampMs;
                                        String threadId = getThreadId(tree);
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        TypingIndicatorData data = new TypingIndicatorData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.isDisabled = isDisabled;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        TypingIndicatorApplicator result = new TypingIndicatorApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof ChangeThemeFactory) {
                                        ChangeThemeFactory factory = (ChangeThemeFactory) this;
                                        ElementNode tree = getFragmentTree(context);
                                        // Both the target child and the theme child are required.
                                        // Colors come from ThemeColorLists, and only those whose
                                        // string keyed 1570560604 is present are kept.
                                        ElementNode themeTarget = TreeUtils.requireChild(tree, 773563984);
                                        ElementNode theme = TreeUtils.requireChild(tree, 1599067990);
                                        // The color list is built from the theme node, not from
                                        // the payload root.
                                        AbstractCollection colorNodes = ThemeColorLists.getColors(theme);
                                        ArrayList colors = Outlined.newArrayList();
                                        Iterator colorIterator = colorNodes.iterator();
                                        ThreadKeyFragment secondaryThreadKey;
                                        // secondaryThreadKey is reset to null on every pass, so it
                                        // is null when the loop ends. It is set afterwards only if
                                        // the target has the secondary key child.
                                        while (true) {
                                            boolean hasNext = colorIterator.hasNext();
                                            secondaryThreadKey = null;
                                            if (!hasNext) {
                                                break;
                                            }
                                            // Each color entry must carry its inner color child,
                                            // which is wrapped in ThemeColor before the filter.
                                            ElementNode colorNode = TreeUtils.requireChild(TreeViews.next(colorIterator), 1153271207);
                                            TreeFragment color = new ThemeColor(colorNode);
                                            if (color.tree.getString(1570560604) != null) {
                                                colors.add(color);
                                            }
                                        }
                                        long timestampMs = context.timestampMs;
                                        String threadId = getThreadId(tree);
                                        // The applied color child is optional. When present, it
                                        // must carry its inner child, which is wrapped in
                                        // AppliedColor.
                                        ElementNode appliedNode = tree.getChild(-1462118446);
                                        AppliedColor appliedColor;
                                        if (appliedNode != null) {
                                            ElementNode appliedColorNode = TreeUtils.requireChild(appliedNode, 842358103);
                                            appliedColor = new AppliedColor(appliedColorNode);
                                        } else {
                                            appliedColor = null;
                                        }
                                        ElementNode keyNode = themeTarget.getChild(1757633991);
                                        // Both thread keys are looked up on the target child, not
                                        // on the payload root, and each may be null.
                                        ThreadKeyFragment threadKey = keyNode != null ? getThreadKey(keyNode) : null;
                                        ElementNode secondaryKeyNode = themeTarget.getChild(1546008203);
                                        if (secondaryKeyNode != null) {
                                            secondaryThreadKey = getThreadKey(secondaryKeyNode);
                                        }
                                        // Theme ids come from the theme node's string list and are
                                        // checked through NullChecks.requireResult before being
                                        // stored.
                                        List themeIds = CollectionConversions.toList(theme.getStringList(-2132061664));
                                        ThreadRange threadRange = getThreadRange(tree);
                                        FolderSource noSource = null;
                                        RangeValue range = null;
                                        if (threadRange != null) {
                                            String rangeTimestamp = getTimestampString(threadRange);
                                            if (rangeTimestamp != null) {
                                                Number rangeTimestampMs = LongParser.toLongOrNull(rangeTimestamp, 10);
                                                if (rangeTimestampMs != null) {
                                                    long rangeTime = rangeTimestampMs.longValue();
                                                    Integer rangeType = getRangeType(threadRange);
                                                    FolderHolder folderHolder = threadRange.getFolderHolder();
                                                    range = createRange(folderHolder != null ? folderHolder.getSource() : noSource, rangeType, rangeTime);
                                                }
                                            }
                                        }
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        NullChecks.requireResult(themeIds);
                                        ThemeData data = new ThemeData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.appliedColor = appliedColor;
                                        data.threadKey = threadKey;
                                        data.secondaryThreadKey = secondaryThreadKey;
                                        data.colors = colors;
                                        data.themeIds = themeIds;
                                        data.range = range;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        ThemeApplicator result = new ThemeApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof ChangeThreadNameFactory) {
                                        ChangeThreadNameFactory factory = (ChangeThreadNameFactory) this;
                                        ElementNode tree = getFragmentTree(context);
                                        // A null thread name fails the delta. The message and the
                                        // range are optional, exactly as in the participants-added
                                        // branch.
                                        String threadName = tree.getString(1930845088);
                                        if (threadName == null) {
                                            return FailedUpdate.create("Thread name is null",
                                                    "FbnThreadNameChangeDeltaApplicatorFactory");
                                        }
                                        ElementNode messageNode = tree.getChild(954925063);
                                        // The optional message becomes a snapshot whether or not
                                        // the child exists; MessageSnapshotFactory receives null
                                        // when it does not.
                                        MessageSnapshot message = MessageSnapshotFactory.create(messageNode != null ? MessageTrees.toMessage(messageNode) : null);
                                        long timestampMs = context.timestampMs;
                                        String threadId = getThreadId(tree);
                                        ThreadRange threadRange = getThreadRange(tree);
                                        FolderSource noSource = null;
                                        RangeValue range = null;
                                        if (threadRange != null) {
                                            String rangeTimestamp = getTimestampString(threadRange);
                                            if (rangeTimestamp != null) {
                                                Number rangeTimestampMs = LongParser.toLongOrNull(rangeTimestamp, 10);
                                                if (rangeTimestampMs != null) {
                                                    long rangeTime = rangeTimestampMs.longValue();
                                                    Integer rangeType = getRangeType(threadRange);
                                                    FolderHolder folderHolder = threadRange.getFolderHolder();
                                                    range = createRange(folderHolder != null ? folderHolder.getSource() : noSource, rangeType, rangeTime);
                                                }
                                            }
                                        }
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        ThreadNameData data = new ThreadNameData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.threadName = threadName;
                                        data.range = range;
                                        data.offlineThreadingId = offlineThreadingId;
                                        data.message = message;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        ThreadNameApplicator result = new ThreadNameApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof ChangeThreadImageFactory) {
                                        ChangeThreadImageFactory factory = (ChangeThreadImageFactory) this;
                                        ElementNode tree = getFragmentTree(context);
                                        // With an image child present, the image must have two
                                        // non-null strings and a third string that parses in base
                                        // 10. Otherwise the delta fails, with the same message for
                                        // either check. Without the image child, threadImage is
                                        // null and the delta still applies.
                                        ElementNode imageNode = tree.getChild(1958893730);
                                        int hasImage = 1;
                                        if (imageNode == null) {
                                            imageNode = null;
                                            hasImage = 0;
                                        }
                                        Message noMessage = null;
                                        ThreadImage threadImage;
                                        if (hasImage != 0) {
                                            // The inner image child is required once the outer
                                            // image child exists.
                                            ElementNode imageValue = TreeUtils.requireChild(imageNode, 714374953);
                                            threadImage = new ThreadImage(imageValue);
                                            TreeView image = threadImage.tree;
                                            // Both strings are needed; either one missing fails
                                            // the delta.
                                            if (image.getString(116076) == null || image.getString(-1782949233) == null) {
                                                return FailedUpdate.create("Thread image properties are invalid.",
                                                        "FbnThreadImageDeltaApplicatorFactory");
                                            }
                                            // The third string must exist and parse. For example,
                                            // 640 passes, while a value whose parse returns null
                                            // fails.
                                            String imageNumber = image.getString(-531309313);
                                            if (imageNumber == null || LongParser.toLongOrNull(imageNumber, 10) == null) {
                                                return FailedUpdate.create("Thread image properties are invalid.",
                                                        "FbnThreadImageDeltaApplicatorFactory");
                                            }
                                        } else {
                                            threadImage = null;
                                        }
                                        ElementNode messageNode = tree.getChild(954925063);
                                        // noMessage is null, so an absent message child still
                                        // requests a snapshot built from null.
                                        MessageSnapshot message = MessageSnapshotFactory.create(messageNode != null ? MessageTrees.toMessage(messageNode) : noMessage);
                                        long timestampMs = context.timestampMs;
                                        String threadId = getThreadId(tree);
                                        ThreadRange threadRange = getThreadRange(tree);
                                        FolderSource noSource = null;
                                        RangeValue range = null;
                                        if (threadRange != null) {
                                            String rangeTimestamp = getTimestampString(threadRange);
                                            if (rangeTimestamp != null) {
                                                Number rangeTimestampMs = LongParser.toLongOrNull(rangeTimestamp, 10);
                                                if (rangeTimestampMs != null) {
                                                    long rangeTime = rangeTimestampMs.longValue();
                                                    Integer rangeType = getRangeType(threadRange);
                                                    FolderHolder folderHolder = threadRange.getFolderHolder();
                                                    range = createRange(folderHolder != null ? folderHolder.getSource() : noSource, rangeType, rangeTime);
                                                }
                                            }
                                        }
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        ThreadImageData data = new ThreadImageData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.threadImage = threadImage;
                                        data.range = range;
                                        data.offlineThreadingId = offlineThreadingId;
                                        data.message = message;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        ThreadImageApplicator result = new ThreadImageApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof ChangeDescriptionFactory) {
                                        ChangeDescriptionFactory factory = (ChangeDescriptionFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        ElementNode tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // Besides the thread id, only the optional key child is
                                        // read here. threadKey is null when that child is absent.
                                        ElementNode keyNode = tree.getChild(1496894296);
                                        ThreadKeyFragment threadKey = keyNode != null ? getThreadKey(keyNode) : null;
                                        NullChecks.requireValue(threadId);
                                        DescriptionData data = new DescriptionData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.threadKey = threadKey;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        DescriptionApplicator result = new DescriptionApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof TakedownFactory) {
                                        TakedownFactory factory = (TakedownFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        ElementNode tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // The state child is optional. When present, its inner
                                        // child is required and wrapped in SettingState. The join
                                        // approval branches below read their state the same way
                                        // under other keys.
                                        ElementNode stateNode = tree.getChild(-513354588);
                                        SettingState state;
                                        if (stateNode != null) {
                                            ElementNode stateValue = TreeUtils.requireChild(stateNode, -389555058);
                                            state = new SettingState(stateValue);
                                        } else {
                                            state = null;
                                        }
                                        NullChecks.requireValue(threadId);
                                        TakedownData data = new TakedownData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.state = state;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        TakedownApplicator result = new TakedownApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof SharingLimitedFactory) {
                                        SharingLimitedFactory factory = (SharingLimitedFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        TreeView tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // Stores only the sharing-limited boolean, read with no
                                        // presence check.
                                        boolean isLimited = tree.getBoolean(-979034078);
                                        NullChecks.requireValue(threadId);
                                        SharingLimitedData data = new SharingLimitedData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.isLimited = isLimited;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        SharingLimitedApplicator result = new SharingLimitedApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof ReplaceMessageFactory) {
                                        ReplaceMessageFactory factory = (ReplaceMessageFactory) this;
                                        ElementNode tree = getFragmentTree(context);
                                        // Each of these fails the delta: a null replaced id, a
                                        // missing message child, a message child of the wrong
                                        // type, or a replacement whose id differs from the
                                        // replaced id.
                                        String replacedMessageId = tree.getString(-211889214);
                                        if (replacedMessageId == null) {
                                            return FailedUpdate.create("replaced_message_id is null",
                                                    "FbnReplaceMessageDeltaApplicatorFactory");
                                        }
                                        ElementNode messageNode = tree.getChild(954925063);
                                        if (messageNode != null) {
                                            // getChildAs looks for a child of the message type
                                            // name. A null result falls to the
                                            // replacement-message-is-null failure at the end of
                                            // the branch.
                                            ElementNode messageValue = messageNode.getChildAs("FBMessagingMessage", 367716211);
                                            if (messageValue != null) {
                                                NullChecks.requireNonNull(messageValue);
                                                Message message = new Message(messageValue);
                                                // equals is called on the replaced id, which is
                                                // known to be non-null, so a null id from the
                                                // replacement compares as unequal and fails.
                                                if (!replacedMessageId.equals(message.getMessageId())) {
                                                    return FailedUpdate.create("replacement message id does not match replaced message id",
                                                            "FbnReplaceMessageDeltaApplicatorFactory");
                                                }
                                                long timestampMs = context.timestampMs;
                                                String threadId = getThreadId(tree);
                                                // The replacement's own offline threading id wins
                                                // when non-empty. Otherwise the tree's value is used
                                                // when it is non-null and non-empty. Otherwise the
                                                // result is null. For example, a zero-length message
                                                // value and a tree value t1 give t1. length() is
                                                // called on the getter's result, so that getter must
                                                // not return null.
                                                String messageOfflineThreadingId = message.getOfflineThreadingId();
                                                int length = messageOfflineThreadingId.length();
                                                String offlineThreadingId = null;
                                                if (length == 0) {
                                                    messageOfflineThreadingId = tree.getString(2078038526);
                                                    if (messageOfflineThreadingId != null && messageOfflineThreadingId.length() != 0) {
                                                        offlineThreadingId = messageOfflineThreadingId;
                                                    }
                                                } else {
                                                    offlineThreadingId = messageOfflineThreadingId;
                                                }
                                                NullChecks.requireValue(threadId);
                                                ReplaceMessageData data = new ReplaceMessageData();
                                                data.serverTimestampMs = timestampMs;
                                                data.threadId = threadId;
                                                data.replacedMessageId = replacedMessageId;
                                                data.message = message;
                                                data.offlineThreadingId = offlineThreadingId;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                RequestProvider provider = factory.mRequestProvider;
                                                NullChecks.requireValue(provider);
                                                ReplaceMessageApplicator result = new ReplaceMessageApplicator();
                                                result.data = data;
                                                result.requestProvider = provider;
                                                return DeltaApplicator.create(result);
                                            }
                                        }
                                        return FailedUpdate.create("replacement message is null",
                                                "FbnReplaceMessageDeltaApplicatorFactory");
                                    }
                                    if (this instanceof RemoveJoinRequestsFactory) {
                                        RemoveJoinRequestsFactory factory = (RemoveJoinRequestsFactory) this;
                                        TreeView tree = getFragmentTree(context);
                                        // The removed ids are copied into a new list by
                                        // CollectionConversions.copyToList.
                                        List removedIds = CollectionConversions.copyToList(tree.getStringList(41212441));
                                        long timestampMs = context.timestampMs;
                                        String threadId = getThreadId(tree);
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        RemoveJoinRequestsData data = new RemoveJoinRequestsData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.removedIds = removedIds;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        RemoveJoinRequestsApplicator result = new RemoveJoinRequestsApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof ReadReceiptFactory) {
                                        ReadReceiptFactory factory = (ReadReceiptFactory) this;
                                        ElementNode tree = getFragmentTree(context);
                                        // The receipt child is optional in the tree but required
                                        // for success; without it the delta fails. The participant
                                        // fbid is validated before the watermark, and each failure
                                        // message ends with the raw value that failed.
                                        ElementNode receiptNode = tree.getChild(1928821903);
                                        if (receiptNode != null) {
                                            ElementNode receiptValue = TreeUtils.requireChild(receiptNode, 141690898);
                                            ReadReceipt receipt = new ReadReceipt(receiptValue);
                                            TreeView receiptTree = receipt.tree;
                                            String participantFbid = receiptTree.getString(319892579);
                                            String invalidValue;
                                            String errorPrefix;
                                            // Both strings must parse in base 10, but only their
                                            // presence and parse matter here. The parsed values
                                            // are not kept, and the receipt is stored whole.
                                            if (participantFbid != null && LongParser.toLongOrNull(participantFbid, 10) != null) {
                                                String watermark = receiptTree.getString(235498858);
                                                if (watermark != null && LongParser.toLongOrNull(watermark, 10) != null) {
                                                    long timestampMs = context.timestampMs;
                                                    String threadId = getThreadId(tree);
                                                    NullChecks.requireValue(threadId);
                                                    ReadReceiptData data = new ReadReceiptData();
                                                    data.serverTimestampMs = timestampMs;
                                                    data.threadId = threadId;
                                                    data.receipt = receipt;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    RequestProvider provider = factory.mRequestProvider;
                                                    NullChecks.requireValue(provider);
                                                    ReadReceiptApplicator result = new ReadReceiptApplicator();
                                                    result.data = data;
                                                    result.requestProvider = provider;
                                                    return DeltaApplicator.create(result);
                                                }
                                                // The watermark is read again from the receipt tree
                                                // to build the failure message.
                                                invalidValue = receiptTree.getString(235498858);
                                                errorPrefix = "Invalid watermarkTimestampMs in read receipt fragment: ";
                                            } else {
                                                // Reached when the fbid is missing or does not
                                                // parse; the raw value, possibly null, is appended.
                                                invalidValue = receiptTree.getString(319892579);
                                                errorPrefix = "Invalid participantFbid in read receipt fragment: ";
                                            }
                                            // Both validation failures share this return, so only
                                            // the prefix and the appended value differ.
                                            return FailedUpdate.create(StringConcat.concat(errorPrefix, invalidValue), "FbnReadReceiptDeltaApplicatorFactory");
                                        }
                                        return FailedUpdate.create("Missing readReceipt in read receipt fragment",
                                                "FbnReadReceiptDeltaApplicatorFactory");
                                    }
                                    if (this instanceof ToggleReadReceiptsFactory) {
                                        ToggleReadReceiptsFactory factory = (ToggleReadReceiptsFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        TreeView tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        ReadReceiptsSetting setting = (ReadReceiptsSetting) tree.getEnum(2080563762, ReadReceiptsSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        ReadReceiptsSettingData data = new ReadReceiptsSettingData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.setting = setting;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        ReadReceiptsSettingApplicator result = new ReadReceiptsSettingApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof RavenActionFactory) {
                                        RavenActionFactory factory = (RavenActionFactory) this;
                                        TreeView tree = getFragmentTree(context);
                                        // message id, actor fbid and action type are checked in
                                        // that order, and each null fails with its own message.
                                        String messageId = tree.getString(-546204446);
                                        if (messageId == null) {
                                            return FailedUpdate.create("message_id is null",
                                                    "FbnRavenActionDeltaApplicatorFactory");
                                        }
                                        String actorFbid = tree.getString(-1340482847);
                                        if (actorFbid == null) {
                                            return FailedUpdate.create("actor_fbid is null",
                                                    "FbnRavenActionDeltaApplicatorFactory");
                                        }
                                        // The action type is read with a default constant and then
                                        // compared against null.
                                        RavenActionType actionType = (RavenActionType) tree.getEnum(-1590896396, RavenActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                        if (actionType == null) {
                                            return FailedUpdate.create("raven_action_type is null",
                                                    "FbnRavenActionDeltaApplicatorFactory");
                                        }
                                        long timestampMs = context.timestampMs;
                                        String threadId = getThreadId(tree);
                                        String actionTimestamp = tree.getString(-1658985293);
                                        // The action timestamp is optional. A missing string, or a
                                        // parse that returns null, is stored as null, and neither
                                        // fails the delta.
                                        Long actionTimestampMs = actionTimestamp != null ? LongParser.toLongOrNull(actionTimestamp, 10) : null;
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        RavenActionData data = new RavenActionData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.messageId = messageId;
                                        data.actorFbid = actorFbid;
                                        data.actionTimestampMs = actionTimestampMs;
                                        data.actionType = actionType;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        RavenActionApplicator result = new RavenActionApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof ChangeThreadEmojiFactory) {
                                        ChangeThreadEmojiFactory factory = (ChangeThreadEmojiFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        ElementNode tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // The key child is optional, and threadKey is null when it
                                        // is absent.
                                        ElementNode keyNode = tree.getChild(1757633991);
                                        ThreadKeyFragment threadKey = keyNode != null ? getThreadKey(keyNode) : null;
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        ThreadEmojiData data = new ThreadEmojiData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.threadKey = threadKey;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        ThreadEmojiApplicator result = new ThreadEmojiApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof ChangeQuickReactionFactory) {
                                        ChangeQuickReactionFactory factory = (ChangeQuickReactionFactory) this;
                                        // The target child is required. Both thread keys are
                                        // looked up on it, as in the theme branch.
                                        ElementNode tree = getFragmentTree(context);
                                        ElementNode target = TreeUtils.requireChild(tree, 773563984);
                                        long timestampMs = context.timestampMs;
                                        String threadId = getThreadId(tree);
                                        // hasKey mirrors whether the primary key child exists. The
                                        // getThreadKey call is made only when it does.
                                        ElementNode keyNode = target.getChild(1757633991);
                                        int hasKey = 1;
                                        if (keyNode == null) {
                                            keyNode = null;
                                            hasKey = 0;
                                        }
                                        ThreadKeyFragment threadKey = hasKey != 0 ? getThreadKey(keyNode) : null;
                                        ElementNode secondaryKeyNode = target.getChild(1546008203);
                                        ThreadKeyFragment secondaryThreadKey = secondaryKeyNode != null ? getThreadKey(secondaryKeyNode) : null;
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        QuickReactionData data = new QuickReactionData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.threadKey = threadKey;
                                        data.secondaryThreadKey = secondaryThreadKey;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        QuickReactionApplicator result = new QuickReactionApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof PollDetailsFactory) {
                                        PollDetailsFactory factory = (PollDetailsFactory) this;
                                        ElementNode tree = getFragmentTree(context);
                                        // The message child must exist and hold a child of the
                                        // message type. Otherwise the delta fails with a
                                        // poll-update-message-is-null failure.
                                        ElementNode messageNode = tree.getChild(954925063);
                                        if (messageNode != null) {
                                            // The typed child is wrapped directly in Message, not
                                            // converted through MessageTrees.toMessage as other
                                            // branches do.
                                            ElementNode messageValue = messageNode.getChildAs("FBMessagingMessage", 367716211);
                                            if (messageValue != null) {
                                                NullChecks.requireNonNull(messageValue);
                                                Message message = new Message(messageValue);
                                                long timestampMs = context.timestampMs;
                                                String threadId = getThreadId(tree);
                                                String messageId = message.getMessageId();
                                                String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                                NullChecks.requireField(messageId);
                                                PollUpdateData data = new PollUpdateData();
                                                data.serverTimestampMs = timestampMs;
                                                data.threadId = threadId;
                                                data.messageId = messageId;
                                                data.message = message;
                                                data.offlineThreadingId = offlineThreadingId;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                RequestProvider provider = factory.mRequestProvider;
                                                // Two PollCallback objects, built with the
                                                // constructor arguments 9 and 10, are handed to the
                                                // applicator beside the provider.
                                                PollCallback firstCallback = new PollCallback(9);
                                                PollCallback secondCallback = new PollCallback(10);
                                                NullChecks.requireValue(provider);
                                                PollUpdateApplicator result = new PollUpdateApplicator();
                                                result.data = data;
                                                result.requestProvider = provider;
                                                result.firstCallback = firstCallback;
                                                result.secondCallback = secondCallback;
                                                return DeltaApplicator.create(result);
                                            }
                                        }
                                        return FailedUpdate.create("poll update message is null",
                                                "FbnPollDetailsUpdateMessageDeltaApplicatorFactory");
                                    }
                                    if (this instanceof SetPauseStateFactory) {
                                        SetPauseStateFactory factory = (SetPauseStateFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        ElementNode tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // The pause child is optional. When present, its inner
                                        // child is required and wrapped in PauseState.
                                        ElementNode pauseNode = tree.getChild(-1714683269);
                                        PauseState pauseState;
                                        if (pauseNode != null) {
                                            ElementNode pauseValue = TreeUtils.requireChild(pauseNode, 1044857927);
                                            pauseState = new PauseState(pauseValue);
                                        } else {
                                            pauseState = null;
                                        }
                                        NullChecks.requireValue(threadId);
                                        PauseStateData data = new PauseStateData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.pauseState = pauseState;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        PauseStateApplicator result = new PauseStateApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof SetUpdateModeFactory) {
                                        SetUpdateModeFactory factory = (SetUpdateModeFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        TreeView tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // The update mode enum is read with its default constant
                                        // and stored as returned.
                                        ParticipantUpdateMode mode = (ParticipantUpdateMode) tree.getEnum(170190925, ParticipantUpdateMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                        NullChecks.requireValue(threadId);
                                        UpdateModeData data = new UpdateModeData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.mode = mode;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        UpdateModeApplicator result = new UpdateModeApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof NewMessageFactory) {
                                        NewMessageFactory factory = (NewMessageFactory) this;
                                        ElementNode tree = getFragmentTree(context);
                                        // The message child must exist and its timestamp must
                                        // convert; each gap gives its own failure. The bump
                                        // payload child is required, while the thread range under
                                        // it is optional.
                                        ElementNode messageNode = tree.getChild(954925063);
                                        if (messageNode != null) {
                                            Message message = MessageTrees.toMessage(messageNode);
                                            // toLongOrNullDefault works on the message's own
                                            // timestamp string, not on the payload tree.
                                            Number messageTimestamp = LongParser.toLongOrNullDefault(message.getTimestamp());
                                            if (messageTimestamp != null) {
                                                long messageTimestampMs = messageTimestamp.longValue();
                                                // The bump payload child is demanded through
                                                // TreeUtils.requireChild, and its tree, not the
                                                // payload root, is where the range is read.
                                                ElementNode bumpNode = TreeUtils.requireChild(tree, -1082197152);
                                                ThreadRange threadRange = getThreadRange(new ThreadBumpPayload(bumpNode).tree);
                                                FolderSource noSource = null;
                                                RangeValue range = null;
                                                if (threadRange != null) {
                                                    String rangeTimestamp = getTimestampString(threadRange);
                                                    if (rangeTimestamp != null) {
                                                        Number rangeTimestampMs = LongParser.toLongOrNull(rangeTimestamp, 10);
                                                        if (rangeTimestampMs != null) {
                                                            long rangeTime = rangeTimestampMs.longValue();
                                                            Integer rangeType = getRangeType(threadRange);
                                                            FolderHolder folderHolder = threadRange.getFolderHolder();
                                                            range = createRange(folderHolder != null ? folderHolder.getSource() : noSource, rangeType, rangeTime);
                                                        }
                                                    }
                                                }
                                                long timestampMs = context.timestampMs;
                                                String threadId = getThreadId(tree);
                                                String messageId = message.getMessageId();
                                                String senderId = message.getSenderId();
                                                // Same preference as in the replace-message branch:
                                                // the message's own non-empty id first, then a
                                                // non-empty value from the tree, else null. length()
                                                // again requires the getter to return non-null.
                                                String messageOfflineThreadingId = message.getOfflineThreadingId();
                                                int length = messageOfflineThreadingId.length();
                                                String offlineThreadingId = null;
                                                if (length == 0) {
                                                    messageOfflineThreadingId = tree.getString(2078038526);
                                                    if (messageOfflineThreadingId != null && messageOfflineThreadingId.length() != 0) {
                                                        offlineThreadingId = messageOfflineThreadingId;
                                                    }
                                                } else {
                                                    offlineThreadingId = messageOfflineThreadingId;
                                                }
                                                // messageValue is a string read from the message's
                                                // own tree and passed into NewMessageData with the
                                                // other values.
                                                String messageValue = message.tree.getString(47981109);
                                                NewMessageData data = new NewMessageData(range, message, threadId, messageId, senderId, offlineThreadingId, messageValue, null, timestampMs, messageTimestampMs);
                                                RequestProvider provider = factory.mRequestProvider;
                                                NullChecks.requireValue(provider);
                                                // Collections.singletonList gives an immutable
                                                // one-element list. The applicator then leaves
                                                // through break built to the final wrap.
                                                List messages = Collections.singletonList(data);
                                                applicator = new NewMessageApplicator(provider, messages);
                                                break built;
                                            }
                                            return FailedUpdate.create("Timestamp is not a valid long",
                                                    "FbnNewMessageDeltaApplicatorFactory");
                                        }
                                        return FailedUpdate.create("Message is null", "FbnNewMessageDeltaApplicatorFactory");
                                    }
                                    if (this instanceof NewGroupThreadFactory) {
                                        NewGroupThreadFactory factory = (NewGroupThreadFactory) this;
                                        ElementNode tree = getFragmentTree(context);
                                        // Fails when the thread child is absent. Otherwise its
                                        // required thread info is passed to the applicator beside
                                        // the data object.
                                        ElementNode thread = tree.getChild(-874443254);
                                        if (thread != null) {
                                            ElementNode threadInfoNode = thread.getRequiredChild(1441539822);
                                            NullChecks.requireParameter(threadInfoNode, 0);
                                            ThreadInfo newThreadInfo = new ThreadInfo(threadInfoNode);
                                            long timestampMs = context.timestampMs;
                                            String threadId = getThreadId(tree);
                                            // threadValue and the subtype enum are read from the
                                            // payload root, not from the thread child.
                                            String threadValue = tree.getString(1198966417);
                                            ThreadSubtype subtype = (ThreadSubtype) tree.getEnum(1931046991, ThreadSubtype.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                            String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                            NewGroupThreadData data = new NewGroupThreadData();
                                            data.serverTimestampMs = timestampMs;
                                            data.threadId = threadId;
                                            data.threadValue = threadValue;
                                            data.subtype = subtype;
                                            data.offlineThreadingId = offlineThreadingId;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            RequestProvider provider = factory.mRequestProvider;
                                            NullChecks.requireValue(provider);
                                            NewGroupThreadApplicator result = new NewGroupThreadApplicator();
                                            result.data = data;
                                            result.requestProvider = provider;
                                            result.threadInfo = newThreadInfo;
                                            return DeltaApplicator.create(result);
                                        }
                                        return FailedUpdate.create("Thread is null", "FbnNewGroupThreadDeltaApplicatorFactory");
                                    }
                                    if (this instanceof MuteCallsFactory) {
                                        MuteCallsFactory factory = (MuteCallsFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        TreeView tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // The mute value is an optional string stored unparsed.
                                        String muteValue = tree.getString(-705200312);
                                        NullChecks.requireValue(threadId);
                                        MuteCallsData data = new MuteCallsData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.muteValue = muteValue;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        MuteCallsApplicator result = new MuteCallsApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof StreamedMessageFactory) {
                                        // phase starts null and is set only when the metadata
                                        // child exists and holds a phase enum.
                                        String phase = null;
                                        ElementNode tree = getFragmentTree(context);
                                        ElementNode streamed = tree.getChild(457675751);
                                        if (streamed != null) {
                                            String offlineThreadingId = tree.getString(2078038526);
                                            // A missing offline threading id fails the delta. A
                                            // missing streamed text, checked next, only ignores
                                            // it, with a not-yet reason.
                                            if (offlineThreadingId == null) {
                                                return FailedUpdate.create("offline_threading_id is null",
                                                        "FbnMessengerStreamedMessageDeltaApplicatorFactory");
                                            }
                                            String streamedText = streamed.getString(1806336185);
                                            // The streamed child must carry text before any other
                                            // streamed field is read.
                                            if (streamedText == null) {
                                                ignoredSource = "FbnMessengerStreamedMessageDeltaApplicatorFactory";
                                                ignoredReason = "No streamed text to apply yet";
                                                break ignored;
                                            }
                                            long timestampMs = context.timestampMs;
                                            String threadId = getThreadId(tree);
                                            // This reads the same key from the same tree as
                                            // offlineThreadingId above, and is stored in its own
                                            // field.
                                            String messageOfflineThreadingId = tree.getString(2078038526);
                                            String actorFbid = streamed.getString(-1340482847);
                                            String streamedTimestamp = streamed.getString(1590012271);
                                            String streamId = streamed.getString(-1315712159);
                                            String responseId = streamed.getString(650715138);
                                            String botId = streamed.getString(-1108630806);
                                            String botName = streamed.getString(-242117681);
                                            // The metadata child is looked up three times, once
                                            // each for status, phase and source. It may be absent,
                                            // and each enum that comes back is stored as its
                                            // toString.
                                            TreeView metadata = streamed.getChild(-528477129);
                                            int hasMetadata = 1;
                                            if (metadata == null) {
                                                metadata = null;
                                                hasMetadata = 0;
                                            }
                                            String source = null;
                                            Enum statusEnum;
                                            String status;
                                            // The status test is guarded by hasMetadata because
                                            // metadata was set to null when the child was missing.
                                            if (hasMetadata != 0 && (statusEnum = metadata.getEnum(745619374,
                                                    StreamStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) != null) {
                                                status = statusEnum.toString();
                                            } else {
                                                status = null;
                                            }
                                            TreeView phaseMetadata = streamed.getChild(-528477129);
                                            if (phaseMetadata != null) {
                                                Enum phaseEnum = phaseMetadata.getEnum(493807791, StreamPhase.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                                if (phaseEnum != null) {
                                                    phase = phaseEnum.toString();
                                                }
                                            }
                                            TreeView sourceMetadata = streamed.getChild(-528477129);
                                            if (sourceMetadata != null) {
                                                Enum sourceEnum = sourceMetadata.getEnum(2068262051, StreamSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                                if (sourceEnum != null) {
                                                    source = sourceEnum.toString();
                                                }
                                            }
                                            String statusText = streamed.getString(624430481);
                                            String errorText = streamed.getString(-1985475288);
                                            // isFinal and sequenceNumber are boxed values. The
                                            // sequence number is stored both on the data and on
                                            // the applicator.
                                            Boolean isFinal = streamed.getBoolean(-1538209776);
                                            Integer sequenceNumber = streamed.getInt(-864325085);
                                            NullChecks.requireValue(threadId);
                                            StreamedMessageData data = new StreamedMessageData();
                                            data.serverTimestampMs = timestampMs;
                                            data.threadId = threadId;
                                            data.offlineThreadingId = offlineThreadingId;
                                            data.streamedText = streamedText;
                                            data.messageOfflineThreadingId = messageOfflineThreadingId;
                                            data.actorFbid = actorFbid;
                                            data.timestampMs = streamedTimestamp;
                                            data.streamId = streamId;
                                            data.responseId = responseId;
                                            data.botId = botId;
                                            data.botName = botName;
                                            data.status = status;
                                            data.phase = phase;
                                            data.source = source;
                                            data.statusText = statusText;
                                            data.errorText = errorText;
                                            data.isFinal = isFinal;
                                            data.sequenceNumber = sequenceNumber;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            // This applicator gets no request provider.
                                            StreamedMessageApplicator result = new StreamedMessageApplicator();
                                            result.data = data;
                                            result.sequenceNumber = sequenceNumber;
                                            return DeltaApplicator.create(result);
                                        }
                                        return FailedUpdate.create("streamed_message is null",
                                                "FbnMessengerStreamedMessageDeltaApplicatorFactory");
                                    }
                                    if (this instanceof ReactionCountChangesFactory) {
                                        ReactionCountChangesFactory factory = (ReactionCountChangesFactory) this;
                                        ElementNode tree = getFragmentTree(context);
                                        // Every change entry must carry its inner change child.
                                        // The delta succeeds as soon as one change has a message
                                        // id, and the whole list goes into the data, including
                                        // changes without one. An empty list, or a list with no
                                        // message ids, fails.
                                        AbstractCollection changeNodes = tree.getChildren(253430781);
                                        AbstractCollection changeFragments = CollectionFactory.sizedFor(changeNodes);
                                        Iterator nodeIterator = changeNodes.iterator();
                                        while (nodeIterator.hasNext()) {
                                            ElementNode node = TreeUtils.nextNode(nodeIterator);
                                            changeFragments.add(new ReactionCountChangeNode(node));
                                        }
                                        AbstractCollection changeList = ImmutableList.copyOf(changeFragments);
                                        ArrayList changes = CollectionFactory.sizedFor(changeList);
                                        Iterator changeIterator = changeList.iterator();
                                        while (changeIterator.hasNext()) {
                                            // TreeUtils.requireChild demands the inner change
                                            // child on every entry before any message id is
                                            // checked.
                                            ElementNode change = TreeUtils.requireChild(TreeViews.next(changeIterator), -902243393);
                                            changes.add(new ReactionCountChange(change));
                                        }
                                        // The list is an ArrayList, so the emptiness test alone
                                        // decides whether the loop runs.
                                        if (!(changes instanceof Collection) || !changes.isEmpty()) {
                                            Iterator messageIterator = changes.iterator();
                                            while (messageIterator.hasNext()) {
                                                // The first change with a message id ends the loop
                                                // by returning. Later changes are not inspected.
                                                if (TreeViews.next(messageIterator).getString(-1690722221) != null) {
                                                    long timestampMs = context.timestampMs;
                                                    String threadId = getThreadId(tree);
                                                    NullChecks.requireValue(threadId);
                                                    ReactionCountChangesData data = new ReactionCountChangesData();
                                                    data.serverTimestampMs = timestampMs;
                                                    data.threadId = threadId;
                                                    data.changes = changes;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    RequestProvider provider = factory.mRequestProvider;
                                                    NullChecks.requireValue(provider);
                                                    ReactionCountChangesApplicator result = new ReactionCountChangesApplicator();
                                                    result.data = data;
                                                    result.requestProvider = provider;
                                                    return DeltaApplicator.create(result);
                                                }
                                            }
                                        }
                                        return FailedUpdate.create("No message id in reaction count changes",
                                                "FbnMessageReactionCountChangesDeltaApplicatorFactory");
                                    }
                                    if (this instanceof MarkUnreadFactory) {
                                        MarkUnreadFactory factory = (MarkUnreadFactory) this;
                                        // This kind and the two after it take the factory's delta
                                        // store instead of a request provider.
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        ElementNode tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        MarkUnreadData data = new MarkUnreadData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        DeltaStore store = factory.mDeltaStore;
                                        NullChecks.requireValue(store);
                                        MarkUnreadApplicator result = new MarkUnreadApplicator();
                                        result.data = data;
                                        result.deltaStore = store;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof MarkReadFactory) {
                                        MarkReadFactory factory = (MarkReadFactory) this;
                                        TreeView tree = getFragmentTree(context);
                                        // TreeNumbers.getLong gives the read timestamp as a Number
                                        // or null. Null fails, with the raw required string
                                        // appended to the message.
                                        Number readTimestamp = TreeNumbers.getLong(tree, 308051320);
                                        if (readTimestamp != null) {
                                            long readTimestampMs = readTimestamp.longValue();
                                            long timestampMs = context.timestampMs;
                                            String threadId = getThreadId(tree);
                                            String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                            MarkReadData data = new MarkReadData();
                                            data.serverTimestampMs = timestampMs;
                                            data.threadId = threadId;
                                            data.readTimestampMs = readTimestampMs;
                                            data.offlineThreadingId = offlineThreadingId;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            DeltaStore store = factory.mDeltaStore;
                                            NullChecks.requireValue(store);
                                            MarkReadApplicator result = new MarkReadApplicator();
                                            result.data = data;
                                            result.deltaStore = store;
                                            return DeltaApplicator.create(result);
                                        }
                                        // The failing raw value is read again with
                                        // getRequiredString to build the message.
                                        return FailedUpdate.create(StringConcat.concat("Invalid readTimestampMs in mark read fragment: ",
                                                tree.getRequiredString(308051320)), "FbnMarkReadDeltaApplicatorFactory");
                                    }
                                    if (this instanceof MarkFolderSeenFactory) {
                                        MarkFolderSeenFactory factory = (MarkFolderSeenFactory) this;
                                        ElementNode tree = getFragmentTree(context);
                                        // The folder child must exist, and its inner value is read
                                        // as one of two arms. An id reference with a present
                                        // folder id becomes a FolderIdReference. Otherwise a type
                                        // reference with a folder type goes through
                                        // FolderReferences.create. If neither arm resolves, the
                                        // delta fails.
                                        ElementNode folderNode = tree.getChild(302720186);
                                        if (folderNode != null) {
                                            ElementNode folderValue = TreeUtils.requireChild(folderNode, -48637847);
                                            // The type name comes from TypeNames.get. The same
                                            // lookup is used in the inbox-setting branch.
                                            TreeView idReference = folderValue.getChildAs(TypeNames.get(9), -244308444);
                                            String folderIdValue;
                                            DataClassSuper folderData;
                                            if (idReference != null && (folderIdValue = idReference.getString(-932354431)) != null) {
                                                FolderIdReference reference = new FolderIdReference();
                                                folderData = reference;
                                                reference.folderId = folderIdValue;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            } else {
                                                TreeView typeReference = folderValue.getChildAs(TypeNames.get(8), 2084179914);
                                                if (typeReference == null) {
                                                    return FailedUpdate.create("Mark folder seen names a folder reference with neither arm",
                                                            "FbnMarkFolderSeenDeltaApplicatorFactory");
                                                }
                                                FolderType folderType = (FolderType) typeReference.getEnum(1803789438,
                                                        FolderType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                                if (folderType == null) {
                                                    return FailedUpdate.create("Mark folder seen names a folder reference with neither arm",
                                                            "FbnMarkFolderSeenDeltaApplicatorFactory");
                                                }
                                                folderData = FolderReferences.create(folderType, typeReference.getRequiredString(-1939565444));
                                            }
                                            FolderReference folder = (FolderReference) folderData;
                                            // folder can only be null here if
                                            // FolderReferences.create returned null, because the
                                            // id arm always builds an object.
                                            if (folder != null) {
                                                // The seen timestamp must exist and parse in base
                                                // 10; either gap fails with the raw value appended.
                                                String seenTimestamp = tree.getString(1590012271);
                                                if (seenTimestamp != null) {
                                                    Number seenTimestampNumber = LongParser.toLongOrNull(seenTimestamp, 10);
                                                    if (seenTimestampNumber != null) {
                                                        long seenTimestampMs = seenTimestampNumber.longValue();
                                                        long timestampMs = context.timestampMs;
                                                        String folderId = folder.getFolderId();
                                                        // The folder id is passed where other kinds pass a
                                                        // thread id, so the NullChecks step in
                                                        // getOfflineThreadingId checks the folder id.
                                                        String offlineThreadingId = getOfflineThreadingId(tree, folderId);
                                                        MarkFolderSeenData data = new MarkFolderSeenData();
                                                        data.serverTimestampMs = timestampMs;
                                                        data.folderId = folderId;
                                                        data.seenTimestampMs = seenTimestampMs;
                                                        data.offlineThreadingId = offlineThreadingId;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        DeltaStore store = factory.mDeltaStore;
                                                        NullChecks.requireValue(store);
                                                        MarkFolderSeenApplicator result = new MarkFolderSeenApplicator();
                                                        result.data = data;
                                                        result.deltaStore = store;
                                                        return DeltaApplicator.create(result);
                                                    }
                                                }
                                                // Reached when the timestamp string is missing or
                                                // does not parse.
                                                return FailedUpdate.create(StringConcat.concat("Invalid timestampMs in mark folder seen fragment: ",
                                                        tree.getString(1590012271)), "FbnMarkFolderSeenDeltaApplicatorFactory");
                                            }
                                            return FailedUpdate.create("Mark folder seen names a folder reference with neither arm",
                                                    "FbnMarkFolderSeenDeltaApplicatorFactory");
                                        }
                                        return FailedUpdate.create("Mark folder seen names no folder",
                                                "FbnMarkFolderSeenDeltaApplicatorFactory");
                                    }
                                    if (this instanceof SetMagicWordsFactory) {
                                        SetMagicWordsFactory factory = (SetMagicWordsFactory) this;
                                        ElementNode tree = getFragmentTree(context);
                                        // Same color filtering, theme ids and optional range as
                                        // the theme branch, but without the target child, thread
                                        // keys or applied color.
                                        ElementNode theme = TreeUtils.requireChild(tree, 1599067990);
                                        AbstractCollection colorNodes = ThemeColorLists.getColors(theme);
                                        ArrayList colors = Outlined.newArrayList();
                                        Iterator colorIterator = colorNodes.iterator();
                                        while (colorIterator.hasNext()) {
                                            ElementNode colorNode = TreeUtils.requireChild(TreeViews.next(colorIterator), 1153271207);
                                            TreeFragment color = new ThemeColor(colorNode);
                                            if (color.tree.getString(1570560604) != null) {
                                                colors.add(color);
                                            }
                                        }
                                        long timestampMs = context.timestampMs;
                                        String threadId = getThreadId(tree);
                                        List themeIds = CollectionConversions.toList(theme.getStringList(-2132061664));
                                        ThreadRange threadRange = getThreadRange(tree);
                                        FolderSource noSource = null;
                                        RangeValue range = null;
                                        if (threadRange != null) {
                                            String rangeTimestamp = getTimestampString(threadRange);
                                            if (rangeTimestamp != null) {
                                                Number rangeTimestampMs = LongParser.toLongOrNull(rangeTimestamp, 10);
                                                if (rangeTimestampMs != null) {
                                                    long rangeTime = rangeTimestampMs.longValue();
                                                    Integer rangeType = getRangeType(threadRange);
                                                    FolderHolder folderHolder = threadRange.getFolderHolder();
                                                    range = createRange(folderHolder != null ? folderHolder.getSource() : noSource, rangeType, rangeTime);
                                                }
                                            }
                                        }
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        // Theme ids go through NullChecks.requireList here rather
                                        // than requireResult.
                                        NullChecks.requireList(themeIds);
                                        MagicWordsData data = new MagicWordsData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.colors = colors;
                                        data.themeIds = themeIds;
                                        data.range = range;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        MagicWordsApplicator result = new MagicWordsApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof JoinApprovalFactory) {
                                        JoinApprovalFactory factory = (JoinApprovalFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        ElementNode tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // The state child is optional. When present, its inner
                                        // child is required and wrapped in SettingState.
                                        ElementNode stateNode = tree.getChild(721744742);
                                        SettingState state;
                                        if (stateNode != null) {
                                            ElementNode stateValue = TreeUtils.requireChild(stateNode, -389555058);
                                            state = new SettingState(stateValue);
                                        } else {
                                            state = null;
                                        }
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        JoinApprovalData data = new JoinApprovalData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.state = state;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        JoinApprovalApplicator result = new JoinApprovalApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof ToggleJoinApprovalFactory) {
                                        ToggleJoinApprovalFactory factory = (ToggleJoinApprovalFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        ElementNode tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // Same shape as the join approval branch, but the state is
                                        // read from a different child key.
                                        ElementNode stateNode = tree.getChild(1925509504);
                                        SettingState state;
                                        if (stateNode != null) {
                                            ElementNode stateValue = TreeUtils.requireChild(stateNode, -389555058);
                                            state = new SettingState(stateValue);
                                        } else {
                                            state = null;
                                        }
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        ToggleJoinApprovalData data = new ToggleJoinApprovalData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.state = state;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        ToggleJoinApprovalApplicator result = new ToggleJoinApprovalApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof ChangeJoinableFactory) {
                                        ChangeJoinableFactory factory = (ChangeJoinableFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        ElementNode tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // Both the key child and the state child are optional, and
                                        // each is null when absent.
                                        ElementNode keyNode = tree.getChild(-1036862876);
                                        int hasKey = 1;
                                        if (keyNode == null) {
                                            keyNode = null;
                                            hasKey = 0;
                                        }
                                        SettingState state = null;
                                        ThreadKeyFragment threadKey = hasKey != 0 ? getThreadKey(keyNode) : null;
                                        ElementNode stateNode = tree.getChild(1329226824);
                                        if (stateNode != null) {
                                            ElementNode stateValue = TreeUtils.requireChild(stateNode, -389555058);
                                            state = new SettingState(stateValue);
                                        }
                                        NullChecks.requireValue(threadId);
                                        JoinableData data = new JoinableData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.threadKey = threadKey;
                                        data.state = state;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        JoinableApplicator result = new JoinableApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof InboxSettingFactory) {
                                        InboxSettingFactory factory = (InboxSettingFactory) this;
                                        ElementNode tree = getFragmentTree(context);
                                        // Without a folder child, folder stays null and the delta
                                        // applies. With one whose arms do not resolve, the delta
                                        // is ignored rather than failed, unlike mark folder seen.
                                        ElementNode folderNode = tree.getChild(148888985);
                                        FolderReference folder;
                                        if (folderNode != null) {
                                            ElementNode folderValue = TreeUtils.requireChild(folderNode, -48637847);
                                            TreeView idReference = folderValue.getChildAs(TypeNames.get(9), -244308444);
                                            String folderIdValue;
                                            DataClassSuper folderData;
                                            if (idReference != null && (folderIdValue = idReference.getString(-932354431)) != null) {
                                                FolderIdReference reference = new FolderIdReference();
                                                folderData = reference;
                                                reference.folderId = folderIdValue;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            } else {
                                                TreeView typeReference = folderValue.getChildAs(TypeNames.get(8), 2084179914);
                                                if (typeReference == null) {
                                                    // A missing type reference ignores the delta with
                                                    // the unrecognized-secondary-folder reason.
                                                    ignoredSource = "FbnCommunityChannelInboxSettingDeltaApplicatorFactory";
                                                    ignoredReason = "unrecognized secondary folder";
                                                    break ignored;
                                                }
                                                FolderType folderType = (FolderType) typeReference.getEnum(1803789438,
                                                        FolderType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                                if (folderType == null) {
                                                    ignoredSource = "FbnCommunityChannelInboxSettingDeltaApplicatorFactory";
                                                    ignoredReason = "unrecognized secondary folder";
                                                    break ignored;
                                                }
                                                folderData = FolderReferences.create(folderType, typeReference.getRequiredString(-1939565444));
                                            }
                                            folder = (FolderReference) folderData;
                                            // As in mark folder seen, this null can only come from
                                            // FolderReferences.create.
                                            if (folder == null) {
                                                ignoredSource = "FbnCommunityChannelInboxSettingDeltaApplicatorFactory";
                                                ignoredReason = "unrecognized secondary folder";
                                                break ignored;
                                            }
                                        } else {
                                            // An absent folder child is allowed and stored as a
                                            // null folder.
                                            folder = null;
                                        }
                                        long timestampMs = context.timestampMs;
                                        String threadId = getThreadId(tree);
                                        NullChecks.requireValue(threadId);
                                        InboxSettingData data = new InboxSettingData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.folder = folder;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        InboxSettingApplicator result = new InboxSettingApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof NotificationSettingsFactory) {
                                        NotificationSettingsFactory factory = (NotificationSettingsFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        TreeView tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // The notification setting enum is read with its default
                                        // constant and stored as returned.
                                        NotificationSetting setting = (NotificationSetting) tree.getEnum(-2054096073, NotificationSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        NotificationSettingsData data = new NotificationSettingsData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.setting = setting;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        NotificationSettingsApplicator result = new NotificationSettingsApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof GroupImageFactory) {
                                        GroupImageFactory factory = (GroupImageFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        ElementNode tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // The key child and the gradient background child are both
                                        // optional. The background's inner child is required once
                                        // the background child exists.
                                        ElementNode keyNode = tree.getChild(65398877);
                                        int hasKey = 1;
                                        if (keyNode == null) {
                                            keyNode = null;
                                            hasKey = 0;
                                        }
                                        GradientBackground background = null;
                                        ThreadKeyFragment threadKey = hasKey != 0 ? getThreadKey(keyNode) : null;
                                        // background is null unless this child is present.
                                        ElementNode backgroundNode = tree.getChild(1665260523);
                                        if (backgroundNode != null) {
                                            ElementNode backgroundValue = TreeUtils.requireChild(backgroundNode, -80897297);
                                            background = new GradientBackground(backgroundValue);
                                        }
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        GroupImageData data = new GroupImageData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.threadKey = threadKey;
                                        data.background = background;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        GroupImageApplicator result = new GroupImageApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof PromoteAdminsFactory) {
                                        PromoteAdminsFactory factory = (PromoteAdminsFactory) this;
                                        ElementNode tree = getFragmentTree(context);
                                        // Every admin entry must carry its inner admin child,
                                        // which is wrapped in PromotedAdmin, in input order.
                                        AbstractCollection adminNodes = tree.getChildren(910555903);
                                        AbstractCollection adminFragments = CollectionFactory.sizedFor(adminNodes);
                                        Iterator nodeIterator = adminNodes.iterator();
                                        while (nodeIterator.hasNext()) {
                                            ElementNode node = TreeUtils.nextNode(nodeIterator);
                                            adminFragments.add(new PromotedAdminNode(node));
                                        }
                                        AbstractCollection adminList = ImmutableList.copyOf(adminFragments);
                                        ArrayList admins = Outlined.newArrayList();
                                        Iterator adminIterator = adminList.iterator();
                                        while (adminIterator.hasNext()) {
                                            // TreeUtils.requireChild applies to each entry.
                                            ElementNode admin = TreeUtils.requireChild(TreeViews.next(adminIterator), -1615378784);
                                            admins.add(new PromotedAdmin(admin));
                                        }
                                        long timestampMs = context.timestampMs;
                                        String threadId = getThreadId(tree);
                                        NullChecks.requireValue(threadId);
                                        PromoteAdminsData data = new PromoteAdminsData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.admins = admins;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        PromoteAdminsApplicator result = new PromoteAdminsApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof DemoteAdminsFactory) {
                                        DemoteAdminsFactory factory = (DemoteAdminsFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        TreeView tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // The admin ids come straight from getStringList as an
                                        // ImmutableList and are checked with
                                        // NullChecks.requireField.
                                        ImmutableList adminIds = tree.getStringList(-1596165223);
                                        NullChecks.requireValue(threadId);
                                        NullChecks.requireField(adminIds);
                                        DemoteAdminsData data = new DemoteAdminsData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.adminIds = adminIds;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        DemoteAdminsApplicator result = new DemoteAdminsApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof DisappearingSettingFactory) {
                                        DisappearingSettingFactory factory = (DisappearingSettingFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        ElementNode tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // The key child is optional, and threadKey is null when it
                                        // is absent.
                                        ElementNode keyNode = tree.getChild(-1450042174);
                                        ThreadKeyFragment threadKey = keyNode != null ? getThreadKey(keyNode) : null;
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        DisappearingData data = new DisappearingData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.threadKey = threadKey;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        DisappearingApplicator result = new DisappearingApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof DeliveryReceiptFactory) {
                                        DeliveryReceiptFactory factory = (DeliveryReceiptFactory) this;
                                        TreeView tree = getFragmentTree(context);
                                        // The participant fbid and then the watermark must both
                                        // parse in base 10. Each failure appends the raw value.
                                        // Both parsed values are stored as primitive longs.
                                        String participantFbidString = tree.getString(319892579);
                                        if (participantFbidString != null) {
                                            Number participantFbidNumber = LongParser.toLongOrNull(participantFbidString, 10);
                                            if (participantFbidNumber != null) {
                                                long participantFbid = participantFbidNumber.longValue();
                                                String watermarkString = tree.getString(235498858);
                                                if (watermarkString != null) {
                                                    Number watermarkNumber = LongParser.toLongOrNull(watermarkString, 10);
                                                    if (watermarkNumber != null) {
                                                        long watermarkTimestampMs = watermarkNumber.longValue();
                                                        long timestampMs = context.timestampMs;
                                                        String threadId = getThreadId(tree);
                                                        NullChecks.requireValue(threadId);
                                                        DeliveryReceiptData data = new DeliveryReceiptData();
                                                        data.serverTimestampMs = timestampMs;
                                                        data.threadId = threadId;
                                                        data.participantFbid = participantFbid;
                                                        data.watermarkTimestampMs = watermarkTimestampMs;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        RequestProvider provider = factory.mRequestProvider;
                                                        NullChecks.requireValue(provider);
                                                        DeliveryReceiptApplicator result = new DeliveryReceiptApplicator();
                                                        result.data = data;
                                                        result.requestProvider = provider;
                                                        return DeltaApplicator.create(result);
                                                    }
                                                }
                                                // Reached only when the fbid parsed but the
                                                // watermark is missing or did not parse.
                                                return FailedUpdate.create(StringConcat.concat("Invalid watermarkTimestampMs in delivery receipt fragment: ",
                                                        tree.getString(235498858)),
                                                        "FbnDeliveryReceiptDeltaApplicatorFactory");
                                            }
                                        }
                                        // Reached when the fbid is missing or its parse returned
                                        // null.
                                        return FailedUpdate.create(StringConcat.concat("Invalid participantFbid in delivery receipt fragment: ",
                                                tree.getString(319892579)), "FbnDeliveryReceiptDeltaApplicatorFactory");
                                    }
                                    if (this instanceof DeleteReactionFactory) {
                                        DeleteReactionFactory factory = (DeleteReactionFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        ElementNode tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // The message id is required and the actor fbid is
                                        // optional.
                                        String messageId = tree.getRequiredString(-1690722221);
                                        String actorFbid = tree.getString(-1340482847);
                                        TreeView clientTimestampNode = tree.getChild(-162785030);
                                        String clientTimestamp;
                                        Long clientTimestampMs;
                                        // The client timestamp is taken from an optional child. A
                                        // missing child or string gives null, and a parse
                                        // returning null also stores null.
                                        if (clientTimestampNode != null && (clientTimestamp = clientTimestampNode.getString(1590012271)) != null) {
                                            clientTimestampMs = LongParser.toLongOrNull(clientTimestamp, 10);
                                        } else {
                                            clientTimestampMs = null;
                                        }
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        NullChecks.requireField(messageId);
                                        DeleteReactionData data = new DeleteReactionData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.messageId = messageId;
                                        data.actorFbid = actorFbid;
                                        data.clientTimestampMs = clientTimestampMs;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        DeleteReactionApplicator result = new DeleteReactionApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof MessageDeleteFactory) {
                                        MessageDeleteFactory factory = (MessageDeleteFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        TreeView tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // The viewer id comes from the factory field, not from the
                                        // payload.
                                        String messageId = tree.getRequiredString(-1690722221);
                                        String deletedMessageId = tree.getRequiredString(-1690722221);
                                        String offlineThreadingIdValue = tree.getString(2078038526);
                                        // A missing offline threading id becomes a zero-length
                                        // string here, not null.
                                        String offlineThreadingId = offlineThreadingIdValue == null ? "" : offlineThreadingIdValue;
                                        String viewerId = factory.mViewerId;
                                        MessageDeleteData data = new MessageDeleteData(null, threadId, messageId, deletedMessageId, offlineThreadingId, viewerId, null, null, timestampMs, 0L);
                                        MessageDeleteApplicator result = new MessageDeleteApplicator();
                                        result.data = data;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof CreateReactionFactory) {
                                        CreateReactionFactory factory = (CreateReactionFactory) this;
                                        String noTimestamp = null;
                                        ElementNode tree = getFragmentTree(context);
                                        // The bump payload child and its ranges child are
                                        // required, but the range inside them is optional. As
                                        // elsewhere, a missing or unparsable timestamp leaves
                                        // range null.
                                        ElementNode bumpNode = TreeUtils.requireChild(tree, -1082197152);
                                        ElementNode rangeNode = TreeUtils.requireChild(new ThreadBumpPayload(bumpNode).tree, -318920902).getChild(-1508568781);
                                        RangeValue range;
                                        if (rangeNode != null) {
                                            ThreadRange threadRange = new ThreadRange(rangeNode);
                                            FolderSource noSource = null;
                                            String rangeTimestamp = getTimestampString(threadRange);
                                            if (rangeTimestamp != null) {
                                                Number rangeTimestampMs = LongParser.toLongOrNull(rangeTimestamp, 10);
                                                if (rangeTimestampMs != null) {
                                                    long rangeTime = rangeTimestampMs.longValue();
                                                    Integer rangeType = getRangeType(threadRange);
                                                    FolderHolder folderHolder = threadRange.getFolderHolder();
                                                    range = createRange(folderHolder != null ? folderHolder.getSource() : noSource, rangeType, rangeTime);
                                                } else {
                                                    range = null;
                                                }
                                            } else {
                                                range = null;
                                            }
                                        } else {
                                            range = null;
                                        }
                                        long timestampMs = context.timestampMs;
                                        String threadId = getThreadId(tree);
                                        String messageId = tree.getRequiredString(-1690722221);
                                        String messageSenderId = tree.getString(507789734);
                                        // The reaction child is looked up four times: for the
                                        // reactor id, the reaction, the style name and the
                                        // reaction timestamp. Each of these is null when the child
                                        // is absent.
                                        TreeView reactionNode = tree.getChild(-867509719);
                                        String reactorId = reactionNode != null ? reactionNode.getString(870027937) : null;
                                        TreeView reactionValueNode = tree.getChild(-867509719);
                                        String reaction = reactionValueNode != null ? reactionValueNode.getString(-867509719) : null;
                                        TreeView styleNode = tree.getChild(-867509719);
                                        ReactionStyle style;
                                        String reactionStyle;
                                        if (styleNode != null && (style = (ReactionStyle) styleNode.getEnum(482760731,
                                                ReactionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) != null) {
                                            reactionStyle = style.name();
                                        } else {
                                            reactionStyle = null;
                                        }
                                        TreeView timestampNode = tree.getChild(-867509719);
                                        // noTimestamp is null, so an absent reaction child leaves
                                        // the reaction timestamp null.
                                        String reactionTimestamp = timestampNode != null ? timestampNode.getString(-409877563) : noTimestamp;
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        NullChecks.requireField(messageId);
                                        CreateReactionData data = new CreateReactionData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.messageId = messageId;
                                        data.messageSenderId = messageSenderId;
                                        data.reactorId = reactorId;
                                        data.reaction = reaction;
                                        data.reactionStyle = reactionStyle;
                                        data.reactionTimestamp = reactionTimestamp;
                                        data.offlineThreadingId = offlineThreadingId;
                                        data.range = range;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        // viewerId comes from the factory and may be null. A null
                                        // viewer id turns off the bump test below.
                                        String viewerId = factory.mViewerId;
                                        NullChecks.requireValue(provider);
                                        CreateReactionApplicator result = new CreateReactionApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        result.viewerId = viewerId;
                                        result.applicatorName = "FbnCreateReactionDeltaApplicator";
                                        // The reaction timestamp is parsed again from the data, so
                                        // the applicator carries it as a Long, or as null when it
                                        // is missing or unparsable.
                                        String dataTimestamp = data.reactionTimestamp;
                                        Long bumpTimestampMs = null;
                                        Long reactionTimestampMs;
                                        if (dataTimestamp != null) {
                                            reactionTimestampMs = LongParser.toLongOrNull(dataTimestamp, 10);
                                        } else {
                                            reactionTimestampMs = null;
                                        }
                                        result.reactionTimestampMs = reactionTimestampMs;
                                        // Only a reaction by someone else to the viewer's own message bumps the thread.
                                        if (reactionTimestampMs != null && data.range == null && viewerId != null) {
                                            CreateReactionData resultData = result.data;
                                            // For example, with viewer 5, reactor 7 and message
                                            // sender 5, a reaction timestamp of 100 and no range,
                                            // bumpTimestampMs becomes 100. With reactor 5, or
                                            // message sender 7, it stays null.
                                            if (!viewerId.equals(resultData.reactorId) && viewerId.equals(resultData.messageSenderId)) {
                                                bumpTimestampMs = reactionTimestampMs;
                                            }
                                        }
                                        result.bumpTimestampMs = bumpTimestampMs;
                                        boolean shouldBump;
                                        // shouldBump is true whenever a range was built, and
                                        // otherwise only when bumpTimestampMs was set. With a
                                        // range, bumpTimestampMs is always null, because the test
                                        // above requires data.range to be null.
                                        if (data.range == null) {
                                            shouldBump = false;
                                            if (bumpTimestampMs != null) {
                                                shouldBump = true;
                                            }
                                        } else {
                                            shouldBump = true;
                                        }
                                        result.shouldBump = shouldBump;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof BotRemovedFactory) {
                                        BotRemovedFactory factory = (BotRemovedFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        TreeView tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        // Bot ids come from a string list converted by
                                        // CollectionConversions.toList and checked with
                                        // NullChecks.requireField.
                                        List botIds = CollectionConversions.toList(tree.getStringList(1790855476));
                                        NullChecks.requireValue(threadId);
                                        NullChecks.requireField(botIds);
                                        BotRemovedData data = new BotRemovedData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.botIds = botIds;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        BotRemovedApplicator result = new BotRemovedApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof BotAddedFactory) {
                                        BotAddedFactory factory = (BotAddedFactory) this;
                                        ElementNode tree = getFragmentTree(context);
                                        AbstractCollection botNodes = tree.getChildren(-1256669416);
                                        AbstractCollection botFragments = CollectionFactory.sizedFor(botNodes);
                                        Iterator nodeIterator = botNodes.iterator();
                                        while (nodeIterator.hasNext()) {
                                            ElementNode node = TreeUtils.nextNode(nodeIterator);
                                            botFragments.add(new BotAddedNode(node));
                                        }
                                        AbstractCollection botList = ImmutableList.copyOf(botFragments);
                                        ArrayList botIds = Outlined.newArrayList();
                                        Iterator botIterator = botList.iterator();
                                        while (botIterator.hasNext()) {
                                            // Entries without the bot child are skipped. The id is
                                            // read with getRequiredString and still tested for
                                            // null before it is added.
                                            TreeView bot = TreeViews.next(botIterator).getChild(97735);
                                            if (bot != null) {
                                                String botId = bot.getRequiredString(3355);
                                                if (botId != null) {
                                                    botIds.add(botId);
                                                }
                                            }
                                        }
                                        long timestampMs = context.timestampMs;
                                        String threadId = getThreadId(tree);
                                        NullChecks.requireValue(threadId);
                                        BotAddedData data = new BotAddedData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.botIds = botIds;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        BotAddedApplicator result = new BotAddedApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    if (this instanceof AmendReactionsFactory) {
                                        AmendReactionsFactory factory = (AmendReactionsFactory) this;
                                        TreeFragment fragment = getFragment(context);
                                        long timestampMs = context.timestampMs;
                                        ElementNode tree = fragment.tree;
                                        String threadId = getThreadId(tree);
                                        String messageId = tree.getRequiredString(-1690722221);
                                        String actorFbid = tree.getString(-1340482847);
                                        // Reads the same reaction fields as create reaction,
                                        // except the reactor id, and builds no range or bump
                                        // decision.
                                        TreeView reactionNode = tree.getChild(-867509719);
                                        int hasReaction = 1;
                                        if (reactionNode == null) {
                                            reactionNode = null;
                                            hasReaction = 0;
                                        }
                                        String noTimestamp = null;
                                        // The reaction string is read only when the reaction child
                                        // exists. The style and the timestamp repeat their own
                                        // child lookups.
                                        String reaction = hasReaction != 0 ? reactionNode.getString(-867509719) : null;
                                        TreeView styleNode = tree.getChild(-867509719);
                                        ReactionStyle style;
                                        String reactionStyle;
                                        if (styleNode != null && (style = (ReactionStyle) styleNode.getEnum(482760731,
                                                ReactionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) != null) {
                                            reactionStyle = style.name();
                                        } else {
                                            reactionStyle = null;
                                        }
                                        TreeView timestampNode = tree.getChild(-867509719);
                                        String reactionTimestamp = timestampNode != null ? timestampNode.getString(-409877563) : noTimestamp;
                                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                                        NullChecks.requireField(messageId);
                                        AmendReactionsData data = new AmendReactionsData();
                                        data.serverTimestampMs = timestampMs;
                                        data.threadId = threadId;
                                        data.messageId = messageId;
                                        data.actorFbid = actorFbid;
                                        data.reaction = reaction;
                                        data.reactionStyle = reactionStyle;
                                        data.reactionTimestamp = reactionTimestamp;
                                        data.offlineThreadingId = offlineThreadingId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        RequestProvider provider = factory.mRequestProvider;
                                        NullChecks.requireValue(provider);
                                        AmendReactionsApplicator result = new AmendReactionsApplicator();
                                        result.data = data;
                                        result.requestProvider = provider;
                                        return DeltaApplicator.create(result);
                                    }
                                    // This is the default case: any subclass not matched by an
                                    // earlier test is cast to AcceptGroupFactory. A subclass that
                                    // is none of the listed kinds therefore throws
                                    // ClassCastException here.
                                    AcceptGroupFactory factory = (AcceptGroupFactory) this;
                                    TreeFragment fragment = getFragment(context);
                                    long timestampMs = context.timestampMs;
                                    TreeView tree = fragment.tree;
                                    String threadId = getThreadId(tree);
                                    String fbIdValue = tree.getString(139876762);
                                    // A missing fbId becomes a zero-length string instead of null.
                                    // The display name stays nullable.
                                    String fbId = fbIdValue == null ? "" : fbIdValue;
                                    String displayName = tree.getString(-1522212688);
                                    // The join request source enum is read with its default
                                    // constant and stored as returned.
                                    JoinRequestSource source = (JoinRequestSource) tree.getEnum(1181089672, JoinRequestSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                    NullChecks.requireValue(threadId);
                                    AcceptGroupData data = new AcceptGroupData();
                                    data.serverTimestampMs = timestampMs;
                                    data.threadId = threadId;
                                    data.fbId = fbId;
                                    data.displayName = displayName;
                                    data.source = source;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    RequestProvider provider = factory.mRequestProvider;
                                    NullChecks.requireValue(provider);
                                    AcceptGroupApplicator result = new AcceptGroupApplicator();
                                    result.data = data;
                                    result.requestProvider = provider;
                                    return DeltaApplicator.create(result);
                                }
                                // Same steps as the point-query branch, with two differences.
                                // Participants are collected through TreeUtils.nextNode into a
                                // list sized by CollectionFactory.sizedFor, not through the
                                // explicit null-element check. Message children are read through
                                // TreeUtils.requireChild.
                                ForceFetchFactory factory = (ForceFetchFactory) this;
                                threadSettings = null;
                                ElementNode tree = getFragmentTree(context);
                                pointQueryThreadId = tree.getRequiredString(-1184643414);
                                ElementNode thread = tree.getChild(-874443254);
                                if (thread == null) {
                                    pointQueryFactoryName = "FbnForceFetchDeltaApplicatorFactory";
                                    break noThread;
                                }
                                settingsValue = null;
                                ElementNode threadInfoNode = thread.getRequiredChild(1441539822);
                                NullChecks.requireParameter(threadInfoNode, 0);
                                threadInfo = new ThreadInfo(threadInfoNode);
                                ElementNode participantsNode = thread.getChild(-462094004);
                                int hasParticipants;
                                List participantList;
                                if (participantsNode != null) {
                                    hasParticipants = 1;
                                    AbstractCollection nodes = participantsNode.getChildren(96356950);
                                    // The list is sized from the raw nodes, one
                                    // ForceFetchParticipantNode per node.
                                    AbstractCollection fragments = CollectionFactory.sizedFor(nodes);
                                    Iterator nodeIterator = nodes.iterator();
                                    while (nodeIterator.hasNext()) {
                                        ElementNode node = TreeUtils.nextNode(nodeIterator);
                                        fragments.add(new ForceFetchParticipantNode(node));
                                    }
                                    participantList = ImmutableList.copyOf(fragments);
                                } else {
                                    participantsNode = null;
                                    hasParticipants = 0;
                                    participantList = EmptyList.INSTANCE;
                                }
                                participantMessages = Outlined.newArrayList();
                                Iterator iterator = participantList.iterator();
                                while (iterator.hasNext()) {
                                    ElementNode participantNode = TreeViews.next(iterator).getChild(3386882);
                                    if (participantNode != null) {
                                        // A participant with the optional child must carry its
                                        // message child; MessageTrees.toMessage converts it.
                                        participantMessages.add(MessageTrees.toMessage(TreeUtils.requireChild(participantNode, -1791719105)));
                                    }
                                }
                                TreeView settings;
                                if (hasParticipants != 0 && (settings = participantsNode.getChild(883555422)) != null) {
                                    threadSettings = settings;
                                    hasSettings = 1;
                                } else {
                                    hasSettings = 0;
                                }
                                requestProvider = factory.mRequestProvider;
                            }
                            // The snapshot receives the thread info's own thread id, read with
                            // getRequiredString. The applicator receives the id read from the
                            // fragment earlier. The two are read separately and never compared.
                            String threadInfoId = threadInfo.tree.getRequiredString(-1184643414);
                            long serverTimestampMs = context.timestampMs;
                            Boolean settingsFlag;
                            String settingsLabel;
                            Boolean settingsEnabled;
                            // Without settings, all four settings values are null, settingsValue
                            // through its earlier null assignment.
                            if (hasSettings != 0) {
                                settingsFlag = threadSettings.getBoolean(-1575811850);
                                settingsLabel = threadSettings.getString(-77796550);
                                settingsEnabled = threadSettings.getBoolean(1547858418);
                                settingsValue = threadSettings.getString(-439748141);
                            } else {
                                settingsFlag = null;
                                settingsLabel = null;
                                settingsEnabled = null;
                            }
                            // ThreadSnapshotBuilder receives the provider stored by whichever
                            // branch ran, the settings values in this argument order, the
                            // collected participant messages and the server timestamp.
                            ThreadSnapshot snapshot = ThreadSnapshotBuilder.build(requestProvider, threadInfo, settingsFlag, settingsEnabled, threadInfoId, settingsLabel, settingsValue, participantMessages, serverTimestampMs);
                            // PointQueryApplicator leaves through break built and is wrapped at
                            // the end of applyDelta.
                            applicator = new PointQueryApplicator(snapshot, pointQueryThreadId, serverTimestampMs);
                            break built;
                        }
                        // Reached only by break noThread. The recorded thread id and factory name
                        // go into the NoThreadUpdate with a null first argument.
                        return new NoThreadUpdate(null, pointQueryThreadId, pointQueryFactoryName);
                    }
                    // When the nullable list exists, removals are copied into a new list. A null
                    // list and an empty list both end in the ignored result.
                    AddParticipantsMetadataFactory factory = (AddParticipantsMetadataFactory) this;
                    TreeView tree = getFragmentTree(context);
                    ImmutableList removalList = tree.getNullableList(-333604518);
                    List removals;
                    if (removalList != null) {
                        removals = Outlined.newArrayList();
                        CollectionConversions.addAllTo(removalList, removals);
                    } else {
                        removals = EmptyList.INSTANCE;
                    }
                    // Only a non-empty removal list builds an applicator. For example, one removal
                    // is enough, and zero falls through to the ignored reason below.
                    if (!removals.isEmpty()) {
                        long timestampMs = context.timestampMs;
                        String threadId = getThreadId(tree);
                        String offlineThreadingId = getOfflineThreadingId(tree, threadId);
                        AddParticipantsMetadataData data = new AddParticipantsMetadataData();
                        data.serverTimestampMs = timestampMs;
                        data.threadId = threadId;
                        data.removals = removals;
                        data.offlineThreadingId = offlineThreadingId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        RequestProvider provider = factory.mRequestProvider;
                        NullChecks.requireValue(provider);
                        AddParticipantsMetadataApplicator result = new AddParticipantsMetadataApplicator();
                        result.data = data;
                        result.requestProvider = provider;
                        return DeltaApplicator.create(result);
                    }
                    // Falling off the end of the ignored block with these values gives the same
                    // IgnoredUpdate as a break.
                    ignoredSource = "FbnMICoreGqlAddParticipantsMetadataDeltaApplicatorFactory";
                    ignoredReason = "No approval-queue removals in add-participants payload";
                }
                // Every ignored path uses INTEGER_0 as the code passed to IgnoredUpdate.
                Integer code = IntegerValues.INTEGER_0;
                return new IgnoredUpdate(code, ignoredSource, ignoredReason);
            }
            // Unlike the other range readers, a missing range child or an unparsable timestamp
            // throws the exception from Outlined.illegalState instead of returning a result
            // object.
            ThreadBumpPayloadFactory factory = (ThreadBumpPayloadFactory) this;
            ElementNode tree = ((TreeFragment) context.payload).tree;
            String threadId = getThreadId(tree);
            ElementNode ranges = tree.getRequiredChild(-318920902);
            NullChecks.requireParameter(ranges, 0);
            ElementNode rangeNode = ranges.getChild(-1508568781);
            // The ranges child was checked through NullChecks.requireParameter, and the optional
            // range under it is then required here by throwing.
            if (rangeNode == null) {
                throw Outlined.illegalState();
            }
            ThreadRange threadRange = new ThreadRange(rangeNode);
            FolderSource noSource = null;
            String rangeTimestamp = getTimestampString(threadRange);
            Number rangeTimestampMs;
            // The timestamp string must exist and its base 10 parse must be non-null. Either gap
            // throws.
            if (rangeTimestamp == null || (rangeTimestampMs = LongParser.toLongOrNull(rangeTimestamp, 10)) == null) {
                throw Outlined.illegalState();
            }
            long rangeTime = rangeTimestampMs.longValue();
            Integer rangeType = getRangeType(threadRange);
            FolderHolder folderHolder = threadRange.getFolderHolder();
            RangeValue range = createRange(folderHolder != null ? folderHolder.getSource() : noSource, rangeType, rangeTime);
            // The offline threading id comes from a child of the type named here, and is null when
            // that child is absent.
            TreeView otidPayload = tree.getChildAs("MessagingPayloadWithOTID", -47663584);
            String offlineThreadingId = otidPayload != null ? otidPayload.getString(2078038526) : null;
            long timestampMs = context.timestampMs;
            BumpThreadValue value = new BumpThreadValue(range, threadId, offlineThreadingId, timestampMs);
            RequestProvider provider = factory.mRequestProvider;
            // BumpPayloadApplicator takes the value first and the provider second, and the
            // provider gets no NullChecks call. Control then falls off the built block to the wrap
            // below.
            applicator = new BumpPayloadApplicator(value, provider);
        }
        // Wraps whichever applicator was stored above: LastSeenApplicator, NewMessageApplicator,
        // PointQueryApplicator or BumpPayloadApplicator.
        return new DeltaApplicator(applicator);
    }

    // Returns the typed payload this factory handles, or null when the fragment carries another payload.
    public Object getPayload(Object fragment) {
        // Tests the subclass in its own order, which differs from applyDelta's. Each branch asks
        // the fragment's tree for a child of one named payload type. When the child is found, the
        // branch wraps that child's required inner node in the matching payload class. A matched
        // subclass whose payload child is absent falls through to the null at the end.
        if (this instanceof RecallMessageFactory) {
            // getTree casts the fragment and checks it before the lookup. A null from getChildAs
            // skips the wrap.
            ElementNode payload = getTree(fragment).getChildAs("FBRecallMessageMessagingPayload", -1475863964);
            if (payload != null) {
                // TreeUtils.requireChild reads the inner node, so a payload child without that
                // node does not come back as null here.
                ElementNode node = TreeUtils.requireChild(payload, 723124426);
                return new RecallMessagePayload(node);
            }
        } else if (this instanceof ParticipantsAddedFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBParticipantsAddedToGroupThreadMessagingPayload", -834336652);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -1444020518);
                return new ParticipantsAddedPayload(node);
            }
        } else if (this instanceof SetCtmAdIdFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBSetCTMAdIDMessagingPayload", 758776286);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1228931652);
                return new CtmAdIdPayload(node);
            }
        } else if (this instanceof PinnedMessagesFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBPinnedMessagesV2MessagingPayload", 913023430);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 2036599340);
                return new PinnedMessagesPayload(node);
            }
        } else if (this instanceof ThreadParticipantLeftFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBParticipantLeftGroupThreadMessagingPayload", -406235883);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1362459771);
                return new ParticipantLeftPayload(node);
            }
        } else if (this instanceof EditMessageFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBEditMessageMessagingPayload", -1995312053);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1058255281);
                return new EditMessagePayload(node);
            }
        } else if (this instanceof PollDetailsFactory) {
            // This branch and several others call findChildAs instead of getChildAs, with the same
            // type-name-and-key arguments.
            ElementNode payload = getTree(fragment).findChildAs("FBPollDetailsUpdateMessageMessagingPayload", -503869663);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -1936424313);
                return new PollUpdatePayload(node);
            }
        } else if (this instanceof StreamedMessageFactory) {
            ElementNode payload = getTree(fragment).findChildAs("FBMessengerStreamedMessageMessagingPayload", 1880076347);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 532962721);
                return new StreamedMessagePayload(node);
            }
        } else if (this instanceof ViewerReactionFactory) {
            ElementNode payload = getTree(fragment).findChildAs("FBViewerMessageReactionMessagingPayload", 854888844);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -1411112974);
                return new ViewerReactionPayload(node);
            }
        } else if (this instanceof ChangeThreadNameFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBChangeThreadNameMessagingPayload", 665503851);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 961717713);
                return new ThreadNamePayload(node);
            }
        } else if (this instanceof ChangeThreadImageFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBChangeThreadImageMessagingPayload", 789888591);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 619888565);
                return new ThreadImagePayload(node);
            }
        } else if (this instanceof AmendReactionsFactory) {
            ElementNode payload = getTree(fragment).findChildAs("FBAmendReactionsMessagingPayload", -551576863);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1365528135);
                return new AmendReactionsPayload(node);
            }
        } else if (this instanceof ReactionCountChangesFactory) {
            ElementNode payload = getTree(fragment).findChildAs("FBMessageReactionCountChangesMessagingPayload", 34824658);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -2094885320);
                return new ReactionCountChangesPayload(node);
            }
        } else if (this instanceof DeleteReactionFactory) {
            ElementNode payload = getTree(fragment).findChildAs("FBDeleteReactionMessagingPayload", -94732582);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -709149888);
                return new DeleteReactionPayload(node);
            }
        } else if (this instanceof ChangeThemeFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBChangeThreadThemeMessagingPayload", 93515453);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1265057315);
                return new ThemePayload(node);
            }
        } else if (this instanceof ChangeQuickReactionFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBChangeQuickReactionMessagingPayload", 1081013524);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -1264678022);
                return new QuickReactionPayload(node);
            }
        } else if (this instanceof ChangeMuteSettingsFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBChangeMuteSettingsMessagingPayload", 740851986);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 2129327480);
                return new MuteSettingsPayload(node);
            }
        } else if (this instanceof AddJoinRequestsFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBAddJoinRequestsMessagingPayload", 405499389);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 420674915);
                return new JoinRequestsPayload(node);
            }
        } else if (this instanceof RemoveJoinRequestsFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBRemoveJoinRequestsMessagingPayload", 235243928);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 2109989886);
                return new RemoveJoinRequestsPayload(node);
            }
        } else if (this instanceof ToggleReadReceiptsFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBToggleReadReceiptsMessagingPayload", -1260088245);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 931549617);
                return new ReadReceiptsSettingPayload(node);
            }
        } else if (this instanceof MuteCallsFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBMuteCallsMessagingPayload", 1719122922);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -1959884720);
                return new MuteCallsPayload(node);
            }
        } else if (this instanceof ToggleJoinApprovalFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBToggleThreadJoinApprovalMessagingPayload", 2042130449);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1912427383);
                return new ToggleJoinApprovalPayload(node);
            }
        } else if (this instanceof GroupImageFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBChangeGroupImageEmojiWithGradientBackgroundMessagingPayload", 1980130796);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 180376658);
                return new GroupImagePayload(node);
            }
        } else if (this instanceof PromoteAdminsFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBPromoteGroupThreadAdminsMessagingPayload", -724304173);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -1616067527);
                return new PromoteAdminsPayload(node);
            }
        } else if (this instanceof AddParticipantsMetadataFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBAddParticipantsGenericMapMutationMessagingPayload", 1813280061);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 230766404);
                return new AddParticipantsMetadataPayload(node);
            }
        } else if (this instanceof ViewerStatusFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBChangeViewerStatusMessagingPayload", -1649655718);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 296123584);
                return new ViewerStatusPayload(node);
            }
        } else if (this instanceof NicknameFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBSetParticipantNicknameMessagingPayload", 1436891365);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1373253707);
                return new NicknamePayload(node);
            }
        } else if (this instanceof SetPauseStateFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBSetPauseStateMessagingPayload", 26128107);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1053101137);
                return new PauseStatePayload(node);
            }
        } else if (this instanceof ChangeJoinableFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBChangeJoinableModeMessagingPayload", 1283398397);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1583589987);
                return new JoinablePayload(node);
            }
        } else if (this instanceof DemoteAdminsFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBDemoteGroupThreadAdminsMessagingPayload", 1386114119);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -1524243027);
                return new DemoteAdminsPayload(node);
            }
        } else if (this instanceof SetMagicWordsFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBSetMagicWordsMessagingPayload", -1247241812);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -1565374446);
                return new MagicWordsPayload(node);
            }
        } else if (this instanceof ReplaceMessageFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBReplaceMessageMessagingPayload", -2140771687);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1886541311);
                return new ReplaceMessagePayload(node);
            }
        } else if (this instanceof ForceFetchFactory) {
            ElementNode payload = getTree(fragment).findChildAs("FBForceFetchMessagingPayload", -535628683);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1933867995);
                return new ForceFetchPayload(node);
            }
        } else if (this instanceof DisappearingSettingFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBDisappearingSettingMessagingPayload", 131189151);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 165157637);
                return new DisappearingPayload(node);
            }
        } else if (this instanceof TypingIndicatorFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBToggleTypingIndicatorMessagingPayload", -654485742);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -1594504328);
                return new TypingIndicatorPayload(node);
            }
        } else if (this instanceof SetLastSeenFactory) {
            // This branch casts the fragment itself and checks it with NullChecks.requireParameter
            // instead of calling getTree.
            TreeFragment treeFragment = (TreeFragment) fragment;
            NullChecks.requireParameter(treeFragment, 0);
            ElementNode payload = treeFragment.tree.getChildAs("FBSetLastThreadSeenTimestampMessagingPayload", -1202210913);
            if (payload != null) {
                // The inner node is read with getRequiredChild and checked before being wrapped in
                // LastSeenPayload.
                ElementNode node = payload.getRequiredChild(506202373);
                NullChecks.requireParameter(node, 0);
                return new LastSeenPayload(node);
            }
        } else if (this instanceof ChangeDescriptionFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBChangeThreadDescriptionMessagingPayload", 948330352);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -956034602);
                return new DescriptionPayload(node);
            }
        } else if (this instanceof SharingLimitedFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBSetIsSharingLimitedMessagingPayload", 1010744600);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1411946366);
                return new SharingLimitedPayload(node);
            }
        } else if (this instanceof SetUpdateModeFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBSetParticipantUpdateModeMessagingPayload", -541980861);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1838300329);
                return new UpdateModePayload(node);
            }
        } else if (this instanceof JoinApprovalFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBJoinRequestApprovalSettingMessagingPayload", -252762706);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -1392642540);
                return new JoinApprovalPayload(node);
            }
        } else if (this instanceof NotificationSettingsFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBGroupThreadNotifSettingsMessagingPayload", -435555472);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 727426518);
                return new NotificationSettingsPayload(node);
            }
        } else if (this instanceof ThreadPointQueryFactory) {
            TreeFragment treeFragment = (TreeFragment) fragment;
            NullChecks.requireParameter(treeFragment, 0);
            // Uses findChildAs on the directly cast fragment. The inner node is read with
            // getRequiredChild and then checked.
            ElementNode payload = treeFragment.tree.findChildAs("FBThreadPointQueryMessagingPayload", -219159128);
            if (payload != null) {
                ElementNode node = payload.getRequiredChild(2123583502);
                NullChecks.requireParameter(node, 0);
                return new PointQueryPayload(node);
            }
        } else if (this instanceof BumpThreadFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBBumpThreadMessagingPayload", 1915524806);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -1947599060);
                return new BumpThreadPayload(node);
            }
        } else if (this instanceof TakedownFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBSetTakedownStatePayload", 1361584940);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 563445148);
                return new TakedownPayload(node);
            }
        } else if (this instanceof AcceptGroupFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBAcceptGroupThreadMessagingPayload", -486995473);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -1523799211);
                return new AcceptGroupPayload(node);
            }
        } else if (this instanceof PinnedThreadFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBPinnedThreadMessagingPayload", -987181848);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1187477326);
                return new PinnedThreadPayload(node);
            }
        } else if (this instanceof BotRemovedFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBBotParticipantRemovedFromGroupThreadMessagingPayload", 2048974801);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -1565424841);
                return new BotRemovedPayload(node);
            }
        } else if (this instanceof BotAddedFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBBotParticipantAddedToGroupThreadMessagingPayload", 208420288);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 445988902);
                return new BotAddedPayload(node);
            }
        } else if (this instanceof MarkUnreadFactory) {
            ElementNode payload = getTree(fragment).findChildAs("FBMarkUnreadMessagingPayload", 2112384194);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -798387928);
                return new MarkUnreadPayload(node);
            }
        } else if (this instanceof ReadReceiptFactory) {
            ElementNode payload = getTree(fragment).findChildAs("FBReadReceiptMessagingPayload", -1587233936);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 838757846);
                return new ReadReceiptPayload(node);
            }
        } else if (this instanceof RavenActionFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBRavenActionMessagingPayload", -1971041004);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -1249123462);
                return new RavenActionPayload(node);
            }
        } else if (this instanceof NewMessageFactory) {
            ElementNode payload = getTree(fragment).findChildAs("FBNewMessageMessagingPayload", 253802541);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -2142406765);
                return new NewMessagePayload(node);
            }
        } else if (this instanceof DeliveryReceiptFactory) {
            ElementNode payload = getTree(fragment).findChildAs("FBDeliveryReceiptMessagingPayload", 1295498578);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 135950776);
                return new DeliveryReceiptPayload(node);
            }
        } else if (this instanceof MessageDeleteFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBMessageDeleteMessagingPayload", -1083738304);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -2094925402);
                return new MessageDeletePayload(node);
            }
        } else if (this instanceof CreateReactionFactory) {
            ElementNode payload = getTree(fragment).findChildAs("FBCreateReactionMessagingPayload", -1748961493);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1726190737);
                return new CreateReactionPayload(node);
            }
        } else if (this instanceof MarkReadFactory) {
            ElementNode payload = getTree(fragment).findChildAs("FBMarkReadMessagingPayload", -1610198295);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 124227151);
                return new MarkReadPayload(node);
            }
        } else if (this instanceof DeleteThreadFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBDeleteThreadMessagingPayload", -84160901);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1725086689);
                return new DeleteThreadPayload(node);
            }
        } else if (this instanceof PaymentsXmaFactory) {
            ElementNode payload = getTree(fragment).getChildAs("FBUpdateE2EEPaymentsXMAMessagingPayload", 2135427639);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, 1585738653);
                return new PaymentsXmaPayload(node);
            }
        } else if (this instanceof ThreadBumpPayloadFactory) {
            TreeFragment treeFragment = (TreeFragment) fragment;
            NullChecks.requireParameter(treeFragment, 0);
            // The bump payload child is read with getChildAs on the directly cast fragment.
            ElementNode payload = treeFragment.tree.getChildAs("MessagingPayloadWithBumpThread", 1404937456);
            if (payload != null) {
                // The inner key, -1082197152, is the same key that the new-message and
                // create-reaction branches of applyDelta demand from their trees before building a
                // ThreadBumpPayload.
                ElementNode node = payload.getRequiredChild(-1082197152);
                NullChecks.requireParameter(node, 0);
                return new ThreadBumpPayload(node);
            }
        } else if (this instanceof ChangeThreadEmojiFactory) {
            TreeFragment treeFragment = (TreeFragment) fragment;
            // The emoji branch checks the cast fragment with NullChecks.requireNonNull rather than
            // requireParameter.
            NullChecks.requireNonNull(treeFragment);
            ElementNode payload = treeFragment.tree.getChildAs("FBChangeThreadEmojiMessagingPayload", -866164934);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -1118405728);
                return new ThreadEmojiPayload(node);
            }
        } else if (this instanceof NewGroupThreadFactory) {
            ElementNode payload = getTree(fragment).findChildAs("FBNewGroupThreadMessagingPayload", -356181105);
            if (payload != null) {
                ElementNode node = TreeUtils.requireChild(payload, -395027211);
                return new NewGroupThreadPayload(node);
            }
        } else {
            // Every subclass not matched above lands here. MarkFolderSeenFactory looks for its own
            // payload, and any other class looks for the inbox setting payload, so an unlisted
            // subclass is treated as the inbox setting kind.
            boolean markFolderSeen = this instanceof MarkFolderSeenFactory;
            TreeFragment treeFragment = (TreeFragment) fragment;
            NullChecks.requireNonNull(treeFragment);
            ElementNode tree = treeFragment.tree;
            if (markFolderSeen) {
                // The mark-folder-seen payload child is optional; its inner node is required.
                ElementNode payload = tree.getChildAs("FBMarkFolderSeenMessagingPayload", -1852125028);
                if (payload != null) {
                    ElementNode node = TreeUtils.requireChild(payload, -1509789950);
                    return new MarkFolderSeenPayload(node);
                }
            } else {
                // The inbox setting payload child is optional; its inner node is required.
                ElementNode payload = tree.getChildAs("FBCommunityChannelSetInboxSettingMessagingPayload", -602120224);
                if (payload != null) {
                    ElementNode node = TreeUtils.requireChild(payload, -2129034682);
                    return new InboxSettingPayload(node);
                }
            }
        }
        // Reached when the subclass's payload child is absent from the fragment's tree.
        return null;
    }

    @Override
    public boolean hasPayload(Object fragment) {
        // Builds a typed payload only to test it for null. It therefore runs the same casts and
        // TreeUtils.requireChild reads as getPayload, and the payload object it builds is
        // discarded.
        return getPayload(fragment) != null;
    }
}
