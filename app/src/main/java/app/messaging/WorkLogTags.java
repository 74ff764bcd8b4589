package app.messaging;

/** Log tags of the background-work scheduler: a shared prefix, kept within Android's 23-character tag limit. */
public final class WorkLogTags {
   private static final String PREFIX = "WM-";
   private static final int MAX_TAG_LENGTH = 23;

   private WorkLogTags() {
   }

   public static String tagWithPrefix(String tag) {
      String prefixed = PREFIX + tag;
      return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
   }
}
