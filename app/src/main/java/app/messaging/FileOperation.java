package app.messaging;

/**
 * The operation that FileHolderP keeps with its two files.
 */
public interface FileOperation {}
