/*
 * The interface that UrlListNode implements under the name UrlList, which the first commit also
 * gives to a class (UrlList.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface UrlList3 {
    ImmutableList getUrls();
    String getSummary();
}
