/*
 * Handles a GraphQL result in one of two ways chosen by the type fixed at construction. The four
 * Object fields are cast to different classes in each branch. In type 0, source gives the session
 * and the autofill context, payload is the requested contact entry, callback is the log origin and
 * owner receives the converted contacts. In type 1, payload is an AtomicBoolean that lets only one
 * result through, owner is the repository used for a second query, and callback is the Function3
 * that receives the leaderboard. Any other type value does nothing.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel;
import com.facebook.graphql.query.GraphQlQueryParamSet;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * Handles the GraphQL result of a contact autofill request (type 0)
 * or of a daily game challenge leaderboard request (type 1).
 */
public final class ContactFetchCallback implements ErrorCallback3 {
    /**
     * These fields are untyped because their meaning depends on type. Passing the wrong classes
     * for a type makes the casts in handleResult throw ClassCastException.
     */
    public final Object payload;
    public final Object owner;
    public final Object source;
    public final Object callback;
    public final int type;

    /**
     * The argument order differs from the field order: the first Object goes to owner, the second
     * to source, the third to payload and the fourth to callback.
     */
    public ContactFetchCallback(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        type = i;
        owner = obj;
        source = obj2;
        payload = obj3;
        callback = obj4;
    }

    @Override
    public final void handleResult(GraphQlResult graphQlResult) {
        switch (type) {
            case 0: {
                // Both branches run the same checkResult call on the incoming result before
                // reading it.
                Preconditions2.checkResult(graphQlResult, 0);
                ContactsResponse contactsResponse = (ContactsResponse) graphQlResult.getResult();

                if (contactsResponse != null) {
                    ContactsResult contactsResult = contactsResponse.getLinkB();
                    // Success requires a non-null response, a non-null link result and status
                    // SUCCESS. Any other combination falls through to the failure logging below.
                    if (contactsResult != null && contactsResult.getStatus() == ResultStatus.SUCCESS) {
                        // Success - convert results to ContactEntryModel list
                        OverrideChecker overrideChecker = (OverrideChecker) source;
                        // The notifier and session id taken from source are used only for the
                        // success event. The failure path reads them again separately.
                        Notifier3 notifier3 = overrideChecker.notifier;
                        String str = overrideChecker.sessionId;
                        FillType fillType = FillType.Contact;
                        ContactEntryModel contactEntryModel = (ContactEntryModel) payload;

                        // Send contact request event
                        AutofillSaveEvents.logRequestSuccess(fillType, (AutofillOrigin) callback, null, notifier3,
                                LazyMode.ORDINAL_12, str,
                                contactEntryModel.identifier,
                                ListUtils2.toList(ContactMapUtils.mapOf(contactEntryModel.values).keySet()),
                                contactsResult.hasNextPage());

                        // Each record returned becomes one ContactEntryModel, appended after
                        // whatever ListCopier.newList placed in the list.
                        AbstractCollection contacts = contactsResult.getContacts();
                        ArrayList arrayList = ListCopier.newList(contacts);
                        for (ContactRecord record : (AbstractCollection<ContactRecord>) contacts) {
                            // The autofill context is read again for each record, so the config
                            // flag is checked once per record.
                            AutofillContext autofillContext = overrideChecker.autofillContext;
                            Preconditions2.checkNotNull(record);

                            // Positional constructor. The two nulls leave those fields unfilled,
                            // and every other value comes straight from the record.
                            ContactValuesModel contactValuesModel = new ContactValuesModel(
                                    record.getGivenName(),
                                    record.getMiddleName(),
                                    record.getFamilyName(),
                                    null,
                                    record.getPrefix(),
                                    record.getSuffix(),
                                    record.getNickname(),
                                    record.getOrganization(),
                                    record.getTitle(),
                                    record.getDepartment(),
                                    record.getPhoneticGiven(),
                                    record.getPhoneticFamily(),
                                    record.getEmail(),
                                    record.getPhone(),
                                    record.getStreet1(),
                                    record.getStreet2(),
                                    record.getCity(),
                                    record.getRegion(),
                                    record.getPostalCode(),
                                    record.getCountry(),
                                    record.getNote(),
                                    null
                            );

                            String defaultSource = record.getContactSource();
                            String urlValue = record.getUrl();
                            String photoValue = record.getPhoto();
                            String notesValue = record.getNotes();
                            // A rank of 0 is treated as no rank. For example, rank 3 is stored as
                            // the string "3", while rank 0 is stored as null.
                            int rank = record.getRank();

                            // Meta-specific fields require the config flag
                            boolean isMetaContactsEnabled = AutofillFlags.isEnabled(
                                    (AutofillFlags) autofillContext,
                                    FlagKey2.META_CONTACT_DETAILS,
                                    false
                            );

                            // Add Meta-specific fields
                            String contactSource = isMetaContactsEnabled
                                    ? ContactFilter.composeSource(urlValue, photoValue, notesValue)
                                    : defaultSource;
                            // With the flag off, photo, url and notes are all null and
                            // contactSource is the record's own source. With it on, the source is
                            // composed from url, photo and notes, and those three values are also
                            // kept.
                            String photo = isMetaContactsEnabled ? photoValue : null;
                            String url = isMetaContactsEnabled ? urlValue : null;
                            String notes = isMetaContactsEnabled ? notesValue : null;

                            // Every entry carries the same fixed ContactSource constant, whatever
                            // the flag says. The rank string and the flag-dependent values fill
                            // the later slots.
                            arrayList.add(new ContactEntryModel(
                                    contactValuesModel,
                                    null,
                                    ContactSource.Meta,
                                    contactSource,
                                    rank == 0 ? null : String.valueOf(rank),
                                    null,
                                    notes,
                                    photo,
                                    url
                            ));
                        }

                        ((ContactsListener) owner).onContacts(arrayList, contactsResult.hasNextPage());
                        // Returning here skips the failure logging. The listener is called only on
                        // this path, so a failed request never reaches onContacts.
                        return;
                    }
                }

                // Failure case - report contact request failure
                OverrideChecker overrideChecker = (OverrideChecker) source;
                Notifier3 notifier3 = overrideChecker.notifier;
                String str = overrideChecker.sessionId;
                FillType fillType = FillType.Contact;
                ContactEntryModel contactEntryModel = (ContactEntryModel) payload;
                AutofillSaveEvents.logRequestFailure(fillType, (AutofillOrigin) callback, null, notifier3,
                        LazyMode.ORDINAL_0, LazyMode.ORDINAL_0, LazyMode.ORDINAL_12, str,
                        contactEntryModel.identifier, null,
                        ListUtils2.toList(ContactMapUtils.mapOf(contactEntryModel.values).keySet()));
                break;
            }
            case 1: {
                Preconditions2.checkResult(graphQlResult, 0);
                // Only the first result to flip the shared flag from false to true is processed.
                // Later results on the same AtomicBoolean fall to the break with no callback.
                if (((AtomicBoolean) payload).compareAndSet(false, true)) {
                    ChallengeResponse challengeResponse = (ChallengeResponse) graphQlResult.getResult();
                    String dateString = null;
                    DailyChallenge challenge = null;
                    String linkId = null;
                    String gameType = null;
                    // Defaults to an empty list, so the Function3 still gets a list when the
                    // challenge or its items are missing.
                    List entries = EmptyList.INSTANCE;
                    if (challengeResponse != null) {
                        ChallengeRoot challengeRoot = challengeResponse.getRefB();
                        if (challengeRoot != null) {
                            challenge = challengeRoot.getRefA();
                        }
                    }
                    if (challenge != null) {
                        ChallengeItems itemsHolder = challenge.getItemsHolder();
                        if (itemsHolder != null) {
                            AbstractCollection items = itemsHolder.getItemsD();
                            if (items != null) {
                                // entries is pointed at this list before it is filled, so the list
                                // passed on later already holds every entry added in the loop.
                                ArrayList leaderboard = ListCopier.newList(items);
                                entries = leaderboard;
                                for (ChallengeItem challengeItem : (AbstractCollection<ChallengeItem>) items) {
                                    ChallengeUser user = challengeItem.getUser();
                                    NameHolder nameHolder;
                                    String name;
                                    // The name is taken from the name holder's text when the whole
                                    // chain is present. Otherwise it falls back to the user's own
                                    // name, and a null user gives a null name.
                                    if (user == null || (nameHolder = user.getNameHolder()) == null
                                            || (name = nameHolder.getTextC()) == null) {
                                        // Fallback to `Name` if `textC` is not available
                                        ChallengeUser fallbackUser = challengeItem.getUser();
                                        name = fallbackUser != null ? fallbackUser.getName() : null;
                                    }
                                    ChallengeUser idUser = challengeItem.getUser();
                                    // Each user-derived field is read through its own null check,
                                    // so an item with no user still yields an entry whose id, name
                                    // and picture are null.
                                    String userId = idUser != null ? idUser.getId() : null;
                                    ChallengeUser pictureUser = challengeItem.getUser();
                                    PictureHolder pictureHolder;
                                    String pictureUri;
                                    if (pictureUser != null && (pictureHolder = pictureUser.getPicHolder()) != null) {
                                        pictureUri = pictureHolder.getUri();
                                    } else {
                                        pictureUri = null;
                                    }
                                    // Rank and score are copied unchanged. The rank may be null
                                    // because it is an Integer.
                                    Integer rank = challengeItem.getRank();
                                    String score = challengeItem.getScore();
                                    LeaderboardEntry leaderboardEntry = new LeaderboardEntry();
                                    leaderboardEntry.userId = userId;
                                    leaderboardEntry.name = name;
                                    leaderboardEntry.pictureUri = pictureUri;
                                    leaderboardEntry.rank = rank;
                                    leaderboardEntry.score = score;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    leaderboard.add(leaderboardEntry);
                                }
                            }
                        }
                        // linkId stays null unless both the image holder and its link holder are
                        // present.
                        ImageHolder imageHolder = challenge.getImageHolder();
                        if (imageHolder != null) {
                            LinkHolder linkHolder = imageHolder.getLinkHolder();
                            if (linkHolder != null) {
                                linkId = linkHolder.getId();
                            }
                        }
                        // The game type is the enum constant's name and stays null when the
                        // challenge has no state enum.
                        ChallengeGameType stateEnum = challenge.getStateEnum();
                        if (stateEnum != null) {
                            gameType = stateEnum.name();
                        }
                        dateString = challenge.getDateString();
                        // A content query is issued only when both the game type and the date are
                        // known. Otherwise the callback is invoked directly with whatever was
                        // collected.
                        if (gameType != null && dateString != null) {
                            // Load the challenge content for this game type and date
                            ChallengeRepository repository = (ChallengeRepository) owner;
                            Object resultCallback = callback;
                            ChallengeContentCallback contentCallback =
                                    new ChallengeContentCallback(entries, resultCallback, linkId, gameType, 0);
                            GraphQlQueryRunner queryRunner = QueryExecutors.forOwner(repository);
                            Executor executor = ExecutorProvider.get(16430);
                            GraphQlQueryParamSet paramSet = QueryParams.newParamSet();
                            paramSet.add("gameType", gameType);
                            paramSet.add("dateString", dateString);
                            Class<DailyChallengeContentModel> modelClass = DailyChallengeContentModel.class;
                            QueryConfig queryConfig = QueryConfig.DEFAULT;
                            // The request binds gameType and dateString as parameters to the
                            // DailyGameChallengeContentEntryQuery, which returns
                            // DailyChallengeContentModel.
                            GraphQlRequest request = QueryParams.withParams(paramSet,
                                    new GraphQlQuery(modelClass, "DailyGameChallengeContentEntryQuery", null, "fbandroid",
                                    queryConfig, 1506943941, 0, 1071375071L, 1071375071L, false, true));
                            // A fresh flag is shared by the success handler and the error handler
                            // of this second query. The two handlers are built with different
                            // trailing ints.
                            AtomicBoolean handled = CoroutineErrors.newAtomicBoolean(false);
                            ContentErrorHandler errorHandler = new ContentErrorHandler(handled, contentCallback, dateString, 1);
                            queryRunner.execute(new ContentResultHandler(handled, contentCallback, dateString, 0),
                                    errorHandler, request, executor);
                            // Returning here leaves the final callback to the content query's
                            // handlers, so the direct invoke below does not also run.
                            return;
                        }
                    }
                    ((Function3) callback).invoke(entries, linkId,
                            new DailyGameChallengeInfo(dateString, null, null, null, gameType));
                    // The direct callback gets the entries, the link id and an info object holding
                    // the date and game type. When no challenge was found, those are the empty
                    // list and null values.
                    return;
                }
                // Reached only when another result had already set the shared flag.
                break;
            }
            default:
                break;
        }
    }
}
