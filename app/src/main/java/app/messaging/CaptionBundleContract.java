package app.messaging;

import com.google.common.collect.ImmutableList;

/** What callers read from CaptionBundle through this type. */
public interface CaptionBundleContract {
    ImmutableList getTags();

    CaptionContract getCaption();

    String getLanguage();
}
