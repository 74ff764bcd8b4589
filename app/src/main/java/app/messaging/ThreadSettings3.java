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

   default ThreadSettingRef getSourceAT() {
       return null;
   }

   String getText47();

   int getCount11();

   String getText48();

   ThreadType2 getSourceAU();

   boolean isFlagL();

   boolean isRunning4();

    default EventCategory getEventCategory() {
        return null;
    }
}
