/*
 * The interface that TextWrapperD implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface RangeTextModel {
    String getTextT();
}
