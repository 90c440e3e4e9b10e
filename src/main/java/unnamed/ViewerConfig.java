package unnamed;

/** Options of the page viewer; the viewer takes none yet, so this carries nothing. */
public final class ViewerConfig {
}
