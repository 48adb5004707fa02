package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.Track;

/** A device in a document, as a control surface targets it. */
public interface DeviceTarget {
    /** The document of the device; null once it is detached. */
    Document getDocument();

    /** The device that holds the nested chains, or null. */
    DeviceParent getDeviceAcceptingNestedTracks();

    /** The top-level track that holds the device. */
    Track getRootTrack();

    /** The parameter with the id, or null. */
    DeviceParameter getParameter(String id);

    /** The bus count of the device's plug-in, or null when it has none. */
    ObservableValue<Integer> getBusCountValue();

    /** The sample loaded in the device, null for none. */
    ObservableValue<SampleResource> getSampleValue();
}
