package unnamed;

/**
 * Marker interface extending Persistable.
 */
public interface TaggedSource extends Persistable {

}
