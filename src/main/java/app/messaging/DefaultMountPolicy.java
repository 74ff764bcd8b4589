/*
 * Stateless MountPolicy with a shared INSTANCE; MountTreeBuilder checks for this type when it
 * creates drawable leaves.
 */
package app.messaging;

public final class DefaultMountPolicy extends MountPolicy {
    public static final DefaultMountPolicy INSTANCE = new DefaultMountPolicy(0);

    public DefaultMountPolicy() {}

    public DefaultMountPolicy(int i) {}
}
