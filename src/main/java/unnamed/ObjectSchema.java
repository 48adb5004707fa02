package unnamed;

/** The schema of a model class: its fields. */
public interface ObjectSchema {
}
