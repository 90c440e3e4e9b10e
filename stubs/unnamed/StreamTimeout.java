// Stand-in: okio's Timeout as an InputStream source gets a fresh one.
package unnamed;

public final class StreamTimeout extends okio.Timeout {
}
