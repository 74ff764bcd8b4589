/*
 * Names BnHOption.OPTION_8 as the default option for shared use.
 */
package app.messaging;

public abstract class DefaultOptionHolder {
    public static final BnHOption defaultOption = BnHOption.OPTION_8;

}
