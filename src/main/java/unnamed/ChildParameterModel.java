package unnamed;

/** A child parameter as the parameter API takes it. */
public interface ChildParameterModel {
}
