package unnamed;

/** The chains of a drum machine, one a pad. */
public class DrumChain extends DeviceChain {
}
