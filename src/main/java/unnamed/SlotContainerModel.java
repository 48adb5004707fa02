package unnamed;

/** A container of slots. */
public interface SlotContainerModel {
}
