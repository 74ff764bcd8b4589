/*
 * Holds an array of scenes with a current index, and derives a layer map from them. getRootLayer
 * returns the root layer of the scene at currentSceneIndex. updateLayerMap has every scene's root
 * layer collect entries, together with layerGroups, into one new map. A missing scene array or
 * root layer calls Checks.fail with the field name and throws.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.HashMap;
import java.util.Map;

public abstract class TransitionSceneBase {
  public int currentSceneIndex;
  public SceneTransition transition;
  public byte[] payload;
  public Map layerMap;
  public LayerGroup[] layerGroups;
  public Scene[] scenes;

  public static final Scene[] getScenes(TransitionSceneBase base) {
    Scene[] sceneArray =
        base.scenes;
    if (sceneArray == null) {
      Checks.fail("mScenes");
      throw ExceptionFactory.createAndThrow();
    } else {
      return sceneArray;
    }
  }

  @NeverInline
  public final SceneLayer getRootLayer() {
    Scene[] sceneArray =
        this.scenes;
    if (sceneArray == null) {
      // getScenes runs here only when scenes is null, so this call always throws rather than
      // returning an array.
      sceneArray = getScenes(this);
    }

    // currentSceneIndex must lie within the scene array, or the lookup throws
    // ArrayIndexOutOfBoundsException.
    SceneLayer rootLayer = sceneArray[this.currentSceneIndex].rootLayer;
    if (rootLayer == null) {
      Checks.fail("mRootLayer");
      throw ExceptionFactory.createAndThrow();
    } else {
      return rootLayer;
    }
  }

  public void updateLayerMap() {
    LayerGroup[] groups = this.layerGroups;
    HashMap collected =
        new HashMap();
    Scene[] sceneArray =
        this.scenes;
    if (sceneArray == null) {
      sceneArray = getScenes(this);
    }

    int index = 0;

    for (int length = sceneArray.length; index < length; ++index) {
      Scene scene = sceneArray[index];
      SceneLayer rootLayer = scene.rootLayer;
      if (rootLayer == null) {
        rootLayer = scene.rootLayer;
        if (rootLayer == null) {
          Checks.fail("mRootLayer");
          throw ExceptionFactory.createAndThrow();
        }
      }

      // All scenes write into the same map, in array order.
      rootLayer.collect(collected, groups);
    }

    // The field is replaced only after every scene has been collected, so a failure part way
    // through leaves the previous map in place.
    this.layerMap = collected;
  }
}
