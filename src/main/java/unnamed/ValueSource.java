package unnamed;

import com.drarovan.ramona.core.Port;

/** Something that holds a value mode and names it by a port. */
public interface ValueSource {
    ValueMode getValue();

    /**
     * The port that names the value mode.
     */
    Port createPort();
}
