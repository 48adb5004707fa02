package unnamed;

/** A marker. */
public interface Marker {
}
