/*
 * The age range that a successful age-range request answers with (the response of a
 * SuccessResponse): the range's type, its upper and lower bound, the date of the most recent
 * approval, the install id, the source and the significant-change status. Two answers are equal
 * when all their values are.
 */
package app.messaging;

import java.util.Objects;

public final class ServerResponse {
    public Integer rangeType;
    public Integer upper;
    public Integer lower;
    public Long approvalDate;
    public String installId;
    public Integer source;
    public Integer significantChangeStatus;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerResponse)) {
            return false;
        }
        ServerResponse that = (ServerResponse) other;
        return Objects.equals(rangeType, that.rangeType) && Objects.equals(upper, that.upper)
                && Objects.equals(lower, that.lower) && Objects.equals(approvalDate, that.approvalDate)
                && Objects.equals(installId, that.installId) && Objects.equals(source, that.source)
                && Objects.equals(significantChangeStatus, that.significantChangeStatus);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rangeType, upper, lower, approvalDate, installId, source, significantChangeStatus);
    }

    @Override
    public String toString() {
        return "ServerResponse(rangeType=" + rangeType + ", upper=" + upper + ", lower=" + lower
                + ", approvalDate=" + approvalDate + ", installId=" + installId + ", source=" + source
                + ", significantChangeStatus=" + significantChangeStatus + ")";
    }
}
