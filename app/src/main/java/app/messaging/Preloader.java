package app.messaging;

/**
 * A batch of classes to load ahead of the screen that needs them: preloadClasses touches each
 * class of the batch once, on the thread that the class preloader runs it on.
 */
public abstract class Preloader {

    public abstract void preloadClasses();
}
