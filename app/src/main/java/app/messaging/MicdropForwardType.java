/*
 * Stateless key object for micdrop forward metadata; MicdropForwardProvider returns its INSTANCE
 * from getKey.
 */
package app.messaging;

public final class MicdropForwardType implements ComposerFactory {

    public static final MicdropForwardType INSTANCE = new MicdropForwardType(0);

    public MicdropForwardType() {
    }

    public MicdropForwardType(int i) {
    }
}
