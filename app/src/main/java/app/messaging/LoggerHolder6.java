package app.messaging;

import com.google.common.cache.CacheBuilder;

import java.util.logging.Logger;

public abstract class LoggerHolder6 {

   /**
    * Named after the cache builder (ConfigLoader), not this class; getLogger returns one logger per name.
    */
   public static final Logger logger = Logger.getLogger(CacheBuilder.class.getName());
}
