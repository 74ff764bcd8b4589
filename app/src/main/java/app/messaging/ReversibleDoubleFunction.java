/*
 * Two double-to-double methods, apply and invert, implemented together by one type.
 */
package app.messaging;

public interface ReversibleDoubleFunction {
    double apply(double d);

    double invert(double d);
}
