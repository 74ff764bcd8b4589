/*
 * Routes the outcome of one asynchronous call to one consumer, and the kind fixed at construction
 * picks both the consumer and the branch in onSuccess and onFailure. The nine jewel-handler kinds
 * share a pattern: on success each requires a non-null ThreadKey and takes its handler's thread
 * view opener, and the method tail opens that thread; on failure each passes its handler's context
 * to ActionFailureHandler.handle. The other kinds do their own work: kind 0 turns a nested GraphQL
 * sections tree into immutable Section lists held as state on a ServiceHolder10, kinds 1 and 2
 * reduce a query to one flag or one community record, kind 6 fills a profile tile, kind 7 closes
 * out a stream upload, and the default starts a report flow. Both fields are final, so a
 * callback's routing never changes after it is built.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;
import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.invitelink.joinv2.graphqlfetcher.JoinSheetCommunityDataGraphQlFetcher;
import com.facebook.messaging.friending.plugins.friendaccept.jewel.actionhandler.FriendAcceptedJewelActionHandler;
import com.facebook.messaging.friending.plugins.friendremove.jewel.actionhandler.FriendRemovedJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.birthday.actionhandler.BirthdayJewelActionHandler;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.newfriendbump.plugins.jewel.actionhandler.NewFriendBumpJewelActionHandler;
import com.facebook.messaging.notify.replyreminder.plugins.jewel.actionhandler.E2eeMessageReminderJewelActionHandler;
import com.facebook.messaging.rtc.plugins.missedcall.actionhandler.E2eeMissedCallJewelActionHandler;
import com.facebook.messaging.rtc.plugins.missedcall.aggregatedactionhandler.AggregatedE2eeMissedCallJewelActionHandler;
import com.facebook.messaging.rtc.plugins.ommissedcall.actionhandler.OmMissedCallJewelActionHandler;
import com.facebook.messaging.rtc.plugins.ommissedcall.aggregatedactionhandler.AggregatedOmMissedCallJewelActionHandler;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.msys.mci.DataTask;
import com.facebook.msys.mci.NetworkUtils;
import com.facebook.msys.mci.UrlRequest;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.plugins.menu.reportmenuitem.ReportMenuItemImplementation;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.user.tiles.UserTileView;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Dispatches one future's result to a single target, chosen by kind. Each kind fixes both the
 * target's type and the result's type, and a mismatch fails with a ClassCastException. Kinds 3, 4,
 * 5, 8, 9, 10, 11, 12 and 13 are jewel action handlers, 0 feeds a ServiceHolder10, 1 a
 * BooleanResultListener, 2 an SettableFuture, 6 a UserTileView and 7 a StreamUploadDataTask. Every
 * other value goes to a ReportMenuItemImplementation.
 */
