/*
 * Builds a map from four fixed model file names to the paths the ModelPathsHolder gives for the
 * matching AssetPriority entries, so each file name can be resolved to its stored location.
 */
package app.messaging;

import com.facebook.cameracore.ardelivery.model.ModelPathsHolder;

import java.util.HashMap;

public abstract class ModelPathMaps {
   public static HashMap buildModelPathMap(ModelPathsHolder holder) {
      HashMap paths = CollectionFactory.newHashMap();
      paths.put("face_tracker_model.bin", holder.getModelPath(AssetPriority.FACE_TRACKER));
      paths.put("face_detector_model.bin", holder.getModelPath(AssetPriority.FACE_DETECTOR));
      paths.put("features_model.bin", holder.getModelPath(AssetPriority.FEATURES));
      paths.put("pdm_multires.bin", holder.getModelPath(AssetPriority.PDM_MULTIRES));
      return paths;
   }
}
