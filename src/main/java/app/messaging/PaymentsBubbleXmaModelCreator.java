/*
 * Turns a payments story-attachment target into an OrderSummary for a message bubble. It returns
 * null when the target is missing, when its client type maps to PaymentStatus2.UNKNOWN, or when
 * there is no total-price node. createXmaModel reads scalar fields straight off the target and
 * walks its child lists in turn: status nodes, display components, products and call-to-action
 * nodes, copying each into a small model object. The default action and every CTA share the same
 * field reads, and their JSON action payload goes through parseCallToActionData. ctaTypeFromString
 * maps a call-to-action def string to CtaType, falling back to UNKNOWN.
 */
package app.messaging;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

public final class PaymentsBubbleXmaModelCreator {
    /**
     * Parser for the JSON action strings carried by the default action and CTA nodes; only
     * parseCallToActionData uses it.
     */
    public final JsonTreeReader jsonParser;
    /**
     * Receives every warning, both for the early null returns and for optional parts that are
     * skipped while the build continues.
     */
    public final ErrorReporter9 logger;

    /**
     * Both collaborators come from AppInjector by numeric key and are cast to their types, so a
     * lookup returning another type fails here with ClassCastException.
     */
    public PaymentsBubbleXmaModelCreator() {
        JsonTreeReader reader = (JsonTreeReader) ServiceLocator8.lookup(131321);
        ErrorReporter9 logContext = (ErrorReporter9) ServiceLocator8.lookup(131134);
        this.jsonParser = reader;
        this.logger = logContext;
    }

