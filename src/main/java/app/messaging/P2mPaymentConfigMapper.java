/*
 * Builds a P2mPaymentConfig from the policy option inside the tree data of an archive grid result.
 * When the result, its tree data, the policy or the option is missing, the config keeps its
 * defaults: all three flags false and the label null. The extra field is always null.
 */
package app.messaging;

import com.facebook.payments.p2m.invoicecreation.config.shared.P2mPaymentConfig;
import com.google.common.base.Function;

public final class P2mPaymentConfigMapper implements Function<Object, Object> {
    public static final P2mPaymentConfigMapper INSTANCE = new P2mPaymentConfigMapper();

    @Override
    public Object apply(Object obj) {
        ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
        boolean flagOne = false;
        boolean flagTwo = false;
        boolean flagThree = false;
        String label = null;
        if (archiveGridResult != null) {
            Object treeData = archiveGridResult.getTreeData();
            PolicyWrapperData policyWrapperData = (PolicyWrapperData) treeData;
            if (policyWrapperData != null) {
                PolicyData policy = policyWrapperData.getPolicy();
                if (policy != null && policy.getOption() != null) {
                    // After the null tests, the policy and option are fetched again, and each is
                    // checked once more before use.
                    Preconditions2.requireNonNull(treeData);
                    PolicyData policy2 = policyWrapperData.getPolicy();
                    Preconditions2.requireNonNull(policy2);
                    Option7 option7 = policy2.getOption();
                    if (option7 == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    flagThree = option7.isFlagThree();
                    flagTwo = option7.isFlagTwo();
                    label = option7.getLabel();
                    flagOne = option7.isFlagOne();
                }
            }
        }
        // A new config is built on every call, so callers never share one instance.
        P2mPaymentConfig config = new P2mPaymentConfig();
        config.flagOne = flagOne;
        config.flagTwo = flagTwo;
        config.flagThree = flagThree;
        config.label = label;
        config.extra = null;
        return config;
    }
}
