/*
 * The interface that MediaNode15 implements under the name MediaInfo, which the first commit also
 * gives to a class (MediaInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaInfo8 {
    LinkLabel getLabelNode();
    SummaryInfo getSummaryNode();
    UrlList getUrlList();
}
