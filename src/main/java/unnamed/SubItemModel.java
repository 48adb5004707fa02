package unnamed;

/** A sub-item as the parameter API takes it. */
public interface SubItemModel {
}
