package unnamed;

/** A parameter target as the parameter API takes it. */
public interface ParameterTargetModel {
}
