/*
 * Measures a LayoutMeasurer into a HandlesPair; DEFAULT is ViewModelDefaults.INSTANCE.
 */
package app.messaging;

public abstract interface ViewModelProvider2 {

    public static ViewModelDefaults DEFAULT = ViewModelDefaults.INSTANCE;

    public abstract HandlesPair measureLayout(LayoutMeasurer measurer);
}
