/*
 * A node with: policy holder and option holder.
 * Its nodes read getPolicyHolder/getOptionHolder under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface PolicyWrapperData extends GraphQlNodeMarker {
    default OptionHolder8 getPolicyHolder() {
        return getOptionHolder();
    }

    default OptionHolder8 getOptionHolder() {
        return getPolicyHolder();
    }
}
