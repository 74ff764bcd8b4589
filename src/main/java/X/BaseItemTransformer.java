/*
 * Converts each input element into the item or row that the concrete subclass produces, choosing
 * the conversion with instanceof checks on this. A single loop walks the input in order. Each
 * branch either replaces the element and lets it reach the shared add, or uses continue to drop
 * it. Failures differ by branch: most throw and end the whole transform, while the broadcast
 * branch logs a timed-out or failed fetch and drops only that element.
 */
package X;

import app.messaging.SectionType;
import app.messaging.MissedCallHandler;
import app.messaging.ThreadCategory;
import app.messaging.NullChecks;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.search.model.PlatformSearchData;
import com.facebook.messaging.business.search.model.PlatformSearchUserData;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import redex.$StoreFenceHelper;
import app.messaging.ItemTransformer;
import app.messaging.CommonHelpers;
import app.messaging.SearchQuery;
import app.messaging.NameComponent;
import app.messaging.PlaceholderContent;
import app.messaging.UserBuilder;
import app.messaging.PresenceState2;
import app.messaging.SuggestionTypeMapper;
import app.messaging.AvatarConfig;
import app.messaging.ActionCallback;

/**
 * Subclasses are matched in turn against a fixed instanceof chain, so a subclass that matches none
 * of the named types falls through to the people-item unwrapping at the end rather than failing.
 */
