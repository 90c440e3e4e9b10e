// Stand-in: Compose UI's PointerEventPass (the order in which one event reaches its handlers).
package unnamed;

public enum EventPass {
    Initial,
    Main,
    Final
}
