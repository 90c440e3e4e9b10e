// Stand-in: Compose UI focus FocusOwner of a host view (no composable holds focus here).
package unnamed;

public class FocusOwnerHandle {
}
