/*
 * Builds spring callbacks, launchers, state callbacks and drag handlers that share the same
 * AnimatedFloat values, states and scope, then runs one GestureLoop over them in the input scope.
 * The handlers read sizeState and touchBounds themselves. The loop also gets the size captured at
 * start, the density and the double-tap timeout.
 */
package unnamed

import unnamed.AnimatedFloat as SpringHolder
import unnamed.PackedSize as SizeValue
import unnamed.StatePairCallback
import unnamed.StatePairCallback as StatePairCheck

import android.graphics.RectF
import android.view.ViewConfiguration

suspend fun GestureDetectionCoroutine(
  input: GestureInputScope,
  scope: ScopeLauncher,
  sizeState: MutableState,
  dimensionA: SpringHolder,
  dimensionB: SpringHolder,
  dimensionC: SpringHolder,
  dimensionD: SpringHolder,
  dimensionE: SpringHolder,
  stateA: MutableState,
  stateB: MutableState,
  stateC: MutableState,
  stateD: MutableState,
  touchBounds: RectF,
  canScroll: () -> Unit,
  stateE: MutableState,
  stateF: MutableState
) {
  // Nothing to detect until the content has been measured
  if (!SizeValue.equal((sizeState.value as SizeValue).packed, 0L)) {
    // Captured once, so later changes to sizeState reach only the handlers that hold sizeState,
    // not this value.
    val size = (sizeState.value as SizeValue).packed
    val springCallback = SpringCallback(4, dimensionA)
    val pairCallback = DualSpringCallback(dimensionB, 4, dimensionC)
    val launchA = SpringLaunch(scope, dimensionA, 2)
    val pairLaunch = DualSpringLaunch(scope, dimensionB, dimensionC, 0)
    val launchD = SpringLaunch(scope, dimensionD, 0)
    val launchE = SpringLaunch(scope, dimensionE, 1)
    // The same StatePairCallback class under two names, built with 2 and with 1 over sizeState and
    // stateA.
    val statePair = StatePairCallback(sizeState, 2, stateA)
    val stateCheck = StatePairCheck(sizeState, 1, stateA)
    val stateTriple = StateTripleCallback(stateB, stateC, stateD)
    val stateAction = StateCallback(stateD, 10)
    val boundsHandler = BoundsGestureHandler(
      scope, stateC, sizeState, touchBounds, canScroll, stateE, stateF,
      dimensionA, dimensionB, dimensionC, dimensionE
    )
    val startHandler = DragStartHandler(scope, stateC, dimensionA, dimensionB, dimensionC, sizeState, stateA)
    val stopHandler = DragStopHandler(dimensionA, dimensionB, dimensionC, scope, sizeState, stateA)
    val updateHandler = DragUpdateHandler(
      dimensionA, dimensionD, scope, dimensionB, dimensionC, sizeState, stateA, stateC, stateB,
      touchBounds, canScroll, stateE, stateF, dimensionE
    )

    val density = input.density
    // Android's double-tap timeout in milliseconds, widened to Long for the loop.
    val doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout().toLong()

    // timeRef keeps its constructor value, while otherTimeRef is set to 0L before either is handed
    // to the loop.
    val timeRef = MutableTimeRef()
    val otherTimeRef = MutableTimeRef()
    otherTimeRef.value = 0L

    input.run(
      GestureLoop(
        stateTriple, pairCallback, stopHandler, updateHandler, timeRef, doubleTapTimeout, otherTimeRef,
        density, startHandler, scope, springCallback, size, launchA, pairLaunch, stateCheck, statePair,
        launchD, launchE, stateAction, boundsHandler, null
      )
    )
  }
}
