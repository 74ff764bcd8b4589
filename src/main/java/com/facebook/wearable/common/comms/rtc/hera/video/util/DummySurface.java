/*
 * Wraps an Android Surface around an offscreen source so that producers can draw into it without a
 * display. The no-argument constructor builds a pbuffer EGL context with its own texture.
 * createDummySurface instead builds a SurfaceTextureHelper that listens for frames at a fixed
 * size. Either way, the SurfaceSource is kept in backing and is released together with the
 * Surface, at most once.
 */
package com.facebook.wearable.common.comms.rtc.hera.video.util;

import app.messaging.CollectionFactory;
import app.messaging.DummySurfaceSetup;
import app.messaging.FrameListener4;
import app.messaging.MontageUtils;
import app.messaging.Preconditions2;
import app.messaging.SurfaceEgl;
import app.messaging.SurfaceSetup;
import app.messaging.SurfaceSource;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import com.facebook.wearable.common.comms.rtc.hera.video.core.EglBase;
import com.facebook.wearable.common.comms.rtc.hera.video.core.EglBase14Impl;
import com.facebook.wearable.common.comms.rtc.hera.video.core.GlUtil;
import com.facebook.wearable.common.comms.rtc.hera.video.core.SurfaceTextureHelper;

/**
 * A surface backed by an offscreen texture whose frames are drained and discarded.
 */
public final class DummySurface extends Surface {

  /**
   * Owns the EGL and texture resources. The Surface is built from backing.getSurface(), so backing
   * must stay alive as long as this Surface.
   */
  public final SurfaceSource backing;

  /**
   * Set only after both releases return, so a second call to release becomes a no-op.
   */
  public boolean released;

  public DummySurface() {
    this(createSurfaceSetup());
  }

  public DummySurface(SurfaceSource backing) {
    // The super call must come first, so the surface is read from backing before the field is
    // assigned.
    super(backing.getSurface());
    this.backing = backing;
  }

  public static final DummySurface createDummySurface() {
    DummySurfaceSetup setup = new DummySurfaceSetup();
    setup.eglBase = EglBase.create();
    SurfaceTextureHelper helper;
    // If getting the context or creating the helper throws, or the helper is null, the EGL base is
    // released before rethrowing so it does not leak.
    try {
      EglBase.Context ctx = setup.eglBase.getEglBaseContext();
      Preconditions2.checkNotNull(ctx);
      helper = SurfaceTextureHelper.create("DummySurfaceDrain", ctx);
      if (helper == null) {
        throw CollectionFactory.illegalState("SurfaceTextureHelper.create returned null; EGL is unavailable");
      }
    } catch (Exception e) {
      setup.eglBase.release();
      throw e;
    }
    setup.helper = helper;
    Handler handler = helper.handler;
    Preconditions2.checkNotNull(handler);
    setup.handler = handler;
    // From here on, a failure releases the whole setup, because both the helper and the EGL base
    // now exist.
    try {
      // Sets the fixed 176 by 144 buffer size for frames drawn into the surface.
      helper.setTextureSize(176, 144);
      helper.startListening(FrameListener4.INSTANCE);
    } catch (Exception e) {
      DummySurfaceSetup.releaseResources(setup);
      throw e;
    }
    return new DummySurface(setup);
  }

  @Override
  public synchronized void release() {
    if (released) {
      return;
    }
    // backing is released before the Surface itself. If this throws, released stays false and a
    // later call tries again.
    backing.release();
    super.release();
    released = true;
  }

  // Builds a pbuffer-backed EGL context with an external OES texture to feed the surface.
  private static SurfaceSetup createSurfaceSetup() {
    EglBase14Impl eglBase = new EglBase14Impl(null, EglBase.CONFIG_PIXEL_BUFFER);
    eglBase.createDummyPbufferSurface();
    // The context must be current on this thread before generateTexture, because GL calls need a
    // current context.
    eglBase.makeCurrent();
    int texture = GlUtil.generateTexture(36197);
    SurfaceTexture surface = MontageUtils.newSurfaceTexture(texture);
    SurfaceEgl surfaceEgl = new SurfaceEgl();
    surfaceEgl.egl = eglBase;
    surfaceEgl.texture = texture;
    surfaceEgl.surface = surface;
    SurfaceSetup setup = new SurfaceSetup();
    setup.surfaceEgl = surfaceEgl;
    return setup;
  }
}
