package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.Track;

/**
 * A device of a song document on a track: the device that holds its nested chains, the plug-in it
 * runs if any (which has its parameters), and the sample it has loaded.
 */
public class DocumentDevice implements DeviceTarget {
    private final Document document;
    private final Track rootTrack;
    private final DeviceParent nested;
    /**
     * Null when the device runs no plug-in; the plug-in lookups then return null.
     */
    private final PluginHost plugin;
    /**
     * Owned by the device and starting with no sample.
     */
    private final ObservableValue<SampleResource> sample = new ObservableValue<>(null);

    public DocumentDevice(final Document document, final Track rootTrack, final DeviceParent nested,
                          final PluginHost plugin) {
        this.document = document;
        this.rootTrack = rootTrack;
        this.nested = nested;
        this.plugin = plugin;
    }

    @Override
    public Document getDocument() {
        return document;
    }

    @Override
    public DeviceParent getDeviceAcceptingNestedTracks() {
        return nested;
    }

    @Override
    public Track getRootTrack() {
        return rootTrack;
    }

    @Override
    public DeviceParameter getParameter(final String id) {
        // Without a plug-in there are no parameters, so every id finds null.
        return plugin == null ? null : plugin.getParameter(id);
    }

    @Override
    public ObservableValue<Integer> getBusCountValue() {
        // No plug-in is reported as null, not as a count of zero.
        return plugin == null ? null : plugin.getBusCountValue();
    }

    @Override
    public ObservableValue<SampleResource> getSampleValue() {
        // Always the same observable, so attached listeners stay attached.
        return sample;
    }
}
