package unnamed;

/** The model that a binding is made for. */
public interface BindingModel {
}
