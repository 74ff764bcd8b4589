/*
 * Fills an event builder with form-detection context. It adds a named map of saved contacts and
 * payment cards, the normalised field ref, and the autofill policy for the framework. It also adds
 * selected and unselected field lists, the field categories whose hints matched, and the field
 * names detected across all field sets. Null sources are replaced with empty collections, so every
 * list it sets is non-null.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import com.fbpay.w3c.CardDetails;
import com.fbpay.w3c.W3CCardDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class FormDetectionParamsBuilder {
    public static final void addFormDetectionParams(BindingContext bindingContext, AutofillService2 checkoutContext, LogEventBuilder logEventBuilder) {
        Preconditions2.checkNotNullAt(bindingContext, 2);
        Integer num = bindingContext.framework;
        // Framework ZERO selects the billing policy below; any other framework selects the contact
        // policy.
        boolean isSameInt = CollectionFactory.isSameInt(num, IntConstants.ZERO);
        AutofillRequestState autofillRequestState = checkoutContext.requestState;
        SavedContactHolder savedContactHolder = autofillRequestState.contactHolder;
        Pair2 of = Pair2.of("Contact", ContactModelMapper.mapContact(savedContactHolder.contacts));
        List<W3CCardDetail> list = autofillRequestState.savedCards.cards;
        ArrayList newArrayList = ListCopier2.newArrayList(list, 0);
        for (W3CCardDetail w3CCardDetail : list) {
            CardDetails cardDetails = w3CCardDetail.A00;
            String credentialId = cardDetails.A0J;
            // Cards without a credential id are left out of the Payment map, since that id is the
            // entry key.
            if (credentialId != null) {
                ContextUtil.addMapped(credentialId, FieldMapper.mapField(cardDetails), newArrayList);
            }
        }
        // The map joins the Payment entries with the Contact pair built above.
        Map createNamedMap = BindingChecks.createNamedMap("Payment", MapFactory2.newMapFrom(newArrayList), of);
        AutofillDataHolder dataHolder = checkoutContext.dataHolder;
        AutofillContext autofillContext = checkoutContext.autofillContext;
        logEventBuilder.fieldRef = HintNormalizer.normalize(autofillContext, dataHolder);
        AutofillAccess policy = AutofillDataHolder.getPolicy(checkoutContext);
        logEventBuilder.autofillEnabled = isSameInt ? policy.billingPolicy : policy.contactPolicy;
        Set fieldHints = HintNormalizer.getFieldHints(bindingContext, dataHolder);
        List selectedFields;
        // A null hint set, or a null conversion of it, becomes the shared empty list.
        if (fieldHints == null || (selectedFields = ListUtils2.toList(fieldHints)) == null) {
            selectedFields = EmptyList2.EMPTY;
        }
        logEventBuilder.selectedFields = selectedFields;
        logEventBuilder.fieldMap = createNamedMap;
        Set fieldValues = HintNormalizer.getFieldValues(dataHolder, num);
        List unselectedFields;
        // Unselected fields follow the same null-to-empty rule as the selected fields.
        if (fieldValues == null || (unselectedFields = ListUtils2.toList(fieldValues)) == null) {
            unselectedFields = EmptyList2.EMPTY;
        }
        logEventBuilder.unselectedFields = unselectedFields;
        FieldCategory billing = FieldCategory.Billing;
        // Each category is kept only when the field hints overlap its hint set; otherwise its slot
        // holds null.
        FieldCategory billingCategory = !MessengerHelpers.hasAnyOverlap(HintNormalizer.getHintSet(autofillContext, dataHolder), AutofillHints.BILLING_HINTS) ? null : billing;
        FieldCategory contact = FieldCategory.Contact;
        Set contactHints = HintNormalizer.getHintSet(autofillContext, dataHolder);
        // When the hint picked from the contact hints is present in the autofill context, the
        // wider extended contact set is matched instead of the basic one.
        FieldCategory contactCategory = !MessengerHelpers.hasAnyOverlap(contactHints, AutofillContext.hasHint(autofillContext, AutofillChecks.pickHint(contactHints, autofillContext)) ? AutofillHints.EXTENDED_CONTACT_HINTS : AutofillHints.CONTACT_HINTS) ? null : contact;
        FieldCategory payment = FieldCategory.Payment;
        Set paymentHints = HintNormalizer.getHintSet(autofillContext, dataHolder);
        Preconditions2.checkNotNullAt(paymentHints, 0);
        // The list always has three slots in billing, contact, payment order.
        List categories = kotlin.collections.ArraysKt.asList(new FieldCategory[]{billingCategory, contactCategory, MessengerHelpers.hasAnyOverlap(paymentHints, AutofillHints.PAYMENT_HINTS) ? payment : null});
        ArrayList categoryValues = ListCopier.copyList(categories);
        for (FieldCategory category : (List<FieldCategory>) categories) {
            categoryValues.add(category.value);
        }
        logEventBuilder.fieldTypes = categoryValues;
        Collection values = dataHolder.fieldSets.values();
        List newArrayList2 = CollectionFactory.newArrayList();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            Set set = ((FieldSetHolder) it.next()).fieldSet;
            // A field set holder whose set is null contributes nothing.
            if (set == null) {
                set = EmptySet.INSTANCE;
            }
            CollectionUtils.addAll(set, newArrayList2);
        }
        // The LinkedHashSet removes fields repeated across sets and keeps the order in which they
        // were first seen.
        LinkedHashSet newLinkedHashSet = CoroutineErrors.newLinkedHashSet();
        Iterator it2 = newArrayList2.iterator();
        while (it2.hasNext()) {
            FieldEntry2.addNextField(newLinkedHashSet, it2);
        }
        logEventBuilder.putAll(MapFactory.of("js_detected_fields", AutofillFieldHintConverter.format(newLinkedHashSet)));
    }
}
