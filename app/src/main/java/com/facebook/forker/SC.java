/*
 * Holds one experiment identifier as a constant, created once at class load.
 */
package com.facebook.forker;

import app.messaging.ExperimentId;

public final class SC {

  public static final ExperimentId android_fbapps_forker_tempdir = new ExperimentId(2101388817);
}
