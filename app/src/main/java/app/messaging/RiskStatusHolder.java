/*
 * Wraps the optional risk-status child as RiskStatus, creating a new wrapper per call, and returns
 * null when that node is missing.
 */
package app.messaging;

public final class RiskStatusHolder extends BaseModel implements RiskStatusHolderData {
    @Override
    public Resolution2 getRiskStatus() {
        ElementNode riskStatusNode = this.modelRuntime.getTreeValue(-1938042241);
        if (riskStatusNode != null) {
            return new RiskStatus(riskStatusNode);
        }
        return null;
    }

    public RiskStatusHolder(ElementNode rootNode) {
        super(rootNode);
    }
}
