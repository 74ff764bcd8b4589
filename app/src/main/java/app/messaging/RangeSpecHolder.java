package app.messaging;

public abstract class RangeSpecHolder {

     public RangeSpec value;

     /**
      * Each instance starts on the shared RangeSpec, first created as (0, 0) if absent.
      */
     public RangeSpecHolder() {
          RangeSpec rangeSpec = RangeSpec.sharedInstance;

          // Lazily create the shared instance on first use.
          if (rangeSpec == null) {
               rangeSpec = new RangeSpec(0, 0);
               RangeSpec.sharedInstance = rangeSpec;
          }
          value = rangeSpec;
     }
}
