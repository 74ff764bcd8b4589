package app.messaging;

import com.facebook.messaging.quicksnap.data.model.QuicksnapMediaType;

// forces initialization of the class below
public abstract class MediaTypeLoader {
   public static final MediaTypeLoader $redex_init_class;

   static {
      // The field is always null; the values() call loads the enum.
      $redex_init_class = null;
      QuicksnapMediaType.values();
   }
}
