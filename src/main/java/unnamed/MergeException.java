package unnamed;

/** A merge that cannot be done. */
public class MergeException extends Exception {
}
