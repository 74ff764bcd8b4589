/*
 * Turns a linked-accounts GraphQL result into an FxCalAccountLinkageInfo stamped with the current
 * time and the GRAPHQL source. Each node becomes one FxCalAccountInternalOnlyDONOTUSE with nulls
 * replaced by empty strings. Its display label comes from resolveSourceType, which picks the field
 * that matches the node's source type. A null result or null data gives the companion's empty info
 * instead.
 */
package app.messaging;

import com.google.common.base.Function;

import fxcache.model.FxCalAccountInternalOnlyDONOTUSE;
import fxcache.model.FxCalAccountLinkageInfo;
import fxcache.model.FxCalAccountLinkageInfo$Companion;

import java.util.ArrayList;
import java.util.Iterator;

public final class LinkedAccountsMapper implements Function {
    public static final LinkedAccountsMapper INSTANCE = new LinkedAccountsMapper();

    @Override
    public Object apply(Object input) {
        ArchiveGridResult result = (ArchiveGridResult) input;
        if (result != null) {
            LinkedAccountsHolder holder = (LinkedAccountsHolder) result.getData();
            if (holder != null) {
                ArrayList accounts = CollectionFactory.newArrayList();

                FxCalAccountInternalOnlyDONOTUSE account;
                // The account is added in the loop's update step, so every node, including one
                // without an id, contributes exactly one entry in source order.
                for (Iterator iterator = holder.getLinkedAccounts().iterator(); iterator.hasNext(); accounts.add(account)) {
                    AccountNode accountNode = (AccountNode) iterator.next();
                    Preconditions2.checkNotNull(accountNode);
                    // A node with no id still yields an entry, with all eight fields empty, rather
                    // than being skipped.
                    if (accountNode.getId() == null) {
                        account = new FxCalAccountInternalOnlyDONOTUSE("", "", "", "", "", "", "", "");
                    } else {
                        String id = accountNode.getId();
                        if (id == null) {
                            id = "";
                        }
                        String sourceType = accountNode.getSourceType();
                        if (sourceType == null) {
                            sourceType = "";
                        }
                        String linkState = accountNode.getLinkState();
                        if (linkState == null) {
                            linkState = "";
                        }
                        String captionText = null;
                        CaptionSource captionSource = accountNode.getCaptionSource();
                        if (captionSource != null) {
                            captionText = captionSource.getCaptionText();
                        }
                        if (captionText == null) {
                            captionText = "";
                        }
                        String name = accountNode.getName();
                        if (name == null) {
                            name = "";
                        }
                        String accountType = accountNode.getAccountType();
                        if (accountType == null) {
                            accountType = "";
                        }
                        // Only the variant is left null rather than empty when the identity or its
                        // variant is missing.
                        String variant = null;
                        AccountIdentity identity = accountNode.getIdentity();
                        if (identity != null) {
                            IdentityVariant identityVariant = identity.getVariant();
                            if (identityVariant != null) {
                                variant = identityVariant.name();
                            }
                        }
                        account = new FxCalAccountInternalOnlyDONOTUSE(
                                id, accountType, sourceType, "", captionText, linkState, name, variant);
                    }

                    // The label is computed for every node, including nodes without an id, with an
                    // empty fallback. Example: an INSTAGRAM node with subtitle text uses that
                    // text, while an unlisted type such as OTHER gets an empty label.
                    String label = accountNode.getSourceType() != null
                            ? resolveSourceType(accountNode.getSourceType(), accountNode, "")
                            : "";
                    account.displayLabel = label;
                }

                // The timestamp marks when this mapping ran, not when the server answered.
                return new FxCalAccountLinkageInfo(accounts, LinkageSource.GRAPHQL, System.currentTimeMillis());
            }
        }

        return FxCalAccountLinkageInfo$Companion.createEmpty();
    }

    // Picks the label of the linked app that matches the source type, or the fallback.
    private static String resolveSourceType(String sourceType, AccountNode account, String fallback) {
        String result = null;
        // This is a string switch: each case compares the hash first and then confirms with
        // equals. A different string with the same hash falls through to a null result.
        switch (sourceType.hashCode()) {
            case -1577559662:
                if (sourceType.equals("WHATSAPP")) {
                    result = account.getIdentity() != null ? account.getIdentity().getLabel() : null;
                    break;
                }
                break;
            case -1479469166:
                if (sourceType.equals("INSTAGRAM")) {
                    result = account.getSubtitle() != null ? account.getSubtitle().getSubtitleText() : null;
                    break;
                }
                break;
            case -619954295:
                if (sourceType.equals("THREADS")) {
                    result = account.getSubtitle() != null ? account.getSubtitle().getSubtitleText() : null;
                    break;
                }
                break;
            case 69888:
                if (sourceType.equals("FRL")) {
                    result = account.getFrlLabel() != null ? account.getFrlLabel().getLabel() : null;
                    break;
                }
                break;
            case 2002448:
                if (sourceType.equals("ABRA")) {
                    // ABRA reads the label straight off the node, so there is no wrapper object to
                    // null-check.
                    result = account.getLabel();
                    break;
                }
                break;
            case 1279756998:
                if (sourceType.equals("FACEBOOK")) {
                    result = account.getFacebookLabel() != null ? account.getFacebookLabel().getLabel() : null;
                    break;
                }
                break;
            default:
                result = null;
        }
        // Any null along the way, or an unmatched type, returns the fallback. Example: a FACEBOOK
        // node with no Facebook label gives the fallback.
        return result != null ? result : fallback;
    }
}
