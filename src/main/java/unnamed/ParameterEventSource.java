package unnamed;

/** What a parameter event comes from. */
public interface ParameterEventSource {
}
