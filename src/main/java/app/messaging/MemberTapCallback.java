/*
 * Routes the results of five unrelated asynchronous operations through one callback object. The
 * integer tag set at construction picks the branch in both onSuccess and onFailure, and three
 * untyped slots hold each branch's context. Tag 0 turns a page query result into a PageInfoModel
 * for a listener. Tag 1 opens a one-to-one thread for a user shown in the member preview row, tag
 * 2 merges fetched user keys into a member picker state, tag 3 parses a feedback submission
 * response into a FeedbackSubmissionResult, and tag 4 stores an active-status flag in preferences.
 * A tag-3 response that cannot be parsed is sent back through onFailure, so both outcomes share
 * the tracker and error-callback handling, and anything thrown inside onSuccess is rethrown
 * unchanged.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.memberpreviewhscroll.ThreadSettingsMemberPreviewHScrollRow;
import com.facebook.messaging.integrity.frx.model.AdditionalAction;
import com.facebook.messaging.integrity.frx.model.CustomButton;
import com.facebook.messaging.integrity.frx.model.FRXEvidencePrompt;
import com.facebook.messaging.integrity.frx.model.FRXReportConfirmationPrompt;
import com.facebook.messaging.integrity.frx.model.FeedbackSubmissionResult;
import com.facebook.messaging.integrity.frx.model.InfoItem;
import com.facebook.messaging.msys.advancedcrypto.threadsettings.AdvancedCryptoThreadOpener;
import com.facebook.orca.sheul.R;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

/* Shared callback; {@code tag} selects which of the bundled behaviours runs. */
public final class MemberTapCallback extends AbstractCallback {
    /**
     * Selects the branch run by onSuccess and onFailure. Only values 0 to 4 have behaviour; any
     * other value makes both methods return without doing anything.
     */
    public final int tag;
    /**
     * Slot whose type depends on tag: the PageInfoRequest for tag 0, the member preview row for
     * tag 1, the collection of user keys for tag 2 and the ActiveStatusFetcher for tag 4. Tag 3
     * never reads it.
     */
    public final Object first;
    /**
     * Read as the row's View for tag 1, the object handed to MessagingUtils.release for tag 2, the
     * SubmissionTracker for tag 3 and the Future whose value is stored for tag 4. The tracker may
     * be null because it is checked before each use. Tag 0 never reads this slot.
     */
    public final Object second;
    /**
     * Read as the PageInfoDataHolderAlt whose listener receives the model for tag 0, the User
     * whose thread is opened for tag 1, the MemberPickerState for tag 2, the SubmissionCallback
     * for tag 3 and the PrefKey written for tag 4.
     */
    public final Object third;

    /**
     * Arguments are not stored in parameter order: the second argument goes to second, the third
     * to first and the fourth to third. Callers must pass the slots in that order, or the casts in
     * the handlers fail with ClassCastException.
     */
    public MemberTapCallback(int tag, Object second2, Object third2, Object first2) {
        super();
        this.tag = tag;
        this.first = third2;
        this.second = second2;
        this.third = first2;
    }

