/*
 * Settings node with three booleans, several texts, a count and typed references, which Holder12
 * exposes through getHolderH.
 */
package app.messaging;

public interface ThreadSettings3 extends GraphQlNodeMarker {
   StatusState2 getSourceAS();

   boolean isFlagK();

   String getText44();

   String getText45();

   /**
    * Returns the same EnumKind2 type that IdAndHolder returns from getIdHolder.
    */
   EnumKind2 getIdHolder3();

   String getText46();

   ThreadSettingRef getSourceAT();

   String getText47();

   int getCount11();

   String getText48();

   ThreadType2 getSourceAU();

   boolean isFlagL();

   boolean isRunning4();

    default StatusState2 getStatusState() {
        return null;
    }

    default boolean isEventEnabled() {
        return false;
    }

    default String getEventText() {
        return null;
    }

    default String getHeaderText() {
        return null;
    }

    default EnumKind2 getEnumKind() {
        return null;
    }

    default String getEventTitle() {
        return null;
    }

    default String getEventSubtitle() {
        return null;
    }

    default int getEventCount() {
        return 0;
    }

    default String getEventDescription() {
        return null;
    }

    default boolean hasEventCount() {
        return false;
    }

    default boolean isVerified() {
        return false;
    }
    default ThreadType2 getThreadType() { return null; }
}
