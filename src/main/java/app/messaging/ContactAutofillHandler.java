/*
 * Turns a GraphQL autofill result into contact entries for the current contact session. It picks
 * the first item whose data type is AUTOFILL_DATA and builds one entry from that item's first
 * field set, logging it when the result came from the server. It builds a second entry from the
 * response's contact values. It then clears the saved and cached entry keys of the session reached
 * through webBridge and installs the first entry as that session's only entry. When the second
 * entry is not empty, it appends it as JSON to the saved-entries string. A missing payload,
 * response or item list logs a MISSING event instead.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesSourceModel;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Two different sessions are involved: contactSession supplies the autofill context, notifier and
 * session id used for flags and logging, while the ContactSession behind webBridge owns the cache
 * keys and the entry list that this handler rewrites.
 */
public final class ContactAutofillHandler implements ErrorCallback3 {
    public final OverrideChecker contactSession;
    public final ContactBridgeHolder webBridge;

    public ContactAutofillHandler(ContactBridgeHolder contactBridgeHolder, OverrideChecker contactSession) {
        this.contactSession = contactSession;
        this.webBridge = contactBridgeHolder;
    }

    @Override
    public final void onAutofillResult(GraphQlResult result) {
        try {
            Preconditions2.checkParamNotNull(result, 0);
            ResultPayload payload = (ResultPayload) result.getPayload();
            if (payload != null) {
                AutofillResponse2 autofillResponse2 = payload.getResponse();
                if (autofillResponse2 != null) {
                    ImmutableList autofillItems = autofillResponse2.getAutofillItems();
                    if (autofillItems != null) {
                        // Only the first item of type AUTOFILL_DATA is used and later ones are
                        // ignored; if none matches, this stays null and an all-null entry is built
                        // below.
                        AutofillDataItem autofillDataItem = null;
                        Iterator it = autofillItems.iterator();
                        while (it.hasNext()) {
                            AutofillDataItem next = (AutofillDataItem) it.next();
                            if (next.getDataType() == AutofillDataType.AUTOFILL_DATA) {
                                autofillDataItem = next;
                                break;
                            }
                        }
                        OverrideChecker contactSession = this.contactSession;
                        AutofillContext autofillContext = contactSession.autofillContext;
                        ImmutableList fields;
                        AutofillFieldValues autofillFieldValues;
                        ContactEntryModel contactEntry2;
                        // Falls back to the empty entry when no matching item exists, its field
                        // list is null, or getFirstOrNull yields null, so setEntries below still
                        // receives exactly one entry.
                        if (autofillDataItem != null && (fields = autofillDataItem.getItems()) != null
                                && (autofillFieldValues = (AutofillFieldValues) ListUtils2.getFirstOrNull(fields)) != null) {
                            ContactValuesModel contactValuesModel = new ContactValuesModel(autofillFieldValues.getFirstName(), autofillFieldValues.getLastName(), autofillFieldValues.getMiddleName(), null, autofillFieldValues.getZipCode(), autofillFieldValues.getCountry(), autofillFieldValues.getCompanyName(), autofillFieldValues.getAddressLine1(), autofillFieldValues.getAddressLine2(), autofillFieldValues.getCity(), autofillFieldValues.getState(), autofillFieldValues.getJobTitle(), autofillFieldValues.getEmailAddress(), autofillFieldValues.getPhoneNumber(), autofillFieldValues.getWebsite(), autofillFieldValues.getNickname(), autofillFieldValues.getBirthday(), autofillFieldValues.getAnniversary(), autofillFieldValues.getNote(), autofillFieldValues.getSocialProfile(), autofillFieldValues.getLanguage(), null);
                            // autofillContext must be an AutofillFlags, whose account decides the
                            // phone format below.
                            PaymentAccount account = ((AutofillFlags) autofillContext).account;
                            ExperimentId gatekeeperId = FlagKey2.PHONE_FORMAT;
                            ExperimentGroup experimentGroup = ExperimentGroup.ACTIVE;
                            // With the account in the ACTIVE group of PHONE_FORMAT, formatPhone
                            // builds the phone string from country code, area code and local
                            // number, and those three parts are kept. Otherwise the formatted
                            // phone from the field set is used and the three parts below become
                            // null.
                            String phone = account.isInGroup(gatekeeperId, experimentGroup) ? ContactModelMapper.formatPhone(autofillFieldValues.getPhoneCountryCode(), autofillFieldValues.getPhoneAreaCode(), autofillFieldValues.getPhoneLocalNumber()) : autofillFieldValues.getFormattedPhone();
                            String phoneCountryCode = account.isInGroup(gatekeeperId, experimentGroup) ? autofillFieldValues.getPhoneCountryCode() : null;
                            String phoneAreaCode = account.isInGroup(gatekeeperId, experimentGroup) ? autofillFieldValues.getPhoneAreaCode() : null;
                            String phoneLocalNumber = account.isInGroup(gatekeeperId, experimentGroup) ? autofillFieldValues.getPhoneLocalNumber() : null;
                            int fieldCount = autofillFieldValues.getFieldCount();
                            // A count of 0 is stored as null rather than "0"; a count of 3 becomes
                            // "3".
                            String fieldCountText = fieldCount != 0 ? String.valueOf(fieldCount) : null;
                            // The phone parts are passed in local, area, country order, the
                            // reverse of how they are read above, and the source model is null
                            // here, unlike the second entry's.
                            contactEntry2 = new ContactEntryModel(contactValuesModel, null, ContactSourceType.Meta, phone, fieldCountText, null, phoneLocalNumber, phoneAreaCode, phoneCountryCode);
                        } else {
                            contactEntry2 = new ContactEntryModel(new ContactValuesModel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null), null, ContactSourceType.Meta, null, null, null, null, null, null);
                        }
                        // Only server results are logged, wrapped as a one-element list; any other
                        // result type skips logging but is still stored below.
                        if (result.getResultType() == ResultType.FROM_SERVER) {
                            ContactLogger.logModels(contactSession.notifier, contactSession.sessionId, ContactModelMapper.toPayload(Collections.singletonList(contactEntry2)));
                        }
                        // The response is read and null-checked again, so missing contact values
                        // yield an all-null second entry instead of aborting, and the first entry
                        // is still stored.
                        AutofillResponse2 response2 = payload.getResponse();
                        AutofillContactValues contactValues;
                        ContactEntryModel contactEntry;
                        if (response2 != null && (contactValues = response2.getContactValues()) != null) {
                            EmailValue emailNode = contactValues.getEmailNode();
                            String value = emailNode != null ? emailNode.getValue() : null;
                            PhoneValue phoneNode = contactValues.getPhoneNode();
                            String value2 = phoneNode != null ? phoneNode.getValue() : null;
                            NameValue nameNode = contactValues.getNameNode();
                            String value3 = nameNode != null ? nameNode.getValue() : null;
                            AddressValue address = contactValues.getAddress();
                            String value4 = address != null ? address.getValue() : null;
                            CompanyValue company = contactValues.getCompany();
                            String value5 = company != null ? company.getValue() : null;
                            TitleValue title = contactValues.getTitle();
                            String value6 = title != null ? title.getValue() : null;
                            PostalAddressValue postalAddress = contactValues.getPostalAddress();
                            String value7 = postalAddress != null ? postalAddress.getValue() : null;
                            WebsiteValue website = contactValues.getWebsite();
                            String value8 = website != null ? website.getValue() : null;
                            NicknameValue nickname = contactValues.getNickname();
                            String value9 = nickname != null ? nickname.getValue() : null;
                            BirthdayValue birthday = contactValues.getBirthday();
                            String value10 = birthday != null ? birthday.getValue() : null;
                            SocialValue social = contactValues.getSocial();
                            String value11 = social != null ? social.getValue() : null;
                            UrlValue url = contactValues.getUrl();
                            String value12 = url != null ? url.getValue() : null;
                            FaxValue fax = contactValues.getFax();
                            String value13 = fax != null ? fax.getValue() : null;
                            PagerValue pager = contactValues.getPager();
                            String value14 = pager != null ? pager.getValue() : null;
                            RelationValue relation = contactValues.getRelation();
                            String value15 = relation != null ? relation.getValue() : null;
                            AnniversaryValue anniversary = contactValues.getAnniversary();
                            String value16 = anniversary != null ? anniversary.getValue() : null;
                            GenderValue gender = contactValues.getGender();
                            String value17 = gender != null ? gender.getValue() : null;
                            LanguageValue language = contactValues.getLanguage();
                            String value18 = language != null ? language.getValue() : null;
                            TimezoneValue timezone = contactValues.getTimezone();
                            String value19 = timezone != null ? timezone.getValue() : null;
                            ImValue im = contactValues.getIm();
                            String value20 = im != null ? im.getValue() : null;
                            NoteValue noteNode = contactValues.getNoteNode();
                            // Each slot takes one contact-values node's value, and the source
                            // model at the same position takes that node's data type mapped
                            // through toValueSource. An absent node gives a null value and
                            // toValueSource(null), and the fourth slot is null in both models.
                            contactEntry = new ContactEntryModel(new ContactValuesModel(value, value2, value3, null, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17, value18, value19, value20, noteNode != null ? noteNode.getValue() : null), new ContactValuesSourceModel(ContactModelMapper.toValueSource(contactValues.getEmailNode() != null ? contactValues.getEmailNode().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getPhoneNode() != null ? contactValues.getPhoneNode().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getNameNode() != null ? contactValues.getNameNode().getDataType() : null), null, ContactModelMapper.toValueSource(contactValues.getAddress() != null ? contactValues.getAddress().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getCompany() != null ? contactValues.getCompany().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getTitle() != null ? contactValues.getTitle().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getPostalAddress() != null ? contactValues.getPostalAddress().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getWebsite() != null ? contactValues.getWebsite().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getNickname() != null ? contactValues.getNickname().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getBirthday() != null ? contactValues.getBirthday().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getSocial() != null ? contactValues.getSocial().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getUrl() != null ? contactValues.getUrl().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getFax() != null ? contactValues.getFax().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getPager() != null ? contactValues.getPager().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getRelation() != null ? contactValues.getRelation().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getAnniversary() != null ? contactValues.getAnniversary().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getGender() != null ? contactValues.getGender().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getLanguage() != null ? contactValues.getLanguage().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getTimezone() != null ? contactValues.getTimezone().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getIm() != null ? contactValues.getIm().getDataType() : null), ContactModelMapper.toValueSource(contactValues.getNoteNode() != null ? contactValues.getNoteNode().getDataType() : null)), ContactSourceType.Meta, null, null, null, null, null, null);
                        } else {
                            contactEntry = new ContactEntryModel(new ContactValuesModel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null), null, ContactSourceType.Meta, null, null, null, null, null, null);
                        }
                        // The bridge's listener must be a CheckoutState; any other type throws
                        // ClassCastException after logging has already run, and it leaves through
                        // the catch below.
                        ContactSession session = ((CheckoutState) this.webBridge.listener).contactSession;
                        ExecutorContext executorContext = session.executorContext;
                        String entriesKey = session.savedEntriesKey;
                        // Both the saved and the cached entries keys are removed before setEntries
                        // replaces the session's list with the single first entry.
                        CacheStore3.remove(entriesKey, executorContext);
                        CacheStore3.remove(session.cachedEntriesKey, executorContext);
                        session.setEntries(Collections.singletonList(contactEntry2));
                        // The second entry is persisted only when its A00 is not empty per
                        // ContactModelUtils.isEmpty; otherwise the saved key is left as the
                        // removal above left it.
                        if (!ContactModelUtils.isEmpty(contactEntry.A00)) {
                            // The saved string is read after the removal above with "[]" as the
                            // default, so a missing key parses as an empty array. Malformed text
                            // makes the JSONArray constructor throw JSONException, which the catch
                            // rethrows unchecked.
                            String storedEntries = CacheStore3.getString(executorContext, entriesKey, "[]");
                            JSONArray entries = new JSONArray(storedEntries);
                            LinkedHashMap entryMap = ContactModelMapper.toMap(contactEntry);
                            // JSONArray.put with a String appends it as a string element, so each
                            // saved entry is a JSON-encoded string inside the array: "[]" becomes
                            // ["{...}"], not [{...}].
                            String updatedEntries = entries.put(new JSONObject(entryMap).toString()).toString();
                            CacheStore3.setString(executorContext, entriesKey, updatedEntries);
                        }
                        // Returning here leaves the MISSING log below only for results that fail
                        // one of the null checks above.
                        return;
                    }
                }
            }
            OverrideChecker contactSession2 = this.contactSession;
            String sessionId = contactSession2.sessionId;
            Integer status = LogStatus.MISSING;
            // The same MISSING status is passed in both status positions, with no extra data.
            ContactLogger.logEvent(AutofillCategory.Contact, contactSession2.notifier, status, status, sessionId, null);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown as is; sneakyThrow never returns, and
            // the throw keyword only tells the compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON parse errors) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no check at runtime and the original object is
        // thrown unchanged.
        throw (T) thrown;
    }
}
