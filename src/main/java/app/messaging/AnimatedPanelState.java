/*
 * Combines three Compose MutableState values, whose writes trigger recomposition of readers, with
 * open and close holders, layout and motion objects, two float offsets, a GestureState and an
 * ActionFlow.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;

public final class AnimatedPanelState extends java.lang.Object {
    public MutableState isOpen;
    public MutableState isAnimating;
    public MutableState isVisible;
    public ConnectorStateHolder onOpen;
    public ConnectorStateHolder onClose;
    public LayoutSpec layoutSpec;
    public CoroutineScope motion;
    public MotionState scope;
    public float offsetX;
    public float offsetY;
    public GestureState gesture;
    public MutableStateFlow onStateChange;
}
