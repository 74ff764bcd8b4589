/*
 * A call page's primary and secondary status, as CallUserProfileRef hands out its
 * CallPageStateEnums child.
 */
package app.messaging;

public interface CallPageStateEnumsType {
    PrimaryStatus getPrimaryStatus();

    SecondaryStatus getSecondaryStatus();
}
