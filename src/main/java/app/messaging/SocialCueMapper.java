/*
 * Maps one input in one of two modes chosen at construction. Mode 0 turns a social cue node into a
 * CueResult holding a message summary and a target string, and registers the cue with the card
 * payment builder's form handler when that target is present. Any other mode turns a bump status
 * into a boolean, logging every status other than REVERTED and NOT_OWNER.
 */
package app.messaging;

import com.google.common.base.Function;

public final class SocialCueMapper implements Function {
    /**
     * Zero selects cue mapping; any other value selects bump-status handling.
     */
    public final int mode;
    /**
     * Used only in mode 0, where it must be a CardPaymentBuilder.
     */
    public final Object target;
    public final String cueId;

    public SocialCueMapper(String cueId, Object target, int mode) {
        this.mode = mode;
        this.target = target;
        this.cueId = cueId;
    }

    @Override
    public Object apply(Object obj) {
        // REVERTED and NOT_OWNER both return true; any other status, null included, logs the cue
        // id with the outcome and returns false.
        if (this.mode != 0) {
            boolean z;
            if (obj != BumpStatus.REVERTED) {
                z = false;
                if (obj == BumpStatus.NOT_OWNER) {
                    z = true;
                }
            } else {
                z = true;
            }
            String str = this.cueId;
            if (!z) {
                Logger4.info("SocialInboxRepository", StringFormatter3.format(obj, " outcome=", CollectionFactory.formatPair("bump revert cleared nothing cueId=", str)));
            }
            return z;
        }
        // A null node gives a CueResult with both summary and target null, and nothing is
        // registered.
        SocialCueNode socialCueNode = (SocialCueNode) obj;
        String str = null;
        CueSummary cueSummary = null;
        if (socialCueNode != null) {
            SocialCueInner inner = socialCueNode.getInner();
            CueMessage message;
            if (inner != null && (message = inner.getMessage()) != null) {
                int intValue = RectFactory.getCachedTree(message, 2019799088, -1973844842).getIntValue(1635686852);
                String cachedNullableString = RectFactory.getCachedTree(message, 2019799088, -1973844842).getCachedNullableString(-817778335);
                // A missing text value and a missing cached string both fall back to "", so
                // CueSummary never receives null strings; checkValid then runs on the text.
                String empty = "";
                if (cachedNullableString == null) {
                    cachedNullableString = "";
                }
                String cachedString = GraphQlStrings.getCachedString(RectFactory.getCachedTree(message, 2019799088, -1973844842));
                String str2 = cachedString != null ? cachedString : empty;
                Preconditions2.checkValid(cachedNullableString);
                cueSummary = new CueSummary(intValue, cachedNullableString, str2);
            }
            SocialCueInner inner2 = socialCueNode.getInner();
            if (inner2 != null) {
                GraphQlTree treeChild = SharedHelpers.getTreeChild(inner2, CueTarget.class, -303793002, 1963472567);
                if (treeChild != null) {
                    str = treeChild.getCachedNullableString(-1485040125);
                }
            }
        }
        // The target string is read twice, once for the result and once for registration, which
        // happens only after the result is built and only when that string is non-null.
        CueResult cueResult = new CueResult(cueSummary, str);
        if (socialCueNode != null) {
            SocialCueInner inner3 = socialCueNode.getInner();
            if (inner3 != null) {
                GraphQlTree treeChild2 = SharedHelpers.getTreeChild(inner3, CueTarget.class, -303793002, 1963472567);
                if (treeChild2 != null) {
                    String cachedNullableString2 = treeChild2.getCachedNullableString(-1485040125);
                    if (cachedNullableString2 != null) {
                        CardPaymentBuilder cardPaymentBuilder = (CardPaymentBuilder) this.target;
                        String str3 = this.cueId;
                        // Registration pairs the target string with this mapper's cueId and the
                        // builder's payment type.
                        cardPaymentBuilder.formHandler.registerCue(cachedNullableString2, str3, cardPaymentBuilder.paymentType);
                    }
                }
            }
        }
        return cueResult;
    }
}
