package unnamed;

/** A value that a node holds as its option or its alternate. */
public class OptionValue {
}
