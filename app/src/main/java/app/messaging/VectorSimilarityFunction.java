package app.messaging;

import java.util.Map;

import kotlin.jvm.functions.Function1;

// Compares two vectors stored in the feature state's map under firstKey and secondKey.
// Mode 0 gives the dot product, mode 1 the Pearson correlation and any other mode the
// Euclidean distance. When either vector is missing, the fallback is applied to the state.
public final class VectorSimilarityFunction extends LambdaBase implements Function1 {
  public final int mode;                 // 0 dot product, 1 correlation, otherwise Euclidean distance
  public final int firstKey;             // map key of the first vector
  public final int secondKey;            // map key of the second vector
  public final Object fallback;          // Function1 applied to the state when either vector is missing
  public final int length;               // number of components compared

  public VectorSimilarityFunction(Function1 fallback, int firstKey, int secondKey, int length, int mode) {
    super(1);
    this.mode = mode;
    this.firstKey = firstKey;
    this.secondKey = secondKey;
    this.fallback = fallback;
    this.length = length;
  }

  @Override
  public Object invoke(Object temporalProxy /* FeatureState */) {
    FeatureState featureState = (FeatureState) temporalProxy;
    Preconditions2.checkParameterNotNull(featureState);
    Map scopeMap = featureState.values;
    double[] first = (double[]) CollectionFactory.mapGet(scopeMap, firstKey);
    double[] second = (double[]) CollectionFactory.mapGet(scopeMap, secondKey);
    if (first == null || second == null) {
      return ((Function1) fallback).invoke(featureState);
    }
    // Both arrays must hold at least length elements, or indexing throws. With length 0 the dot
    // product and distance are 0, and the correlation falls to 0 through the NaN check.
    int n = length;
    switch (mode) {
      // For {1,2,3} and {2,4,6}: 2 + 8 + 18 = 28.
      case 0: { // dot product
        double sum = 0.0;
        for (int i = 0; i < n; i++) {
          sum += first[i] * second[i];
        }
        return sum;
      }
      case 1: { // Pearson correlation; 0 when undefined
        double sumFirst = 0.0;
        double sumSecond = 0.0;
        for (int i = 0; i < n; i++) {
          sumFirst += first[i];
          sumSecond += second[i];
        }
        double meanFirst = sumFirst / n;
        double meanSecond = sumSecond / n;
        double covariance = 0.0;
        double varianceFirst = 0.0;
        double varianceSecond = 0.0;
        for (int i = 0; i < n; i++) {
          double deltaFirst = first[i] - meanFirst;
          double deltaSecond = second[i] - meanSecond;
          covariance += deltaFirst * deltaSecond;
          varianceFirst += deltaFirst * deltaFirst;
          varianceSecond += deltaSecond * deltaSecond;
        }
        double denom = Math.sqrt(varianceFirst * varianceSecond);
        // A constant vector such as {2,2,2} has zero variance, and returning 0 avoids dividing by
        // zero. {1,2,3} with {2,4,6} gives 4 / sqrt(2 * 8) = 1.
        if (denom == 0.0) return 0.0;
        double correlation = covariance / denom;
        // Catches NaN from length 0, where the means are 0/0, and from non-finite components.
        if (Double.isNaN(correlation) || Double.isInfinite(correlation)) return 0.0;
        return correlation;
      }
      default: { // Euclidean distance
        double[] diff = new double[n];
        for (int i = 0; i < n; i++) {
          diff[i] = first[i] - second[i];
        }
        double sumSq = 0.0;
        for (int i = 0; i < n; i++) {
          sumSq += diff[i] * diff[i];
        }
        // For {1,2,3} and {2,4,6}: sqrt(1 + 4 + 9) ≈ 3.74.
        return Math.sqrt(sumSq);
      }
    }
  }
}
