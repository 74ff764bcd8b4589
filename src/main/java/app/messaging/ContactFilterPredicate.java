/*
 * Implements many unrelated filters in one class. The integer type picks the case, and each case
 * reads the single target object as whatever it needs: a media type, a contact type, a picker
 * controller, a fragment, a user, a predicate, a collection, fetch params or a thread list helper.
 * Each case casts the input to its own expected kind, so a predicate may only be applied to inputs
 * of the kind its type expects. Cases 1 and 2 pick a user and break to a shared tail that checks
 * that user against an AbstractContactPickerFilterBase target; every other case returns directly
 * from the switch.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.neue.contactpicker.ContactPickerParams;
import com.facebook.messaging.service.model.FetchThreadKeyByParticipantsParams;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.facebook.user.model.UserIdentifier;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class ContactFilterPredicate implements Predicate {
    /**
     * Selects the case in apply; every value other than 0 to 13 falls to the default
     * thread-visibility check.
     */
    public final int type;
    /**
     * Read differently by each case; its runtime type must match the cast that case performs, or
     * apply throws ClassCastException.
     */
    public final Object target;

    public ContactFilterPredicate(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public boolean apply(Object input) {
        User user;
        ItemKind2 item;
        switch (this.type) {
            case 0:
                // Reference comparison: the resource type must be the very object held in target.
                return ((MediaResource) input).type == this.target;
            case 1:
                // Case 1 passes non-thread items untouched, while a thread item hands its user to
                // the shared exclusion check after the switch.
                item = (ItemKind2) input;
                if (!(item instanceof ThreadItem)) {
                    return true;
                }
                user = ((ThreadItem) item).user;
                Preconditions2.checkNotNullValue(user);
                break;
            case 2:
                // Case 2 passes anything that is not a User; a User goes through the same shared
                // check as case 1.
                if (!(input instanceof User)) {
                    return true;
                }
                user = (User) input;
                break;
            case 3: {
                ContactRow row = (ContactRow) input;
                ContactType contactType;
                // Maps kind ordinals 1 to 5 to contact types, and ordinal 0 or anything above 5 to
                // UNKNOWN. Example: ordinal 4 gives PAGE, so the row passes only when target is
                // ContactType.PAGE.
                switch (row.kind.ordinal()) {
                    case 1:
                        contactType = ContactType.CONTACT;
                        break;
                    case 2:
                        contactType = ContactType.NON_CONTACT;
                        break;
                    case 3:
                        contactType = ContactType.GROUP;
                        break;
                    case 4:
                        contactType = ContactType.PAGE;
                        break;
                    case 5:
                        contactType = ContactType.BOT;
                        break;
                    default:
                        contactType = ContactType.UNKNOWN;
                        break;
                }
                return this.target == contactType;
            }
            case 4: {
                item = (ItemKind2) input;
                ContactPickerController controller = (ContactPickerController) this.target;
                Preconditions2.checkNotNullArgument(item);
                // Non-thread items pass only when they are PickerRowItem instances; thread items
                // go through the key check below.
                if (!(item instanceof ThreadItem)) {
                    return item instanceof PickerRowItem;
                }
                // Missing params throw before the filterable check, so even a non-filterable user
                // fails hard when params are unset.
                ContactPickerParams contactPickerParams = controller.contactPickerParams;
                if (contactPickerParams == null) {
                    throw CollectionFactory.newIllegalStateException("Required value was null.");
                }
                AbstractCollection itemKeys = contactPickerParams.itemKeys;
                if (!((ThreadItem) item).user.isFilterable) {
                    return false;
                }
                // With no itemKeys, every filterable thread item passes; the resolver and session
                // are needed only when there are keys to compare.
                if (itemKeys == null) {
                    return true;
                }
                PickerItemKeyResolver keyResolver = controller.itemKeyResolver;
                if (keyResolver == null) {
                    throw CollectionFactory.newIllegalStateException("Required value was null.");
                }
                FbUserSession fbUserSession = controller.userSession;
                if (fbUserSession == null) {
                    throw CollectionFactory.newIllegalStateException("Required value was null.");
                }
                // The item passes only when its resolved key is absent from itemKeys, so any
                // listed key is filtered out.
                return !itemKeys.contains(keyResolver.keyFor(fbUserSession, item));
            }
            // Case 5 is case 4 without the thread-item and filterable checks: any item kind passes
            // when itemKeys is null, and otherwise its key must not be in itemKeys.
            case 5: {
                item = (ItemKind2) input;
                ContactPickerController controller = (ContactPickerController) this.target;
                Preconditions2.checkNotNullArgument(item);
                ContactPickerParams contactPickerParams = controller.contactPickerParams;
                if (contactPickerParams == null) {
                    throw CollectionFactory.newIllegalStateException("Required value was null.");
                }
                AbstractCollection itemKeys = contactPickerParams.itemKeys;
                if (itemKeys == null) {
                    return true;
                }
                PickerItemKeyResolver keyResolver = controller.itemKeyResolver;
                if (keyResolver == null) {
                    throw CollectionFactory.newIllegalStateException("Required value was null.");
                }
                FbUserSession fbUserSession = controller.userSession;
                if (fbUserSession == null) {
                    throw CollectionFactory.newIllegalStateException("Required value was null.");
                }
                return !itemKeys.contains(keyResolver.keyFor(fbUserSession, item));
            }
            case 6: {
                User candidate = (User) input;
                // A null candidate is rejected before the fragment is read.
                if (candidate == null) {
                    return false;
                }
                PendingOmnipickerFragment pendingOmnipickerFragment = (PendingOmnipickerFragment) this.target;
                // A candidate whose id equals a name drawn from selectedUsers is already selected
                // and is rejected.
                Iterator it = ProviderFactory.iteratorOf(pendingOmnipickerFragment.selectedUsers);
                while (it.hasNext()) {
                    if (Preconditions2.areEqual(UiFactory.nextUserName(it), candidate.id)) {
                        return false;
                    }
                }
                // A one-to-one-only candidate returns true as soon as anyone is selected, before
                // any group check runs.
                if (candidate.isOneToOneOnly() && !pendingOmnipickerFragment.selectedUsers.isEmpty()) {
                    return true;
                }
                // When the candidate is not group restricted but a selected user is, a null
                // session throws; then a disabled config flag returns true, while an enabled one
                // stops the scan and continues below.
                if (!candidate.isGroupRestricted) {
                    ImmutableList immutableList2 = pendingOmnipickerFragment.selectedUsers;
                    Collection collection = immutableList2;
                    if (!(collection instanceof Collection) || !collection.isEmpty()) {
                        Iterator it2 = immutableList2.iterator();
                        while (it2.hasNext()) {
                            User user2 = MessagingUtils.nextUser(it2);
                            // Null entries in the selection are skipped by this check.
                            if (user2 != null && user2.isGroupRestricted) {
                                if (pendingOmnipickerFragment.fbUserSession == null) {
                                    throw CollectionFactory.newMissingValueException();
                                }
                                if (!CoroutineUtils.isEnabled(MobileConfigProvider.defaultConfig(), 72343643154953871L)) {
                                    return true;
                                }
                                break;
                            }
                        }
                    }
                }
                // The eligibility checker must be injected even though only get is called on it;
                // every path that reaches this point returns false.
                Provider4 provider4 = pendingOmnipickerFragment.groupMrEligibilityChecker;
                if (provider4 == null) {
                    Preconditions2.throwUninitialized("groupMrEligibilityChecker");
                    throw ExceptionFactory.createAndThrow();
                }
                provider4.get();
                return false;
            }
            case 7:
                // Passes every user whose key differs from the target user's key, compared with
                // equals rather than by reference, so only the target itself is dropped.
                return !((User) input).userKey.equals(((User) this.target).userKey);
            case 8: {
                Attachment2 attachment2 = (Attachment2) input;
                Preconditions2.checkNotNullArgument(attachment2);
                // The attachment is resolved to its variant. Only user variants are tested, the
                // listed row types always pass, and any other variant throws.
                ItemDataProvider itemType = ItemTypeResolver.getVariant(attachment2);
                if (itemType instanceof UserItemType) {
                    // Example: a user item with any block state other than NOT_BLOCKED is filtered
                    // out.
                    return ((UserItemType) itemType).user.blockState() == BlockState.NOT_BLOCKED;
                }
                if (!(itemType instanceof StickerRowType) && !(itemType instanceof ImageRowType) && !(itemType instanceof LinkRowType) && !(itemType instanceof FileRowType) && !(itemType instanceof AudioRowType) && !(itemType instanceof EntityPayload) && !(itemType instanceof VideoRowType) && !(itemType instanceof SelectableRowType)) {
                    throw CoroutineUtils.noBranchMatched();
                }
                return true;
            }
            case 9: {
                Attachment2 attachment2 = (Attachment2) input;
                Preconditions2.checkNotNullArgument(attachment2);
                ItemDataProvider itemType = ItemTypeResolver.getVariant(attachment2);
                if (itemType instanceof UserItemType) {
                    CapabilityBits capabilitiesUtil = Capabilities.util;
                    User itemUser = ((UserItemType) itemType).user;
                    // The two capability words are passed low then high to build the capability
                    // set; the user item passes only when capability 78 is absent from it.
                    return !capabilitiesUtil.fromBits(new long[]{itemUser.capabilityBitsLow, itemUser.capabilityBitsHigh}).has(78);
                }
                if (!(itemType instanceof StickerRowType) && !(itemType instanceof ImageRowType) && !(itemType instanceof LinkRowType) && !(itemType instanceof FileRowType) && !(itemType instanceof AudioRowType) && !(itemType instanceof EntityPayload) && !(itemType instanceof VideoRowType) && !(itemType instanceof SelectableRowType)) {
                    throw CoroutineUtils.noBranchMatched();
                }
                return true;
            }
            case 10:
                // Unwraps the holder's payload and delegates the decision entirely to the
                // predicate held in target.
                return ((Predicate) this.target).apply(((ResultHolder3) input).payload);
            case 11: {
                ImmutableCollection immutableCollection2 = (ImmutableCollection) this.target;
                Iterator it3 = immutableCollection2.iterator();
                while (it3.hasNext()) {
                    // Passes the input only when no participant in the target collection has an id
                    // equal to it.
                    if (Preconditions2.areEqual(((ParticipantFactory2) it3.next()).id, input)) {
                        return false;
                    }
                }
                return true;
            }
            case 12: {
                ThreadSummary threadSummary = (ThreadSummary) input;
                FetchThreadKeyByParticipantsParams fetchThreadKeyByParticipantsParams = (FetchThreadKeyByParticipantsParams) this.target;
                // The thread must first pass the params' match check; then its participant user
                // keys are collected in iteration order and compared with the params' key
                // collection using equals.
                if (!FetchThreadKeyByParticipantsParams.matchesThread(threadSummary, fetchThreadKeyByParticipantsParams)) {
                    return false;
                }
                AbstractCollection participantKeys = CollectionFactory.newCollection();
                Iterator it4 = threadSummary.participants.participantIterator();
                while (it4.hasNext()) {
                    participantKeys.add(((ThreadParticipant) ExecutorHolder4.nextParticipant(it4)).participantInfo.userKey);
                }
                return participantKeys.equals(fetchThreadKeyByParticipantsParams.participantUserKeys);
            }
            case 13:
                // Same match check as case 12, without the participant key comparison.
                return FetchThreadKeyByParticipantsParams.matchesThread((ThreadSummary) input, (FetchThreadKeyByParticipantsParams) this.target);
            default: {
                ThreadSummary threadSummary = (ThreadSummary) input;
                ThreadListHelper threadListHelper = (ThreadListHelper) this.target;
                ThreadKey threadKey = ArgChecker.threadKeyOf(threadSummary);
                // Only one-to-one threads are examined: the other user is looked up in the user
                // cache by the key's string form, and the thread is rejected when that user is
                // hidden. Threads with no key, threads that are not one-to-one and users missing
                // from the cache all pass.
                if (threadKey != null && ThreadKey.isOneToOneKey(threadKey)) {
                    User otherUser = ExecutorHolder4.getUserById((UserCache) ServiceLocator7.getInstance(threadListHelper.userCache), ThreadViewHelper.threadKeyToString(threadKey));
                    if (otherUser != null && otherUser.isHidden()) {
                        return false;
                    }
                }
                return true;
            }
        }
        // Shared tail for cases 1 and 2: a user with no identifier, or one the target filter base
        // reports as excluded or already selected, is rejected.
        UserIdentifier userIdentifier = user.identifier;
        AbstractContactPickerFilterBase abstractContactPickerFilterBase = (AbstractContactPickerFilterBase) this.target;
        if (userIdentifier == null || abstractContactPickerFilterBase.isExcluded(userIdentifier) || abstractContactPickerFilterBase.isAlreadySelected(userIdentifier)) {
            return false;
        }
        return true;
    }
}
