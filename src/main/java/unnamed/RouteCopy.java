package unnamed;

/** A copy that a route can be made from. */
public interface RouteCopy {
}
