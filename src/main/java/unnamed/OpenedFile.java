package unnamed;

import java.io.FileInputStream;

/** A page file opened for reading. */
public final class OpenedFile {
    /**
     * Nothing here closes the stream; closing it is left to whoever uses this holder.
     */
    public final FileInputStream stream;

    public OpenedFile(FileInputStream stream) {
        this.stream = stream;
    }
}
