/*
 * A node holding one response child, read by its views as the rule or as the visual (the same
 * field); each name hands on to the other, so either one is enough.
 */
package app.messaging;

public interface RuleHolderB {
    default ResponseSource2 getRuleB() {
        return getVisual();
    }

    default ResponseSource2 getVisual() {
        return getRuleB();
    }
}
