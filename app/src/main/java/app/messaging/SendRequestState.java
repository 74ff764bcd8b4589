/*
 * Mutable state for one send request: public stage, timing, id, text and flag fields, with setters
 * that just assign; the boxed Long and Boolean fields stay null until set.
 */
package app.messaging;

public final class SendRequestState extends BaseState {
    public int stage;
    public long startTimeMs;
    public long[] timestamps;
    public int retryCount;
    public Long sendId;
    public String senderInfo;
    public String attribution;
    public String sdkApiName;
    public boolean isInitial;
    public boolean isRetry;
    public boolean isComplete;
    public Boolean isEncrypted;
    public Boolean isSilent;

    public SendRequestState() {}

    public final void setStageReady() {
        this.stage = 1;
    }

    public final void setSendId(Long id) {
        this.sendId = id;
    }

    public final void setSenderInfo(String info) {
        this.senderInfo = info;
    }

    public final void setAttribution(String value) {
        // Attribution alone goes through the null check; sendId and senderInfo accept null.
        Preconditions2.checkNotNullParameter(value, 0);
        this.attribution = value;
    }

    public SendRequestState(int i) {}
}
