/*
 * Settings node with three booleans, several texts, a count and typed references, which Holder12
 * exposes through getHolderH.
 */
package app.messaging;

public interface ThreadSettings3 extends GraphQlNodeMarker {
   default StatusState2 getSourceAS() {
       return null;
   }

   default boolean isFlagK() {
       return false;
   }

   default String getText44() {
       return null;
   }

   default String getText45() {
       return null;
   }

   /**
    * Returns the same EnumKind2 type that IdAndHolder returns from getIdHolder.
    */
   default EnumKind2 getIdHolder3() {
       return null;
   }

   default String getText46() {
       return null;
   }

   default ThreadSettingRef getSourceAT() {
       return null;
   }

   default String getText47() {
       return null;
   }

   default int getCount11() {
       return 0;
   }

   default String getText48() {
       return null;
   }

   default ThreadType2 getSourceAU() {
       return null;
   }

   default boolean isFlagL() {
       return false;
   }

   default boolean isRunning4() {
       return false;
   }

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

    default EventCategory getEventCategory() {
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
