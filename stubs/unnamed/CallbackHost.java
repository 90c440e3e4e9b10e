// Stand-in: an activity that exposes the registry its lifecycle listeners are kept in.
package unnamed;

public interface CallbackHost {
    EpubWriter getWriter();
}
