/*
 * Turns one callback result into a value for the consumer chosen by the type field set at
 * construction. Types 0 to 2 read target. Type 0 picks the first contact and the first payment
 * autofill items and passes their counts, flags and payment index range to an
 * AutofillSettingsCallback. Types 1 and 2 build a privacy-option list model or a read-receipt flag
 * and hand it to a Function1 once the switch ends. Type 3 and every other value read future
 * instead and complete a SettableFuture with mapped search results, so for each type one of the
 * two object fields goes unread.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

import com.facebook.browser.lite.extensions.autofill.base.model.AutofillSettings;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.RequiresOptIn.Level;

public final class AutofillResultHandler implements ErrorCallback3 {
    /**
     * Selects the branch in accept: 0 autofill settings, 1 privacy options, 2 read receipts, 3
     * search results, and any other value search results with runtime failures routed into the
     * future.
     */
    public final int type;
    /**
     * Read only by type 3 and the default branch, which cast it to a SettableFuture and complete
     * it.
     */
    public final Object future;
    /**
     * Read only by types 0 to 2: an AutofillSettingsCallback for type 0, a Function1 for types 1
     * and 2.
     */
    public final Object target;

    /**
     * Cases 0, 3 and the default return from inside the switch; only cases 1 and 2 reach the
     * invoke after it, which is why function and value are assigned only in those two cases.
     */
    @Override
    public final void accept(final ArchiveGridResult archiveGridResult) {
        Function1 function;
        Object value;
        switch (this.type) {
            case 0: {
                // A null raw value or missing autofill data returns without calling the callback
                // at all for this result.
                final AutofillResponse autofillResponse = (AutofillResponse) ResultValues.getRawValue(archiveGridResult);
                if (autofillResponse == null) {
                    return;
                }
                final AutofillData autofillData = autofillResponse.getAutofillData();
                if (autofillData == null) {
                    return;
                }
                final AutofillSettingsCallback autofillSettingsCallback = (AutofillSettingsCallback) this.target;
                // Linear scan for the first item whose type is CONTACT_AUTOFILL; an exhausted
                // iterator leaves next null, so no contact details are used, and with two contact
                // items only the first counts.
                final Iterator iterator = autofillData.getAutofillItems().iterator();
                Object next;
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (((AutofillItem) next).getAutofillType() != AutofillType.CONTACT_AUTOFILL);
                final AutofillItem contactItem = (AutofillItem) next;
                final AutofillDetails contactDetails = contactItem != null ? contactItem.getDetails() : null;
                // A second, independent pass over the same list for the first PAYMENT_AUTOFILL
                // item; the contact scan does not affect where it starts.
                final Iterator iterator2 = autofillData.getAutofillItems().iterator();
                Object next2;
                do {
                    if (!iterator2.hasNext()) {
                        next2 = null;
                        break;
                    }
                    next2 = iterator2.next();
                } while (((AutofillItem) next2).getAutofillType() != AutofillType.PAYMENT_AUTOFILL);
                final AutofillItem paymentItem = (AutofillItem) next2;
                final AutofillDetails paymentDetails = paymentItem != null ? paymentItem.getDetails() : null;
                int contactCount;
                boolean hasContact;
                // hasContact records whether contact details exist apart from the count, so an
                // item whose count is 0 still reports true.
                if (contactDetails != null) {
                    contactCount = contactDetails.getCount();
                    hasContact = true;
                } else {
                    contactCount = 0;
                    hasContact = false;
                }
                final int paymentCount = paymentDetails != null ? paymentDetails.getCount() : 0;
                final boolean autofillEnabled = autofillData.isAutofillEnabled();
                final boolean saveEnabled = autofillData.isSaveEnabled();
                final boolean paymentVerified = paymentDetails != null ? paymentDetails.isVerified() : false;
                final boolean contactVerified = contactDetails != null ? contactDetails.isVerified() : false;
                final boolean formDetected = autofillData.isFormDetected();
                int startIndex;
                int endIndex;
                // The start and end indexes come only from the payment details; without a payment
                // item both default to 0.
                if (paymentDetails != null) {
                    startIndex = paymentDetails.getStartIndex();
                    endIndex = paymentDetails.getEndIndex();
                } else {
                    startIndex = 0;
                    endIndex = 0;
                }
                // Four ints precede six booleans, so swapping two arguments of the same type still
                // compiles but reports the wrong fields.
                autofillSettingsCallback.onSettingsLoaded(new AutofillSettings(contactCount, paymentCount, startIndex, endIndex,
                        hasContact, autofillEnabled, saveEnabled, paymentVerified, contactVerified, formDetected));
                return;
            }
            case 1: {
                // Runs before the target is cast or the payload read; if it throws, function is
                // never invoked.
                ResultUnwrapper2.throwIfFailed(archiveGridResult);
                function = (Function1) this.target;
                final PrivacySettingsResult privacySettingsResult = (PrivacySettingsResult) archiveGridResult.getPayload();
                // A missing result or settings object skips the loop and yields ListModel3.EMPTY
                // rather than a model with an empty list.
                if (privacySettingsResult != null) {
                    final PrivacySettings settings = privacySettingsResult.getSettings();
                    if (settings != null) {
                        final List<PrivacyOption> listOf = CollectionUtils.listOf(settings.getOptions());
                        final ArrayList arrayList = OutlinedCalls.newArrayList();
                        // Options pass a chain of filters in order: only those with a kind, a
                        // recognized option type, an id and an option key become items, and only
                        // the missing-key case is logged.
                        for (final PrivacyOption option : listOf) {
                            final PrivacyOptionKind kind = option.getKind();
                            if (kind == null) {
                                continue;
                            }
                            final OptionType optionType = kind.getOptionType();
                            if (optionType == null) {
                                continue;
                            }
                            final String name = optionType.name();
                            // The option type's enum name becomes the item's type string, so an
                            // unrecognized value is dropped rather than stored.
                            if (name.equals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE")) {
                                continue;
                            }
                            final String id = option.getId();
                            if (id == null) {
                                continue;
                            }
                            if (option.getOptionKey() == null) {
                                Logger4.logWarning(StringTable10.getString(555), "dropping privacy option with no option_key");
                                continue;
                            }
                            String label = option.getLabel();
                            // A missing label becomes an empty string, while the notice and type
                            // names stay null.
                            if (label == null) {
                                label = "";
                            }
                            final Notice notice = option.getNotice();
                            final String noticeName = notice != null ? notice.getName() : null;
                            final TypeInfo typeInfo = option.getTypeInfo();
                            final String typeName = typeInfo != null ? typeInfo.getTypeName() : null;
                            final boolean isDefault = OutlinedCalls.intsEqual(option.isDefault() ? 1 : 0, 1);
                            final List sections = CollectionUtils.copyOf(kind.getSections());
                            final List tags = CollectionUtils.copyOf(kind.getTags());
                            final Visibility visibility = kind.getVisibility();
                            String visibilityName;
                            // Visibility falls back to the string UNSPECIFIED when absent or
                            // unrecognized, whereas the level below falls back to null, so
                            // consumers see different defaults for the two.
                            if (visibility == null
                                    || (visibilityName = visibility.name()).equals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE")) {
                                visibilityName = "UNSPECIFIED";
                            }
                            final String optionKey = option.getOptionKey();
                            final String description = option.getDescription();
                            final boolean required = option.isRequired();
                            final Level level = option.getLevel();
                            String levelName;
                            if (level == null
                                    || (levelName = level.name()).equals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE")) {
                                levelName = null;
                            }
                            final AbstractCollection choices = option.getChoices();
                            final ArrayList choiceIds = OutlinedCalls.newArrayList();
                            // Each of the three id lists keeps source order and drops null entries
                            // and entries without an id, so it can be shorter than its source
                            // collection.
                            for (Choice choice : (AbstractCollection<Choice>) choices) {
                                if (choice != null) {
                                    String choiceId = choice.getId();
                                    if (choiceId != null) {
                                        choiceIds.add(choiceId);
                                    }
                                }
                            }
                            final AbstractCollection allowed = option.getAllowed();
                            final ArrayList allowedIds = OutlinedCalls.newArrayList();
                            for (AllowedItem allowedItem : (AbstractCollection<AllowedItem>) allowed) {
                                if (allowedItem != null) {
                                    String allowedId = allowedItem.getId();
                                    if (allowedId != null) {
                                        allowedIds.add(allowedId);
                                    }
                                }
                            }
                            final AbstractCollection exclusions = option.getExclusions();
                            final ArrayList exclusionIds = OutlinedCalls.newArrayList();
                            for (Exclusion exclusion : (AbstractCollection<Exclusion>) exclusions) {
                                if (exclusion != null) {
                                    String exclusionId = exclusion.getId();
                                    if (exclusionId != null) {
                                        exclusionIds.add(exclusionId);
                                    }
                                }
                            }
                            // Fourteen values come first and the two booleans last, with isDefault
                            // before required.
                            arrayList.add(new ListItem4(id, label, noticeName, typeName, name, visibilityName, optionKey,
                                    description, levelName, sections, tags, choiceIds, allowedIds, exclusionIds, isDefault,
                                    required));
                        }
                        final String policyVersion = settings.getPolicyVersion();
                        final ReadReceiptHolder readReceipt = privacySettingsResult.getReadReceipt();
                        ReadReceiptSettingHolder setting = null;
                        if (readReceipt != null) {
                            setting = readReceipt.getSetting();
                        }
                        // Three-valued: null when the receipt, its setting or its set flag is
                        // missing, otherwise the boxed enabled flag; a setting that is set but
                        // disabled gives Boolean.FALSE, while an unset one gives null.
                        final Boolean enabled = setting != null && setting.isSet() ? Boolean.valueOf(setting.isEnabled()) : null;
                        final ListModel3 model = new ListModel3();
                        // value refers to the model before its fields are filled; it is passed on
                        // only after the break leaves the switch.
                        value = model;
                        model.policyVersion = policyVersion;
                        model.items = arrayList;
                        model.readReceiptsEnabled = enabled;
                        // store fence so the model's fields are visible before it is handed on
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break;
                    }
                }
                value = ListModel3.EMPTY;
                break;
            }
            case 2: {
                ResultUnwrapper2.throwIfFailed(archiveGridResult);
                function = (Function1) this.target;
                final ReadReceiptContainer container = (ReadReceiptContainer) archiveGridResult.getPayload();
                // Defaults to true: only a setting that is present, set and disabled turns
                // receipts off, so a missing container reports true, unlike the nullable flag in
                // case 1.
                boolean enabled = true;
                if (container != null) {
                    final ReadReceiptSection readReceipt = container.getReadReceipt();
                    if (readReceipt != null) {
                        final ReadReceiptSetting setting = readReceipt.getSetting();
                        if (setting != null && setting.isSet() && !setting.isEnabled()) {
                            enabled = false;
                        }
                    }
                }
                value = enabled;
                break;
            }
            case 3: {
                final SettableFuture mutableFuture = (SettableFuture) this.future;
                Object payload;
                SearchPayload searchPayload;
                ImageCollection2 results;
                // A null result, payload or search data leads to mapping null instead of throwing.
                if (archiveGridResult != null && (payload = archiveGridResult.getPayload()) != null
                        && (searchPayload = (SearchPayload) payload).getSearchData() != null) {
                    results = searchPayload.getSearchData().getResults();
                } else {
                    results = null;
                }
                // Nothing here catches an exception from the mapping, so it reaches the caller of
                // accept rather than the future.
                mutableFuture.set(SearchResultMapper.toSearchResults(results));
                return;
            }
            default: {
                final SettableFuture mutableFuture2 = (SettableFuture) this.future;
                // Same null handling as case 3, but a RuntimeException from the cast or the
                // mapping completes the future exceptionally instead of leaving accept.
                try {
                    if (archiveGridResult != null) {
                        final Object payload = archiveGridResult.getPayload();
                        if (payload != null) {
                            final SearchPayload searchPayload = (SearchPayload) payload;
                            if (searchPayload.getSearchData() != null) {
                                mutableFuture2.set(SearchResultMapper.toSearchResults(searchPayload.getSearchData().getResults()));
                                return;
                            }
                        }
                    }
                    mutableFuture2.set(SearchResultMapper.toSearchResults(null));
                    return;
                }
                catch (RuntimeException exception) {
                    mutableFuture2.setException(exception);
                    return;
                }
            }
        }
        function.invoke(value);
    }

    /**
     * The first argument becomes target and the second future, the reverse of the field
     * declaration order.
     */
    public AutofillResultHandler(final Object o, final Object o2, final int type) {
        this.type = type;
        this.future = o2;
        this.target = o;
    }
}
