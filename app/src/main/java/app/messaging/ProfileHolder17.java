/*
 * The interface that ProfileModel8 implements under the name ProfileHolder8, which the first
 * commit also gives to a class (ProfileHolder8.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ProfileHolder17 {
    IdHolder2 getIdModel();
    ImmutableList getTags();
    NameHolder9 getNameModel();
    String getId();
    String getName();
    SummaryHolder3 getSummary();
    UriHolderC getUriModel();
    boolean isEnabled();
    double getScore();
    long getCreationTime();
}
