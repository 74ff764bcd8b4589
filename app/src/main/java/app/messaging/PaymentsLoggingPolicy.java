/*
 * Builds one LoggingPolicy named payments_offsite_partners at class load. Its entries field holds
 * the list from CollectionFactory.newArrayList, and every user of policy shares that one list.
 */
package app.messaging;

import com.facebookpay.logging.LoggingPolicy;

import java.util.ArrayList;

public abstract class PaymentsLoggingPolicy {
    public static final LoggingPolicy policy;

    static {
        ArrayList newArrayList = CollectionFactory.newArrayList();
        LoggingPolicy loggingPolicy = new LoggingPolicy();
        loggingPolicy.policyName = "payments_offsite_partners";
        loggingPolicy.entries = newArrayList;
        policy = loggingPolicy;
    }
}
