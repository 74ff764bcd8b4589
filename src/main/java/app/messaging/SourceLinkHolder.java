/*
 * Serves as the target summary for TargetSummaryItem. It reads a label through
 * MessengerUtils.getLastName and wraps an optional id node from getUserNode as IdHolderB2, or
 * returns null.
 */
package app.messaging;

public final class SourceLinkHolder extends BaseModel2 implements SourceLinkSource {
    @Override
    public IdentitySource getIdHolder() {
        ElementNode node = MessagingUiHelpers.getUserNode(this);
        if (node != null) {
            return new IdHolderB2(node);
        }
        return null;
    }

    @Override
    public String getLabel() {
        return MessengerUtils.getLastName(this);
    }

    public SourceLinkHolder(ElementNode node) {
        super(node);
    }
}
