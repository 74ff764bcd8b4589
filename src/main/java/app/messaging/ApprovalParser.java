/*
 * Builds the approval UI state for one group from an approval bundle. Each entry in the bundle's
 * item list becomes an ApprovalRequest carrying header strings, mapped enums, decision actions,
 * optional payment, message or order content, and an optional preview made of typed blocks. Every
 * nested list is read in two passes: raw nodes are wrapped in model objects and snapshotted with
 * ImmutableList.copyOf, and the snapshot is then read to build plain value objects. The parsed
 * requests are filtered to the group and reduced to one if any is pinned. Suggestion groups are
 * read from the bundle root, and the number of requests left picks one of three state types.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Has no fields and one static method, so calls share no state. Being abstract, it is not
 * instantiated.
 */
public abstract class ApprovalParser {

    /**
     * Builds the approval UI state for the given group from the approval bundle.
     */
    public static final ApprovalUiState parseApprovalResponse(ApprovalBundle book, Integer group) {
        AbstractCollection items;
        // When items exist this aliases parsedApprovals, and otherwise it is the shared
        // EmptyLists.EMPTY. Later steps only read it, so the shared empty list is never added to.
        List approvals;
        // The assignment inside the condition means getItemList is only called on a non-null book.
        // A missing list is handled exactly like a bundle with no items.
        if (book != null && (items = book.getItemList()) != null) {
            // Exactly one ApprovalRequest is appended per raw item, in item order, because no path
            // in the loop body skips an item. Sizing from the raw list therefore matches the final
            // count.
            ArrayList parsedApprovals = ListHelpers.newListSizedLike(items);
            approvals = parsedApprovals;
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                // Each raw element is passed through asType with the item type id before wrapping.
                // The ApprovalEntry wrapper is only used to reach its node field below.
                ElementNode itemNode = TreeHelpers.asType(CollectionFactory.next(iterator), -1440250662);
                BaseModel entry = new ApprovalEntry(itemNode);
                // Reset to null for every item. It is assigned only when the content field exists
                // and read only under hasContent != 0, so it is never dereferenced while null.
                ElementNode contentNode = null;
                ElementNode node = entry.node;
                // The id comes from the optional getter and may be null. It is stored as is, with
                // no trimming or fallback.
                String id = node.getOptionalString(699973783);
                // Unset or unrecognised values come back as UNSET_OR_UNRECOGNIZED_ENUM_VALUE. The
                // null check below still routes a null result to UNKNOWN.
                SourceType sourceType = (SourceType) node.getEnum(-1634708554, SourceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                SourceKind sourceKind;
                if (sourceType != null) {
                    int sourceOrdinal = sourceType.ordinal();
                    // The mapping uses ordinals, not constants: ordinal 1 gives CONNECTOR, ordinal
                    // 2 gives NETWORK, and anything else gives UNKNOWN. Reordering the SourceType
                    // constants silently changes this mapping.
                    if (sourceOrdinal == 1) {
                        sourceKind = SourceKind.CONNECTOR;
                    } else if (sourceOrdinal == 2) {
                        sourceKind = SourceKind.NETWORK;
                    } else {
                        sourceKind = SourceKind.UNKNOWN;
                    }
                } else {
                    sourceKind = SourceKind.UNKNOWN;
                }
                // The header strings are read with getString and passed through in the same order
                // as the ApprovalRequest constructor arguments. Adding or moving one here means
                // matching the constructor call at the end of the loop.
                String title = node.getString(1843748779);
                String subtitle = node.getString(1615086568);
                String message = node.getString(-737588055);
                String footer = node.getString(1664679447);
                String host = node.getString(3208616);
                String path = node.getString(3433509);
                String status = node.getString(383309526);
                String url = node.getString(620047158);
                String reason = node.getString(728258687);
                String details = node.getString(124407173);
                // The value is boxed so that an absent field stays null rather than reading as 0.
                // hasFieldValue is checked first, so getLong only runs when a value exists.
                Long subtitleTimestamp = node.hasFieldValue(-471448287) ? Long.valueOf(node.getLong(-471448287)) : null;
                // Only BACKGROUND maps to IntegerEnum.SECOND. Every other value, the unset
                // fallback included, maps to FIRST.
                Integer executionMode = node.getEnum(1443157028, ExecutionMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == ExecutionMode.BACKGROUND ? IntegerEnum.SECOND
                        : IntegerEnum.FIRST;
                // Same shape as the execution mode: only INLINE gives SECOND, and everything else
                // gives FIRST.
                Integer displayMode = node.getEnum(1293440714, DisplayMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == DisplayMode.INLINE ? IntegerEnum.SECOND
                        : IntegerEnum.FIRST;
                // A null list gives the shared EmptyLists.EMPTY. A present but empty list gives a
                // fresh empty ArrayList instead, so downstream code should test isEmpty rather
                // than identity.
                AbstractCollection actionNodes = node.getListOrNull(654229819);
                List actions;
                if (actionNodes != null) {
                    // First pass: each raw action node is wrapped in an ActionModel, and the
                    // models are then snapshotted with ImmutableList.copyOf. The second loop
                    // iterates that snapshot and reapplies asType with the action type id. Line
                    // items, links, charges, preview blocks, rows and suggestion groups below all
                    // follow this pattern.
                    AbstractCollection actionModels = ListHelpers.newListSizedLike(actionNodes);
                    Iterator actionNodeIterator = actionNodes.iterator();
                    while (actionNodeIterator.hasNext()) {
                        ElementNode actionNode = TreeHelpers.nextNode(actionNodeIterator);
                        actionModels.add(new ActionModel(actionNode));
                    }
                    AbstractCollection actionModelList = ImmutableList.copyOf(actionModels);
                    // This list is not presized, because actions with an unsupported state are
                    // dropped and the final count can be smaller than the raw list.
                    ArrayList parsedActions = CommonHelpers.newArrayList();
                    actions = parsedActions;
                    Iterator actionModelIterator = actionModelList.iterator();
                    while (actionModelIterator.hasNext()) {
                        ElementNode actionNode = TreeHelpers.asType(CollectionFactory.next(actionModelIterator), 1708817588);
                        // The decision is chosen by ordinal: 2 gives ALLOW_ONCE, 3 gives
                        // ALLOW_SESSION, 1 gives ALLOW_ALWAYS and 4 gives DENY. Any other ordinal
                        // reaches continue and the action is dropped entirely. For example, raw
                        // states with ordinals 2, 0, 4, 1 produce three actions: ALLOW_ONCE, DENY,
                        // ALLOW_ALWAYS.
                        int evalOrdinal = ((ActionState) actionNode.getEnumOrDefault(3292052, ActionState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).ordinal();
                        PermissionDecision decision;
                        if (evalOrdinal != 2) {
                            if (evalOrdinal != 3) {
                                if (evalOrdinal != 1) {
                                    if (evalOrdinal != 4) {
                                        continue;
                                    }
                                    decision = PermissionDecision.DENY;
                                } else {
                                    decision = PermissionDecision.ALLOW_ALWAYS;
                                }
                            } else {
                                decision = PermissionDecision.ALLOW_SESSION;
                            }
                        } else {
                            decision = PermissionDecision.ALLOW_ONCE;
                        }
                        // A missing card id becomes the empty string, so trimmed is never handed
                        // null here. The trimmed value is what the action stores.
                        String cardId = actionNode.getOptionalString(-1649494120);
                        if (cardId == null) {
                            cardId = "";
                        }
                        String trimmedCardId = TreeHelpers.trimmed(cardId);
                        // The same optional node is read twice: once for its kind string and once
                        // for its ScopeType enum. Both reads go through asType with the same type
                        // id.
                        ElementNode scopeNode = actionNode.getOptionalNode(102727412);
                        // scopeKind is null whenever the scope node is absent. It is stored
                        // alongside the mapped scope rather than replacing it.
                        String scopeKind = scopeNode != null ? TreeHelpers.asType(scopeNode, 47702688).getOptionalString(3292052) : null;
                        ElementNode scopeTypeNode = actionNode.getOptionalNode(102727412);
                        ScopeType scopeType;
                        int scopeOrdinal;
                        PermissionScope scope;
                        if (scopeTypeNode != null && (scopeType = (ScopeType) TreeHelpers.asType(scopeTypeNode, 47702688)
                                .getEnum(109264468, ScopeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) != null
                                && (scopeOrdinal = scopeType.ordinal()) != -1) {
                            // Mapped by ordinal: 1 gives CONNECTOR_ALL_ACTIONS, 2 DESTINATION, 3
                            // DESTINATION_DOMAIN, 4 ENTITY, 5 RECIPIENT, and any other value gives
                            // UNKNOWN. For example, ordinal 3 fails the first two tests and yields
                            // DESTINATION_DOMAIN.
                            scope = scopeOrdinal != 1
                                    ? scopeOrdinal != 2
                                    ? scopeOrdinal != 3
                                    ? scopeOrdinal != 4 ? scopeOrdinal != 5 ? PermissionScope.UNKNOWN : PermissionScope.RECIPIENT : PermissionScope.ENTITY
                                    : PermissionScope.DESTINATION_DOMAIN : PermissionScope.DESTINATION : PermissionScope.CONNECTOR_ALL_ACTIONS;
                        } else {
                            // A missing scope node gives null rather than UNKNOWN, so consumers
                            // must treat the two as different cases.
                            scope = null;
                        }
                        // Actions keep their source order, minus any dropped for an unsupported
                        // state.
                        parsedActions.add(new ApprovalAction(decision, scope, trimmedCardId, scopeKind));
                    }
                } else {
                    actions = EmptyLists.EMPTY;
                }
                boolean isPinned;
                // Pinned is true only when the field is present and reads true. Absent and false
                // both give false. This flag later lets one request replace the whole selection.
                if (node.hasFieldValue(375511497)) {
                    boolean pinnedValue = node.getBoolean(375511497);
                    isPinned = true;
                    if (!pinnedValue) {
                        isPinned = false;
                    }
                } else {
                    isPinned = false;
                }
                // These two switch ids are read with getString and passed through untouched, with
                // no trimming or emptiness check.
                String switchConnectorId = node.getString(644204406);
                String switchCardId = node.getString(1674690646);
                // hasContent records whether the content field exists. contentNode is only
                // assigned inside that branch, and the flag guards every later use of it.
                ElementNode contentField = node.getNode(-786701938);
                int hasContent;
                if (contentField != null) {
                    contentNode = TreeHelpers.asType(contentField, -965621333);
                    hasContent = 1;
                } else {
                    hasContent = 0;
                }
                // approvalContent stays null unless one of the three supported content kinds
                // parses fully. contentResult carries the built object out of each branch and is
                // cast to ApprovalContent at the end of it.
                ApprovalContent approvalContent = null;
                Object contentResult = null;
                if (hasContent != 0) {
                    // The content kind is chosen by ordinal: 2 reads payment content, 3 reads
                    // message content and 8 reads order content. Every other ordinal, and a null
                    // type, leaves approvalContent null.
                    ContentType contentType = (ContentType) contentNode.getEnumOrDefault(3575610, ContentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    if (contentType != null) {
                        int contentOrdinal = contentType.ordinal();
                        if (contentOrdinal != 2) {
                            if (contentOrdinal != 3) {
                                if (contentOrdinal == 8) {
                                    // A content node of the order kind without its order field
                                    // leaves contentResult null, so the request gets no content.
                                    ElementNode orderField = contentNode.getNode(157423214);
                                    if (orderField != null) {
                                        ElementNode orderNode = TreeHelpers.asType(orderField, -1224466811);
                                        // Order content is built only when a version field is
                                        // present and equals 1. Any other version, for example 2,
                                        // yields null content rather than a partly filled object.
                                        if (orderNode.hasFieldValue(351608024) && orderNode.getVersion() == 1) {
                                            int version = orderNode.getVersion();
                                            String amount = orderNode.getString(-1413853096);
                                            String primaryLabel = orderNode.getString(977313176);
                                            String secondaryLabel = orderNode.getString(986059375);
                                            String detail = orderNode.getString(1571215028);
                                            // Contact, party, named link, styled text and address
                                            // are optional sub-objects. Each becomes null when its
                                            // field is absent, while the rest of the order is
                                            // still built.
                                            ElementNode contactField = orderNode.getNode(951526432);
                                            ContactInfo contact;
                                            if (contactField != null) {
                                                TypedNode contactNode = TreeHelpers.asType(contactField, -152445379);
                                                String contactName = contactNode.getString(1481071862);
                                                String email = contactNode.getString(96619420);
                                                String phoneNumber = contactNode.getString(-612351174);
                                                // Every value object here follows the same sequence:
                                                // construct with 0 or no arguments, assign fields,
                                                // then write DUMMY_VOLATILE last. New field
                                                // assignments belong above that final write.
                                                contact = new ContactInfo(0);
                                                contact.contactName = contactName;
                                                contact.email = email;
                                                contact.phoneNumber = phoneNumber;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            } else {
                                                contact = null;
                                            }
                                            // The order-level currency is kept separately from the
                                            // currency inside the party, line items and charges.
                                            // Each object carries its own string.
                                            String currency = orderNode.getString(575402001);
                                            ElementNode partyField = orderNode.getNode(823466996);
                                            PartyInfo party;
                                            if (partyField != null) {
                                                // The party node goes through asType with its own
                                                // type id before its six strings are read.
                                                TypedNode partyNode = TreeHelpers.asType(partyField, 960079223);
                                                String partyAmount = partyNode.getString(-1413853096);
                                                String partyDescription = partyNode.getString(554360568);
                                                String partyCurrency = partyNode.getString(575402001);
                                                String partyAccount = partyNode.getString(1139560599);
                                                String partyId = partyNode.getString(3355);
                                                String partyLabel = partyNode.getString(102727412);
                                                party = new PartyInfo(0);
                                                party.amount = partyAmount;
                                                party.description = partyDescription;
                                                party.currency = partyCurrency;
                                                party.account = partyAccount;
                                                party.id = partyId;
                                                party.label = partyLabel;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            } else {
                                                party = null;
                                            }
                                            String note = orderNode.getString(-765806132);
                                            // Line items are read in two passes like the actions,
                                            // but nothing is filtered here. Every model yields one
                                            // LineItem, so the output length equals the raw list
                                            // length.
                                            AbstractCollection lineItemNodes = orderNode.getListOrNull(100526016);
                                            List lineItems;
                                            if (lineItemNodes != null) {
                                                AbstractCollection lineItemModels = ListHelpers.newListSizedLike(lineItemNodes);
                                                Iterator lineItemNodeIterator = lineItemNodes.iterator();
                                                while (lineItemNodeIterator.hasNext()) {
                                                    ElementNode lineItemNode = TreeHelpers.nextNode(lineItemNodeIterator);
                                                    lineItemModels.add(new LineItemModel(lineItemNode));
                                                }
                                                AbstractCollection lineItemModelList = ImmutableList.copyOf(lineItemModels);
                                                ArrayList parsedLineItems = ListHelpers.newListSizedLike(lineItemModelList);
                                                lineItems = parsedLineItems;
                                                Iterator lineItemModelIterator = lineItemModelList.iterator();
                                                while (lineItemModelIterator.hasNext()) {
                                                    // All eight strings are copied as returned, with no
                                                    // trimming, so empty or null values reach the
                                                    // LineItem unchanged.
                                                    TypedNode lineItemNode = TreeHelpers.asType(CollectionFactory.next(lineItemModelIterator), 1304772118);
                                                    String itemCurrency = lineItemNode.getString(575402001);
                                                    String itemId = lineItemNode.getString(3355);
                                                    String imageUrl = lineItemNode.getString(-877823861);
                                                    String itemName = lineItemNode.getString(3373707);
                                                    String itemSubtitle = lineItemNode.getString(-1491291617);
                                                    String caption = lineItemNode.getString(-1285004149);
                                                    String priceText = lineItemNode.getString(185007539);
                                                    String quantityText = lineItemNode.getString(861435763);
                                                    LineItem lineItem = new LineItem(0);
                                                    lineItem.currency = itemCurrency;
                                                    lineItem.id = itemId;
                                                    lineItem.imageUrl = imageUrl;
                                                    lineItem.name = itemName;
                                                    lineItem.subtitle = itemSubtitle;
                                                    lineItem.caption = caption;
                                                    lineItem.priceText = priceText;
                                                    lineItem.quantityText = quantityText;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    parsedLineItems.add(lineItem);
                                                }
                                            } else {
                                                // When the field is absent the order holds
                                                // EmptyLists.EMPTY, never null, for its line items.
                                                lineItems = EmptyLists.EMPTY;
                                            }
                                            // Links are read the same way and are never filtered.
                                            AbstractCollection linkNodes = orderNode.getListOrNull(783312563);
                                            List links;
                                            Address address;
                                            if (linkNodes != null) {
                                                AbstractCollection linkModels = ListHelpers.newListSizedLike(linkNodes);
                                                Iterator linkNodeIterator = linkNodes.iterator();
                                                while (linkNodeIterator.hasNext()) {
                                                    ElementNode linkNode = TreeHelpers.nextNode(linkNodeIterator);
                                                    linkModels.add(new LinkModel(linkNode));
                                                }
                                                AbstractCollection linkModelList = ImmutableList.copyOf(linkModels);
                                                ArrayList parsedLinks = ListHelpers.newListSizedLike(linkModelList);
                                                links = parsedLinks;
                                                Iterator linkModelIterator = linkModelList.iterator();
                                                while (linkModelIterator.hasNext()) {
                                                    // Each link is reduced to a label and a URL; no
                                                    // other link fields are read.
                                                    TypedNode linkNode = TreeHelpers.asType(CollectionFactory.next(linkModelIterator), 2036345136);
                                                    String linkLabel = linkNode.getString(102727412);
                                                    String linkUrl = linkNode.getString(116079);
                                                    LabeledLink labeledLink = new LabeledLink(0);
                                                    labeledLink.label = linkLabel;
                                                    labeledLink.url = linkUrl;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    parsedLinks.add(labeledLink);
                                                }
                                                // address is set to null on both branches so it is
                                                // definitely assigned before the optional address
                                                // block below. That block is the only place that can
                                                // replace it.
                                                address = null;
                                            } else {
                                                address = null;
                                                links = EmptyLists.EMPTY;
                                            }
                                            // The named link is a single optional object, separate
                                            // from the links list above.
                                            ElementNode namedLinkField = orderNode.getNode(-505296440);
                                            NamedLink namedLink;
                                            if (namedLinkField != null) {
                                                TypedNode namedLinkNode = TreeHelpers.asType(namedLinkField, -368684213);
                                                String linkName = namedLinkNode.getString(3373707);
                                                String namedUrl = namedLinkNode.getString(116079);
                                                namedLink = new NamedLink(0);
                                                namedLink.name = linkName;
                                                namedLink.url = namedUrl;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            } else {
                                                namedLink = null;
                                            }
                                            String footnote = orderNode.getString(1247213487);
                                            ElementNode styleField = orderNode.getNode(-2024059245);
                                            StyledText styledText;
                                            // A StyledText needs display text. Without it the
                                            // whole object is null, even when a style and weight
                                            // are set.
                                            if (styleField != null) {
                                                TypedNode styleNode = TreeHelpers.asType(styleField, 1182805673);
                                                String displayText = styleNode.getOptionalString(1612888564);
                                                if (displayText == null) {
                                                    styledText = null;
                                                } else {
                                                    TextStyle textStyle = (TextStyle) styleNode.getEnumOrDefault(-1029412550,
                                                            TextStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                                    // TextStyle ordinal 1 gives IntegerEnum.FIRST and
                                                    // anything else gives SECOND. This is the reverse of
                                                    // the execution and display mode mappings, where the
                                                    // matching value gives SECOND. Text weight below
                                                    // follows the same rule.
                                                    Integer style = textStyle != null && textStyle.ordinal() == 1 ? IntegerEnum.FIRST
                                                            : IntegerEnum.SECOND;
                                                    TextWeight textWeight = (TextWeight) styleNode.getEnumOrDefault(-496932397,
                                                            TextWeight.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                                    Integer weight = textWeight != null && textWeight.ordinal() == 1 ? IntegerEnum.FIRST
                                                            : IntegerEnum.SECOND;
                                                    styledText = new StyledText(style, weight, displayText);
                                                }
                                            } else {
                                                styledText = null;
                                            }
                                            // When this field is absent, address keeps the null
                                            // assigned in the links block.
                                            ElementNode addressField = orderNode.getNode(699961955);
                                            if (addressField != null) {
                                                TypedNode addressNode = TreeHelpers.asType(addressField, 934839171);
                                                // The eight address strings are copied as returned,
                                                // with no trimming or validation.
                                                String city = addressNode.getString(3053931);
                                                String country = addressNode.getString(957831062);
                                                String firstName = addressNode.getString(-160985414);
                                                String lastName = addressNode.getString(2013122196);
                                                String postalCode = addressNode.getString(-2053263135);
                                                String state = addressNode.getString(109757585);
                                                String line1 = addressNode.getString(-1881886578);
                                                String line2 = addressNode.getString(-1881886577);
                                                address = new Address(0);
                                                address.city = city;
                                                address.country = country;
                                                address.firstName = firstName;
                                                address.lastName = lastName;
                                                address.postalCode = postalCode;
                                                address.state = state;
                                                address.line1 = line1;
                                                address.line2 = line2;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            }
                                            // Charges follow the same unfiltered two-pass read. A
                                            // missing list gives EmptyLists.EMPTY.
                                            AbstractCollection chargeNodes = orderNode.getListOrNull(-867922513);
                                            List charges;
                                            if (chargeNodes != null) {
                                                AbstractCollection chargeModels = ListHelpers.newListSizedLike(chargeNodes);
                                                Iterator chargeNodeIterator = chargeNodes.iterator();
                                                while (chargeNodeIterator.hasNext()) {
                                                    ElementNode chargeNode = TreeHelpers.nextNode(chargeNodeIterator);
                                                    chargeModels.add(new ChargeModel(chargeNode));
                                                }
                                                AbstractCollection chargeModelList = ImmutableList.copyOf(chargeModels);
                                                ArrayList parsedCharges = ListHelpers.newListSizedLike(chargeModelList);
                                                charges = parsedCharges;
                                                Iterator chargeModelIterator = chargeModelList.iterator();
                                                while (chargeModelIterator.hasNext()) {
                                                    // Each charge keeps its own amount, currency,
                                                    // description and type string, independent of the
                                                    // order totals.
                                                    TypedNode chargeNode = TreeHelpers.asType(CollectionFactory.next(chargeModelIterator), 1803253921);
                                                    String chargeAmount = chargeNode.getString(-1413853096);
                                                    String chargeCurrency = chargeNode.getString(575402001);
                                                    String chargeDescription = chargeNode.getString(1615269514);
                                                    String chargeType = chargeNode.getString(3575610);
                                                    Charge charge = new Charge(0);
                                                    charge.amount = chargeAmount;
                                                    charge.currency = chargeCurrency;
                                                    charge.description = chargeDescription;
                                                    charge.type = chargeType;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    parsedCharges.add(charge);
                                                }
                                            } else {
                                                charges = EmptyLists.EMPTY;
                                            }
                                            // All the parts collected above are copied into
                                            // OrderContent. Its lists are either filled ArrayLists
                                            // or EmptyLists.EMPTY and never null, while its
                                            // sub-objects may be null.
                                            OrderContent orderContent = new OrderContent();
                                            contentResult = orderContent;
                                            orderContent.version = version;
                                            orderContent.amount = amount;
                                            orderContent.primaryLabel = primaryLabel;
                                            orderContent.secondaryLabel = secondaryLabel;
                                            orderContent.detail = detail;
                                            orderContent.contact = contact;
                                            orderContent.currency = currency;
                                            orderContent.party = party;
                                            orderContent.note = note;
                                            orderContent.lineItems = lineItems;
                                            orderContent.links = links;
                                            orderContent.namedLink = namedLink;
                                            orderContent.footnote = footnote;
                                            orderContent.styledText = styledText;
                                            orderContent.address = address;
                                            orderContent.charges = charges;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        } else {
                                            contentResult = null;
                                        }
                                    }
                                    // With ordinal 8 and no order field, or a version other than
                                    // 1, contentResult is still null here, so the cast yields null
                                    // content.
                                    approvalContent = (ApprovalContent) contentResult;
                                    contentResult = approvalContent;
                                }
                            } else {
                                // Message content needs a non-blank summary. A null or blank
                                // summary leaves content null even when body, heading, caption and
                                // title are present.
                                ElementNode messageField = contentNode.getNode(-1821185113);
                                if (messageField != null) {
                                    TypedNode messageNode = TreeHelpers.asType(messageField, -793743153);
                                    String summary = messageNode.getString(1950661630);
                                    contentResult = null;
                                    if (summary != null && !TextHelpers.isBlank(summary)) {
                                        // The other message strings are read only after the
                                        // summary passes, and are stored without any check.
                                        String body = messageNode.getString(3029410);
                                        String heading = messageNode.getString(1231748962);
                                        String caption = messageNode.getString(-525510890);
                                        String messageTitle = messageNode.getString(110371416);
                                        MessageContent messageContent = new MessageContent();
                                        contentResult = messageContent;
                                        messageContent.body = body;
                                        messageContent.heading = heading;
                                        messageContent.summary = summary;
                                        messageContent.caption = caption;
                                        messageContent.title = messageTitle;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                }
                                approvalContent = (ApprovalContent) contentResult;
                                contentResult = approvalContent;
                            }
                        } else {
                            // A content node of the payment kind without the payment field leaves
                            // content null.
                            ElementNode paymentField = contentNode.getNode(1779506124);
                            if (paymentField != null) {
                                ElementNode paymentNode = TreeHelpers.asType(paymentField, 399565667);
                                boolean hasVersion = paymentNode.hasFieldValue(351608024);
                                LinkPreview linkPreview = null;
                                contentResult = null;
                                // As with order content, payment content is built only for a
                                // present version equal to 1.
                                if (hasVersion && paymentNode.getVersion() == 1) {
                                    int version = paymentNode.getVersion();
                                    String amount = paymentNode.getString(-1413853096);
                                    String summary = paymentNode.getString(1950661630);
                                    String primaryLabel = paymentNode.getString(977313176);
                                    // The timestamp is boxed so that an absent field stays null
                                    // rather than 0.
                                    Long timestamp = paymentNode.hasFieldValue(1807260486) ? Long.valueOf(paymentNode.getLong(1807260486)) : null;
                                    String secondaryLabel = paymentNode.getString(986059375);
                                    String currency = paymentNode.getString(575402001);
                                    String reference = paymentNode.getString(621058680);
                                    String footnote = paymentNode.getString(1247213487);
                                    ElementNode styleField = paymentNode.getNode(-2024059245);
                                    StyledText styledText;
                                    // Styled text follows the same rules as in order content: no
                                    // display text gives null, and ordinal 1 maps to FIRST for
                                    // both style and weight.
                                    if (styleField != null) {
                                        TypedNode styleNode = TreeHelpers.asType(styleField, 1182805673);
                                        String displayText = styleNode.getOptionalString(1612888564);
                                        if (displayText == null) {
                                            styledText = null;
                                        } else {
                                            TextStyle textStyle = (TextStyle) styleNode.getEnumOrDefault(-1029412550, TextStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                            Integer style = textStyle != null && textStyle.ordinal() == 1 ? IntegerEnum.FIRST : IntegerEnum.SECOND;
                                            TextWeight textWeight = (TextWeight) styleNode.getEnumOrDefault(-496932397, TextWeight.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                            Integer weight = textWeight != null && textWeight.ordinal() == 1 ? IntegerEnum.FIRST : IntegerEnum.SECOND;
                                            styledText = new StyledText(style, weight, displayText);
                                        }
                                    } else {
                                        styledText = null;
                                    }
                                    String caption = paymentNode.getString(-525510890);
                                    // The link preview is optional. contentResult briefly points
                                    // at it but is replaced by the PaymentContent once that is
                                    // built, so the preview only survives inside paymentContent.
                                    ElementNode linkField = paymentNode.getNode(114581);
                                    if (linkField != null) {
                                        TypedNode linkNode = TreeHelpers.asType(linkField, -296832496);
                                        String domain = linkNode.getString(-1326197564);
                                        String linkTitle = linkNode.getString(110371416);
                                        String linkUrl = linkNode.getString(116079);
                                        linkPreview = new LinkPreview(0);
                                        contentResult = linkPreview;
                                        linkPreview.domain = domain;
                                        linkPreview.title = linkTitle;
                                        linkPreview.url = linkUrl;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                    // Only reached for version 1, so every PaymentContent built
                                    // here has version 1.
                                    PaymentContent paymentContent = new PaymentContent();
                                    paymentContent.version = version;
                                    paymentContent.amount = amount;
                                    paymentContent.summary = summary;
                                    paymentContent.primaryLabel = primaryLabel;
                                    paymentContent.timestamp = timestamp;
                                    paymentContent.secondaryLabel = secondaryLabel;
                                    paymentContent.currency = currency;
                                    paymentContent.reference = reference;
                                    paymentContent.footnote = footnote;
                                    paymentContent.styledText = styledText;
                                    paymentContent.caption = caption;
                                    paymentContent.linkPreview = linkPreview;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    contentResult = paymentContent;
                                }
                            }
                            // With no payment field or an unsupported version, contentResult is
                            // still null and so is the content.
                            approvalContent = (ApprovalContent) contentResult;
                            contentResult = approvalContent;
                        }
                    }
                }
                // The preview is independent of the content kind and is parsed for every item that
                // has the field.
                ElementNode previewField = node.getNode(-702357662);
                ApprovalPreview preview;
                if (previewField != null) {
                    ElementNode previewNode = TreeHelpers.asType(previewField, -696024905);
                    boolean hasVersion = previewNode.hasFieldValue(351608024);
                    boolean truncated = false;
                    // A missing version is stored as 0.
                    int version = hasVersion ? previewNode.getVersion() : 0;
                    // truncated becomes true only when this field is present and the boolean read
                    // returns true. Otherwise it stays false.
                    if (previewNode.hasFieldValue(1607950270) && previewNode.getBooleanValue()) {
                        truncated = true;
                    }
                    // Unlike the other lists, blocks use getList rather than getListOrNull, so no
                    // empty-list fallback is taken here.
                    AbstractCollection blockNodes = previewNode.getList(-1386164858);
                    AbstractCollection blockModels = ListHelpers.newListSizedLike(blockNodes);
                    Iterator blockNodeIterator = blockNodes.iterator();
                    while (blockNodeIterator.hasNext()) {
                        ElementNode blockNode = TreeHelpers.nextNode(blockNodeIterator);
                        blockModels.add(new PreviewBlockModel(blockNode));
                    }
                    AbstractCollection blockModelList = ImmutableList.copyOf(blockModels);
                    // Every block model adds exactly one entry, possibly EmptyPreview.INSTANCE, so
                    // block positions match the source.
                    ArrayList blocks = ListHelpers.newListSizedLike(blockModelList);
                    for (BaseModel block : (AbstractCollection<BaseModel>) blockModelList) {
                        NullChecks.checkModelNotNull(block);
                        ElementNode blockNode = block.node;
                        // Each block is resolved in a fixed order: fields fragment, then text
                        // fragment, then list fragment, then EmptyPreview.INSTANCE. The labelled
                        // block resolve lets a non-empty fields result skip the remaining checks.
                        ElementNode fieldsFragment = blockNode.getFragment("XMSGApprovalRequestPreviewFieldsBlock", 1546419256);
                        Object previewBlock;
                        resolve: {
                            if (fieldsFragment != null) {
                                AbstractCollection rowNodes = fieldsFragment.getList(3506649);
                                AbstractCollection rowModels = ListHelpers.newListSizedLike(rowNodes);
                                Iterator rowNodeIterator = rowNodes.iterator();
                                while (rowNodeIterator.hasNext()) {
                                    ElementNode rowNode = TreeHelpers.nextNode(rowNodeIterator);
                                    rowModels.add(new PreviewRowModel(rowNode));
                                }
                                AbstractCollection rowModelList = ImmutableList.copyOf(rowModels);
                                // This list is not presized because rows can be dropped.
                                ArrayList fields = CommonHelpers.newArrayList();
                                Iterator rowModelIterator = rowModelList.iterator();
                                while (rowModelIterator.hasNext()) {
                                    TypedNode rowNode = TreeHelpers.asType(CollectionFactory.next(rowModelIterator), -345803042);
                                    // A row is kept only when both its trimmed label and trimmed
                                    // value are non-empty. For example, label " Total " with value
                                    // "  " is dropped, while " Total " with " 12 " is kept as
                                    // Total and 12.
                                    String label = rowNode.getOptionalString(102727412);
                                    if (label != null) {
                                        String trimmedLabel = TreeHelpers.trimmed(label);
                                        if (trimmedLabel != null && trimmedLabel.length() > 0) {
                                            String value = TreeHelpers.trimmed(rowNode.getOptionalString(111972721));
                                            if (value.length() > 0) {
                                                PreviewField field = new PreviewField();
                                                field.label = trimmedLabel;
                                                field.value = value;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                fields.add(field);
                                            }
                                        }
                                    }
                                }
                                // A fields fragment whose rows all drop falls through to the text
                                // check instead of producing an empty FieldsPreview.
                                if (!fields.isEmpty()) {
                                    FieldsPreview fieldsPreview = new FieldsPreview();
                                    previewBlock = fieldsPreview;
                                    fieldsPreview.fields = fields;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    break resolve;
                                }
                            }
                            TypedNode textFragment = blockNode.getFragment("XMSGApprovalRequestPreviewTextBlock", -2110060732);
                            String text;
                            String trimmedText;
                            // A text block needs non-empty trimmed text. Its label is optional and
                            // becomes null when missing or blank, so an empty label is never
                            // stored.
                            if (textFragment != null && (text = textFragment.getOptionalString(3556653)) != null && (trimmedText = TreeHelpers.trimmed(text)) != null
                                    && trimmedText.length() > 0) {
                                String textLabel = textFragment.getString(102727412);
                                String trimmedTextLabel;
                                if (textLabel == null || (trimmedTextLabel = TreeHelpers.trimmed(textLabel)) == null || trimmedTextLabel.length() <= 0) {
                                    trimmedTextLabel = null;
                                }
                                TextPreview textPreview = new TextPreview();
                                previewBlock = textPreview;
                                textPreview.label = trimmedTextLabel;
                                textPreview.text = trimmedText;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                // Reached only when the fields check did not finish the block and
                                // the text check failed.
                                TypedNode listFragment = blockNode.getFragment("XMSGApprovalRequestPreviewListBlock", 1998396019);
                                if (listFragment != null) {
                                    // List items are trimmed and kept whenever the trimmed result
                                    // is non-null. Unlike rows and text, no length check is made,
                                    // so count and order follow the source strings.
                                    AbstractCollection itemStrings = listFragment.getStringList(100526016);
                                    if (itemStrings != null) {
                                        ArrayList listItems = CommonHelpers.newArrayList();
                                        Iterator itemIterator = itemStrings.iterator();
                                        while (itemIterator.hasNext()) {
                                            String listItem = CommonHelpers.nextString(itemIterator);
                                            if (listItem != null) {
                                                String trimmedItem = TreeHelpers.trimmed(listItem);
                                                if (trimmedItem != null) {
                                                    ListAppenders.add(trimmedItem, listItems);
                                                }
                                            }
                                        }
                                        // The list needs at least one item. Its label follows the
                                        // same rule as the text label: missing or blank gives
                                        // null.
                                        if (!listItems.isEmpty()) {
                                            String listLabel = listFragment.getString(102727412);
                                            String trimmedListLabel;
                                            if (listLabel == null || (trimmedListLabel = TreeHelpers.trimmed(listLabel)) == null || trimmedListLabel.length() <= 0) {
                                                trimmedListLabel = null;
                                            }
                                            ListPreview listPreview = new ListPreview();
                                            previewBlock = listPreview;
                                            listPreview.label = trimmedListLabel;
                                            listPreview.items = listItems;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        } else {
                                            // An empty item list, a null string list, or no list
                                            // fragment all give the shared EmptyPreview.INSTANCE.
                                            previewBlock = EmptyPreview.INSTANCE;
                                        }
                                    } else {
                                        previewBlock = EmptyPreview.INSTANCE;
                                    }
                                } else {
                                    previewBlock = EmptyPreview.INSTANCE;
                                }
                            }
                        }
                        blocks.add(previewBlock);
                    }
                    // The preview keeps the version, the truncated flag and the resolved blocks in
                    // source order.
                    preview = new ApprovalPreview();
                    preview.version = version;
                    preview.truncated = truncated;
                    preview.blocks = blocks;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    preview = null;
                }
                // Every item produces exactly one request. Many of the constructor arguments are
                // adjacent Strings, so a swap between them would still type-check; keep the order
                // aligned with the constructor.
                parsedApprovals.add(new ApprovalRequest(preview, approvalContent, sourceKind, executionMode, displayMode, subtitleTimestamp, id, title, subtitle, message, footer, host, path, status, url, reason, details, switchConnectorId,
                        switchCardId, actions, isPinned));
            }
        } else {
            approvals = EmptyLists.EMPTY;
        }
        // Keeps the requests whose group field compares == to the group argument, in parse order.
        ArrayList matching = CommonHelpers.newArrayList();
        List selected = matching;
        for (Object approval : approvals) {
            if (((ApprovalRequest) approval).group == group) {
                matching.add(approval);
            }
        }
        // A pinned approval, if present, is shown on its own
        for (Object approval : selected) {
            if (!((ApprovalRequest) approval).pinned) {
                continue;
            }
            if (approval != null) {
                selected = Collections.singletonList(approval);
            }
            break;
        }
        AbstractCollection suggestionGroupNodes;
        List suggestionGroups;
        // Suggestion groups come from the bundle root, not from any item. They are parsed on every
        // call, even when the result turns out to be NoApprovalsState, which does not receive
        // them.
        if (book != null && (suggestionGroupNodes = book.root.getListOrNull(-795192327)) != null) {
            AbstractCollection groupModels = ListHelpers.newListSizedLike(suggestionGroupNodes);
            Iterator groupNodeIterator = suggestionGroupNodes.iterator();
            while (groupNodeIterator.hasNext()) {
                ElementNode groupNode = TreeHelpers.nextNode(groupNodeIterator);
                groupModels.add(new SuggestionGroupModel(groupNode));
            }
            AbstractCollection groupModelList = ImmutableList.copyOf(groupModels);
            ArrayList parsedGroups = ListHelpers.newListSizedLike(groupModelList);
            suggestionGroups = parsedGroups;
            Iterator groupModelIterator = groupModelList.iterator();
            while (groupModelIterator.hasNext()) {
                ElementNode groupNode = TreeHelpers.asType(CollectionFactory.next(groupModelIterator), 1631159291);
                // Only the subtitle, the mapped style and the suggestions are kept for each group.
                String subtitle = groupNode.getString(1615086568);
                TextStyle textStyle = (TextStyle) groupNode.getEnumOrDefault(-1029412550, TextStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                // The style uses the same mapping as styled text: TextStyle ordinal 1 gives FIRST
                // and anything else gives SECOND.
                Integer style = textStyle != null && textStyle.ordinal() == 1 ? IntegerEnum.FIRST : IntegerEnum.SECOND;
                AbstractCollection suggestionNodes = groupNode.getListOrNull(242940261);
                List suggestions;
                if (suggestionNodes != null) {
                    AbstractCollection suggestionModels = ListHelpers.newListSizedLike(suggestionNodes);
                    Iterator suggestionNodeIterator = suggestionNodes.iterator();
                    while (suggestionNodeIterator.hasNext()) {
                        ElementNode suggestionNode = TreeHelpers.nextNode(suggestionNodeIterator);
                        suggestionModels.add(new SuggestionModel(suggestionNode));
                    }
                    AbstractCollection suggestionModelList = ImmutableList.copyOf(suggestionModels);
                    // This list is not presized because suggestions without display text are
                    // dropped.
                    ArrayList parsedSuggestions = CommonHelpers.newArrayList();
                    suggestions = parsedSuggestions;
                    Iterator suggestionModelIterator = suggestionModelList.iterator();
                    while (suggestionModelIterator.hasNext()) {
                        TypedNode suggestionNode = TreeHelpers.asType(CollectionFactory.next(suggestionModelIterator), -744478600);
                        // A suggestion without display text is skipped. Its group is still added,
                        // possibly with an empty suggestions list.
                        String displayText = suggestionNode.getOptionalString(1612888564);
                        if (displayText != null) {
                            String primaryLabel = suggestionNode.getString(977313176);
                            String secondaryLabel = suggestionNode.getString(986059375);
                            String footnote = suggestionNode.getString(1247213487);
                            TextWeight textWeight = (TextWeight) suggestionNode.getEnumOrDefault(-496932397, TextWeight.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            // Weight follows the same rule: TextWeight ordinal 1 gives FIRST and
                            // anything else gives SECOND.
                            Integer weight = textWeight != null && textWeight.ordinal() == 1 ? IntegerEnum.FIRST : IntegerEnum.SECOND;
                            Suggestion suggestion = new Suggestion();
                            suggestion.primaryLabel = primaryLabel;
                            suggestion.secondaryLabel = secondaryLabel;
                            suggestion.displayText = displayText;
                            suggestion.footnote = footnote;
                            suggestion.weight = weight;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            parsedSuggestions.add(suggestion);
                        }
                    }
                } else {
                    suggestions = EmptyLists.EMPTY;
                }
                // One SuggestionGroup is added per raw group, so the group order matches the
                // source.
                SuggestionGroup suggestionGroup = new SuggestionGroup();
                suggestionGroup.subtitle = subtitle;
                suggestionGroup.style = style;
                suggestionGroup.suggestions = suggestions;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                parsedGroups.add(suggestionGroup);
            }
        } else {
            suggestionGroups = EmptyLists.EMPTY;
        }
        // The state is chosen by selection size. 0 gives NoApprovalsState.INSTANCE, 1 gives
        // SingleApprovalState with that request, and more gives MultipleApprovalsState. A pinned
        // request always ends in the single case, because the selection was reduced to one.
        int size = selected.size();
        Object state;
        if (size != 0) {
            if (size != 1) {
                // The list is checked before it is stored. It is always either a filled ArrayList
                // or EmptyLists.EMPTY here.
                NullChecks.checkListNotNull(suggestionGroups);
                MultipleApprovalsState multipleState = new MultipleApprovalsState();
                state = multipleState;
                multipleState.approvals = selected;
                multipleState.suggestionGroups = suggestionGroups;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                // With exactly one entry, first returns that request, which may be the pinned one
                // or the only match in the group.
                ApprovalRequest approval = (ApprovalRequest) ListAccessors.first(selected);
                state = new SingleApprovalState(approval, suggestionGroups);
            }
        } else {
            // The shared instance carries neither requests nor suggestion groups.
            state = NoApprovalsState.INSTANCE;
        }
        return (ApprovalUiState) state;
    }
}
