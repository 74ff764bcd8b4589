/*
 * A node that holds an option; its nodes read it as getOption or getPolicy, so each hands on to
 * its pair.
 */
package app.messaging;

public interface OptionHolder8 extends GraphQlNodeMarker {
    default Option7 getOption() {
        return getPolicy();
    }

    default Option7 getPolicy() {
        return getOption();
    }
}
