/*
 * A view that CallTargetProfile implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PairSource2 {
    CallPageInfoType getPageInfo();

    CallUserProfileType getUserProfile();
}
