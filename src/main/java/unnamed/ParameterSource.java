package unnamed;

/** Where an accessor's parameter comes from. */
public interface ParameterSource {
}
