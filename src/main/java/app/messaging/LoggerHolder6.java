package app.messaging;

import java.util.logging.Logger;

public abstract class LoggerHolder6 {

   /**
    * Named after ConfigLoader, not this class; getLogger returns one logger per name.
    */
   public static final Logger logger = Logger.getLogger(ConfigLoader.class.getName());
}
