package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the plug-in host that runs a device's plug-in: the plug-in's parameters by id and
 * its bus count, both set here as the plug-in would report them.
 */
public class PluginHost {
    private final Map<String, PluginParameter> parameters = new HashMap<>();
    private final ObservableValue<Integer> busCount = new ObservableValue<>(1);

    public PluginParameter addParameter(final String id, final String displayedValue) {
        final PluginParameter parameter = new PluginParameter(displayedValue);
        parameters.put(id, parameter);
        return parameter;
    }

    public PluginParameter getParameter(final String id) {
        return parameters.get(id);
    }

    public ObservableValue<Integer> getBusCountValue() {
        return busCount;
    }
}
