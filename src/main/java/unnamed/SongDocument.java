package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/** A song document: how it is shown. */
public class SongDocument implements Document {
    /**
     * One per document; every call returns this same object.
     */
    private final DisplaySettings displaySettings = new DisplaySettings();

    @Override
    public DisplaySettings getDisplaySettings() {
        return displaySettings;
    }
}
