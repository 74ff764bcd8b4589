/*
 * The interface that SummaryNode6 implements under the name SummaryHolder, which the first commit
 * also gives to an abstract class (SummaryHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface SummaryHolder8 {
    String getSummaryText();
}
