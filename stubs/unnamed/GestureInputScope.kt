// Stand-in: Compose UI's PointerInputScope: the element's density and its pointer events, handed
// to a loop as an AwaitPointerEventScope (DragScope) by run (awaitPointerEventScope).
package unnamed

class GestureInputScope(val density: Float, val pointerScope: DragScope = DragScope()) {
    suspend fun run(block: suspend (DragScope) -> Unit) = block(pointerScope)
}
