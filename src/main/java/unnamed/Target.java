package unnamed;

/** The target of a setting node. */
public class Target implements Reference {
}
