/*
 * The content of the files tab of a thread's shared content screen; SharedFilesTabContentHolder
 * keeps it for the callbacks that feed it.
 */
package com.facebook.messaging.sharedcontent.plugins.files.tabcontent;

public class SharedFilesTabContentImplementation {
}
