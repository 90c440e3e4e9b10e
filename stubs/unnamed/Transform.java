// Stand-in: the end callback of Compose's drag gestures (gets the release velocity as a boxed OffsetValue).
package unnamed;

public interface Transform {
    Object invokeSuspend(Object velocity);
}
