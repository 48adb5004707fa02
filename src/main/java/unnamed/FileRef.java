package unnamed;

import java.io.File;

/** A reference to a source that may be a file. */
public class FileRef {
    /**
     * Null when the source is not a file; callers check before use.
     */
    private final File file;

    public FileRef(final File file) {
        this.file = file;
    }

    /** The file, or null if the source is not a file. */
    public File getFile() {
        return file;
    }
}
