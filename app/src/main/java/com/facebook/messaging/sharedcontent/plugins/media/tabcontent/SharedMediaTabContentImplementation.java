/*
 * The content of the shared media tab of a thread's details, as its holders keep it.
 */
package com.facebook.messaging.sharedcontent.plugins.media.tabcontent;

public class SharedMediaTabContentImplementation {
}