    /**
     * Tags 0 and 4 ignore failures entirely, so their listener is never called and their
     * preference is never written when the operation fails.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.tag) {
            case 1: {
                // Tag 1 rejects a null throwable before it does any cleanup.
                Preconditions2.checkNotNull(th);
                ThreadSettingsMemberPreviewHScrollRow row = (ThreadSettingsMemberPreviewHScrollRow) this.first;
                ActiveCallbackHolder activeCallbackHolder = (ActiveCallbackHolder) UiHelpers.lookup(row.injector, 115395);
                // The shared holder is cleared only while it still points at this callback. If a
                // newer callback has been stored there since, it keeps its place.
                if (activeCallbackHolder.value == this) {
                    activeCallbackHolder.value = null;
                }
                Logger4.logException("ThreadSettingsMemberPreviewHScrollRow", th, "Failed to resolve member preview one-to-one thread type");
                // When the thread type could not be resolved, the regular thread opens as a
                // fallback, but only while the row's view is still attached. A detached view means
                // nothing opens.
                if (ThreadSettingsMemberPreviewHScrollRow.isViewAttached((View) this.second)) {
                    ThreadSettingsMemberPreviewHScrollRow.openRegularThread(row, (User) this.third);
                    return;
                }
                return;
            }
            case 2:
                // Tag 2 releases its second slot on failure as well as on success, so the release
                // happens whichever way the operation ends.
                MessagingUtils.release(this.second);
                return;
            case 3: {
                Preconditions2.checkNotNull(th);
                // The tracker is optional. When present, it is marked failed before the caller's
                // onError runs, so it already shows the outcome when that callback sees the error.
                SubmissionTracker tracker = (SubmissionTracker) this.second;
                if (tracker != null) {
                    tracker.markFailed();
                }
                ((SubmissionCallback) this.third).onError(th);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        try {
            switch (this.tag) {
                case 0: {
                    ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
                    // Tag 0 descends through result, data and page. A null at any level returns
                    // without calling the listener, so the requester receives neither a model nor
                    // an error.
                    if (archiveGridResult != null) {
                        Object data = archiveGridResult.getData();
                        if (data != null) {
                            ColorHolder3 colorHolder3 = (ColorHolder3) data;
                            if (colorHolder3.getPage() != null) {
                                // The service resolved through the request's holderProvider
                                // supplies the application resources and locale that every
                                // formatted string below uses.
                                ApplicationHolder6 applicationHolder6 = (ApplicationHolder6) ServiceLocator7.get(((PageInfoRequest) this.first).holderProvider);
                                PageNode page = colorHolder3.getPage();
                                if (page != null) {
                                    ItemHistory history = page.getHistory();
                                    // One UriOptions instance is reused for every URL parsed
                                    // below: picture, media, thumbnail, option, avatar and link
                                    // image.
                                    UriOptions uriOptions = new UriOptions(0);
                                    String str;
                                    // Creation text exists only when the history is archived.
                                    // Missing or non-archived history leaves it null.
                                    if (history != null && history.isArchived()) {
                                        long creationTime = history.getCreationTime();
                                        // Only shown once the creation time is at least two years (in seconds) ago.
                                        if (new Date().getTime() / 1000L - creationTime < 63072000L) {
                                            // An item created 400 days ago differs from now by
                                            // 34,560,000 seconds. That is below 63,072,000, which
                                            // is 730 days of 86,400 seconds, so no creation text
                                            // is produced.
                                            str = null;
                                        } else {
                                            // creationTime is in seconds, so it is multiplied by
                                            // 1000 to give milliseconds for formatDate. For
                                            // example, 1,000,000,000 seconds becomes
                                            // 1,000,000,000,000 ms.
                                            String date = HatchChatUtils.formatDate(((LocaleHolder) ServiceLocator7.get(applicationHolder6.service)).getLocale(), creationTime * 1000L);
                                            str = MessagingHelpers2.getString(applicationHolder6.application.getResources(), date, 2132038584);
                                        }
                                    } else {
                                        str = null;
                                    }
                                    RatingInfo ratingInfo = page.getRating();
                                    String str2 = null;
                                    // Rating text needs an average of at least 4.0 and at least 10
                                    // ratings. An average of 3.9, or only 9 ratings, leaves it
                                    // null.
                                    if (ratingInfo != null && !(ratingInfo.getAverage() < 4.0d) && ratingInfo.getCount() >= 10) {
                                        double average = ratingInfo.getAverage();
                                        int scale = ratingInfo.getScale();
                                        int count = ratingInfo.getCount();
                                        StringBuilder builder = CollectionFactory.newStringBuilder();
                                        // Appends the average, "/", the scale, " (" and the count,
                                        // and finish then receives the closing parenthesis. An
                                        // average of 4.5, scale 5 and count 12 give "4.5/5 (12"
                                        // before that call. A whole average still prints with a
                                        // decimal, as "4.0".
                                        builder.append(average);
                                        builder.append("/");
                                        builder.append(scale);
                                        builder.append(" (");
                                        builder.append(count);
                                        str2 = CollectionFactory.finish(")", builder);
                                    }
                                    String str3;
                                    HeadlineHolder headline;
                                    if (history != null && (headline = history.getHeadline()) != null) {
                                        CaptionHolder caption = history.getCaption();
                                        // The caption follows the headline after a single space,
                                        // so headline "Open" with caption "daily" gives "Open
                                        // daily". Without a caption the headline stands alone, and
                                        // without a headline the label is null even if a caption
                                        // exists.
                                        String suffix = caption != null ? Strings2.concat(" ", caption.getText()) : "";
                                        str3 = Strings2.concat(headline.getText(), suffix);
                                    } else {
                                        str3 = null;
                                    }
                                    ProfileInfo profile = history != null ? history.getProfile() : null;
                                    Uri uri = null;
                                    if (profile != null) {
                                        ImmutableList pictureUrls = profile.getPictureUrls();
                                        if (pictureUrls != null) {
                                            // Only the first picture URL is used. If it is null or
                                            // fails to parse, the picture URI stays null.
                                            String pictureUrl = (String) ListUtils.getFirst(pictureUrls);
                                            if (pictureUrl != null) {
                                                uri = UriParser.parse(uriOptions, pictureUrl);
                                            }
                                        }
                                    }
                                    String categoryName = null;
                                    if (profile != null) {
                                        CategoryInfo category = profile.getCategory();
                                        if (category != null) {
                                            categoryName = category.getName();
                                        }
                                    }
                                    String str4 = null;
                                    String contact;
                                    if (history != null && (contact = history.getContact()) != null) {
                                        // Contact text is formatted from the contact string only
                                        // when the history has one; otherwise it stays null.
                                        str4 = MessagingHelpers.getCheckedString(applicationHolder6.application.getResources(), contact, 2132038653);
                                    }
                                    String str5 = null;
                                    if (profile != null) {
                                        int followerCount = profile.getFollowerCount();
                                        // Follower text appears only at 100 followers or more and
                                        // uses a plural form chosen by the count. For example, 99
                                        // followers gives null, and so does a missing profile.
                                        str5 = followerCount < 100 ? null : ContinuationHelper.getQuantityString(applicationHolder6.application.getResources(), followerCount, R.plurals.plurals_0x7f1201b4);
                                    }
                                    String str7;
                                    LinkSection linkSection;
                                    if (history != null && (linkSection = history.getLinkSection()) != null) {
                                        str7 = linkSection.getDescription();
                                    } else {
                                        str7 = null;
                                    }
                                    String str6 = null;
                                    if (history != null) {
                                        LocationInfo location = history.getLocation();
                                        AddressInfo address;
                                        if (location != null && (address = location.getAddress()) != null) {
                                            // Address parts are kept in the order street, street,
                                            // city, region, postal code, country. Null and empty
                                            // parts are dropped before joining with single spaces,
                                            // so "A", "", "B" and three nulls give "A B".
                                            List<String> parts = Arrays.asList(new String[]{address.getStreet1(), address.getStreet2(), address.getCity(), address.getRegion(), address.getPostalCode(), address.getCountry()});
                                            AbstractCollection nonEmptyParts = CollectionFactory.newArrayList();
                                            for (String part : parts) {
                                                if (part != null && part.length() != 0) {
                                                    nonEmptyParts.add(part);
                                                }
                                            }
                                            str6 = MessagingHelpers2.join(" ", nonEmptyParts);
                                        }
                                    }
                                    LocationInfo locationInfo;
                                    String locationDescription;
                                    // The location is read again for its description,
                                    // independently of whether it had an address.
                                    if (history != null && (locationInfo = history.getLocation()) != null) {
                                        locationDescription = locationInfo.getDescription();
                                    } else {
                                        locationDescription = null;
                                    }
                                    FirstMediaList firstMediaList = page.getFirstMediaList();
                                    AbstractCollection firstItems;
                                    AbstractCollection firstCollection;
                                    if (firstMediaList != null && (firstItems = firstMediaList.getItems()) != null) {
                                        // holders gets one UriStringHolderA per edge. Each edge
                                        // needs an id, a media URL and a thumbnail URL, and both
                                        // URLs must parse. The node is fetched afresh for each
                                        // field it supplies.
                                        ArrayList holders = ListCopier2.createList(firstItems);
                                        for (FirstMediaEdge edge : (AbstractCollection<FirstMediaEdge>) firstItems) {
                                            FirstMediaNode node = edge.getNode();
                                            if (node != null) {
                                                String id = node.getId();
                                                if (id != null) {
                                                    FirstMediaNode urlNode = edge.getNode();
                                                    if (urlNode != null) {
                                                        String url = urlNode.getUrl();
                                                        if (url != null) {
                                                            Uri mediaUri = UriParser.parse(uriOptions, url);
                                                            if (mediaUri != null) {
                                                                FirstMediaNode thumbnailNode = edge.getNode();
                                                                if (thumbnailNode != null) {
                                                                    ThumbnailInfo thumbnail = thumbnailNode.getThumbnail();
                                                                    if (thumbnail != null) {
                                                                        String thumbnailUrl = thumbnail.getUri();
                                                                        if (thumbnailUrl != null) {
                                                                            Uri thumbnailUri = UriParser.parse(uriOptions, thumbnailUrl);
                                                                            if (thumbnailUri != null) {
                                                                                UriStringHolderA uriStringHolderA = new UriStringHolderA();
                                                                                uriStringHolderA.text = id;
                                                                                uriStringHolderA.second = mediaUri;
                                                                                uriStringHolderA.first = thumbnailUri;
                                                                                holders.add(uriStringHolderA);
                                                                                continue;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // A single incomplete item drops the whole result.
                                            return;
                                        }
                                        // The validated holders are copied into a fresh collection
                                        // before the immutable list is built. With no media list,
                                        // or no items in it, the result is an empty list rather
                                        // than null.
                                        firstCollection = CollectionFactory.newArrayList();
                                        Iterator iterator = holders.iterator();
                                        while (iterator.hasNext()) {
                                            ProviderFactory.addNext(firstCollection, iterator);
                                        }
                                    } else {
                                        firstCollection = ImmutableList.of();
                                    }
                                    ImmutableList firstMedia = MessagingHelpers.buildImmutableList(ThreadViewHelper.newListBuilder(), firstCollection);
                                    OptionListHolder optionListHolder = page.getOptionList();
                                    AbstractCollection optionItems;
                                    AbstractCollection optionCollection;
                                    if (optionListHolder != null && (optionItems = optionListHolder.getItems()) != null) {
                                        // Options follow the same all-or-nothing rule as the
                                        // media. Each edge needs an id, a parseable URL and a
                                        // parseable avatar image URI, and one bad edge returns
                                        // before the listener is called.
                                        ArrayList holders = ListCopier2.createList(optionItems);
                                        for (ThemeHolder2 themeHolder2 : (AbstractCollection<ThemeHolder2>) optionItems) {
                                            ThemeNode node = themeHolder2.getNode();
                                            if (node != null) {
                                                String id = node.getId();
                                                if (id != null) {
                                                    ThemeNode urlNode = themeHolder2.getNode();
                                                    if (urlNode != null) {
                                                        String url = urlNode.getUrl();
                                                        if (url != null) {
                                                            Uri optionUri = UriParser.parse(uriOptions, url);
                                                            if (optionUri != null) {
                                                                ThemeNode avatarNode = themeHolder2.getNode();
                                                                if (avatarNode != null) {
                                                                    AvatarContainer avatarContainer = avatarNode.getAvatar();
                                                                    if (avatarContainer != null) {
                                                                        AvatarHolder avatarHolder = avatarContainer.getImage();
                                                                        if (avatarHolder != null) {
                                                                            String avatarUrl = avatarHolder.getUri();
                                                                            if (avatarUrl != null) {
                                                                                Uri avatarUri = UriParser.parse(uriOptions, avatarUrl);
                                                                                if (avatarUri != null) {
                                                                                    UriStringHolderB uriStringHolderB = new UriStringHolderB();
                                                                                    uriStringHolderB.text = id;
                                                                                    uriStringHolderB.second = optionUri;
                                                                                    uriStringHolderB.first = avatarUri;
                                                                                    holders.add(uriStringHolderB);
                                                                                    continue;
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
                                            return;
                                        }
                                        optionCollection = CollectionFactory.newArrayList();
                                        Iterator iterator = holders.iterator();
                                        while (iterator.hasNext()) {
                                            ProviderFactory.addNext(optionCollection, iterator);
                                        }
                                    } else {
                                        optionCollection = ImmutableList.of();
                                    }
                                    ImmutableList options = MessagingHelpers.buildImmutableList(ThreadViewHelper.newListBuilder(), optionCollection);
                                    ImmutableList mappedItems;
                                    ImmutableList rawItems;
                                    // Items fall back to an empty list when the history, its item
                                    // list or the mapper's output is null, so the model never
                                    // holds a null item list.
                                    if (history == null || (rawItems = history.getItems()) == null || (mappedItems = PageListMapper.map(rawItems)) == null) {
                                        mappedItems = ImmutableList.of();
                                    }
                                    AbstractCollection imageCollection;
                                    if (history == null) {
                                        imageCollection = ImmutableList.of();
                                    } else {
                                        LinkSection section = history.getLinkSection();
                                        AbstractCollection images;
                                        if (section != null && (images = section.getImages()) != null) {
                                            ArrayList holders = ListCopier2.createList(images);
                                            // Each link image must have a URL that parses; one
                                            // that does not ends the handler without a model. A
                                            // missing section or image list only gives an empty
                                            // list.
                                            for (SummaryHolder2 summaryHolder2 : (AbstractCollection<SummaryHolder2>) images) {
                                                String imageUrl = summaryHolder2.getImageUrl();
                                                if (imageUrl != null) {
                                                    Uri imageUri = UriParser.parse(uriOptions, imageUrl);
                                                    if (imageUri != null) {
                                                        ImageItem imageItem = new ImageItem();
                                                        imageItem.uri = imageUri;
                                                        holders.add(imageItem);
                                                        continue;
                                                    }
                                                }
                                                return;
                                            }
                                            imageCollection = CollectionFactory.newArrayList();
                                            Iterator iterator = holders.iterator();
                                            while (iterator.hasNext()) {
                                                ProviderFactory.addNext(imageCollection, iterator);
                                            }
                                        } else {
                                            imageCollection = ImmutableList.of();
                                        }
                                    }
                                    ImmutableList imageList = MessagingHelpers.buildImmutableList(ThreadViewHelper.newListBuilder(), imageCollection);
                                    // The model gets every text field, each null where its
                                    // condition above failed, plus the three lists, which are
                                    // never null at this point. The listener is then called with
                                    // null as its second argument.
                                    PageInfoModel model = new PageInfoModel();
                                    model.creationText = str;
                                    model.ratingText = str2;
                                    model.contactText = str4;
                                    model.categoryName = categoryName;
                                    model.labelText = str3;
                                    model.pictureUri = uri;
                                    model.followerText = str5;
                                    model.addressText = str6;
                                    model.locationDescription = locationDescription;
                                    model.firstMedia = firstMedia;
                                    model.options = options;
                                    model.items = mappedItems;
                                    model.linkDescription = str7;
                                    model.images = imageList;
                                    ((PageInfoDataHolderAlt) this.third).pageInfoData.listener.onResult(model, null);
                                    return;
                                }
                            }
                        }
                    }
                    return;
                }
                case 1: {
                    // Tag 1's result is read as a boolean that chooses between the advanced-crypto
                    // opener and the regular thread.
                    boolean useAdvancedCrypto = CollectionFactory.booleanValue(obj);
                    ThreadSettingsMemberPreviewHScrollRow row = (ThreadSettingsMemberPreviewHScrollRow) this.first;
                    // Same conditional clearing as the failure path. It runs before any thread
                    // opens, so the holder no longer refers to a callback that has finished.
                    ActiveCallbackHolder activeCallbackHolder = (ActiveCallbackHolder) UiHelpers.lookup(row.injector, 115395);
                    if (activeCallbackHolder.value == this) {
                        activeCallbackHolder.value = null;
                    }
                    // Nothing opens if the row's view has been detached in the meantime. Otherwise
                    // the user's thread opens through the crypto opener in member-preview mode, or
                    // as a regular thread.
                    if (ThreadSettingsMemberPreviewHScrollRow.isViewAttached((View) this.second)) {
                        if (useAdvancedCrypto) {
                            AdvancedCryptoThreadOpener opener = (AdvancedCryptoThreadOpener) ServiceLocator7.get(row.threadOpenerProvider);
                            Context context = row.context;
                            User user = (User) this.third;
                            opener.openThread(context, ThreadViewMode.THREAD_DETAILS_MEMBER_PREVIEW, user, null);
                            return;
                        }
                        ThreadSettingsMemberPreviewHScrollRow.openRegularThread(row, (User) this.third);
                        return;
                    }
                    return;
                }
                case 2: {
                    // Releases the second slot before merging, as the failure path does.
                    MessagingUtils.release(this.second);
                    // Each element of the first slot is converted to a UserKey and added to both
                    // the selected and the added key collections of the picker state. The state is
                    // updated once after the whole batch, not once per key.
                    Iterator iterator = ((ImmutableCollection) this.first).iterator();
                    while (iterator.hasNext()) {
                        UserKey userKey = ProviderFactory.toUserKey(CollectionFactory.nextObject(iterator));
                        MemberPickerState state = (MemberPickerState) this.third;
                        state.selectedKeys.add(userKey);
                        state.addedKeys.add(userKey);
                    }
                    MemberPickerState.update((MemberPickerState) this.third);
                    return;
                }
                case 3: {
                    ArchiveGridResult archiveGridResult2 = (ArchiveGridResult) obj;
                    String str = null;
                    GraphQlTree rootTree;
                    GraphQlTree responseTree;
                    // The response tree lies under the result tree. A null result, or a missing
                    // tree at either level, gives the "no response" error below.
                    if (archiveGridResult2 != null && (rootTree = MessagingUtils.getCachedValue(archiveGridResult2)) != null) {
                        responseTree = CoroutineUtils.getChildTree(rootTree, GraphQlTreeType.class, 1646153374, 520133772);
                    } else {
                        responseTree = null;
                    }
                    String errorMessage;
                    if (responseTree == null) {
                        errorMessage = "no response from server upon feedback submission";
                    } else {
                        // Parsing needs, in order, a prompt tree, its token id and a confirmation
                        // tree. Each missing piece picks a different logged message, but all of
                        // them end in the same onFailure call below.
                        GraphQlTree promptTree = CoroutineUtils.getChildTree(responseTree, GraphQlTreeType.class, 947624312, -880149292);
                        if (promptTree != null) {
                            String promptTokenId = promptTree.getTokenId();
                            if (promptTokenId != null) {
                                GraphQlTree confirmationTree = CoroutineUtils.getChildTree(responseTree, GraphQlTreeType.class, 844338350, 14789492);
                                if (confirmationTree != null) {
                                    // Header, title, subtitle and footer are optional; each may be
                                    // null, and only their text is passed on.
                                    GraphQlTree headerTree = (GraphQlTree) confirmationTree.getTree(GraphQlTreeType.class, 1737163246);
                                    GraphQlTree titleTree = CoroutineUtils.getChildTree(confirmationTree, GraphQlTreeType.class, -2060497896, -1707867497);
                                    GraphQlTree subtitleTree = CoroutineUtils.getChildTree(confirmationTree, GraphQlTreeType.class, -627848285, 1680589666);
                                    GraphQlTree footerTree = CoroutineUtils.getChildTree(confirmationTree, GraphQlTreeType.class, 1006491572, -1557605681);
                                    ImmutableList.Builder actionsBuilder = ThreadViewHelper.newListBuilder();
                                    // Builds AdditionalActions from the confirmation's action
                                    // list. Entries whose target converts to UNKNOWN are skipped
                                    // without logging.
                                    Iterator actionIterator = confirmationTree.getCachedTreeList(373310922, GraphQlTreeType.class, -686348469).iterator();
                                    while (actionIterator.hasNext()) {
                                        GraphQlTree actionTree = ResultWrapper.nextTree(actionIterator);
                                        // Each action entry must be non-null before its fields are
                                        // read.
                                        Preconditions2.checkTreeNotNull(actionTree);
                                        ReportTarget reportTarget = FrxModelConverters.toReportTarget((EntityReference) actionTree.getCachedEnum(-501377101, EntityReference.DEFAULT_VALUE));
                                        if (reportTarget != ReportTarget.UNKNOWN) {
                                            String title = MessengerUtils.getNestedNodeString(actionTree, GraphQlTreeType.class, 1172697626);
                                            String subtitle = MessengerUtils.getCachedNodeString(actionTree, GraphQlTreeType.class, -2060497896, -1345172701);
                                            String completedTitle = MessengerUtils.getCachedNodeString(actionTree, GraphQlTreeType.class, 1232361316, -1323033347);
                                            String completedSubtitle = MessengerUtils.getCachedNodeString(actionTree, GraphQlTreeType.class, -294884468, -1697601926);
                                            // An action missing its title or completed title is
                                            // logged and dropped, and the remaining actions are
                                            // still delivered.
                                            if (title != null && completedTitle != null) {
                                                AdditionalActionBuilder actionBuilder = new AdditionalActionBuilder();
                                                actionBuilder.title = title;
                                                actionBuilder.subtitle = subtitle;
                                                actionBuilder.completedTitle = completedTitle;
                                                actionBuilder.completedSubtitle = completedSubtitle;
                                                // enabled is the negation of the flag stored on the
                                                // action entry, so a set flag gives a disabled
                                                // action.
                                                actionBuilder.enabled = !actionTree.getBooleanValue(-287239388);
                                                actionBuilder.setReportTarget(reportTarget);
                                                actionBuilder.setStyle(FrxModelConverters.toActionStyle(reportTarget));
                                                actionBuilder.targetId = actionTree.getCachedNullableString(-815576439);
                                                actionsBuilder.add(new AdditionalAction(actionBuilder));
                                                continue;
                                            }
                                            Logger4.logError("FRXModelTransformer", "title and completedTitle from submit feedback response cannot be null");
                                        }
                                    }
                                    ImmutableList.Builder infoBuilder = ThreadViewHelper.newListBuilder();
                                    // Walks the prompt's item list. Each item's type name, with
                                    // null treated as "", is matched case-insensitively against
                                    // ConfirmationItemType.VALUES, and items with no match are
                                    // skipped.
                                    Iterator infoIterator = promptTree.getCachedTreeList(1538702279, GraphQlTreeType.class, -1779080935).iterator();
                                    FRXReportConfirmationPrompt fRXReportConfirmationPrompt = null;
                                    while (infoIterator.hasNext()) {
                                        GraphQlTree itemTree = ResultWrapper.nextTree(infoIterator);
                                        String typeName = itemTree.getTypeName();
                                        if (typeName == null) {
                                            typeName = "";
                                        }
                                        ConfirmationItemType itemType = null;
                                        Iterator typeIterator = ConfirmationItemType.VALUES.iterator();
                                        while (typeIterator.hasNext()) {
                                            Object next = typeIterator.next();
                                            String type = ((ConfirmationItemType) next).type;
                                            if (type != null && type.equalsIgnoreCase(typeName)) {
                                                itemType = (ConfirmationItemType) next;
                                                break;
                                            }
                                        }
                                        if (itemType != null) {
                                            int ordinal = itemType.ordinal();
                                            GraphQlTree textTree = (GraphQlTree) itemTree.getTree(GraphQlTreeType.class, 1130504660);
                                            // The item type with ordinal 1 becomes the
                                            // confirmation prompt, and if several appear the last
                                            // one replaces the earlier ones. Every other matched
                                            // type becomes an InfoItem.
                                            if (ordinal == 1) {
                                                String body;
                                                // Missing body or heading text becomes "" rather
                                                // than null, so the prompt always receives four
                                                // non-null strings.
                                                if (textTree == null || (body = textTree.getText()) == null) {
                                                    body = "";
                                                }
                                                GraphQlTree headingTree = CoroutineUtils.getChildTree(itemTree, GraphQlTreeType.class, -2060497896, 685001037);
                                                String heading;
                                                if (headingTree == null || (heading = headingTree.getText()) == null) {
                                                    heading = "";
                                                }
                                                Iterator buttonIterator = itemTree.getCachedTreeList(241352577, GraphQlTreeType.class, 1417342053).iterator();
                                                String primaryText = "";
                                                String secondaryText = "";
                                                // Primary and secondary labels default to "". A
                                                // later button of the same style overwrites an
                                                // earlier one, and buttons without a style or label
                                                // tree are ignored.
                                                while (buttonIterator.hasNext()) {
                                                    GraphQlTree buttonTree = ResultWrapper.nextTree(buttonIterator);
                                                    if (buttonTree != null) {
                                                        GraphQLStringDefUtil util = GraphQLStringDefUtil.getInstance();
                                                        String cachedNullableStringDef = buttonTree.getCachedNullableStringDef(-1759391705, StringTable12.get(11), "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", util);
                                                        if (cachedNullableStringDef != null) {
                                                            GraphQlTree labelTree = CoroutineUtils.getChildTree(buttonTree, GraphQlTreeType.class, 102727412, 528303020);
                                                            if (labelTree != null) {
                                                                // Switches on the string's hashCode. The equals
                                                                // check inside each case confirms the literal, so a
                                                                // different string with the same hash falls through
                                                                // to break.
                                                                switch (cachedNullableStringDef.hashCode()) {
                                                                    case 403216866:
                                                                        if (cachedNullableStringDef.equals("PRIMARY")) {
                                                                            primaryText = labelTree.getText();
                                                                            if (primaryText == null) {
                                                                                primaryText = "";
                                                                            }
                                                                        }
                                                                        break;
                                                                    case 1968996692:
                                                                        if (cachedNullableStringDef.equals("SECONDARY")) {
                                                                            secondaryText = labelTree.getText();
                                                                            if (secondaryText == null) {
                                                                                secondaryText = "";
                                                                            }
                                                                        }
                                                                        break;
                                                                    default:
                                                                        break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                fRXReportConfirmationPrompt = new FRXReportConfirmationPrompt(heading, primaryText, secondaryText, body);
                                            } else {
                                                String value;
                                                if (textTree != null) {
                                                    value = textTree.getText();
                                                } else {
                                                    value = null;
                                                }
                                                String label = MessengerUtils.getCachedNodeString(itemTree, GraphQlTreeType.class, -2060497896, 685001037);
                                                // Other item types are kept only when both text and
                                                // label are present; incomplete items are dropped
                                                // without logging.
                                                if (value != null && label != null) {
                                                    infoBuilder.add(new InfoItem(label, value));
                                                }
                                            }
                                        }
                                    }
                                    AbstractCollection customButtons = CollectionFactory.newArrayList();
                                    // Each custom button needs both a label tree and an action
                                    // name. A label tree with null text gives an empty label
                                    // rather than dropping the button.
                                    Iterator customButtonIterator = confirmationTree.getCachedTreeList(241352577, GraphQlTreeType.class, -24224468).iterator();
                                    while (customButtonIterator.hasNext()) {
                                        GraphQlTree buttonTree = ResultWrapper.nextTree(customButtonIterator);
                                        GraphQlTree labelTree = CoroutineUtils.getChildTree(buttonTree, GraphQlTreeType.class, 102727412, -121214713);
                                        String actionName = buttonTree.getActionName();
                                        if (labelTree != null && actionName != null) {
                                            String label = labelTree.getText();
                                            if (label == null) {
                                                label = "";
                                            }
                                            customButtons.add(new CustomButton(label, actionName));
                                        }
                                    }
                                    ImmutableList.of();
                                    ImmutableList.of();
                                    // promptTokenId is already non-null here, because this branch
                                    // is reached only after it was checked.
                                    ArgChecks.checkNotNull(promptTokenId, "promptTokenId");
                                    String headerText = headerTree != null ? headerTree.getText() : null;
                                    String titleText = titleTree != null ? titleTree.getText() : null;
                                    String footerText = footerTree != null ? footerTree.getText() : null;
                                    if (subtitleTree != null) {
                                        str = subtitleTree.getText();
                                    }
                                    // The evidence prompt is optional; without an evidence tree
                                    // the result carries null.
                                    GraphQlTree evidenceTree = CoroutineUtils.getChildTree(responseTree, GraphQlTreeType.class, -737265588, -1239538055);
                                    FRXEvidencePrompt evidencePrompt;
                                    if (evidenceTree == null) {
                                        evidencePrompt = null;
                                    } else {
                                        String evidenceTitle = MessengerUtils.getNestedNodeString(evidenceTree, GraphQlTreeType.class, -1537210919);
                                        GraphQlTree evidenceTextTree = CoroutineUtils.getChildTree(evidenceTree, GraphQlTreeType.class, -42298471, -1954765734);
                                        evidencePrompt = FrxModelConverters.createEvidencePrompt(evidenceTitle, evidenceTextTree != null ? evidenceTextTree.getText() : null,
                                                evidenceTree.getCachedNullableStringDef(1822820386, "GraphQLFRXEvidenceType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.getInstance()),
                                                evidenceTree.getCachedStringDefList(1330992883, "GraphQLFRXPersonSelectrEvidenceSourceType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.getInstance()));
                                    }
                                    // build never returns null, and the custom buttons are copied
                                    // into an immutable list for the result.
                                    ImmutableList actions = actionsBuilder.build();
                                    ArgChecks.checkNotNull(actions, StringTable5.get(76));
                                    ImmutableList infoItems = infoBuilder.build();
                                    ImmutableList buttons = ImmutableList.copyOf(customButtons);
                                    // Arguments are passed in this order: evidence prompt,
                                    // confirmation prompt (null if no ordinal-1 item appeared),
                                    // actions, custom buttons, info items, subtitle text, token
                                    // id, null, title, footer, header.
                                    FeedbackSubmissionResult feedbackSubmissionResult = new FeedbackSubmissionResult(evidencePrompt, fRXReportConfirmationPrompt, actions, buttons, infoItems, str, promptTokenId, null, titleText, footerText, headerText);
                                    // The optional tracker is marked succeeded before the callback
                                    // receives the result, in the same order as the failure path.
                                    SubmissionTracker tracker = (SubmissionTracker) this.second;
                                    if (tracker != null) {
                                        tracker.markSucceeded();
                                    }
                                    ((SubmissionCallback) this.third).onSuccess(feedbackSubmissionResult);
                                    return;
                                }
                                errorMessage = "no confirmation, title or subtitle from server upon feedback submission";
                            } else {
                                errorMessage = "no rapid reporting prompt from server upon feedback submission";
                            }
                        } else {
                            errorMessage = "no rapid reporting prompt from server upon feedback submission";
                        }
                    }
                    // Logs which piece was missing, then reuses the tag-3 failure branch. The
                    // tracker is marked failed and onError receives a generic Throwable that does
                    // not carry the specific reason.
                    Logger4.logError("FeedbackReportMutator", errorMessage);
                    onFailure(new Throwable("Invalid feedback tags response from server"));
                    return;
                }
                case 4: {
                    // Tag 4 ignores obj and reads the value from the Future in the second slot
                    // instead. get() may block until that future completes, and its checked
                    // exceptions reach the catch below.
                    PrefsEditor2 editor = ServiceLocator7.getEditor(((ActiveStatusFetcher) this.first).prefsProvider);
                    PrefKey prefKey = (PrefKey) this.third;
                    ActiveHolder2 activeHolder2 = (ActiveHolder2) ResultWrapper.unwrap(((Future) this.second).get());
                    // false is stored when the holder or its status is missing, so the preference
                    // is written on every successful call.
                    boolean active = false;
                    if (activeHolder2 != null) {
                        ActiveStatus status = activeHolder2.getStatus();
                        if (status != null) {
                            // isActive() is turned into 1 or 0 and converted back through
                            // toBoolean, with false as the fallback.
                            active = MessagingHelpers2.toBoolean(status.isActive() ? 1 : 0, false);
                        }
                    }
                    ProviderFactory.putBoolean(editor, prefKey, active);
                    return;
                }
                default:
                    return;
            }
        } catch (Throwable th) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler's flow
            // analysis. Any throwable from the handlers or the listeners they call leaves
            // onSuccess unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, including checked ones from Future.get(), without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable is thrown as is, checked or not.
        throw (T) thrown;
    }
}
