/*
 * Groups four typed sources; fields are declared fourth, second, third, first.
 */
package app.messaging;

/** Four independent data sources */
public final class FourSourceHolder {
    public QuaternarySource fourthSource;
    public SecondarySource secondSource;
    public TertiarySource thirdSource;
    public PrimarySource firstSource;
}
