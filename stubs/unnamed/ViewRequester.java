// Stand-in: Compose foundation's BringIntoViewRequester (nothing scrolls into view here).
package unnamed;

public final class ViewRequester {
}
