/*
 * The interface that Entry6 implements under the name EntryInfo, which the first commit also gives
 * to a class (EntryInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface EntryInfo2 {
    LinkTargetData getUrl();
    String getName();
}
