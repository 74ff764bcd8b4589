/*
 * The options a BnH choice takes; DefaultOptionHolder names OPTION_8 as the default.
 */
package app.messaging;

public enum BnHOption {
    OPTION_8
}
