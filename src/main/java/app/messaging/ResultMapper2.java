/*
 * Adapts asynchronous results into the values their callers consume, with one Function class whose
 * branch is picked by caseIndex at construction. apply casts its input, and often target, to the
 * types its branch expects, then reads nested response objects into tag maps, presence rows, theme
 * objects, ranking entries, contact lists, media lists or thread strings. The meaning of target
 * changes per branch: a service scope, a debug activity, a theme converter, an impression
 * accumulator, an open media loader, or a fallback value returned as is. Callers must pair each
 * index with an input and target of matching runtime types, because a mismatch fails with
 * ClassCastException. Any index outside 0 to 16 takes the default branch.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem;
import com.facebook.messaging.internalprefs.presence.MessengerInternalPresenceDebugActivity;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.presence.api.model.Note;
import com.facebook.runtimepermissions.RequestPermissionsConfig;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ResultMapper2
implements Function {
    /**
     * Picks the switch branch in apply. It is final, so one instance always runs the same branch.
     */
    public final int caseIndex;
    /**
     * Branch-specific context. Branches 0, 2, 7, 8, 9 and 14 cast it to a different type, and
     * branches 4 and 5 return it unchanged as a fallback result.
     */
    public final Object target;

    /**
     * Arguments come as (target, index), the reverse of the field order above, so check call sites
     * when adding a branch.
     */
    public ResultMapper2(Object object, int n) {
        this.caseIndex = n;
        this.target = object;
    }

    /**
     * Shared by branches 10 to 12 to drop incomplete members. An entry is added only when the id,
     * the name and the copied image list are all non-null, and a member failing any test is
     * skipped without error. The ContactEntry constructor takes the list first, then the id and
     * the name.
     */
    public static void addEntryIfValid(ImmutableList.Builder builder, String string2, String string3, List list) {
        // The null test below is made on this copy, not on the list passed in.
        ImmutableList copy = ListCopier.copyOf(list);
        if (string2 != null && string3 != null && copy != null) {
            builder.add(new ContactEntry(copy, string2, string3));
        }
    }

    @Override
    public Object apply(Object object) {
        AbstractCollection collection;
        // Each branch either returns its own result or throws. Only branches 16 and default break
        // out to the shared null return at the end.
        switch (this.caseIndex) {
            case 0: {
                ImmutableCollection items = (ImmutableCollection) object;
                // The listener is looked up from target with a fixed numeric key and is told about
                // the collection, which then passes through unchanged. The branch is a
                // pass-through with a side effect.
                CollectionListener listener = (CollectionListener) MessagingUtils.getService(this.target, 65589);
                // The null check runs after the service lookup but before the listener call, so a
                // null collection throws and the listener is never notified.
                Preconditions2.checkNotNull(items);
                listener.onCollection(items);
                return items;
            }
            case 1: {
                ArchiveGridResult result = (ArchiveGridResult) object;
                Map map;
                TagListHolder holder;
                // A null result or null data gives an empty map instead of null, so callers can
                // always read tagResult.tags.
                if (result != null && (holder = (TagListHolder) result.getData()) != null) {
                    // Groups the non-empty tag values by their key.
                    HashMap tagMap = CollectionFactory.newHashMap();
                    map = tagMap;
                    Iterator iterator = holder.getTags().iterator();
                    while (iterator.hasNext()) {
                        TagEntry entry = (TagEntry) iterator.next();
                        String key = entry.getKey();
                        String value = entry.getValue();
                        // Entries with a null or empty key or value are skipped outright and add
                        // no key to the map.
                        if (key != null && key.length() != 0 && value != null && value.length() != 0) {
                            // The first value for a key creates a one-element list, and later
                            // values are appended in iteration order. For example, tags (a,x),
                            // (a,y), (b,z), (a,x) give {a:[x,y,x], b:[z]}: duplicates are kept.
                            if (tagMap.containsKey(key)) {
                                List values = (List) tagMap.get(key);
                                // If a key is present with a null list, the value is dropped
                                // rather than starting a new list.
                                if (values != null) {
                                    values.add(value);
                                }
                                continue;
                            }
                            tagMap.put(key, ListFactory.newArrayList(new String[]{value}));
                        }
                    }
                } else {
                    map = MapFactory2.emptyMap();
                }
                // The map is assigned after construction, so tags holds either the grouped map or
                // the empty map, never null.
                TagResult tagResult = new TagResult(0);
                tagResult.tags = map;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return tagResult;
            }
            case 2: {
                PresenceEntry entry = (PresenceEntry) object;
                User user = entry.user;
                String userKey = MessagingUtils.getUserKeyString(user);
                String noteText = null;
                // Users whose key string is null or empty produce no row, and the branch returns
                // null. Callers mapping a list through this branch must filter out nulls.
                if (userKey != null && userKey.length() != 0) {
                    MessengerInternalPresenceDebugActivity activity = (MessengerInternalPresenceDebugActivity) this.target;
                    String filter = activity.filterText;
                    // Both the display name and the filter are lowercased with this one locale, so
                    // case folding is the same on each side.
                    Locale locale = DateFormats.localeFromTag(activity.localeSource);
                    // A null filter admits every user. Otherwise the lowercased display name must
                    // equal the lowercased filter exactly, not as a prefix: filter "Ann" matches
                    // "ann" but not "Anna". A non-matching user also yields null.
                    if (filter == null || StringUtils.areEqual(MessagingUtils.getDisplayName(user).toLowerCase(locale), filter.toLowerCase(locale))) {
                        SubtitleSource source = entry.source;
                        Integer status = source.status;
                        Integer activeStatus = LazyMode.ACTIVE_STATUS;
                        // The icon is ACTIVE_NOW when status is the same Integer as
                        // LazyMode.ACTIVE_STATUS. Otherwise it is RECENTLY_ACTIVE when
                        // lastActiveTime is positive, and NONE when it is zero or negative.
                        IconSpec iconSpec = status == activeStatus ? IconSpec.ACTIVE_NOW
                                : source.lastActiveTime > 0L ? IconSpec.RECENTLY_ACTIVE : IconSpec.NONE;
                        AppClock clock = AppointmentEventHelper.getClock();
                        Note note = entry.note;
                        // A missing note, or a note with no active version at the clock's current
                        // time, leaves noteText null and the subtitle unprefixed.
                        if (note != null) {
                            Note activeNote = note.getActiveNote(clock);
                            if (activeNote != null) {
                                noteText = activeNote.getDisplayText(activity.getResources());
                            }
                        }
                        String subtitle = user.subtitleText;
                        // With an active note the subtitle reads note, then a spaced bullet, then
                        // the user subtitle, for example "Away • subtitle". Without one, the user
                        // subtitle is used alone.
                        String rowSubtitle = noteText != null ? Strings2.concatThreeStrings(noteText, " \u2022 ", subtitle) : subtitle;
                        // The icon provider is resolved from the activity's service scope on every
                        // call, not cached in this mapper.
                        PresenceIconProvider iconProvider = (PresenceIconProvider) ServiceLocator.get(activity.getServiceScope(), 65626);
                        RowBuilder rowBuilder = RowBuilders.newBuilder();
                        rowBuilder.icon = iconProvider.getPresenceIcon(user, iconSpec, activeStatus);
                        rowBuilder.setTitle(MessagingUtils.getDisplayName(user));
                        rowBuilder.setSubtitle(rowSubtitle);
                        // The click binding receives the same user and activity used for the row,
                        // plus a fixed code of 13.
                        RowClickBinder.bind(rowBuilder, user, activity, 13);
                        return rowBuilder.build();
                    }
                }
                return null;
            }
            case 3: {
                // Only the unwrapped response is inspected. A null response, name node or text all
                // lead to the null return below.
                NameResponse response = (NameResponse) ResultWrapper.unwrap(object);
                if (response != null) {
                    NameNode nameNode = response.getNameNode();
                    if (nameNode != null) {
                        String text = nameNode.getText();
                        // An empty string is treated like a missing one, so this branch returns
                        // either non-empty text or null, never "".
                        if (text != null && !StringUtils.isEmpty(text)) {
                            return text;
                        }
                    }
                }
                return null;
            }
            case 4: {
                Throwable throwable = (Throwable) object;
                RequestPermissionsConfig config = MediaConfig.DEFAULT;
                // The failure is logged under a fixed tag and swallowed. The branch returns target
                // as a default, so the chain continues with a value instead of failing.
                Logger4.logException("MediaDownloadManager", throwable, "Failed in compressing video resource.");
                return this.target;
            }
            case 5: {
                // A non-null OperationResult yields its inner result, which may itself be null. A
                // null input yields target as the default.
                OperationResult operationResult = (OperationResult) object;
                if (operationResult != null) {
                    return operationResult.getResult();
                }
                return this.target;
            }
            case 6: {
                ArchiveGridResult result = (ArchiveGridResult) object;
                String fileHandle = null;
                if (result != null) {
                    // The cached tree of the result is the root for every lookup below. A null
                    // result or root skips straight to the throw with a null handle.
                    CachedTree root = MessagingUtils.getCachedValue(result);
                    if (root != null) {
                        // The nested wrapper and info nodes are located by fixed numeric
                        // identifiers paired with node classes. The same identifiers recur below
                        // for the same wrapper.
                        CachedTree wrapper = TreeUtils.getNestedTree(root, ThemeWrapperNode.class, -576311147, -1728237189);
                        ThemeNode themeNode;
                        CachedTree infoTree;
                        // A theme node exists only when both the wrapper and its nested info tree
                        // are present. Otherwise it stays null and the theme cannot be built.
                        if (wrapper != null && (infoTree = TreeUtils.getNestedTree(wrapper, ThemeInfoNode.class, 110327241, 30739015)) != null) {
                            themeNode = ThemeNodes.fromTree(infoTree);
                        } else {
                            themeNode = null;
                        }
                        // The wrapper is read again as a raw tree so that its flag can be tested.
                        // The flag must be true and a theme node must exist for a theme to be
                        // returned.
                        TreeJNI cachedNullableTree = root.getCachedNullableTree(-576311147, ThemeWrapperNode.class, -1728237189);
                        if (cachedNullableTree != null && MessagingUtils.readFlag(cachedNullableTree) && themeNode != null) {
                            CompositeThreadThemeInfo compositeThreadThemeInfo = ThemeInfoFactory.create(themeNode);
                            // The custom theme is created against the application context, or a
                            // default context supplied by RuntimeHelpers.
                            return CustomThemeHelper.create(RuntimeHelpers.applicationOrDefault(), compositeThreadThemeInfo);
                        }
                        // When no theme can be built, the wrapper is read a third time only to
                        // fetch the file handle string used in the error message.
                        CachedTree handleWrapper = TreeUtils.getNestedTree(root, ThemeWrapperNode.class, -576311147, -1728237189);
                        if (handleWrapper != null) {
                            fileHandle = handleWrapper.getCachedNullableString(-1938755376);
                        }
                    }
                }
                // Every path that does not return a theme ends here, including a null input. The
                // message carries the handle, which is null when the wrapper or handle is absent.
                throw Strings2.newRuntimeException("Failed to create custom theme from file handle: ", fileHandle);
            }
            case 7: {
                ArchiveGridResult result = (ArchiveGridResult) object;
                // The converter comes from target and is passed into the static convert call for
                // each edge.
                ThemeInfoConverter converter = (ThemeInfoConverter) this.target;
                // A null result throws here, before any data is read, unlike branches 15 to 17,
                // which return null.
                Preconditions2.checkNotNull(result);
                GlobalThemesResponse response = (GlobalThemesResponse) result.getData();
                if (response != null) {
                    GlobalThemeConnection connection = response.getThemes();
                    if (connection != null) {
                        ThemePageInfo pageInfo = connection.getPageInfo();
                        // Page info is validated before any edge is read, so a rejected response
                        // never produces a partial list. The three checks run in order: missing
                        // page info, hasNextPage false, and an oversized page each throw
                        // IllegalStateException.
                        if (pageInfo == null) {
                            throw CollectionFactory.newIllegalStateException("Global thread theme response is missing page info");
                        }
                        if (!pageInfo.hasNextPage()) {
                            throw CollectionFactory.newIllegalStateException("Global thread theme response is missing has_next_page");
                        }
                        if (pageInfo.exceedsRequestPageSize()) {
                            throw CollectionFactory.newIllegalStateException("Global thread theme response exceeded the requested page size");
                        }
                        AbstractCollection edges = connection.getEdges();
                        collection = CollectionFactory.newArrayList();
                        // Edges are converted in order. One null node aborts the whole branch with
                        // an exception, while a theme that converts to null is silently skipped.
                        for (ThemeEdge edge : (AbstractCollection<ThemeEdge>) edges) {
                            GlobalThemeNode node = edge.getNode();
                            if (node == null) {
                                throw CollectionFactory.newIllegalStateException("Global thread theme response contains a missing theme");
                            }
                            ThemeNode themeNode = node.getThemeNode();
                            ThreadThemeInfo themeInfo = ThemeInfoConverter.convert(themeNode, converter);
                            if (themeInfo != null) {
                                // The boolean is read from the theme node with a fixed numeric key
                                // and stored next to the converted info, so each list element
                                // carries both.
                                boolean flag = themeNode.getBooleanValue(-1748739236);
                                ThemeInfoFlagHolder holder = new ThemeInfoFlagHolder();
                                holder.themeInfo = themeInfo;
                                holder.flag = flag;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                collection.add(holder);
                            }
                        }
                        return collection;
                    }
                }
                // A null response or null theme connection throws instead of returning an empty
                // list.
                throw CollectionFactory.newIllegalStateException("Failed to fetch global thread themes");
            }
            case 8: {
                ArchiveGridResult result = (ArchiveGridResult) object;
                ThemeInfoConverter converter = (ThemeInfoConverter) this.target;
                Preconditions2.checkNotNull(result);
                // Same shape as branch 7 but without page info checks or the extra flag. The list
                // holds the converted theme infos directly.
                ThreadThemesResponse response = (ThreadThemesResponse) result.getData();
                if (response != null) {
                    ThreadThemeConnection connection = response.getThreadThemes();
                    if (connection != null) {
                        AbstractCollection edges = connection.getEdges();
                        collection = CollectionFactory.newArrayList();
                        for (ThreadThemeEdge edge : (AbstractCollection<ThreadThemeEdge>) edges) {
                            ThreadThemeNode node = edge.getNode();
                            // A single null node fails the whole fetch, while null conversion
                            // results are dropped.
                            if (node == null) {
                                throw CollectionFactory.newIllegalStateException("Thread-specific theme response contains a missing theme");
                            }
                            ThreadThemeInfo themeInfo = ThemeInfoConverter.convert(node.getThemeNode(), converter);
                            if (themeInfo != null) {
                                collection.add(themeInfo);
                            }
                        }
                        return collection;
                    }
                }
                // A null response or null connection throws. An empty edge list instead returns an
                // empty list.
                throw CollectionFactory.newIllegalStateException("Failed to fetch thread-specific themes");
            }
            case 9: {
                // A null payload throws. After that the payload is cast to LoggingParams2, so any
                // other payload type fails with ClassCastException.
                RowPayload payload = ((ResultEnvelope) object).payload;
                if (payload == null) {
                    throw CollectionFactory.newNullPointerException("Required value was null.");
                }
                LoggingParams2 params = (LoggingParams2) payload;
                ImmutableMap fields = params.fields;
                // Each logging field is read as a string, and absent keys give null, which the
                // branches below treat as not provided.
                String resultType = (String) fields.get("result_type");
                String rankSection = (String) fields.get("rank_section");
                String dataSource = (String) fields.get("data_source");
                String isOnline = (String) fields.get("is_online");
                String lastActiveTime = (String) fields.get("last_active_time");
                PresenceStatus presenceStatus = null;
                // A presence status is built only when is_online is present. Boolean.parseBoolean
                // gives true only for "true" in any case, so "TRUE" is online and "yes" or "1" is
                // offline. The last active time is optional.
                if (isOnline != null) {
                    boolean online = Boolean.parseBoolean(isOnline);
                    if (lastActiveTime != null) {
                        Long lastActive = ProviderFactory.parseLong(lastActiveTime);
                        presenceStatus = new PresenceStatus(lastActive, online);
                    } else {
                        presenceStatus = new PresenceStatus(null, online);
                    }
                }
                RankingSnapshot snapshot = null;
                // Unknown logging names fall back to a custom section carrying the raw name.
                SectionType sectionType = null;
                // A null or empty rank_section leaves sectionType null. A name is matched against
                // each client section's logging name, stopping at the first hit.
                if (rankSection != null && rankSection.length() != 0) {
                    for (ClientSectionType type : ClientSectionType.VALUES) {
                        if (rankSection.equals(type._loggingName)) {
                            sectionType = type;
                            break;
                        }
                    }
                    if (sectionType == null) {
                        Logger4.logError("RankSectionIdentifier", "Unknown client rank section type!");
                        sectionType = ClientSectionType.UNKNOWN;
                    }
                    // The UNKNOWN section is replaced whether it came from the fallback above or
                    // from an exact match on its own logging name. In the second case no error is
                    // logged.
                    if (sectionType == ClientSectionType.UNKNOWN) {
                        sectionType = new CustomSectionType(rankSection);
                    }
                }
                String id = params.id;
                Long timestamp = params.timestamp;
                OmnipickerRowType rowType;
                // Several strings collapse to one row type: "friend", "contact" and "user_contact"
                // all give CONTACT, and "bot" and "page" both give BOT_OR_PAGE. A null, empty or
                // unlisted result_type gives UNKNOWN.
                if (resultType != null && resultType.length() != 0) {
                    switch (resultType) {
                        case "discover_communities_unjoined":
                            rowType = OmnipickerRowType.DISCOVER_COMMUNITIES_UNJOINED;
                            break;
                        case "discover_communities":
                            rowType = OmnipickerRowType.DISCOVER_COMMUNITIES;
                            break;
                        case "discover_channels":
                            rowType = OmnipickerRowType.DISCOVER_CHANNELS;
                            break;
                        case "meta_ai_snippet_prompt":
                            rowType = OmnipickerRowType.META_AI_SNIPPET_PROMPT;
                            break;
                        case "unjoined_community_chat":
                            rowType = OmnipickerRowType.UNJOINED_COMMUNITY_CHAT;
                            break;
                        case "public_chat":
                            rowType = OmnipickerRowType.PUBLIC_CHAT;
                            break;
                        case "user_generated_character_bot":
                            rowType = OmnipickerRowType.USER_GENERATED_CHARACTER_BOT;
                            break;
                        case "broadcast_flow_chat":
                            rowType = OmnipickerRowType.BROADCAST_FLOW_CHAT;
                            break;
                        case "search_cta":
                            rowType = OmnipickerRowType.SEARCH_CTA;
                            break;
                        case "joined_broadcast_channel":
                            rowType = OmnipickerRowType.JOINED_BROADCAST_CHANNEL;
                            break;
                        case "discover_channels_unjoined":
                            rowType = OmnipickerRowType.DISCOVER_CHANNELS_UNJOINED;
                            break;
                        case "unconnected_ai_bot":
                            rowType = OmnipickerRowType.UNCONNECTED_AI_BOT;
                            break;
                        case "matched_message_thread":
                            rowType = OmnipickerRowType.MATCHED_MESSAGE_THREAD;
                            break;
                        case "joined_community":
                            rowType = OmnipickerRowType.JOINED_COMMUNITY;
                            break;
                        case "reel":
                            rowType = OmnipickerRowType.REEL;
                            break;
                        case "user":
                            throw CollectionFactory.newIllegalStateException("Required value was null.");
                        case "group":
                            rowType = OmnipickerRowType.GROUP;
                            break;
                        case "media":
                            rowType = OmnipickerRowType.MEDIA;
                            break;
                        case "meta_ai_snippet":
                            rowType = OmnipickerRowType.META_AI_SNIPPET;
                            break;
                        case "notification":
                            rowType = OmnipickerRowType.NOTIFICATION;
                            break;
                        case "discover_people":
                            rowType = OmnipickerRowType.DISCOVER_PEOPLE;
                            break;
                        case "community_chat":
                            rowType = OmnipickerRowType.COMMUNITY_CHAT;
                            break;
                        case "meta_ai_voice":
                            rowType = OmnipickerRowType.META_AI_VOICE;
                            break;
                        case "suggested_channel":
                            rowType = OmnipickerRowType.SUGGESTED_CHANNEL;
                            break;
                        case "connected_ai_bot":
                            rowType = OmnipickerRowType.CONNECTED_AI_BOT;
                            break;
                        case "follower_contact":
                            rowType = OmnipickerRowType.FOLLOWER_CONTACT;
                            break;
                        case "unjoined_community":
                            rowType = OmnipickerRowType.UNJOINED_COMMUNITY;
                            break;
                        case "unjoined_broadcast_channel":
                            rowType = OmnipickerRowType.UNJOINED_BROADCAST_CHANNEL;
                            break;
                        case "user_soft_contact":
                        case "soft_contact":
                            rowType = OmnipickerRowType.SOFT_CONTACT;
                            break;
                        case "user_non_contact":
                        case "non_friend":
                        case "non_contact":
                            rowType = OmnipickerRowType.NON_CONTACT;
                            break;
                        case "bot":
                        case "page":
                            rowType = OmnipickerRowType.BOT_OR_PAGE;
                            break;
                        case "coworkers":
                        case "coworker":
                            rowType = OmnipickerRowType.COWORKER;
                            break;
                        case "user_contact":
                        case "friend":
                        case "contact":
                            rowType = OmnipickerRowType.CONTACT;
                            break;
                        default:
                            rowType = OmnipickerRowType.UNKNOWN;
                            break;
                    }
                } else {
                    rowType = OmnipickerRowType.UNKNOWN;
                }
                // The data source identifier is parsed only for a non-empty string, and is null
                // otherwise.
                ClientDataSourceIdentifier identifier = dataSource != null && dataSource.length() != 0
                        ? ClientDataSourceIdentifier.fromString(dataSource) : null;
                ImmutableList emptyList = ImmutableList.of();
                String rankingText = params.rankingText;
                // The logging item carries only the ranking text. Its list is empty, its other
                // references are null and both scores are zero.
                RankingLoggingItem item = new RankingLoggingItem(emptyList, null, null, null, rankingText, 0.0F, 0.0F);
                int offset = params.offset;
                int rank = params.rank;
                boolean showBadge = params.showBadge;
                ImmutableList memberIds = params.memberIds;
                boolean showHeader = params.showHeader;
                ImpressionItemAccumulator accumulator = (ImpressionItemAccumulator) this.target;
                // A snapshot is looked up only when the accumulator enables it, keyed by a hash of
                // the row id. Otherwise the entry gets a null snapshot.
                if (accumulator.snapshotEnabled) {
                    SnapshotCache cache = accumulator.snapshotCache;
                    long key = MessagingUtils.hashOf(params.id);
                    // The read locks the cache object itself, so code that writes snapshotsById
                    // must hold the same monitor for this read to see its updates.
                    synchronized (cache) {
                        snapshot = (RankingSnapshot) cache.snapshotsById.get(key);
                    }
                }
                // The id and member id checks run after the snapshot lookup has already hashed the
                // id, just before the entry is built.
                Preconditions2.checkStringNotNull(id);
                Preconditions2.checkListNotNull(memberIds);
                // Argument positions matter: offset and rank come from the params, followed by a
                // fixed -1 and the two badge and header flags, with false last.
                return new RankingEntry(presenceStatus, snapshot, item, identifier, rowType, sectionType, null, null, memberIds, null, null,
                        timestamp, id, null, null, null, offset, rank, -1, showBadge, showHeader, false);
            }
            case 10: {
                // A null anywhere along response, connection, node or members returns an empty
                // list, never null.
                MemberListResponse response = (MemberListResponse) ResultWrapper.unwrap(object);
                if (response != null) {
                    MemberListConnection connection = response.getData();
                    if (connection != null) {
                        MemberListNode node = connection.getNode();
                        if (node != null) {
                            ImmutableList members = node.getMembers();
                            if (members != null) {
                                ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
                                Iterator iterator = members.iterator();
                                while (iterator.hasNext()) {
                                    MemberListItem member = (MemberListItem) iterator.next();
                                    ImmutableList images = null;
                                    String id;
                                    String name;
                                    // A null member passes null id and name to addEntryIfValid,
                                    // which then drops it, so the output can be shorter than the
                                    // input.
                                    if (member != null) {
                                        id = member.getId();
                                        name = member.getName();
                                        images = member.getImages();
                                    } else {
                                        id = null;
                                        name = null;
                                    }
                                    addEntryIfValid(builder, id, name, images);
                                }
                                return builder.build();
                            }
                        }
                    }
                }
                return ImmutableList.of();
            }
            case 11: {
                // Same traversal as branch 10 over the moderation response types. Missing levels
                // give an empty list and incomplete members are dropped.
                ModerationListResponse response = (ModerationListResponse) ResultWrapper.unwrap(object);
                if (response != null) {
                    ModerationListConnection connection = response.getData();
                    if (connection != null) {
                        ModerationListNode node = connection.getNode();
                        if (node != null) {
                            ImmutableList members = node.getMembers();
                            if (members != null) {
                                ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
                                Iterator iterator = members.iterator();
                                while (iterator.hasNext()) {
                                    ModerationListItem member = (ModerationListItem) iterator.next();
                                    ImmutableList images = null;
                                    String id;
                                    String name;
                                    if (member != null) {
                                        id = member.getId();
                                        name = member.getName();
                                        images = member.getImages();
                                    } else {
                                        id = null;
                                        name = null;
                                    }
                                    addEntryIfValid(builder, id, name, images);
                                }
                                return builder.build();
                            }
                        }
                    }
                }
                return ImmutableList.of();
            }
            case 12: {
                // Same traversal again over the invite response types, with the same empty-list
                // and skip rules.
                InviteListResponse response = (InviteListResponse) ResultWrapper.unwrap(object);
                if (response != null) {
                    InviteListConnection connection = response.getData();
                    if (connection != null) {
                        InviteListNode node = connection.getNode();
                        if (node != null) {
                            ImmutableList members = node.getMembers();
                            if (members != null) {
                                ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
                                Iterator iterator = members.iterator();
                                while (iterator.hasNext()) {
                                    InviteListItem member = (InviteListItem) iterator.next();
                                    ImmutableList images = null;
                                    String id;
                                    String name;
                                    if (member != null) {
                                        id = member.getId();
                                        name = member.getName();
                                        images = member.getImages();
                                    } else {
                                        id = null;
                                        name = null;
                                    }
                                    addEntryIfValid(builder, id, name, images);
                                }
                                return builder.build();
                            }
                        }
                    }
                }
                return ImmutableList.of();
            }
            case 13: {
                ContactListResponse response = (ContactListResponse) ResultWrapper.unwrap(object);
                if (response != null) {
                    ContactListConnection connection = response.getData();
                    if (connection != null) {
                        // Unlike the other levels, the node container is not null-checked before
                        // getNode is called on it.
                        ContactListNode node = connection.getNodeContainer().getNode();
                        if (node != null) {
                            ImmutableList members = node.getMembers();
                            if (members != null) {
                                ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
                                Iterator iterator = members.iterator();
                                while (iterator.hasNext()) {
                                    ContactListItem member = (ContactListItem) iterator.next();
                                    String uri = null;
                                    if (member != null) {
                                        String id = member.getId();
                                        String name = member.getName();
                                        ContactImage image = member.getImage();
                                        if (image != null) {
                                            uri = image.getUri();
                                        }
                                        // A member needs an id, a name and an image URI to be
                                        // kept. Its image list then holds the single parsed URI,
                                        // and the fields are set directly instead of through the
                                        // three-argument constructor.
                                        if (id != null && name != null && uri != null) {
                                            ImmutableList images = ImmutableList.of(UriHelper.parse(uri));
                                            ContactEntry entry = new ContactEntry();
                                            entry.id = id;
                                            entry.name = name;
                                            entry.images = images;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            builder.add(entry);
                                        }
                                    }
                                }
                                return builder.build();
                            }
                        }
                    }
                }
                return ImmutableList.of();
            }
            case 14: {
                ThreadItemCursor cursor = (ThreadItemCursor) object;
                ReadOpenItemsLoader loader = (ReadOpenItemsLoader) this.target;
                // The state is read from the loader's live data at call time, so the branch
                // depends on the latest value posted there.
                OpenMediaState state = (OpenMediaState) loader.stateLiveData.getValue();
                if (state != null) {
                    ThreadSummary summary = state.threadSummary;
                    if (summary != null) {
                        DefaultOpenMediaReader reader = (DefaultOpenMediaReader) LazyValues.get(loader.readerKey);
                        FbUserSession session = loader.userSession;
                        // A missing state or thread summary is reported before a null cursor is. A
                        // null cursor throws only once the summary exists.
                        if (cursor == null) {
                            throw CollectionFactory.newIllegalStateException("Open media read returned no result");
                        }
                        // The reader is resolved lazily from the loader's key and receives the
                        // loader's session, the parameters derived from the loader, the summary
                        // and the cursor.
                        return reader.read(session, OpenMediaParams.fromLoader(loader), summary, cursor);
                    }
                }
                throw CollectionFactory.newIllegalStateException("Thread summary unavailable for the Open media read");
            }
            case 15: {
                ArchiveGridResult result = (ArchiveGridResult) object;
                if (result != null) {
                    Object data = result.getData();
                    if (data != null) {
                        ThreadMediaResponse response = (ThreadMediaResponse) data;
                        // A missing connection or media object returns null instead of an empty
                        // list, unlike branches 10 to 13.
                        if (response.getConnection() != null && response.getConnection().getMedia() != null) {
                            ImmutableList.Builder builder = ImmutableList.builder();
                            Iterator iterator = response.getConnection().getMedia().getNodes().iterator();
                            while (iterator.hasNext()) {
                                // The Guava builder rejects null, so an edge whose media item is
                                // null makes the build fail with NullPointerException.
                                builder.add(((ThreadMediaEdge) iterator.next()).getMediaItem());
                            }
                            return builder.build();
                        }
                    }
                }
                return null;
            }
            case 16: {
                ArchiveGridResult result = (ArchiveGridResult) object;
                if (result != null) {
                    Object data = result.getData();
                    if (data != null) {
                        ThreadResponse response = (ThreadResponse) data;
                        // Missing result, data, thread or title all fall through to the shared
                        // null return. Otherwise the title text is returned as is and may be null.
                        if (response.getThread() != null) {
                            ThreadTitle title = response.getThread().getTitle();
                            if (title != null) {
                                return title.getText();
                            }
                        }
                    }
                }
                break;
            }
            // Any index other than 0 to 16 lands here and returns the thread name. Missing data
            // falls through to null.
            default: {
                ArchiveGridResult result = (ArchiveGridResult) object;
                if (result != null) {
                    Object data = result.getData();
                    if (data != null) {
                        ThreadResponse response = (ThreadResponse) data;
                        if (response.getThread() != null) {
                            return response.getThread().getName();
                        }
                    }
                }
                break;
            }
        }
        // Reached only by branch 16 and default when their data is absent.
        return null;
    }
}
