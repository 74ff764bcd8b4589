/*
 * Adds a payment or money-request action to content rows of type 3001. decorate first works out a
 * reason code by testing, in a fixed order, whether payment is allowed, the row text pattern,
 * whether the thread is an advanced-crypto one-to-one thread, the parsed amount, the product id
 * taken from the items, app support, the participant count and a gate. A null reason appends a
 * visible button and a vertical layout; a reason with int value 0 returns the row as-is; any other
 * reason stores a hidden ActionRow carrying a reason string, which may be changed by two fallback
 * gates.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class PaymentRequestRowDecorator implements MessageDecorator {
    public final FbUserSession session;
    public final Context context;
    public final ThreadKey threadKey;
    public final Function0 paymentGate;
    public final Function0 requestGate;
    public final Function0 paymentFallbackGate;
    public final Function0 requestFallbackGate;
    public final LazyProvider4 flagsLazy;

    /**
     * The four gates are TaskFactory instances built for this session with ids 90 to 93 and are
     * evaluated only when decorate consults them.
     */
    public PaymentRequestRowDecorator(Context context, FbUserSession session, ThreadKey threadKey) {
        TaskFactory paymentGate = new TaskFactory(session, 90);
        TaskFactory requestGate = new TaskFactory(session, 91);
        TaskFactory paymentFallbackGate = new TaskFactory(session, 92);
        TaskFactory requestFallbackGate = new TaskFactory(session, 93);
        this.session = session;
        this.context = context;
        this.threadKey = threadKey;
        this.paymentGate = paymentGate;
        this.requestGate = requestGate;
        this.paymentFallbackGate = paymentFallbackGate;
        this.requestFallbackGate = requestFallbackGate;
        this.flagsLazy = ThreadViewHelper.getCacheProvider();
    }

    @Override
    public SendContext decorate(BidiWrapper bounds, Capabilities capabilities, SendContext input) {
        Number paymentAmount;
        ActionRow actionRow;
        SubtypeBuilder builder;

        RuntimeHelpers.checkArgs(input, bounds, capabilities);
        if (!(input instanceof ContentSubtype)) {
            return input;
        }
        ContentSubtype sub = (ContentSubtype) input;
        ContentTypeInfo typeInfo = (ContentTypeInfo) sub.findByKey(ContentTypeKey.KEY);
        if (typeInfo == null || typeInfo.type != 3001) {
            return input;
        }
        ParticipantNameItem nameItem = (ParticipantNameItem) sub.findByKey(ParticipantNameFilterFactory.INSTANCE);
        // Assumes every type-3001 ContentSubtype is an XmaMessageContent. Any other class throws
        // ClassCastException here.
        boolean paymentAllowed = ((XmaMessageContent) sub).isPaymentAllowed;
        String amountStr = sub.text;
        boolean isOneToOne = threadKey.isAdvancedCryptoOneToOneType();
        if (nameItem != null) {
            String amount = nameItem.name;
            // The name is parsed in base 10; a missing item or a missing name leaves paymentAmount
            // null, which later yields NO_RECIPIENT.
            paymentAmount = amount != null ? LongParser.parseNumber(amount, 10) : null;
        } else {
            paymentAmount = null;
        }
        List items = sub.items;
        Long recipientId = PaymentReceiptProductIdExtractor.extractPaymentProductId(items);
        boolean appSupported = CollectionFactory.containsValue(LazyProvider4.get(flagsLazy), AppState2.SUPPORTED_APP);
        ReactionCountItem reactionCount = (ReactionCountItem) sub.findByKey(ReactionCountFilterFactory.INSTANCE);
        // The count from the reaction item is matched against two type-id sets to decide which
        // kind of action the row supports.
        Integer participantCount = reactionCount != null ? reactionCount.count : null;

        // A null result means the row gets a visible action button
        Number result;
        // Checks run in this order: payment not allowed gives UNCHANGED; text null or matching
        // neither pattern gives UNKNOWN_TITLE; not an advanced-crypto one-to-one thread gives
        // NOT_ELIGIBLE; amount null or not positive gives NO_RECIPIENT; product id null or not
        // positive gives NO_REQUEST_ID or NO_MONEY_TRANSFER_ID; app unsupported gives
        // UNSUPPORTED_APP; count in neither set, or a kind mismatch, gives PENDING; gate off gives
        // GK_OFF.
        decide:
        {
            if (!paymentAllowed) {
                result = LazyMode.UNCHANGED;
            } else if (amountStr != null) {
                PaymentKind paymentKind;
                // The payment pattern is tried first, so text matching both patterns counts as
                // PAYMENT.
                if (MoneyPatterns.paymentPattern.matches(amountStr)) {
                    paymentKind = PaymentKind.PAYMENT;
                } else {
                    if (!MoneyPatterns.moneyRequestPattern.matches(amountStr)) {
                        result = LazyMode.UNKNOWN_TITLE;
                        break decide;
                    }
                    paymentKind = PaymentKind.REQUEST;
                }
                if (!isOneToOne) {
                    result = LazyMode.NOT_ELIGIBLE;
                } else if (paymentAmount != null && paymentAmount.longValue() > 0L) {
                    if (recipientId != null && recipientId.longValue() > 0L) {
                        if (!appSupported) {
                            result = LazyMode.UNSUPPORTED_APP;
                        } else {
                            PaymentKind method;
                            if (ListUtils.contains(TypeIdSets.typeIdsFirst, participantCount)) {
                                method = PaymentKind.PAYMENT;
                            } else {
                                if (!ListUtils.contains(TypeIdSets.typeIdsSecond, participantCount)) {
                                    result = LazyMode.PENDING;
                                    break decide;
                                }
                                method = PaymentKind.REQUEST;
                            }
                            if (method == paymentKind) {
                                // Kinds with ordinal 0 are checked against paymentGate and every
                                // other kind against requestGate.
                                Function0 gate = paymentKind.ordinal() != 0 ? requestGate : paymentGate;
                                if (!RuntimeHelpers.isGateEnabled(gate)) {
                                    result = LazyMode.GK_OFF;
                                } else {
                                    result = null;
                                }
                            } else {
                                result = LazyMode.PENDING;
                            }
                        }
                    } else if (paymentKind.ordinal() != 0) {
                        result = LazyMode.NO_REQUEST_ID;
                    } else {
                        result = LazyMode.NO_MONEY_TRANSFER_ID;
                    }
                } else {
                    result = LazyMode.NO_RECIPIENT;
                }
            } else {
                result = LazyMode.UNKNOWN_TITLE;
            }
        }

        // The kind is worked out again for every result, including ones decided before pattern
        // matching; it stays null when the text is null or matches neither pattern.
        PaymentKind kind = null;
        if (amountStr != null) {
            if (MoneyPatterns.paymentPattern.matches(amountStr)) {
                kind = PaymentKind.PAYMENT;
            } else if (MoneyPatterns.moneyRequestPattern.matches(amountStr)) {
                kind = PaymentKind.REQUEST;
            }
        }

        if (result != null) {
            String titleString;
            // Int value 0 returns the subtype without an ActionKey entry; values 1 to 8 each
            // choose a reason string, and any other value throws.
            switch (result.intValue()) {
                case 0:
                    return sub;
                case 1:
                    titleString = "request_or_unknown_title";
                    break;
                case 2:
                    titleString = StringTable.lookupString(172);
                    break;
                case 3:
                    titleString = "no_recipient";
                    break;
                case 4:
                    titleString = "no_money_transfer_id";
                    break;
                case 5:
                    titleString = "no_request_id";
                    break;
                case 6:
                    titleString = "unsupported_app";
                    break;
                case 7:
                    titleString = "pending";
                    break;
                case 8:
                    titleString = "gk_off";
                    break;
                default:
                    throw CoroutineUtils.unreachable();
            }

            // Without REQUEST kind, a PENDING result becomes gk_off when paymentFallbackGate is
            // off and otherwise keeps its reason with no action. A REQUEST keeps its reason and
            // gets a REQUEST action with the product id only when the result is not GK_OFF and
            // requestFallbackGate is on; otherwise the reason becomes request_or_unknown_title.
            hidden:
            {
                String titleString2;
                if (result == LazyMode.PENDING && kind != PaymentKind.REQUEST && !RuntimeHelpers.isGateEnabled(paymentFallbackGate)) {
                    titleString2 = "gk_off";
                } else {
                    if (kind != PaymentKind.REQUEST) {
                        actionRow = new ActionRow(null, null, "hidden", titleString);
                        break hidden;
                    }
                    if (result != LazyMode.GK_OFF && RuntimeHelpers.isGateEnabled(requestFallbackGate)) {
                        actionRow = new ActionRow(ActionKind.REQUEST, recipientId, "hidden", titleString);
                        break hidden;
                    }
                    titleString2 = "request_or_unknown_title";
                }
                actionRow = new ActionRow(null, null, "hidden", titleString2);
            }
            // The hidden path leaves the items and layout as they were and changes only the
            // ActionKey entry.
            builder = new SubtypeBuilder(sub);
        } else {
            int titleRes;
            ActionBody body;
            String actionName;
            // A null result means the text matched a pattern, so kind here is PAYMENT or REQUEST;
            // each kind has its own title and body resource pair.
            if (kind == PaymentKind.REQUEST) {
                titleRes = 2132033354;
                String participantStr;
                // The body line is created only when the participant item has a non-empty fallback
                // name, which is formatted into the body resource.
                if (nameItem != null && (participantStr = nameItem.fallbackName) != null && !StringUtils.isEmpty(participantStr)) {
                    String bodyText = RuntimeHelpers.formatString(context, participantStr, 2132033355);
                    body = new ActionBody();
                    body.text = bodyText;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    body = null;
                }
                actionRow = new ActionRow(ActionKind.REQUEST, recipientId, "shown", null);
                actionName = StringTable.lookupString(1229);
            } else {
                titleRes = 2132033356;
                String participantStr;
                if (nameItem != null && (participantStr = nameItem.fallbackName) != null && !StringUtils.isEmpty(participantStr)) {
                    String bodyText = RuntimeHelpers.formatString(context, participantStr, 2132033357);
                    body = new ActionBody();
                    body.text = bodyText;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    body = null;
                }
                actionRow = new ActionRow(null, null, "shown", null);
                actionName = StringTable.lookupString(1230);
            }
            String primaryText = context.getString(titleRes);
            TemplateBinding binding = new TemplateBinding(null, null, null, null, null, recipientId, actionName);
            BindingHolder holder = new BindingHolder(null, binding, body, primaryText, true);
            builder = new SubtypeBuilder(sub);
            // The new button is appended after the existing items, and the row is switched to a
            // vertical layout to hold it.
            builder.setItems(ListUtils.concat(items, Collections.singletonList(holder)));
            builder.put(VerticalLayoutType.INSTANCE, LayoutOrientation.VERTICAL);
        }
        // Both paths store the ActionRow, shown or hidden, under ActionKey on the rebuilt subtype.
        builder.put(ActionKey.KEY, actionRow);
        return new ContentSubtype(builder);
    }
}
