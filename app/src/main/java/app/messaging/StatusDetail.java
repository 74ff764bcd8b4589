/*
 * Pairs a link status with free-text detail. toString starts a builder with the detail and passes
 * it, the status and a " - " separator to StringFormatter3.joinWith.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StatusDetail extends DataClassSuper {
    public LinkStatus2 status;
    public String detail;

    @Override
    public String toString() {
        String detailText = this.detail;
        return StringFormatter3.joinWith(this.status, " - ", CollectionFactory.newBuilder(detailText));
    }

    public StatusDetail() {
        super(0);
    }
}
