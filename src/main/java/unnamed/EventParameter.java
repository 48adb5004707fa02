package unnamed;

/** A parameter of an event. */
public class EventParameter {
}
