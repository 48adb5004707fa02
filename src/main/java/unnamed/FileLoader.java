package unnamed;

import java.io.File;

/**
 * Interface for loading content from files.
 */
public interface FileLoader {

    /**
     * Open a file and return its loaded content.
     *
     * @param file the file to open
     * @return the loaded content
     */
    LoadResult openFile(File file);

    /**
     * Open a file from a FileRef source.
     *
     * @param fileRef reference to the file
     * @return the loaded content or null
     */
    default LoadResult openFromSource(FileRef fileRef) {
        // A reference without a file yields null instead of reaching openFile.
        File file = fileRef.getFile();
        if (file != null) {
            return openFile(file);
        }
        return null;
    }
}
