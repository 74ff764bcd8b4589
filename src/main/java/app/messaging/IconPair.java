/*
 * Builds two shared IconSpec3 values, each wrapping an instance from
 * DependencyProvider.newInstance, with arguments 9 and 10.
 */
package app.messaging;

public abstract class IconPair {
    public static final IconSpec3 iconA;
    public static final IconSpec3 iconB;

    static {
        iconA = new IconSpecWrapper(DependencyProvider.create(9));
        iconB = new IconSpecWrapper(DependencyProvider.create(10));
    }
}
