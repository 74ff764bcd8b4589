/*
 * Immutable metadata for one side-by-side survey response: an int survey id, session and response
 * ids, a thread id kept both as a Long and as a String, a bot id, another session id and a test
 * arm name. equals and hashCode walk the fields in the same order. Three of the strings are
 * dereferenced directly and the rest are compared through a helper.
 */
package app.messaging;

public final class SideBySideSurveyMetadata2 {
    public final int surveyId;
    public final String simonSessionId;
    public final String primaryResponseId;
    public final String responseOtId;
    /**
     * threadIdValue and threadId are stored independently. Nothing here ties the Long to the
     * String, and both take part in equals and hashCode.
     */
    public final Long threadIdValue;
    public final String threadId;
    public final String botId;
    public final String tessaSessionFbid;
    public final String testArmName;

    /**
     * threadIdValue comes first and surveyId last, unlike the field order. The seven String
     * parameters share one type, so swapping two of them compiles silently.
     */
    public SideBySideSurveyMetadata2(Long threadIdValue, String simonSessionId, String primaryResponseId, String responseOtId, String threadId, String botId, String tessaSessionFbid, String testArmName, int surveyId) {
        this.surveyId = surveyId;
        this.simonSessionId = simonSessionId;
        this.primaryResponseId = primaryResponseId;
        this.responseOtId = responseOtId;
        this.threadIdValue = threadIdValue;
        this.threadId = threadId;
        this.botId = botId;
        this.tessaSessionFbid = tessaSessionFbid;
        this.testArmName = testArmName;
    }

    public String toString() {
        int surveyId = this.surveyId;
        String simonSessionId = this.simonSessionId;
        String primaryResponseId = this.primaryResponseId;
        String responseOtId = this.responseOtId;
        Long threadIdValue = this.threadIdValue;
        String tId = this.threadId;
        String botId = this.botId;
        String tessaSessionFbid = this.tessaSessionFbid;
        String testArmName = this.testArmName;
        // The builder starts from the survey id. The label before threadIdValue comes from a
        // string table lookup rather than a literal.
        StringBuilder sb = CollectionFactory.newBuilderWithInt(surveyId, "SideBySideSurveyMetadata(surveyId=");
        sb.append(", simonSessionId=");
        sb.append(simonSessionId);
        sb.append(", primaryResponseId=");
        sb.append(primaryResponseId);
        sb.append(", responseOtId=");
        sb.append(responseOtId);
        sb.append(StringTable8.getConstant(246));
        sb.append(threadIdValue);
        sb.append(", threadId=");
        sb.append(tId);
        sb.append(", botId=");
        sb.append(botId);
        sb.append(", tessaSessionFbid=");
        sb.append(tessaSessionFbid);
        return MiscUtils.appendPair(", testArmName=", testArmName, sb);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SideBySideSurveyMetadata2) {
                SideBySideSurveyMetadata2 other = (SideBySideSurveyMetadata2) obj;
                // simonSessionId, primaryResponseId and testArmName are dereferenced directly, so
                // equals expects them to be non-null. The other fields go through the two-argument
                // helper.
                return surveyId == other.surveyId && simonSessionId.equals(other.simonSessionId) && primaryResponseId.equals(other.primaryResponseId) && Preconditions2.areEqual(responseOtId, other.responseOtId) && Preconditions2.areEqual(threadIdValue, other.threadIdValue) && Preconditions2.areEqual(threadId, other.threadId) && Preconditions2.areEqual(botId, other.botId) && Preconditions2.areEqual(tessaSessionFbid, other.tessaSessionFbid) && testArmName.equals(other.testArmName);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: a surveyId of 7 starts h at 217. That value then seeds the
        // simonSessionId hash, and the result seeds the primaryResponseId hash.
        int h = surveyId * 31;
        h = StringFormatter3.hashStringWithSeed(simonSessionId, h);
        h = StringFormatter3.hashStringWithSeed(primaryResponseId, h);
        h += MiscUtils.hashCodeOrZero(responseOtId);
        h *= 31;
        h += StringFormatter3.hashOrZero(threadIdValue);
        h *= 31;
        h += MiscUtils.hashCodeOrZero(threadId);
        h *= 31;
        h += MiscUtils.hashCodeOrZero(botId);
        h *= 31;
        h += MiscUtils.hashCodeOrZero(tessaSessionFbid);
        h *= 31;
        // testArmName is folded in last, with the running value as its seed, matching its last
        // place in equals.
        return MessagingHelpers2.hashWithSeed(testArmName, h);
    }
}
