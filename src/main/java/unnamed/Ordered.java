package unnamed;

/** Something that has a place in an order. */
public interface Ordered {
}
