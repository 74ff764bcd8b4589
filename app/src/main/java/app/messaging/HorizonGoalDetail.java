/*
 * Flat model of a goal's details. Id and name come through ContinuationHelper and the owner name
 * through ApprovalFields. The rest are keyed strings, ints and a list read from ModelRuntime.
 * Nothing is cached or derived here, so every getter reads the node on each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class HorizonGoalDetail extends BaseModel2 implements HorizonGoalDetailModel {
    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameValue(this);
    }

    @Override
    public String getDetail() {
        return ModelRuntime.getStringValue(-985752863);
    }

    @Override
    public String getStartTime() {
        return ModelRuntime.getStringValue(3216292);
    }

    @Override
    public String getEndTime() {
        return ModelRuntime.getStringValue(-1684920152);
    }

    @Override
    public String getOwnerName() {
        return ApprovalFields.getOwnerName(this);
    }

    @Override
    public String getStatus() {
        return ModelRuntime.getStringValue(739137589);
    }

    public HorizonGoalDetail(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ImmutableList getMilestones() {
        return ModelRuntime.getListValue(-1963859294);
    }

    @Override
    public String getTargetLabel() {
        return ModelRuntime.getStringValue(-293325863);
    }

    @Override
    public String getTargetValue() {
        return ModelRuntime.getStringValue(-642172232);
    }

    @Override
    public int getProgress() {
        // Progress and its maximum are independent int reads. A caller dividing one by the other,
        // as in 3 of 4 giving 0.75, must handle a maximum of 0 itself.
        return ModelRuntime.getIntValue(-1545477013);
    }

    @Override
    public int getMaxProgress() {
        return ModelRuntime.getIntValue(-950526943);
    }

    @Override
    public String getNote() {
        return ModelRuntime.getStringValue(36230376);
    }
}
