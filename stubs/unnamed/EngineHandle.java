package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the connection to the audio engine, which runs outside this program. It records
 * the adjustments it is sent. No engine is attached until one is set.
 */
public class EngineHandle {
    private static EngineHandle instance;
    private final List<String> adjustments = new ArrayList<>();

    public static EngineHandle getInstance() {
        return instance;
    }

    public static void setInstance(final EngineHandle engine) {
        instance = engine;
    }

    public void sendAdjustment(final long id, final int nodeIndex, final int step, final double amount)
        throws IOException {
        adjustments.add(id + " " + nodeIndex + " " + step + " " + amount);
    }

    /** The adjustments sent, each as "id nodeIndex step amount". */
    public List<String> getAdjustments() {
        return Collections.unmodifiableList(adjustments);
    }
}
