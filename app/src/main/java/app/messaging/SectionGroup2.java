/*
 * The interface that SectionGroupWrapper implements under the name SectionGroup, which the first
 * commit also gives to a class (SectionGroup.java); it stands here under its own name.
 */
package app.messaging;

public interface SectionGroup2 {
    FirstSection getFirstChild();
    FourthSection getFourthChild();
    SecondSection getSecondChild();
    ThirdSection getThirdChild();
}
