package unnamed;

/** What a container holds. */
public interface ContainerChild {
}
