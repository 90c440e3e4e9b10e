// Stand-in: Navigation Compose's ComposeNavigator (the navigator of composable destinations).
package unnamed;

public final class ComposeNavigator {
}
