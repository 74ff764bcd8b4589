/*
 * Holds an int count, a long time and a name provider reference.
 */
package app.messaging;

public final class IntLongNameProviderHolder {
    public int count;
    public long time;
    public NameProvider2 nameProvider;
}
