package unnamed;

/** A parameter value as the parameter API takes it. */
public interface ParameterValueModel {
}