public final class SwitchingCallback4 implements FutureCallback3 {
    /**
     * Selects the branch in both callbacks. Values 0 through 13 each have their own case, and any
     * other int, negatives included, takes the default report-note branch in both methods.
     */
    public final int kind;
    /**
     * Untyped on purpose: each branch casts it to the type its kind requires, so a wrong kind and
     * target pairing is not caught here but only as a ClassCastException when the future
     * completes, on whichever callback runs first.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order, and validates
     * neither; callers must pair them to match the casts in the switch cases.
     */
    @NeverInline
    public SwitchingCallback4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Each case returns on its own, so exactly one branch runs. Kind 0 ignores the failure
     * entirely, kind 6 only checks and reads the throwable, kind 1 calls onError without the
     * throwable, kind 2 resolves its future, and kind 7 logs, reports and unregisters the upload.
     */
    @Override
    public void onFailure(Throwable th) {
        // Written only by the nine jewel-handler cases. Each reads its own handler's context into
        // this local just before passing it to ActionFailureHandler.handle, so no case sees
        // another case's value.
        Context context;
        switch (this.kind) {
            case 7:
                // Runs before the trace section opens, so if this check throws there is no open
                // section left to close.
                Preconditions2.checkParameterNotNull(th, 0);
                // Every path out of this block closes the section: the catch below closes it
                // before rethrowing, and the line after the try closes it on normal exit. The two
                // paths use different end ids, so a trace shows whether the failure handling
                // itself threw.
                TraceSection.beginSection("StreamUploadDataTask.onFailure", 2133880235);
                try {
                    StreamUploadDataTask uploadTask = (StreamUploadDataTask) this.target;
                    DataTask dataTask = uploadTask.dataTask;
                    // A null marker means this request has no user flow to annotate. The logging
                    // block is then skipped, while the state change, error report and
                    // unregistering below still run.
                    IntPair5 flowMarker = NetworkSecurityPolicy.getFlowMarker(dataTask.mUrlRequest);
                    String message = th.getMessage();
                    if (flowMarker != null) {
                        LazyProvider2 loggerProvider = uploadTask.userFlowLoggerProvider;
                        // The flow id is derived from the marker's two int fields. The failure
                        // point is then recorded on that flow under the name
                        // client_network_inbound_failure, carrying the throwable's message as the
                        // error data, which may itself be null.
                        long generateFlowId = ((UserFlowLogger) loggerProvider.get()).generateFlowId(flowMarker.first, flowMarker.second);
                        ((UserFlowLogger) loggerProvider.get())
                                .markPointWithEditor(generateFlowId, "client_network_inbound_failure")
                                .addPointData("error", message).markerEditingCompleted();
                    }
                    // The finished state is set before the error is logged and reported, and the
                    // task is removed from the active map last. If reporting throws, the catch
                    // below still closes the trace section before the exception propagates.
                    uploadTask.state = LazyMode.FINISHED;
                    // The same tag string is used for the log line and for the network error
                    // report, so the two can be matched up. It is held final and read once per
                    // failure.
                    final String tag = StringTable3.get(1020);
                    Logger4.logErrorMessage(tag, "handleDataTask failed for handleUploadTasktype with ", th.getMessage());
                    // The throwable is wrapped in a new IOException, so the error reporter always
                    // receives an IOException whatever the original failure type was. The network
                    // session first goes through NetworkUtils.A00, and its result is passed in
                    // place of the session itself.
                    NetworkUtils.A02(dataTask, uploadTask.requestName, NetworkUtils.A00(uploadTask.networkSession), null, new IOException(th), tag, null);
                    final DataTaskHolder dataTaskHolder = uploadTask.taskHolder;
                    // The holder's state machine keys its active tasks by the task identifier.
                    // Removing this entry marks the upload as no longer in flight, and the success
                    // path does the same as its last step.
                    dataTaskHolder.sm.activeTasks.remove(dataTaskHolder.task.mTaskIdentifier);
                } catch (Throwable e) {
                    // The original throwable is rethrown unchanged after the section closes, so
                    // callers see the real failure and the trace stays balanced.
                    TraceSection.endSection(-1968613504);
                    throw e;
                }
                TraceSection.endSection(-447979265);
                return;
            // Kind 12 and the other eight jewel-handler kinds below do nothing on failure except
            // pass their handler's context to ActionFailureHandler.handle. The handler's thread
            // view opener is used only on success, so a failed lookup never opens a thread.
            case 12:
                OmMissedCallJewelActionHandler omMissedCallJewelActionHandler = (OmMissedCallJewelActionHandler) this.target;
                context = omMissedCallJewelActionHandler.context;
                ActionFailureHandler.handle(context);
                return;
            // Kind 2 logs the failure and then completes the future with null instead of failing
            // it. Waiters therefore see the same null here as when the success branch cannot
            // assemble community data, and must treat null as meaning no data.
            case 2:
                Preconditions2.checkNotNull(th);
                Logger4.logError("CommunityMessagingJoinFlowHandler", "Failed to fetch friends and chats information", th);
                ((SettableFuture) this.target).set(null);
                return;
            // On failure, kind 6 leaves the tile view exactly as it was: no params are set and the
            // visibility and clickability stay unchanged.
            case 6:
                Preconditions2.checkNotNull(th);
                th.getMessage();
                return;
            case 13:
                AggregatedOmMissedCallJewelActionHandler aggregatedOmMissedCallJewelActionHandler = (AggregatedOmMissedCallJewelActionHandler) this.target;
                context = aggregatedOmMissedCallJewelActionHandler.context;
                ActionFailureHandler.handle(context);
                return;
            case 4:
                FriendRemovedJewelActionHandler friendRemovedJewelActionHandler = (FriendRemovedJewelActionHandler) this.target;
                context = friendRemovedJewelActionHandler.context;
                ActionFailureHandler.handle(context);
                return;
            case 8:
                NewFriendBumpJewelActionHandler newFriendBumpJewelActionHandler = (NewFriendBumpJewelActionHandler) this.target;
                context = newFriendBumpJewelActionHandler.context;
                ActionFailureHandler.handle(context);
                return;
            case 5:
                BirthdayJewelActionHandler birthdayJewelActionHandler = (BirthdayJewelActionHandler) this.target;
                context = birthdayJewelActionHandler.context;
                ActionFailureHandler.handle(context);
                return;
            case 10:
                E2eeMissedCallJewelActionHandler e2eeMissedCallJewelActionHandler = (E2eeMissedCallJewelActionHandler) this.target;
                context = e2eeMissedCallJewelActionHandler.context;
                ActionFailureHandler.handle(context);
                return;
            case 3:
                FriendAcceptedJewelActionHandler friendAcceptedJewelActionHandler = (FriendAcceptedJewelActionHandler) this.target;
                context = friendAcceptedJewelActionHandler.context;
                ActionFailureHandler.handle(context);
                return;
            case 9:
                E2eeMessageReminderJewelActionHandler e2eeMessageReminderJewelActionHandler = (E2eeMessageReminderJewelActionHandler) this.target;
                context = e2eeMessageReminderJewelActionHandler.context;
                ActionFailureHandler.handle(context);
                return;
            // Kind 0 drops failures. The ServiceHolder10 keeps whatever state it already had,
            // whereas the success branch always overwrites that state, first with the empty state
            // and then, if the data is complete, with loaded sections.
            case 0:
                return;
            case 11:
                AggregatedE2eeMissedCallJewelActionHandler aggregatedE2eeMissedCallJewelActionHandler = (AggregatedE2eeMissedCallJewelActionHandler) this.target;
                context = aggregatedE2eeMissedCallJewelActionHandler.context;
                ActionFailureHandler.handle(context);
                return;
            // The throwable is neither passed on nor null-checked here. A listener cannot tell a
            // failed query from a failure of any other kind, but it can tell it from a successful
            // query with no flag, which arrives through onResult(null).
            case 1:
                ((BooleanResultListener) this.target).onError();
                return;
            // The default kind only logs the failure. No report flow starts, so the report menu
            // action just ends with a log entry.
            default:
                Preconditions2.checkNotNull(th);
                Logger4.logException("ReportMenuItemImplementation", "Error fetching thread key for report note", th);
                return;
        }
    }

