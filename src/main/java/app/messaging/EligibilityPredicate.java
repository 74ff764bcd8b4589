/*
 * Bundles five filters selected by type. Each case reads the two constructor objects, first and
 * second, in its own way: as an entry pair to match, a session with a montage helper, a selection
 * with an omnipicker fragment, a list of name prefixes, or a session with a restrict-search
 * helper. As with the other multi-case predicates, the input must be of the kind the chosen case
 * casts to, or apply throws ClassCastException.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.omnipicker.datamodel.OmnipickerParam;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;

public final class EligibilityPredicate implements Predicate {
    public final int type;
    public final Object second;
    public final Object first;

    /**
     * Note the argument order: obj becomes first and obj2 becomes second.
     */
    public EligibilityPredicate(Object obj, Object obj2, int i) {
        this.type = i;
        this.second = obj2;
        this.first = obj;
    }

    @Override
    public boolean apply(Object input) {
        switch (this.type) {
            case 0: {
                EntryPair entry = (EntryPair) input;
                // Identity comparison on both sides: an entry passes only if it holds exactly
                // these two objects, not merely equal ones.
                return entry.getLeft() == this.first && entry.getRight() == this.second;
            }
            case 1: {
                MontageCard card = (MontageCard) input;
                // Passes a montage card unless the helper in second, given the session in first,
                // says the card should be hidden.
                if (((MontagePreviewHelper) this.second).shouldHide((FbUserSession) this.first, card)) {
                    return false;
                }
                return true;
            }
            case 2: {
                User user = (User) input;
                Preconditions2.checkNotNullInput(user);
                // first holds the current selection; a user whose id matches a name drawn from it
                // is already selected and is rejected.
                ImmutableCollection selectedUsers = (ImmutableCollection) this.first;
                Iterator it = selectedUsers.iterator();
                while (it.hasNext()) {
                    if (Preconditions2.areEqual(UiFactory.nextUserName(it), user.id)) {
                        return false;
                    }
                }
                OmnipickerGroupCentricFragment fragment = (OmnipickerGroupCentricFragment) this.second;
                Provider4 gatingProvider = fragment.aiGating.provider;
                MetaAiGating metaAiGating = (MetaAiGating) gatingProvider.get();
                FbUserSession fbUserSession = fragment.userSession;
                if (fbUserSession == null) {
                    throw CollectionFactory.newIllegalStateException("Required value was null.");
                }
                String displayName = MessagingUtils.getDisplayName(user);
                // A user counts as an AI account when gating recognises the display name as an AI
                // account id, or, in a test session, when the name equals one fixed id string.
                boolean isAiAccount = true;
                if (!metaAiGating.isAiAccountId(fbUserSession, displayName)) {
                    gatingProvider.get();
                    FbUserSession testSession = fragment.userSession;
                    if (testSession == null) {
                        throw CollectionFactory.newIllegalStateException("Required value was null.");
                    }
                    isAiAccount = MetaAiGating.isAiTestAccount(testSession) && "1487573339411070".equals(displayName);
                }
                // AI accounts are rejected when the group gating flag is on; aiGroupGating must be
                // injected only on this path.
                if (isAiAccount) {
                    Provider4 aiGroupGating = fragment.aiGroupGating;
                    if (aiGroupGating == null) {
                        Preconditions2.throwUninitialized("aiGroupGating");
                        throw ExceptionFactory.createAndThrow();
                    }
                    if (CoroutineUtils.isEnabled(ProviderFactory.resolve(aiGroupGating), 72342595182996770L)) {
                        return false;
                    }
                }
                // A one-to-one-only user with a non-empty selection returns true unless the picker
                // params allow mixing; with allowMixed set it goes on to the group checks.
                if (user.isOneToOneOnly() && !selectedUsers.isEmpty()) {
                    OmnipickerParam omnipickerParam = fragment.omnipickerParam;
                    Preconditions2.checkNotNullArgument(omnipickerParam);
                    if (!omnipickerParam.allowMixed) {
                        return true;
                    }
                }
                if (!user.isGroupRestricted) {
                    Collection collection = selectedUsers;
                    if (!(collection instanceof Collection) || !collection.isEmpty()) {
                        Iterator it2 = selectedUsers.iterator();
                        while (it2.hasNext()) {
                            User user2 = MessagingUtils.nextUser(it2);
                            // The viewer's own entry is ignored, so a group-restricted viewer in
                            // the selection does not trigger the flag check; a disabled flag
                            // returns true, while an enabled one stops the scan.
                            if (user2.isGroupRestricted && !Preconditions2.areEqual(user2.id, fragment.viewerId)) {
                                if (fragment.userSession == null) {
                                    throw CollectionFactory.newIllegalStateException("Required value was null.");
                                }
                                if (!CoroutineUtils.isEnabled(MobileConfigProvider.defaultConfig(), 72343643154953871L)) {
                                    return true;
                                }
                                break;
                            }
                        }
                    }
                }
                // The checker must be injected; after its get call, every path that reaches here
                // returns false.
                Provider4 provider42 = fragment.groupMREligibilityChecker;
                if (provider42 == null) {
                    Preconditions2.throwUninitialized("groupMREligibilityChecker");
                    throw ExceptionFactory.createAndThrow();
                }
                provider42.get();
                return false;
            }
            case 3: {
                ResultHolder3 holder = (ResultHolder3) input;
                ImmutableCollection prefixes = (ImmutableCollection) this.first;
                ImmutableList immutableList = holder.names;
                // Examples: prefixes [jo, sm] with names [john, smith] pass, and prefixes [ab]
                // fail; an empty prefix list always passes, and an empty name list fails any
                // non-empty prefix list.
                Iterator it3 = prefixes.iterator();
                // Every prefix must start at least one of the names.
                outer:
                while (it3.hasNext()) {
                    String prefix = CollectionFactory.nextString(it3);
                    Iterator it4 = immutableList.iterator();
                    while (it4.hasNext()) {
                        String name = CollectionFactory.nextString(it4);
                        // Both strings go through a null check before startsWith runs.
                        Preconditions2.checkNotNullArgument(name);
                        Preconditions2.checkNotNullArgument(prefix);
                        if (name.startsWith(prefix)) {
                            continue outer;
                        }
                    }
                    return false;
                }
                return true;
            }
            default: {
                Attachment2 attachment2 = (Attachment2) input;
                // A null attachment is rejected before either helper is used.
                if (attachment2 == null) {
                    return false;
                }
                RestrictSearchHelper restrictSearchHelper = (RestrictSearchHelper) this.second;
                FbUserSession fbUserSession = (FbUserSession) this.first;
                ItemDataProvider itemType = ItemTypeResolver.getVariant(attachment2);
                if (itemType instanceof UserItemType) {
                    boolean restricted;
                    // The restriction check uses the user fetched through the disclosure manager;
                    // on any Exception a soft error is logged and the item's own user is checked
                    // instead.
                    try {
                        BusinessDisclosureManager manager = (BusinessDisclosureManager) ServiceLocator7.getInstance(restrictSearchHelper.disclosureManagerProvider);
                        UserKey userKey = ((UserItemType) itemType).user.userKey;
                        restricted = ThreadAccessChecker.isRestricted((User) ExecutorHolder4.fetchUser(restrictSearchHelper.fetchContext, fbUserSession, manager, userKey));
                    } catch (Exception e) {
                        Logger4.softError("RestrictSearchHelper", "Failed to fetch user for restrict check", e);
                        restricted = ThreadAccessChecker.isRestricted(((UserItemType) itemType).user);
                    }
                    // Only unrestricted users pass.
                    return !restricted;
                }
                // Entity payload variants are always rejected; every other non-user variant
                // passes.
                if (itemType instanceof EntityPayload) {
                    return false;
                }
                return true;
            }
        }
    }
}