public abstract class BaseItemTransformer implements ItemTransformer {
    @Override // X.ItemTransformer
    public ImmutableList transform(MissedCallHandler missedCallHandler, ImmutableList immutableList) {
        // A null list is rejected; an empty list gives an empty result because the loop body never
        // runs.
        NullChecks.checkNotNull(immutableList);
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = CollectionIterators.of(immutableList);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // A null element aborts the whole transform with an exception instead of being
            // skipped.
            NullChecks.checkNotNullElement(next);
            // Branches that leave this block early add their item without the null check.
            convert: {
                // Contact action rows: users whose name yields no display name are dropped here,
                // before any resource or avatar work.
                if (this instanceof ContactActionTransformer) {
                    ContactActionTransformer transformer = (ContactActionTransformer) this;
                    User user = (User) next;
                    NullChecks.checkNotNull(user);
                    Name name = user.name;
                    if (DisplayName.from(name.getDisplayName()) == null) {
                        continue;
                    }
                    // The context is checked only after the callback is built; a null context
                    // throws rather than dropping the user.
                    Context context = transformer.context;
                    ActionCallback actionCallback = new ActionCallback(user, transformer, 2);
                    NullChecks.checkNotNullParameter(context, 0);
                    // A missing drawable throws instead of dropping the row, so one bad resource
                    // fails the whole list.
                    Drawable drawable = context.getDrawable(2132476587);
                    if (drawable == null) {
                        throw Builtins.newException();
                    }
                    int color = context.getColor(2132345411);
                    ActionRow actionRow = ActionRow.create(drawable, actionCallback, context.getString(2132033539), color, 0);
                    SearchRowBuilder rowBuilder = RowBuilders.newSearchRowBuilder();
                    rowBuilder.setColorScheme(ColorSchemes.resolve(transformer.colorSchemeSource));
                    RowIdHelper.setId(rowBuilder, user.id);
                    // The lazy dependency is read only so that it gets loaded; the returned value
                    // is discarded.
                    LazyValues.get(transformer.lazyDependency);
                    FbUserSession session = transformer.session;
                    NullChecks.checkNotNullField(session);
                    // The avatar comes from a factory for the session, which must be non-null
                    // first; the image is then placed without an overlay.
                    AvatarImage image = AvatarFactories.forSession(session).create(user);
                    NullChecks.checkNotNull(image);
                    AvatarConfig avatarConfig = new AvatarConfig();
                    avatarConfig.image = image;
                    avatarConfig.overlay = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    rowBuilder.avatar = avatarConfig;
                    NullChecks.checkNotNull(user);
                    // The display name is derived again from the same name. It was non-null in the
                    // check above, so this throw only guards the second call.
                    DisplayName displayName = DisplayName.from(name.getDisplayName());
                    if (displayName == null) {
                        throw Builtins.newException();
                    }
                    rowBuilder.setTitle(displayName);
                    // Actions are enabled before the single action row is attached, and then the
                    // click handler links the row to the user and this transformer.
                    rowBuilder.enableActions();
                    RowActions.addAction(rowBuilder, actionRow);
                    RowClickHandlers.attach(rowBuilder, user, transformer, 23);
                    next = rowBuilder.build();
                } else if (this instanceof BroadcastItemTransformer) {
                    BroadcastItemTransformer transformer = (BroadcastItemTransformer) this;
                    SearchResultItem item = (SearchResultItem) next;
                    NullChecks.checkNotNull(item);
                    ((PendingWork) transformer.pendingWork.get()).flush();
                    try {
                        BroadcastItemFactory itemFactory = transformer.itemFactory;
                        SectionType sectionType = item.sectionType;
                        SearchResultContent content = item.getContent();
                        Future future;
                        kotlin.NoWhenBranchMatchedException error;
                        // Result content is mapped by target type to a list item future;
                        // placeholder, header and loading content are handled in the else branch
                        // below.
                        if (content instanceof ResultContent) {
                            SearchResult result = ((ResultContent) content).result;
                            NullChecks.checkNotNull(result);
                            ItemRequest request = new ItemRequest();
                            request.result = result;
                            request.sectionType = sectionType;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            UserItemFactory userItemFactory = itemFactory.userItemFactory;
                            ResultTarget target = ResultTargets.of(result);
                            ChainedFuture chainedFuture;
                            Function function;
                            if (target instanceof UserTarget) {
                                User user = ((UserTarget) target).user;
                                SectionType requestSection = request.sectionType;
                                ListenableFuture userFuture;
                                // Page users load through a page loader built for this element
                                // from the factory's session and context; other users are fetched
                                // by user key.
                                if (user.isPage) {
                                    FbUserSession session = userItemFactory.session;
                                    Context context = userItemFactory.context;
                                    userFuture = new PageUserLoader(session, context).load(user);
                                } else {
                                    userFuture = userItemFactory.userFetcher.fetch(user.userKey);
                                }
                                // The load is wrapped with the fallback and then mapped through
                                // the function on an injected executor. Because of the two-second
                                // get, a slow fetch drops the element through the catch below.
                                chainedFuture = FutureChains.catching(NullFallback.INSTANCE, userFuture);
                                function = new UserItemFunction(2, requestSection, user, request);
                                future = FutureChains.transform(function, chainedFuture, InjectedExecutors.get(16430));
                                next = future.get(2L, TimeUnit.SECONDS);
                            } else if (target instanceof ThreadTarget) {
                                ThreadSummary summary = ((ThreadTarget) target).summary;
                                SectionType requestSection = request.sectionType;
                                // The suggestion type and logging name are derived from the raw
                                // section before the null check below, so only the stored section
                                // gets the default.
                                SuggestionType suggestionType = SuggestionTypeMapper.map(requestSection);
                                String loggingName = SectionLoggingInfo.of(requestSection).loggingName;
                                double score = summary.rankingScore;
                                if (requestSection == null) {
                                    requestSection = SectionTypes.DEFAULT;
                                }
                                SearchResult requestResult = request.result;
                                HeaderModel headerModel = requestResult.headerModel;
                                // A result without a header model gets the default model rather
                                // than null.
                                if (headerModel == null) {
                                    headerModel = HeaderModel.DEFAULT;
                                }
                                DataSourceIdentifier identifier = requestResult.dataSourceIdentifier;
                                ThreadCategory category = ThreadCategory.COMMUNITY_MESSAGING_THREAD;
                                ThreadResultItem threadItem = new ThreadResultItem();
                                threadItem.subtitle = null;
                                threadItem.loggingName = loggingName;
                                threadItem.sectionType = requestSection;
                                threadItem.dataSourceIdentifier = identifier;
                                threadItem.threadSummary = summary;
                                threadItem.suggestionType = suggestionType;
                                threadItem.score = score;
                                threadItem.headerModel = headerModel;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                future = new CompletedFuture(threadItem);
                                next = future.get(2L, TimeUnit.SECONDS);
                            } else {
                                // Platform users are rebuilt as page-presence users and loaded
                                // like pages. Group, page, contact point, community, channel and
                                // shortcut targets are dropped, and any other target throws.
                                if (!(target instanceof PlatformUserTarget)) {
                                    if (!(target instanceof GroupTarget) && !(target instanceof PageTarget) && !(target instanceof ContactPointTarget)
                                            && !(target instanceof CommunityTarget) && !(target instanceof ChannelTarget) && !(target instanceof ShortcutTarget)) {
                                        error = CommonHelpers.unexpectedBranch();
                                        throw error;
                                    }
                                    continue;
                                }
                                PlatformSearchUserData data = ((PlatformUserTarget) target).data;
                                FbUserSession session = userItemFactory.session;
                                Context context = userItemFactory.context;
                                PageUserLoader loader = new PageUserLoader(session, context);
                                UserBuilder userBuilder = Users.newBuilder();
                                userBuilder.setId(data.userId);
                                userBuilder.presenceState = PresenceState2.PAGE;
                                userBuilder.name = ((PlatformSearchData) data).name;
                                // The name, picture URL and verification flag come straight from
                                // the platform search data; the user id is set from its userId.
                                userBuilder.profilePicUrl = ((PlatformSearchData) data).pictureUrl;
                                userBuilder.isVerified = data.isVerified;
                                User user = Users.build(userBuilder);
                                SectionType requestSection = request.sectionType;
                                ListenableFuture userFuture = loader.load(user);
                                chainedFuture = FutureChains.catching(NullFallback.INSTANCE, userFuture);
                                function = new PlatformUserFunction(requestSection, user, 20);
                                future = FutureChains.transform(function, chainedFuture, InjectedExecutors.get(16430));
                                next = future.get(2L, TimeUnit.SECONDS);
                            }
                        } else {
                            // Placeholder and loading content are dropped. A section header
                            // becomes a header item keyed by the header key, with the section's
                            // logging name. Any other content throws.
                            if (content instanceof PlaceholderContent) {
                                continue;
                            }
                            if (!(content instanceof SectionHeaderContent)) {
                                if (!(content instanceof LoadingContent)) {
                                    error = CommonHelpers.unexpectedBranch();
                                    throw error;
                                }
                                continue;
                            }
                            String sectionKey = ((SectionHeaderContent) content).header.key;
                            String loggingName = SectionLoggingInfo.of(sectionType).loggingName;
                            SectionHeaderItem headerItem = new SectionHeaderItem(sectionKey, null, loggingName);
                            future = new CompletedFuture(headerItem);
                            next = future.get(2L, TimeUnit.SECONDS);
                        }
                    } catch (TimeoutException | InterruptedException | ExecutionException e) {
                        ErrorLogs.warn("SearchManager", "Failed to fetch BroadcastFlowListItemModel", e);
                        continue;
                    }
                } else if (this instanceof SearchResultWrapper) {
                    // Search results are wrapped as items of this transformer's fixed section
                    // type; this branch never drops an element.
                    SearchResultWrapper wrapper = (SearchResultWrapper) this;
                    SearchResult result = (SearchResult) next;
                    NullChecks.checkNotNull(result);
                    next = SearchResultItem.create(wrapper.sectionType, result);
                } else {
                    if (this instanceof PeopleItemTransformer) {
                        PeopleItemTransformer transformer = (PeopleItemTransformer) this;
                        // A non-zero kind turns users into friend person items with an unknown
                        // source and exactly one boolean flag set, and drops every element that is
                        // not a user.
                        if (transformer.kind != 0) {
                            if (next instanceof User) {
                                User user = (User) next;
                                PersonSource source = PersonSource.UNKNOWN;
                                FriendshipStatus status = FriendshipStatus.FRIENDS;
                                next = new PersonItem(source, null, status, user, null, false, false, false, false, false, true, false);
                                break convert;
                            }
                            continue;
                        }
                        // Kind zero requires people items and pairs each one with the
                        // transformer's query, which is stored as the list item's group.
                        PeopleItem peopleItem = (PeopleItem) next;
                        NullChecks.checkNotNull(peopleItem);
                        SearchQuery query = (SearchQuery) transformer.query;
                        PeopleListItem listItem = new PeopleListItem();
                        next = listItem;
                        listItem.item = peopleItem;
                        listItem.group = query;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break convert;
                    }
                    if (this instanceof NonNullTransformer) {
                        // Kinds 0 to 2 keep each element unchanged, since the null check at the
                        // top of the loop already passed. Any other kind drops every element, so
                        // the result is an empty list.
                        switch (((NonNullTransformer) this).kind) {
                            case 0:
                                NullChecks.checkNotNull(next);
                                break;
                            case 1:
                                NullChecks.checkNotNull(next);
                                break;
                            case 2:
                                NullChecks.checkNotNull(next);
                                break;
                            default:
                                continue;
                        }
                        break convert;
                    }
                    if (this instanceof UserSearchRowTransformer) {
                        UserSearchRowTransformer transformer = (UserSearchRowTransformer) this;
                        User user = (User) next;
                        SubtitleProvider subtitleProvider = transformer.subtitleProvider;
                        FbUserSession session = transformer.session;
                        MigColorScheme colorScheme = transformer.colorScheme;
                        // Users with no name component, or whose id matches the excluded id, are
                        // dropped before any row is built.
                        NameComponent nameComponent = subtitleProvider.createName(session, colorScheme, user);
                        if (nameComponent == null) {
                            continue;
                        }
                        String id = user.id;
                        if (NullChecks.areEqual(id, transformer.excludedUserId)) {
                            continue;
                        }
                        SearchRowBuilder rowBuilder = RowBuilders.newSearchRowBuilder();
                        // Rows are keyed by user id with a search tag and use an unbadged avatar;
                        // the click handler receives the user and this transformer.
                        rowBuilder.key = RowKeys.create(id, "search");
                        rowBuilder.setColorScheme(colorScheme);
                        BadgeType badgeType = BadgeType.NONE;
                        AvatarImage image = AvatarFactories.forSession(session).createWithBadge(user, badgeType, EnumOrdinals.ORDINAL_0);
                        AvatarConfig avatarConfig = new AvatarConfig();
                        avatarConfig.image = image;
                        avatarConfig.overlay = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        rowBuilder.avatar = avatarConfig;
                        rowBuilder.setTitle(nameComponent);
                        rowBuilder.setSubtitle(SubtitleProvider.getSubtitle(transformer.subtitleSource, user));
                        RowClickHandlers.attach(rowBuilder, user, transformer, 7);
                        next = rowBuilder.build();
                    } else {
                        // Any other subclass unwraps people items: person items yield their user,
                        // and other kinds are dropped.
                        PeopleItem peopleItem = (PeopleItem) next;
                        NullChecks.checkNotNull(peopleItem);
                        if (!(peopleItem instanceof PersonItem)) {
                            continue;
                        }
                        next = ((PersonItem) peopleItem).user;
                    }
                }
                // Reached by the branches that fall out of the if chain. A null outcome, such as a
                // person item with no user or a future that resolved to null, drops the element.
                if (next == null) {
                    continue;
                }
            }
            builder.add(next);
        }
        // Survivors are added in input order, so the output keeps the input order with dropped
        // elements removed.
        return ImmutableListHelper.build(builder);
    }
}
