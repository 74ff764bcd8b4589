/*
 * A node that holds an option (its controls or its toggle holder, under one key); its nodes read it
 * as getOptionA or getToggleHolder, so each hands on to its pair.
 */
package app.messaging;

public interface OptionHolderA extends GraphQlNodeMarker {
    default GraphQlNodeMarker getOptionA() {
        return getToggleHolder();
    }

    default GraphQlNodeMarker getToggleHolder() {
        return getOptionA();
    }
}