    /**
     * Most cases do their work and return. The nine jewel-handler cases instead break out of the
     * switch with threadKey and threadViewOpener set, and fall into the shared tail after the
     * switch. The runtime type of the result depends on the kind and is cast without any check.
     */
    @Override
    public void onSuccess(Object obj) {
        // Both locals are assigned only in the jewel-handler cases, and every other case returns
        // before the tail. That is what lets Java's definite-assignment rules accept their use
        // after the switch without initializers.
        ThreadKey threadKey;
        ThreadViewOpener threadViewOpener;
        switch (this.kind) {
            case 0: {
                // For kind 0 the result may be null, and so may any level of the tree below it.
                // Every level is checked before it is followed, except the fragment conversions,
                // which are used directly.
                GraphQLResultHolder resultHolder = (GraphQLResultHolder) obj;
                ServiceHolder10 serviceHolder = (ServiceHolder10) this.target;
                // The state is reset to empty before any parsing starts. If any link from the
                // summary down to the sections connection is null, the method returns with the
                // holder empty; only a complete chain replaces it with loaded state.
                serviceHolder.state = EmptySectionsState.INSTANCE;
                if (resultHolder != null) {
                    SectionsRoot root = (SectionsRoot) resultHolder.summary;
                    if (root != null) {
                        SectionsOwner owner = root.getOwner();
                        if (owner != null) {
                            SectionsContainer container = owner.getContainer();
                            if (container != null) {
                                SectionsHolder holder = container.getHolder();
                                if (holder != null) {
                                    SectionsPage page = holder.getPage();
                                    if (page != null) {
                                        // The page fragment and, further down, the sections
                                        // fragment and section fragment conversions are used
                                        // without null checks, unlike the getters around them.
                                        SectionsPageFragment pageFragment = page.asPageFragment();
                                        SectionListWrapper sectionList = pageFragment.getSectionList();
                                        if (sectionList != null) {
                                            SectionsConnection sectionsConnection = sectionList.getSections();
                                            if (sectionsConnection != null) {
                                                AbstractCollection sectionNodes = sectionsConnection.asSectionsFragment().getNodes();
                                                // Sections are collected in edge order. An edge
                                                // whose section is null is skipped, so the list can
                                                // be shorter than the edge count: for example, four
                                                // edges with one null section give three Sections.
                                                ImmutableList.Builder sectionsBuilder = new ImmutableList.Builder();
                                                for (SectionEdge sectionEdge : (AbstractCollection<SectionEdge>) sectionNodes) {
                                                    SectionNode sectionNode = sectionEdge.getSection();
                                                    if (sectionNode != null) {
                                                        SectionFragment sectionFragment = sectionNode.asSectionFragment();
                                                        ImmutableList.Builder itemsBuilder = new ImmutableList.Builder();
                                                        SectionItems sectionItems = sectionFragment.getItems();
                                                        // Set for the current section only, once any kept
                                                        // item in it is a PageSectionItem. It is recomputed
                                                        // from false for each section.
                                                        boolean hasPageItem = false;
                                                        if (sectionItems != null) {
                                                            Iterator itemIterator = CollectionUtil.iterator(sectionItems.getNodes());
                                                            while (itemIterator.hasNext()) {
                                                                SectionItemNode itemNode = ((SectionItemEdge) itemIterator.next()).getItem();
                                                                // Stays null when the node is null or when the
                                                                // branch for its type rejects it, and null items are
                                                                // dropped after the branches. A malformed item
                                                                // therefore disappears silently instead of failing
                                                                // the section.
                                                                Object item = null;
                                                                if (itemNode != null) {
                                                                    // Item types are tried in a fixed order: text
                                                                    // fragment first, then pivot links, then entity
                                                                    // item, and finally page item. The first one present
                                                                    // decides the branch, so a node carrying both a text
                                                                    // fragment and pivot links is treated as text.
                                                                    TextItemFragment textItem = itemNode.asTextItemFragment();
                                                                    if (textItem != null) {
                                                                        TextNode textNode = textItem.getText();
                                                                        RichText richText;
                                                                        if (textNode != null) {
                                                                            richText = textNode.getRichText();
                                                                        } else {
                                                                            richText = null;
                                                                        }
                                                                        ImageNode image = textItem.getImage();
                                                                        String uri = image != null ? image.asImageFragment().getUri() : null;
                                                                        // Rich text is the only required part of a text
                                                                        // item. Title, subtitle, body, image URI and format
                                                                        // metadata are copied through even when null.
                                                                        if (richText == null) {
                                                                            item = null;
                                                                        } else {
                                                                            String itemTitle = textItem.getTitle();
                                                                            String itemSubtitle = textItem.getSubtitle();
                                                                            String itemBody = textItem.getBody();
                                                                            TextNode formattedTextNode = textItem.getText();
                                                                            TextFormatMetadata textFormatMetadata;
                                                                            TextFormatting formatting;
                                                                            // Format metadata is read from a fresh getText call
                                                                            // and taken only when both the text node and its
                                                                            // formatting are present; otherwise it stays null.
                                                                            if (formattedTextNode != null && (formatting = formattedTextNode.getFormatting()) != null) {
                                                                                textFormatMetadata = formatting.getMetadata();
                                                                            } else {
                                                                                textFormatMetadata = null;
                                                                            }
                                                                            HashSet setFields = CommonUtils.newHashSet();
                                                                            // The set returned for the textFormatMetadata name
                                                                            // becomes the item's explicitly set defaulted
                                                                            // fields. It is recorded whether or not metadata was
                                                                            // actually found, and is wrapped unmodifiable below
                                                                            // so the item's copy cannot be changed through it.
                                                                            HashSet explicitlySetFields = FieldTracker.markSet("textFormatMetadata", setFields, setFields);
                                                                            TextSectionItem textSectionItem = new TextSectionItem();
                                                                            item = textSectionItem;
                                                                            textSectionItem.richText = richText;
                                                                            textSectionItem.uri = uri;
                                                                            textSectionItem.body = itemBody;
                                                                            textSectionItem.subtitle = itemSubtitle;
                                                                            textSectionItem.textFormatMetadata = textFormatMetadata;
                                                                            textSectionItem.title = itemTitle;
                                                                            textSectionItem.explicitlySetDefaultedFields = Collections.unmodifiableSet(explicitlySetFields);
                                                                        }
                                                                    } else {
                                                                        PivotLinksNode pivotLinksNode = itemNode.getPivotLinks();
                                                                        if (pivotLinksNode == null) {
                                                                            EntityItemNode entityItem = itemNode.getEntityItem();
                                                                            if (entityItem != null) {
                                                                                EntityNode entity = entityItem.getEntity();
                                                                                // An entity item is built only when the entity is
                                                                                // present at every re-read and name, label,
                                                                                // subtitle, id and metadata are all non-null. Any
                                                                                // missing one leaves the item null, and it is
                                                                                // dropped without an error.
                                                                                String extraDetail = null;
                                                                                item = null;
                                                                                if (entity != null) {
                                                                                    String name = entity.getName();
                                                                                    if (name != null) {
                                                                                        entity = entityItem.getEntity();
                                                                                        if (entity != null) {
                                                                                            String label = entity.getLabel();
                                                                                            if (label != null) {
                                                                                            entity = entityItem.getEntity();
                                                                                            if (entity != null) {
                                                                                            String subtitle = entity.getSubtitle();
                                                                                            if (subtitle != null) {
                                                                                            entity = entityItem.getEntity();
                                                                                            if (entity != null) {
                                                                                            // Primary and secondary values are ints read
                                                                                            // straight from the entity, with no null gate,
                                                                                            // unlike the string fields before them.
                                                                                            int primaryValue = entity.getPrimaryValue();
                                                                                            entity = entityItem.getEntity();
                                                                                            if (entity != null) {
                                                                                            int secondaryValue = entity.getSecondaryValue();
                                                                                            entity = entityItem.getEntity();
                                                                                            if (entity != null) {
                                                                                            String id = entity.getId();
                                                                                            if (id != null) {
                                                                                            EntityMetadata metadata = entityItem.getMetadata();
                                                                                            if (metadata != null) {
                                                                                            // The metadata value is stored in text form;
                                                                                            // String.valueOf gives the decimal text for a number
                                                                                            // and the word null for a null object.
                                                                                            String metadataValue = String.valueOf(metadata.getValue());
                                                                                            entity = entityItem.getEntity();
                                                                                            String displayLabel;
                                                                                            // The display label is the first entry of the
                                                                                            // entity's labels list when that list is present and
                                                                                            // non-empty, and the plain label otherwise. For
                                                                                            // example, labels [A, B] with label L give display
                                                                                            // label A, and an empty labels list gives L.
                                                                                            if ((entity != null ? entity.getLabels() : null) != null) {
                                                                                            entity = entityItem.getEntity();
                                                                                            if (entity == null) {
                                                                                            // Reached only if the entity or its labels read as
                                                                                            // present a moment ago and as null now. The thrown
                                                                                            // exception aborts the whole onSuccess call, leaving
                                                                                            // the holder in the empty state set at the start.
                                                                                            throw CommonUtils.illegalState("Required value was null.");
                                                                                            }
                                                                                            ImmutableList labels = entity.getLabels();
                                                                                            if (labels == null) {
                                                                                            throw CommonUtils.illegalState("Required value was null.");
                                                                                            }
                                                                                            if (labels.size() > 0) {
                                                                                            entity = entityItem.getEntity();
                                                                                            ImmutableList labelList;
                                                                                            if (entity != null && (labelList = entity.getLabels()) != null) {
                                                                                            // If the first entry reads as null, displayLabel is
                                                                                            // null and the check before building the item
                                                                                            // throws, instead of falling back to the plain
                                                                                            // label.
                                                                                            displayLabel = ListUtils.getString(labelList, 0);
                                                                                            } else {
                                                                                            displayLabel = null;
                                                                                            }
                                                                                            } else {
                                                                                            displayLabel = label;
                                                                                            }
                                                                                            } else {
                                                                                            displayLabel = label;
                                                                                            }
                                                                                            entity = entityItem.getEntity();
                                                                                            // Footer, caption, secondary subtitle, status and
                                                                                            // detail are optional. Each falls back to null when
                                                                                            // the entity is missing at its own read, and none of
                                                                                            // them prevents the item from being built.
                                                                                            String footer = entity != null ? entity.getFooter() : null;
                                                                                            entity = entityItem.getEntity();
                                                                                            String caption = entity != null ? entity.getCaption() : null;
                                                                                            entity = entityItem.getEntity();
                                                                                            String secondarySubtitle = entity != null ? entity.getSecondarySubtitle() : null;
                                                                                            entity = entityItem.getEntity();
                                                                                            String status = entity != null ? entity.getStatus() : null;
                                                                                            entity = entityItem.getEntity();
                                                                                            String detail = entity != null ? entity.getDetail() : null;
                                                                                            entity = entityItem.getEntity();
                                                                                            if (entity != null) {
                                                                                            extraDetail = entity.getExtraDetail();
                                                                                            item = extraDetail;
                                                                                            }
                                                                                            // A null display label is the one missing value in
                                                                                            // this branch that throws instead of dropping the
                                                                                            // item. The exception leaves onSuccess, so no later
                                                                                            // items or sections are parsed and the state stays
                                                                                            // empty.
                                                                                            if (displayLabel == null) {
                                                                                            throw CommonUtils.illegalState("Required value was null.");
                                                                                            }
                                                                                            // The plain label and the display label are both
                                                                                            // kept, so the item holds the raw label even when
                                                                                            // the display label came from the labels list.
                                                                                            EntitySectionItem entitySectionItem = new EntitySectionItem();
                                                                                            item = entitySectionItem;
                                                                                            entitySectionItem.metadataValue = metadataValue;
                                                                                            entitySectionItem.caption = caption;
                                                                                            entitySectionItem.label = label;
                                                                                            entitySectionItem.displayLabel = displayLabel;
                                                                                            entitySectionItem.detail = detail;
                                                                                            entitySectionItem.extraDetail = extraDetail;
                                                                                            entitySectionItem.name = name;
                                                                                            entitySectionItem.status = status;
                                                                                            entitySectionItem.id = id;
                                                                                            entitySectionItem.secondarySubtitle = secondarySubtitle;
                                                                                            entitySectionItem.subtitle = subtitle;
                                                                                            entitySectionItem.secondaryValue = secondaryValue;
                                                                                            entitySectionItem.primaryValue = primaryValue;
                                                                                            entitySectionItem.footer = footer;
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                PageItemNode pageItem = itemNode.getPageItem();
                                                                                if (pageItem != null) {
                                                                                    PageEntity pageEntity = pageItem.getPage();
                                                                                    // The page branch mirrors the entity branch. Name,
                                                                                    // label, description, summary and note must all be
                                                                                    // present, or the item is dropped, while detail,
                                                                                    // kind, owner id and extra detail are optional.
                                                                                    String extraDetail = null;
                                                                                    item = null;
                                                                                    if (pageEntity != null) {
                                                                                        String name = pageEntity.getName();
                                                                                        if (name != null) {
                                                                                            pageEntity = pageItem.getPage();
                                                                                            if (pageEntity != null) {
                                                                                            String label = pageEntity.getLabel();
                                                                                            if (label != null) {
                                                                                            pageEntity = pageItem.getPage();
                                                                                            if (pageEntity != null) {
                                                                                            String description = pageEntity.getDescription();
                                                                                            if (description != null) {
                                                                                            pageEntity = pageItem.getPage();
                                                                                            if (pageEntity != null) {
                                                                                            String summary = pageEntity.getSummary();
                                                                                            if (summary != null) {
                                                                                            pageEntity = pageItem.getPage();
                                                                                            if (pageEntity != null) {
                                                                                            String note = pageEntity.getNote();
                                                                                            if (note != null) {
                                                                                            pageEntity = pageItem.getPage();
                                                                                            String detail = pageEntity != null ? pageEntity.getDetail() : null;
                                                                                            pageEntity = pageItem.getPage();
                                                                                            PageKind pageKind = pageEntity != null ? pageEntity.getKind() : null;
                                                                                            pageEntity = pageItem.getPage();
                                                                                            Long ownerId;
                                                                                            PageOwner pageOwner;
                                                                                            String id;
                                                                                            // The owner id is parsed from the owner's string id
                                                                                            // only when the page, its owner and the id are all
                                                                                            // present; otherwise it stays null.
                                                                                            if (pageEntity != null && (pageOwner = pageEntity.getOwner()) != null
                                                                                                    && (id = pageOwner.getId()) != null) {
                                                                                            ownerId = NumberParsing.parseLong(id);
                                                                                            } else {
                                                                                            ownerId = null;
                                                                                            }
                                                                                            pageEntity = pageItem.getPage();
                                                                                            if (pageEntity != null) {
                                                                                            extraDetail = pageEntity.getExtraDetail();
                                                                                            item = extraDetail;
                                                                                            }
                                                                                            // Items built here are what mark the section as
                                                                                            // having a page item, through the instanceof check
                                                                                            // after the branches.
                                                                                            PageSectionItem pageSectionItem = new PageSectionItem();
                                                                                            item = pageSectionItem;
                                                                                            pageSectionItem.label = label;
                                                                                            pageSectionItem.detail = detail;
                                                                                            pageSectionItem.extraDetail = extraDetail;
                                                                                            pageSectionItem.description = description;
                                                                                            pageSectionItem.ownerId = ownerId;
                                                                                            pageSectionItem.name = name;
                                                                                            pageSectionItem.summary = summary;
                                                                                            pageSectionItem.kind = pageKind;
                                                                                            pageSectionItem.note = note;
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // A pivot-links item is always built once the node
                                                                            // has pivot links, even with zero usable links,
                                                                            // because an empty list passes the not-null check.
                                                                            // For example, three link edges with one missing its
                                                                            // target give an item with two links.
                                                                            ImmutableList.Builder linksBuilder = new ImmutableList.Builder();
                                                                            PivotLinkConnection linkConnection = pivotLinksNode.getLinks();
                                                                            if (linkConnection != null) {
                                                                                Iterator linkIterator = CollectionUtil.iterator(linkConnection.getNodes());
                                                                                while (linkIterator.hasNext()) {
                                                                                    PivotLinkNode linkNode = ((PivotLinkEdge) linkIterator.next()).getLink();
                                                                                    if (linkNode != null) {
                                                                                        PivotLinkFragment linkFragment = linkNode.asLinkFragment();
                                                                                        LinkTextNode linkText = linkFragment.getText();
                                                                                        RichText richText;
                                                                                        if (linkText != null) {
                                                                                            richText = linkText.getRichText();
                                                                                        } else {
                                                                                            richText = null;
                                                                                        }
                                                                                        String linkTarget = linkFragment.getTarget();
                                                                                        String displayText = linkFragment.getDisplayText();
                                                                                        // A link is kept only when rich text, target and
                                                                                        // display text are all present. Format metadata is
                                                                                        // optional and defaults to null.
                                                                                        if (richText != null && linkTarget != null && displayText != null) {
                                                                                            LinkTextNode formattedLinkText = linkFragment.getText();
                                                                                            TextFormatMetadata textFormatMetadata;
                                                                                            TextFormatting formatting;
                                                                                            if (formattedLinkText != null && (formatting = formattedLinkText.getFormatting()) != null) {
                                                                                                textFormatMetadata = formatting.getMetadata();
                                                                                            } else {
                                                                                                textFormatMetadata = null;
                                                                                            }
                                                                                            HashSet setFields = CommonUtils.newHashSet();
                                                                                            // Mirrors the text item: the textFormatMetadata name
                                                                                            // is recorded as explicitly set on each kept link,
                                                                                            // whether or not metadata was found.
                                                                                            HashSet explicitlySetFields = FieldTracker.markSet("textFormatMetadata", setFields, setFields);
                                                                                            PivotLink pivotLink = new PivotLink();
                                                                                            pivotLink.richText = richText;
                                                                                            pivotLink.displayText = displayText;
                                                                                            pivotLink.target = linkTarget;
                                                                                            pivotLink.textFormatMetadata = textFormatMetadata;
                                                                                            pivotLink.explicitlySetDefaultedFields = Collections.unmodifiableSet(explicitlySetFields);
                                                                                            linksBuilder.add(pivotLink);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            ImmutableList.of();
                                                                            ImmutableList pivotLinks = linksBuilder.build();
                                                                            ModelChecks.checkNotNull(pivotLinks, "pivotLinks");
                                                                            PivotLinksSectionItem pivotLinksItem = new PivotLinksSectionItem();
                                                                            item = pivotLinksItem;
                                                                            ModelChecks.checkNotNull(pivotLinks, "pivotLinks");
                                                                            pivotLinksItem.pivotLinks = pivotLinks;
                                                                        }
                                                                    }
                                                                }
                                                                // Sets the section-level flag as soon as any single
                                                                // item is a page item; later items can never clear
                                                                // it.
                                                                if (item instanceof PageSectionItem) {
                                                                    hasPageItem = true;
                                                                }
                                                                // Null items are filtered out here, so a section
                                                                // whose items were all rejected is still added, with
                                                                // an empty item list.
                                                                if (item != null) {
                                                                    itemsBuilder.add(item);
                                                                }
                                                            }
                                                        }
                                                        ImmutableList.of();
                                                        ImmutableList items = itemsBuilder.build();
                                                        ModelChecks.checkNotNull(items, "items");
                                                        // The section title and subtitle are copied without
                                                        // null checks and may be null.
                                                        String sectionTitle = sectionFragment.getTitle();
                                                        String sectionSubtitle = sectionFragment.getSubtitle();
                                                        Section section = new Section();
                                                        ModelChecks.checkNotNull(items, "items");
                                                        section.items = items;
                                                        section.hasPageItem = hasPageItem;
                                                        section.subtitle = sectionSubtitle;
                                                        section.title = sectionTitle;
                                                        sectionsBuilder.add(section);
                                                    }
                                                }
                                                ImmutableList.of();
                                                ImmutableList sections = sectionsBuilder.build();
                                                ModelChecks.checkNotNull(sections, "sections");
                                                String pageTitle = pageFragment.getTitle();
                                                // This assignment replaces the empty state from the
                                                // start of the branch. It is reached only when the
                                                // whole chain down to the sections connection was
                                                // present, and the page title may be null.
                                                serviceHolder.state = new LoadedSectionsState(sections, pageTitle);
                                                Set listeners = serviceHolder.listeners;
                                                // The listener set is iterated while holding the
                                                // set's own monitor, so the set cannot change during
                                                // iteration from code that synchronizes on the same
                                                // set.
                                                synchronized (listeners) {
                                                    Iterator listenerIterator = listeners.iterator();
                                                    if (listenerIterator.hasNext()) {
                                                        listenerIterator.next();
                                                        throw CommonUtils.notInitialized("this$0");
                                                    }
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached whenever any level from the summary down to the sections connection was
                // null; the holder keeps the empty state.
                return;
            }
            case 1: {
                // The GraphQL result is unwrapped and then walked from root to owner, container,
                // holder and settings. A missing level at any depth gives a null flag instead of
                // an error.
                final FlagQueryRoot flagRoot = (FlagQueryRoot) GraphQlResults.unwrap((GraphQlResult) obj);
                Boolean flag;
                FlagOwner flagOwner;
                FlagContainer flagContainer;
                FlagHolder flagHolder;
                FlagSettings flagSettings;
                if (flagRoot != null && (flagOwner = flagRoot.getOwner()) != null && (flagContainer = flagOwner.getContainer()) != null
                        && (flagHolder = flagContainer.getHolder()) != null && (flagSettings = flagHolder.getSettings()) != null) {
                    flag = flagSettings.getFlag();
                } else {
                    flag = null;
                }
                ((BooleanResultListener) this.target).onResult(flag);
                return;
            }
            case 6: {
                // Kind 6 changes the tile only when every level from the result down to a non-null
                // picture URI string is present and that string parses. Any gap leaves the view as
                // it was.
                final GraphQlResult graphQlResult = (GraphQlResult) obj;
                if (graphQlResult != null) {
                    final ProfilePictureQueryData pictureData = (ProfilePictureQueryData) graphQlResult.getData();
                    if (pictureData != null) {
                        final PictureUser user = pictureData.getUser();
                        if (user != null) {
                            final PictureUserFragment userFragment = user.asUserFragment();
                            if (userFragment != null) {
                                final ProfilePicture profilePicture = userFragment.getProfilePicture();
                                if (profilePicture != null) {
                                    final String uriString = profilePicture.getUri();
                                    if (uriString != null) {
                                        Uri parseUri = null;
                                        try {
                                            // Parse errors of these two types are swallowed,
                                            // leaving parseUri null so the tile is not updated.
                                            // Any other exception from parsing propagates out of
                                            // onSuccess.
                                            parseUri = UriParser2.parse(uriString);
                                        }
                                        catch (final SecurityException ignored) {}
                                        catch (final UnsupportedOperationException ignored) {}
                                        if (parseUri != null) {
                                            final UserTileParams tileParams = UserTileParams.fromUri(parseUri);
                                            final UserTileView userTileView = (UserTileView) this.target;
                                            userTileView.setParams(tileParams);
                                            // The value 0 is View.VISIBLE, so the tile becomes
                                            // visible and clickable only after its params are set
                                            // from the parsed URI.
                                            userTileView.setVisibility(0);
                                            userTileView.setClickable(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                // Kind 2 resolves its future on every path through this branch, with a community
                // record or with null. The fragment conversion is used without a null check.
                GraphQlResult graphQlResult = (GraphQlResult) obj;
                JoinSheetCommunityDataGraphQlFetcher.JoinSheetGraphQlCommunityData communityData = null;
                if (graphQlResult != null) {
                    final CommunityQueryData queryData = (CommunityQueryData) graphQlResult.getData();
                    if (queryData != null) {
                        final CommunityNode community = queryData.getCommunity();
                        if (community != null) {
                            final CommunityFragment communityFragment = community.asCommunityFragment();
                            final CommunityGroup group = communityFragment.getGroup();
                            if (group != null) {
                                final CommunityGroupInfo groupInfo = group.getInfo();
                                if (groupInfo != null) {
                                    // The community id is read from the group info, while the
                                    // name, member count and pending request count come from the
                                    // community fragment itself; the record needs both the group
                                    // and its info to be present.
                                    final int communityId = groupInfo.getCommunityId();
                                    final String communityName = communityFragment.getCommunityName();
                                    final int memberCount = communityFragment.getMemberCount();
                                    final int pendingRequestCount = communityFragment.getPendingRequestCount();
                                    final JoinSheetCommunityDataGraphQlFetcher.JoinSheetGraphQlCommunityData stateUpdater = new JoinSheetCommunityDataGraphQlFetcher.JoinSheetGraphQlCommunityData();
                                    ((JoinSheetCommunityDataGraphQlFetcher.JoinSheetGraphQlCommunityData) stateUpdater).communityId = communityId;
                                    ((JoinSheetCommunityDataGraphQlFetcher.JoinSheetGraphQlCommunityData) stateUpdater).communityName = communityName;
                                    ((JoinSheetCommunityDataGraphQlFetcher.JoinSheetGraphQlCommunityData) stateUpdater).memberCount = memberCount;
                                    ((JoinSheetCommunityDataGraphQlFetcher.JoinSheetGraphQlCommunityData) stateUpdater).pendingRequestCount = pendingRequestCount;
                                    communityData = stateUpdater;
                                }
                            }
                        }
                    }
                }
                ((SettableFuture) this.target).set(communityData);
                return;
            }
            case 7: {
                final StreamUploadDataTask uploadTask = (StreamUploadDataTask) this.target;
                final DataTask mTask = uploadTask.dataTask;
                // The request may be null, in which case no header is read and the header value
                // passed to the response report is null.
                final UrlRequest mUrlRequest = mTask.mUrlRequest;
                String headerValue;
                if (mUrlRequest != null) {
                    mUrlRequest.getHttpHeaders();
                    Map httpHeaders = mUrlRequest.getHttpHeaders();
                    // The header name comes from the string resources table, and the value is
                    // looked up in the request's header map; it is null when the header is absent
                    // or the request is null.
                    headerValue = CommonUtils.getStringValue(StringResources.get(298), httpHeaders);
                } else {
                    headerValue = null;
                }
                final IntPair5 flowMarker = NetworkSecurityPolicy.getFlowMarker(mTask.mUrlRequest);
                // Reporting the response and marking the client_network_inbound flow point both
                // happen before the trace section opens. They pair with the
                // client_network_inbound_failure point that the failure path records inside its
                // section.
                NetworkSecurityPolicy.reportResponse(headerValue, StreamUploadDataTask.describeRequest(mTask.mUrlRequest), 0, 10);
                StreamUploadDataTask.markFlowPoint(flowMarker, uploadTask, "client_network_inbound");
                TraceSection.beginSection("StreamUploadDataTask.onSuccess", 969863690);
                try {
                    // The cleanup matches the failure path: the upload is marked finished and then
                    // removed from the active task map by its identifier. The success path does
                    // not log or report anything here.
                    uploadTask.state = LazyMode.FINISHED;
                    final DataTaskHolder dataTaskHolder = uploadTask.taskHolder;
                    dataTaskHolder.sm.activeTasks.remove(dataTaskHolder.task.mTaskIdentifier);
                } catch (Throwable e) {
                    // Closes the section on the exception path, with its own end id, before
                    // rethrowing the original throwable unchanged.
                    TraceSection.endSection(1278038657);
                    throw e;
                }
                TraceSection.endSection(195205439);
                return;
            }
            // Each jewel kind casts the result to a ThreadKey and requires it to be non-null,
            // unlike the default branch, which tolerates null. It then takes the thread view
            // opener from its own handler type and breaks to the shared tail.
            case 11:
                threadKey = (ThreadKey) obj;
                Preconditions2.checkNotNull(threadKey);
                threadViewOpener = ((AggregatedE2eeMissedCallJewelActionHandler) this.target).threadViewOpener;
                break;
            case 9:
                threadKey = (ThreadKey) obj;
                Preconditions2.checkNotNull(threadKey);
                threadViewOpener = ((E2eeMessageReminderJewelActionHandler) this.target).threadViewOpener;
                break;
            case 8:
                threadKey = (ThreadKey) obj;
                Preconditions2.checkNotNull(threadKey);
                threadViewOpener = ((NewFriendBumpJewelActionHandler) this.target).threadViewOpener;
                break;
            case 5:
                threadKey = (ThreadKey) obj;
                Preconditions2.checkNotNull(threadKey);
                threadViewOpener = ((BirthdayJewelActionHandler) this.target).threadViewOpener;
                break;
            case 10:
                threadKey = (ThreadKey) obj;
                Preconditions2.checkNotNull(threadKey);
                threadViewOpener = ((E2eeMissedCallJewelActionHandler) this.target).threadViewOpener;
                break;
            case 3:
                threadKey = (ThreadKey) obj;
                Preconditions2.checkNotNull(threadKey);
                threadViewOpener = ((FriendAcceptedJewelActionHandler) this.target).threadViewOpener;
                break;
            case 4:
                threadKey = (ThreadKey) obj;
                Preconditions2.checkNotNull(threadKey);
                threadViewOpener = ((FriendRemovedJewelActionHandler) this.target).threadViewOpener;
                break;
            case 13:
                threadKey = (ThreadKey) obj;
                Preconditions2.checkNotNull(threadKey);
                threadViewOpener = ((AggregatedOmMissedCallJewelActionHandler) this.target).threadViewOpener;
                break;
            case 12:
                threadKey = (ThreadKey) obj;
                Preconditions2.checkNotNull(threadKey);
                threadViewOpener = ((OmMissedCallJewelActionHandler) this.target).threadViewOpener;
                break;
            default: {
                // The default branch silently does nothing for a null thread key, instead of
                // checking it as the jewel cases do.
                final ThreadKey reportThreadKey = (ThreadKey) obj;
                if (reportThreadKey != null) {
                    // The component provider is fetched from the service locator on every success,
                    // and a new report flow is created from the implementation's context each
                    // time.
                    final FrxComponentProvider componentProvider = (FrxComponentProvider) ServiceLocator2.get(66018);
                    final ReportMenuItemImplementation implementation = (ReportMenuItemImplementation) this.target;
                    final ReportFlow reportFlow = componentProvider.create(implementation.context);
                    final FbUserSession session = implementation.userSession;
                    final ReportHost host = implementation.host;
                    final Note note = implementation.note;
                    // The note id is passed boxed as a Long when the implementation holds a note,
                    // and as null otherwise, so the report flow can start without a note.
                    reportFlow.start(host, session, reportThreadKey, note != null ? Long.valueOf(note.noteId) : null);
                }
                return;
            }
        }
        // Jewel notification handlers open the resolved thread
        ThreadViewParamsBuilder paramsBuilder = new ThreadViewParamsBuilder();
        // Only the thread key and the entry point are set, and every other builder field keeps its
        // default. Every kind that reaches this tail therefore opens the thread with the same
        // jewel notification entry point.
        paramsBuilder.threadKey = threadKey;
        paramsBuilder.entryPoint = ThreadViewEntryPoint.JEWEL_NOTIFICATION;
        threadViewOpener.open(new ThreadViewParams(paramsBuilder));
    }
}
