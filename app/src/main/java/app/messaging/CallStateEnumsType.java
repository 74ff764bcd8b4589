/*
 * A call's primary and secondary status, as CallPageInfo hands out its CallStateEnums child.
 */
package app.messaging;

public interface CallStateEnumsType {
    PrimaryStatus getPrimaryStatus();

    SecondaryStatus getSecondaryStatus();
}
