/*
 * A node with: option ref a and toggle wrapper.
 * Its nodes read getOptionRefA/getToggleWrapper under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface OptionHolderB extends GraphQlNodeMarker {
    default OptionHolderA getOptionRefA() {
        return getToggleWrapper();
    }

    default OptionHolderA getToggleWrapper() {
        return getOptionRefA();
    }
}
