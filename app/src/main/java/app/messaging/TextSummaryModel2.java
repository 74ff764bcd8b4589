/*
 * The interface that TextSummaryNode implements under the name TextSummaryModel, which the first
 * commit also gives to a class (TextSummaryModel.java); it stands here under its own name.
 */
package app.messaging;

public interface TextSummaryModel2 {
    String getStatus();
    String getDetail();
    String getBody();
}
