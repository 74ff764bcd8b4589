/*
 * A background job request (id 65660) as callers fill it in: the task to run, the job's name, the
 * tag it is kept under and the policy; build() gives the finished request, which later changes to
 * this builder do not reach.
 */
package app.messaging;

public final class FetchRequest2 {
    public Runnable task;
    public String jobName;
    public String tag;
    public String policy;

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public FetchRequest2 build() {
        FetchRequest2 request = new FetchRequest2();
        request.task = task;
        request.jobName = jobName;
        request.tag = tag;
        request.policy = policy;
        return request;
    }
}
