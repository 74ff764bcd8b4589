/*
 * Maps one input to one output through a single Function, with the branch chosen by the type code
 * set at construction. The cases cover user details (email, phone number, user key, identifier
 * id), primary and secondary config item lists, archive and fetch results, operation results,
 * header-style quoting, and payment PIN mutations and queries. The PIN cases follow one pattern. A
 * null response throws. A missing payload or a payment error throws CueSummary, carrying the
 * payment error code where there is one. Otherwise a success result or a converted PIN model is
 * returned. Unknown type codes return null.
 */
package app.messaging;

import com.facebook.common.util.TriState;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.user.model.User;
import com.facebook.user.model.UserEmailAddress;
import com.facebook.user.model.UserIdentifier;
import com.facebook.user.model.UserPhoneNumber;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Objects;

import redex.$StoreFenceHelper;

public final class PayloadMapper implements Function {
    /**
     * Selects the branch in apply. Codes 0 to 15 are handled, and any other value makes apply
     * return null.
     */
    public final int type;

    @Override
    public Object apply(Object object) {
        switch (this.type) {
            case 0:
                return new UserEmailAddress((String)object);
            case 1:
                return PayloadMapper.toPhoneNumber((GraphQlTree)object);
            case 2: {
                ConfigHolder5 holder = (ConfigHolder5) object;
                ImmutableList.of();
                ImmutableList.of();
                Preconditions2.checkNotNullParameter(holder);
                ConfigData data = holder.getConfig();
                // The primary list is empty when the section, its lists or the primary collection
                // is null. Otherwise it holds each item's value in iteration order. The secondary
                // list below is built the same way.
                ImmutableList.Builder primaryBuilder = ImmutableList.builder();
                ConfigSection section = data.getSection();
                ConfigLists lists;
                AbstractCollection primaryCollection;
                ImmutableList primaryItems;
                if (section != null && (lists = section.getLists()) != null && (primaryCollection = lists.getPrimaryItems()) != null) {
                    for (PrimaryItem item : (AbstractCollection<PrimaryItem>) primaryCollection) {
                        primaryBuilder.add(item.getValue());
                    }
                    primaryItems = ListBuilders.build(primaryBuilder);
                } else {
                    primaryItems = ImmutableList.of();
                }
                // The config is fetched again for the secondary list, so getConfig must return
                // non-null data on both calls.
                ConfigData data1 = holder.getConfig();
                ImmutableList.Builder secondaryBuilder = ImmutableList.builder();
                ConfigSection section1 = data1.getSection();
                ConfigLists lists1;
                AbstractCollection secondaryCollection;
                ImmutableList secondaryItems;
                if (section1 != null && (lists1 = section1.getLists()) != null && (secondaryCollection = lists1.getSecondaryItems()) != null) {
                    for (SecondaryItem item : (AbstractCollection<SecondaryItem>) secondaryCollection) {
                        secondaryBuilder.add(item.getValue());
                    }
                    secondaryItems = ListBuilders.build(secondaryBuilder);
                } else {
                    secondaryItems = ImmutableList.of();
                }
                ItemListsResult result = new ItemListsResult();
                result.secondaryItems = secondaryItems;
                result.primaryItems = primaryItems;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            case 3:
                return PayloadMapper.resultOf((ArchiveGridResult)object);
            case 4: {
                FXFetchResult fetchResult = (FXFetchResult) object;
                FieldDescriptor descriptor = FetchFields.DEFAULT_FIELD;
                return ItemListConverter.convert(fetchResult.items);
            }
            case 5:
                // Reads the user key field directly, so the input must be a non-null User.
                return ((User) object).userKey;
            case 6:
                return PayloadMapper.idOf((UserIdentifier)object);
            case 7:
                return ((OperationResult) object).getResult();
            case 8:
                return PayloadMapper.quoteIfNeeded((String) object);
            case 9: {
                CreatePinResponse response = (CreatePinResponse) object;
                // A null response throws at once. A null payload or a null status falls through to
                // the CueSummary with code 0 at the end of this case.
                if (response == null) {
                    throw CollectionFactory.createException("api failed");
                }
                CreatePinPayload payload = response.getMutationData().getCreatePinPayload();
                if (payload != null) {
                    PinNode pinNode = payload.getPin();
                    PinFragment fragment = pinNode.asPinFragment();
                    PinStatus status = payload.getPinStatus();
                    if (status != null) {
                        status.getStatusId();
                        // The status info must be non-null, or requireNonNull throws before the
                        // pin is converted.
                        Objects.requireNonNull(status.getStatusInfo());
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        PinModel pin = PinFragmentConverter.convert(fragment);
                        CreatePinResult result = new CreatePinResult();
                        result.pin = pin;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return result;
                    }
                }
                throw new CueSummary(0, "", "No FbpayCreateFbpayPin");
            }
            case 10: {
                EnablePinResponse response = (EnablePinResponse) object;
                // The checks run in order: null response, then missing payload, then payment
                // error, whose code becomes the CueSummary code. Only when all three pass is a
                // success result returned.
                if (response == null) {
                    throw CollectionFactory.createException("Request failed");
                }
                EnablePinPayload payload = response.getMutationData().getEnablePinPayload();
                if (payload == null) {
                    throw new CueSummary(0, "", "No FbpayEnableFbpayPin");
                }
                if (payload.getPaymentError() != null) {
                    int errorCode = payload.getPaymentError().asPaymentError().getErrorCode();
                    throw new CueSummary(errorCode, "", "Payment Error");
                }
                return CollectionFactory.createSuccessResult();
            }
            case 11: {
                // Applies the same three checks as case 10, but to the disable payload.
                DisablePinResponse response = (DisablePinResponse) object;
                if (response == null) {
                    throw CollectionFactory.createException("Request failed");
                }
                DisablePinPayload payload = response.getMutationData().getDisablePinPayload();
                if (payload == null) {
                    throw new CueSummary(0, "", "No FbpayDisableFbpayPin");
                }
                if (payload.getPaymentError() != null) {
                    int errorCode = payload.getPaymentError().asPaymentError().getErrorCode();
                    throw new CueSummary(errorCode, "", "Payment Error");
                }
                return CollectionFactory.createSuccessResult();
            }
            // Codes 12 and 13 both go through toPinModel and are handled the same way.
            case 12:
                return PayloadMapper.toPinModel((PinMutationResponse) object);
            case 13:
                return PayloadMapper.toPinModel((PinMutationResponse) object);
            case 14: {
                PinActionResponse response = (PinActionResponse) object;
                if (response == null) {
                    throw CollectionFactory.createException("Request failed");
                }
                PinActionData data = response.getMutationData();
                // Expects the action payload to be present. Only a payment error on it becomes a
                // CueSummary.
                if (data.getPinActionPayload().getPaymentError() != null) {
                    int errorCode = data.getPinActionPayload().getPaymentError().asPaymentError().getErrorCode();
                    throw new CueSummary(errorCode, "", "Payment Error");
                }
                return CollectionFactory.createSuccessResult();
            }
            case 15: {
                // Expects the query data, settings and pin all to be present, and converts the pin
                // fragment straight away.
                PinSettings settings = ((PinQueryResponse) object).getQueryData().getPinSettings();
                SettingsPinNode pinNode = settings.getPin();
                return PinFragmentConverter.convert(pinNode.asPinFragment());
            }
            default:
                return null;
        }
    }

    public PayloadMapper(int i) {
        this.type = i;
    }

    /**
     * Returns null when the tree or its child phone tree is missing. Otherwise it builds the
     * number from the child's two cached strings, using the second string for two arguments, and a
     * tri-state taken from a boolean on the parent tree.
     */
    private static UserPhoneNumber toPhoneNumber(GraphQlTree nodeResultModel) {
        if (nodeResultModel != null) {
            final GraphQlTree export = CoroutineUtils.getChildTree(nodeResultModel, GraphQlTreeType.class, -612351174, -1550807411);
            if (export != null) {
                String displayNumber = export.getCachedNullableString(1633468774);
                String number = export.getCachedNullableString(-1057996867);
                TriState state = TriState.valueOf(nodeResultModel.getBooleanValue(1565553213));
                return new UserPhoneNumber(state, displayNumber, number, number, 0);
            }
        }

        return null;
    }

    /**
     * A null grid result maps to null instead of throwing.
     */
    private static Object resultOf(ArchiveGridResult gridResult) {
        if (gridResult != null) {
            return gridResult.getResult();
        }
        return null;
    }

    /**
     * A null id throws the ProviderFactory exception, so any id returned is non-null.
     */
    private static Object idOf(final UserIdentifier userIdentifier) {
        Preconditions2.checkNotNull(userIdentifier);
        final Object id = userIdentifier.getId();
        if (id == null) {
            throw ProviderFactory.createNullIdException();
        }
        return id;
    }

    // Wraps the value in double quotes, escaping CR, backslash and quote, unless it is a non-empty token.
    private static String quoteIfNeeded(String str) {
        // Because of the isEmpty test, an empty string comes out as two quote characters rather
        // than as nothing.
        if (TokenMatchers.TOKEN_CHARS.matchesAllOf(str) && !str.isEmpty()) {
            return str;
        }
        final int length = str.length();
        // The extra 16 is only an initial capacity; the builder grows if there are more escapes
        // than that.
        final StringBuilder sb = new StringBuilder(length + 16);
        sb.append('\"');
        int i = 0;
        while (i < length) {
            char charAt = str.charAt(i);
            // Only CR, backslash and double quote are escaped; LF and other characters are copied
            // as they are. For example, the input a"b is three characters and becomes "a\"b",
            // which is six.
            if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                sb.append('\\');
            }
            sb.append(charAt);
            i++;
        }
        sb.append('\"');
        return sb.toString();
    }

    /**
     * A null response throws. A payment error on the payload becomes a CueSummary with its code.
     * Otherwise the payload's pin is converted, so the payload must be non-null when there is no
     * error.
     */
    private static Object toPinModel(PinMutationResponse response) {
        if (response == null) {
            throw CollectionFactory.createException("Request failed");
        }
        final PinMutationPayload payload = response.getMutationData().getPinMutationPayload();
        if (payload != null && payload.getPaymentError() != null) {
            final int errorCode = payload.getPaymentError().asPaymentError().getErrorCode();
            throw new CueSummary(errorCode, "", "Payment Error");
        }
        MutatedPinNode pinNode = payload.getPin();
        return PinFragmentConverter.convert(pinNode.asPinFragment());
    }

}