    /**
     * Parses one CTA action payload into CallToActionData. Every key is optional: a missing string
     * key leaves that field null, and a missing value key leaves value at 0.0f. On IOException it
     * returns null, and callers then keep their actionData null rather than failing the whole
     * bubble.
     */
    private CallToActionData parseCallToActionData(String str) {
        // The key for the numeric value comes from StringLookup rather than a literal, and it is
        // read with getValue and NumberFields.parseFloat instead of as a string like the other
        // keys.
        String valueKey = StringLookup.get(13);
        try {
            BuiltResult parse = this.jsonParser.parse(str);
            String inAppUrl = parse.has("in_app_url") ? AtomicFlags.getStringOrNull(parse, "in_app_url", null) : null;
            String contentType = parse.has("content_type") ? AtomicFlags.getStringOrNull(parse, "content_type", null) : null;
            String targetId = parse.has("target_id") ? AtomicFlags.getStringOrNull(parse, "target_id", null) : null;
            float value = parse.has(valueKey) ? NumberFields.parseFloat(parse.getValue(valueKey)) : 0.0f;
            CallToActionData data = new CallToActionData();
            data.value = value;
            data.contentType = contentType;
            data.inAppUrl = inAppUrl;
            data.targetId = targetId;
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns null in only three cases: a null target, a client type that yields
     * PaymentStatus2.UNKNOWN, or no total-price node. Every other missing piece becomes a null
     * field, an empty list or a logged warning.
     */
    public OrderSummary createXmaModel(Context context, StoryAttachmentTarget target, String xmaId) {
        if (target == null) {
            this.logger.logWarning("PaymentsBubbleXMAModelCreator", "story attachment target is null");
            return null;
        }
        PaymentModulesClientType clientType = (PaymentModulesClientType) target.getCachedEnum(-1621114148, PaymentModulesClientType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        // The client type is matched to PaymentStatus2 by enum name; whenever that gives UNKNOWN,
        // the bubble is not built.
        PaymentStatus2 paymentStatus = PaymentStatus2.fromName(clientType.name());
        if (paymentStatus == PaymentStatus2.UNKNOWN) {
            this.logger.logWarning("PaymentsBubbleXMAModelCreator", StringConcat.concatObject("Unsupported PaymentModulesClient found: ", clientType));
            return null;
        }
        // Product nodes are fetched here but only iterated after the components loop, and products
        // keeps their order.
        ImmutableCollection productNodes = target.getCachedTreeList(-2141396406, GraphQLOperationModel.class, -740308979);
        // The total price is the one required child. Without it the method returns null before any
        // list is built, and unlike the other early exits it logs no warning.
        GraphQLTreeNode totalPriceNode = CoroutineErrors.findTreeNode(target, GraphQLOperationModel.class, 1774670795, -33451792);
        if (totalPriceNode == null) {
            return null;
        }
        HashSet presentFields = CollectionUtils2.newHashSet();
        ImmutableList.of();
        ImmutableList.of();
        ImmutableList.of();
        ImmutableList.of();
        ImmutableList.of();
        // paymentStatusField is the label passed to both null checks on paymentStatus.
        String paymentStatusField = ErrorMessages.getConstant(620);
        ArgChecks.checkNotNull(paymentStatus, paymentStatusField);
        boolean isOutgoing = target.getBooleanValue(1158123511);
        boolean hasTotal = target.getBooleanValue(2081460567);
        String snippetTitle = target.getCachedNullableString(-425218655);
        String headline = target.getCachedNullableString(522029532);
        ImmutableList paymentSubStatuses = target.getCachedStringList(1426478296);
        ArgChecks.checkNotNull(paymentSubStatuses, "paymentSubStatuses");
        Price2 primaryStatus = null;
        GraphQLTreeNode primaryStatusNode = CoroutineErrors.findTreeNode(target, GraphQLOperationModel.class, -616823827, -702133037);
        String primaryStatusDef;
        String primaryIconDef;
        // A primary status is built only when the node exists and both its status def and its icon
        // def are non-null; if any of them is null, primaryStatus stays null. The assignments
        // inside the condition rely on short-circuit evaluation, so each def is read only after
        // the earlier checks pass.
        if (!(primaryStatusNode == null || (primaryStatusDef = primaryStatusNode.getCachedNullableStringDef(-892481550, "GraphQLPaymentPlatformAttachmentPaymentStatus", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.getInstance())) == null || (primaryIconDef = primaryStatusNode.getCachedNullableStringDef(-1390617967, "GraphQLXFBPaymentPlatformAttachmentIconName", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.getInstance())) == null)) {
            primaryStatus = new Price2();
            primaryStatus.iconName = primaryIconDef;
            primaryStatus.status = primaryStatusDef;
        }
        // Each component node yields one XmaComponent in source order. Every field is optional and
        // stays null when its child is absent.
        ImmutableCollection componentNodes = target.getCachedTreeList(-447446250, GraphQLOperationModel.class, -1705391591);
        ImmutableList.Builder componentsBuilder = ThreadViewHelper.newListBuilder();
        Iterator componentIterator = componentNodes.iterator();
        while (componentIterator.hasNext()) {
            GraphQLTreeNode componentNode = AlphaMath.nextTreeNode(componentIterator);
            String iconUrl = null;
            Integer iconRes = null;
            String label = null;
            String name = null;
            GraphQLTreeNode labelNode = (GraphQLTreeNode) componentNode.getChildNode(GraphQLOperationModel.class, -656274821);
            if (labelNode != null) {
                label = labelNode.getText();
            }
            GraphQLTreeNode nameNode = CoroutineErrors.findTreeNode(componentNode, GraphQLOperationModel.class, -2060497896, -113236211);
            if (nameNode != null) {
                name = nameNode.getText();
            }
            String iconDef = componentNode.getCachedNullableStringDef(94842723, StringTable3.lookupString(945), "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.getInstance());
            // An icon resource is resolved only when context is non-null and the def is real. The
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE sentinel is skipped, so no lookup runs for unknown
            // icons. A component can therefore carry iconRes, iconUrl, both or neither.
            if (!(iconDef == null || context == null || "UNSET_OR_UNRECOGNIZED_ENUM_VALUE".equals(iconDef))) {
                iconRes = PaymentIconResolver.resolveIcon(context, iconDef);
            }
            GraphQLTreeNode iconNode = (GraphQLTreeNode) componentNode.getOptionalChildNode(GraphQLOperationModel.class, -289608302);
            if (iconNode != null) {
                iconUrl = iconNode.getUrl();
            }
            XmaComponent component = new XmaComponent();
            component.iconRes = iconRes;
            component.iconUrl = iconUrl;
            component.name = name;
            component.label = label;
            componentsBuilder.add(component);
        }
        ImmutableList components = componentsBuilder.build();
        ArgChecks.checkNotNull(components, "components");
        ImmutableList.Builder productsBuilder = ThreadViewHelper.newListBuilder();
        Iterator productIterator = productNodes.iterator();
        while (productIterator.hasNext()) {
            GraphQLTreeNode productNode = AlphaMath.nextTreeNode(productIterator);
            String priceText = null;
            CurrencyAmount price = null;
            // imageUrl and description default to "", so OrderItem never receives null for them.
            // priceText and price, by contrast, stay null when their nodes are absent.
            String imageUrl = "";
            ImmutableList.of();
            String description = "";
            ImmutableList imageUrls = productNode.getCachedStringList(-1442735800);
            ArgChecks.checkNotNull(imageUrls, "imageUrls");
            String name = productNode.getName();
            int quantity = productNode.getIntValue(-1285004149);
            String cachedImageUrl = productNode.getCachedNullableString(2116204999);
            if (cachedImageUrl != null) {
                imageUrl = cachedImageUrl;
            }
            String cachedDescription = productNode.getDescription();
            if (cachedDescription != null) {
                description = cachedDescription;
            }
            GraphQLTreeNode priceTextNode = CoroutineErrors.findTreeNode(productNode, GraphQLOperationModel.class, -2060497896, 422533473);
            if (priceTextNode != null) {
                priceText = priceTextNode.getText();
            }
            // A price is built only when its node exists. The amount string goes into BigDecimal,
            // so it must be a decimal numeral such as "12.50", or the constructor throws
            // NumberFormatException.
            GraphQLTreeNode priceNode = CoroutineErrors.findTreeNode(productNode, GraphQLOperationModel.class, -1759331634, 800813305);
            if (priceNode != null) {
                price = new CurrencyAmount(priceNode.getCachedNullableString(575402001), new BigDecimal(priceNode.getCachedNullableString(-1413853096)));
            }
            OrderItem orderItem = new OrderItem();
            orderItem.name = name;
            orderItem.imageUrl = imageUrl;
            ArgChecks.checkNotNull(imageUrls, "imageUrls");
            orderItem.imageUrls = imageUrls;
            orderItem.description = description;
            orderItem.quantity = quantity;
            orderItem.priceText = priceText;
            orderItem.price = price;
            productsBuilder.add(orderItem);
        }
        ImmutableList products = productsBuilder.build();
        ArgChecks.checkNotNull(products, "products");
        // The total price reads the same two fields as a product price, taken from the required
        // totalPriceNode.
        CurrencyAmount totalPrice = new CurrencyAmount(totalPriceNode.getCachedNullableString(575402001), new BigDecimal(totalPriceNode.getCachedNullableString(-1413853096)));
        // The set returned for the "totalPrice" tag becomes the summary's presentFields at the
        // end, wrapped unmodifiable.
        HashSet presentFieldsWithTotal = SetHelpers.withEntry("totalPrice", presentFields, presentFields);
        GraphQLTreeNode defaultActionNode = CoroutineErrors.findTreeNode(target, GraphQLOperationModel.class, 176286925, -758117643);
        PaymentMethod2 defaultAction;
        // A missing default action is logged and left null, so the summary's paymentMethod may be
        // null.
        if (defaultActionNode == null) {
            this.logger.logWarning("PaymentsBubbleXMAModelCreator", "No default click action provided");
            defaultAction = null;
        } else {
            CallToActionData actionData = null;
            CtaType ctaType = null;
            HashSet stateFields = CollectionUtils2.newHashSet();
            // State is IntConstants.ACTIVE when boolean field 109757585 is true and
            // IntConstants.INACTIVE otherwise; every CTA below uses the same rule.
            Integer state = defaultActionNode.getBooleanValue(109757585) ? IntConstants.ACTIVE : IntConstants.INACTIVE;
            HashSet stateFieldsWithState = SetHelpers.withEntry("state", stateFields, stateFields);
            String ctaTypeName = defaultActionNode.getCachedNullableStringDef(1583758243, "GraphQLPaymentPlatformAttachmentCallToActionType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.getInstance());
            // A missing or unrecognized ctaType is stored as null, not as CtaType.UNKNOWN, so
            // consumers see null in both cases; only the unrecognized path is logged with the raw
            // name.
            CtaType parsedCtaType = ctaTypeFromString(ctaTypeName);
            if (parsedCtaType != CtaType.UNKNOWN) {
                ctaType = parsedCtaType;
            } else {
                this.logger.logWarning("PaymentsBubbleXMAModelCreator", StringUtils2.concatStrings("Unknown default ctaType found: ", ctaTypeName));
            }
            // The action payload is optional. When it is absent or unparseable, actionData stays
            // null and the rest of the action is still built.
            String actionJson = defaultActionNode.getCachedNullableString(1096830586);
            if (actionJson != null) {
                CallToActionData parsedActionData = parseCallToActionData(actionJson);
                if (parsedActionData != null) {
                    actionData = parsedActionData;
                }
            }
            defaultAction = new PaymentMethod2();
            defaultAction.actionData = actionData;
            // The default action has no label and both flags false; only the CTAs from the list
            // below carry a label and flags.
            defaultAction.label = null;
            defaultAction.primaryFlag = false;
            defaultAction.secondaryFlag = false;
            defaultAction.state = state;
            defaultAction.ctaType = ctaType;
            defaultAction.presentFields = Collections.unmodifiableSet(stateFieldsWithState);
        }
        // Each CTA node becomes one PaymentMethod2, in order. It is built like the default action
        // but also reads the primary and secondary flags and a label child.
        ImmutableCollection ctaNodes = target.getCachedTreeList(-1781374079, GraphQLOperationModel.class, 876089370);
        ImmutableList.Builder ctasBuilder = ThreadViewHelper.newListBuilder();
        Iterator ctaIterator = ctaNodes.iterator();
        while (ctaIterator.hasNext()) {
            GraphQLTreeNode ctaNode = AlphaMath.nextTreeNode(ctaIterator);
            CallToActionData actionData = null;
            String label = null;
            CtaType ctaType = null;
            HashSet stateFields = CollectionUtils2.newHashSet();
            boolean secondaryFlag = ctaNode.getBooleanValue(-1067287012);
            boolean primaryFlag = ctaNode.getBooleanValue(399321045);
            Integer state = ctaNode.getBooleanValue(109757585) ? IntConstants.ACTIVE : IntConstants.INACTIVE;
            HashSet stateFieldsWithState = SetHelpers.withEntry("state", stateFields, stateFields);
            String ctaTypeName = ctaNode.getCachedNullableStringDef(1583758243, "GraphQLPaymentPlatformAttachmentCallToActionType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.getInstance());
            CtaType parsedCtaType = ctaTypeFromString(ctaTypeName);
            if (parsedCtaType != CtaType.UNKNOWN) {
                ctaType = parsedCtaType;
            } else {
                this.logger.logWarning("PaymentsBubbleXMAModelCreator", StringUtils2.concatStrings("Unknown callToAction ctaType found: ", ctaTypeName));
            }
            String actionJson = ctaNode.getCachedNullableString(1096830586);
            if (actionJson != null) {
                CallToActionData parsedActionData = parseCallToActionData(actionJson);
                if (parsedActionData != null) {
                    actionData = parsedActionData;
                }
            }
            GraphQLTreeNode labelNode = CoroutineErrors.findTreeNode(ctaNode, GraphQLOperationModel.class, 102727412, -531775235);
            if (labelNode != null) {
                label = labelNode.getText();
            }
            PaymentMethod2 cta = new PaymentMethod2();
            cta.actionData = actionData;
            cta.label = label;
            cta.primaryFlag = primaryFlag;
            cta.secondaryFlag = secondaryFlag;
            cta.state = state;
            cta.ctaType = ctaType;
            cta.presentFields = Collections.unmodifiableSet(stateFieldsWithState);
            ctasBuilder.add(cta);
        }
        ImmutableList bubbleCtas = ctasBuilder.build();
        ArgChecks.checkNotNull(bubbleCtas, "bubbleCTAs");
        String snippet = null;
        GraphQLTreeNode snippetNode = CoroutineErrors.findTreeNode(target, GraphQLOperationModel.class, -569220124, 1132073994);
        // A missing snippet node is logged and leaves snippet null.
        if (snippetNode == null) {
            this.logger.logWarning("PaymentsBubbleXMAModelCreator", "Null payment snippet found");
        } else {
            snippet = snippetNode.getText();
        }
        ArgChecks.checkNotNull(snippet, "snippet");
        String buyerName = target.getCachedNullableString(127814039);
        // TextUtils.isEmpty covers both null and "", so either one falls back to the string
        // resource.
        if (TextUtils.isEmpty(buyerName)) {
            buyerName = context.getString(2132026622);
        }
        ArgChecks.checkNotNull(buyerName, "buyerName");
        String id = target.getId();
        Integer fbidHash = null;
        // The id is hashed only when it has non-whitespace content. For example, null or "  " logs
        // a warning and leaves fbidHash null, while "123" stores "123".hashCode(), which is 48690.
        if (id == null || id.trim().isEmpty()) {
            this.logger.logWarning("PaymentsBubbleXMAModelCreator", "Invalid fbid can't be transformed to hash code");
        } else {
            fbidHash = Integer.valueOf(id.hashCode());
        }
        String subtitle = target.getCachedNullableString(696777252);
        ImmutableList paymentMethodIcons = target.getCachedStringList(1244515285);
        ArgChecks.checkNotNull(paymentMethodIcons, "paymentMethodIcons");
        String sellerAvatar = target.getCachedNullableString(-652261102);
        String currency = target.getCachedNullableString(-304522572);
        String badge = target.getCachedNullableString(-1945990618);
        String header = target.getCachedNullableString(1309555394);
        String footer = target.getCachedNullableString(-1595455143);
        Price2 secondaryStatus = null;
        GraphQLTreeNode secondaryStatusNode = CoroutineErrors.findTreeNode(target, GraphQLOperationModel.class, 1183818475, 869694020);
        String secondaryStatusDef;
        String secondaryIconDef;
        // Same rule as the primary status: the node and both defs must be present, or
        // secondaryStatus stays null.
        if (!(secondaryStatusNode == null || (secondaryStatusDef = secondaryStatusNode.getCachedNullableStringDef(-892481550, "GraphQLPaymentPlatformAttachmentPaymentStatus", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.getInstance())) == null || (secondaryIconDef = secondaryStatusNode.getCachedNullableStringDef(-1390617967, "GraphQLXFBPaymentPlatformAttachmentIconName", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.getInstance())) == null)) {
            secondaryStatus = new Price2();
            secondaryStatus.iconName = secondaryIconDef;
            secondaryStatus.status = secondaryStatusDef;
        }
        boolean isDeleted = target.getBooleanValue(543605389);
        // Every collected value is copied onto the summary. The lists built by the child loops are
        // empty, not null, when no nodes were found.
        OrderSummary orderSummary = new OrderSummary();
        ArgChecks.checkNotNull(bubbleCtas, "bubbleCTAs");
        orderSummary.bubbleCTAs = bubbleCtas;
        ArgChecks.checkNotNull(buyerName, "buyerName");
        orderSummary.title = buyerName;
        ArgChecks.checkNotNull(components, "components");
        orderSummary.components = components;
        orderSummary.paymentMethod = defaultAction;
        orderSummary.currency = currency;
        orderSummary.secondaryStatus = secondaryStatus;
        orderSummary.footer = footer;
        orderSummary.header = header;
        orderSummary.badge = badge;
        orderSummary.primaryStatus = primaryStatus;
        orderSummary.fbidHash = fbidHash;
        orderSummary.hasTotal = hasTotal;
        orderSummary.isOutgoing = isOutgoing;
        ArgChecks.checkNotNull(paymentMethodIcons, "paymentMethodIcons");
        orderSummary.paymentMethodIcons = paymentMethodIcons;
        orderSummary.sellerAvatar = sellerAvatar;
        ArgChecks.checkNotNull(paymentStatus, paymentStatusField);
        orderSummary.paymentStatus = paymentStatus;
        orderSummary.headline = headline;
        ArgChecks.checkNotNull(paymentSubStatuses, "paymentSubStatuses");
        orderSummary.paymentSubStatuses = paymentSubStatuses;
        orderSummary.subtitle = subtitle;
        orderSummary.snippetTitle = snippetTitle;
        ArgChecks.checkNotNull(products, "products");
        orderSummary.products = products;
        orderSummary.xmaId = xmaId;
        orderSummary.isDeleted = isDeleted;
        ArgChecks.checkNotNull(snippet, "snippet");
        orderSummary.snippet = snippet;
        orderSummary.totalPrice = totalPrice;
        orderSummary.presentFields = Collections.unmodifiableSet(presentFieldsWithTotal);
        return orderSummary;
    }

    /**
     * Returns CtaType.UNKNOWN for a null name or for a name with no match among
     * CtaType.knownTypes. The name is lowercased in the default locale before lookup, so a def
     * such as "ABC" is searched as "abc" by StringEnumLookup.findByName.
     */
    public static CtaType ctaTypeFromString(String str) {
        if (str == null) {
            return CtaType.UNKNOWN;
        }
        StringBackedEnum[] values = (StringBackedEnum[]) CtaType.knownTypes.toArray(new CtaType[0]);
        Locale locale = Locale.getDefault();
        Preconditions2.checkNotNull(locale);
        StringBackedEnum match = StringEnumLookup.findByName(str.toLowerCase(locale), values);
        CtaType unknown = CtaType.UNKNOWN;
        if (match == null) {
            match = unknown;
        }
        return (CtaType) match;
    }
}
